/*
 * Exposes the running Application as a static Context for utilities; getAppContext returns null
 * until onCreate has run.
 */
package com.example.tomasyb.baselib.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    private static BaseApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public static Context getAppContext() {
        return application;
    }
}
