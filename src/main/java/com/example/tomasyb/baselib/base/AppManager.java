/*
 * A process-wide registry of live activities. BaseActivity adds each activity in onCreate and
 * removes it in onDestroy, so the list stays in creation order and its last entry is the newest
 * activity still alive.
 */
package com.example.tomasyb.baselib.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, the newest last.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity currentActivity() {
        // Throws IndexOutOfBoundsException when no activity is registered.
        return activities.get(activities.size() - 1);
    }

    /**
     * Leaves the app by finishing every open activity; the process is left to the system.
     */
    public void AppExit(Context context, Boolean isBackground) {
        // The loop runs over a copy, so a removal from activities while it finishes them cannot
        // break it.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
