/*
 * Toggles immersive hiding of the navigation bar on an activity's window.
 */
package com.example.tomasyb.baselib.util;

import android.app.Activity;
import android.view.View;

public final class BarUtils {

    /**
     * Shows or hides the navigation bar (the virtual keys) of the activity's window.
     */
    public static void setNavBarVisibility(Activity activity, boolean isVisible) {
        View decorView = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        int visibility = decorView.getSystemUiVisibility();
        // Only the two flag bits change and the rest of the current visibility is kept; with
        // sticky immersive mode, a swipe shows the bar briefly before it hides again.
        decorView.setSystemUiVisibility(isVisible ? visibility & ~flags : visibility | flags);
    }
}
