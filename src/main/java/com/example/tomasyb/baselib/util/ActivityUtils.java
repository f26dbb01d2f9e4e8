/*
 * Starts activities from the front activity that AppManager tracks, so callers need no Context;
 * both of these shortcuts throw when no activity is registered.
 */
package com.example.tomasyb.baselib.util;

import android.content.Context;
import android.content.Intent;

import com.example.tomasyb.baselib.base.AppManager;

public final class ActivityUtils {

    /**
     * Starts cls from the activity in front.
     */
    public static void startActivity(Class<?> cls) {
        startActivity(AppManager.getAppManager().currentActivity(), cls);
    }

    public static void startActivity(Context context, Class<?> cls) {
        // context should be an Activity, because the intent carries no FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Starts the intent from the activity in front.
     */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().currentActivity().startActivity(intent);
    }
}
