/*
 * Carries one visibility flag for the bottom bar as an EventBus event; it cannot change once
 * created.
 */
package com.dravevel.android.emergency.login.entity;

/**
 * Posted on the EventBus to show (true) or hide (false) the bottom bar.
 */
public class EventType {

    private final boolean isVisible;

    public EventType(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public boolean getIsVisible() {
        return isVisible;
    }
}
