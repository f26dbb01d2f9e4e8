/*
 * Logs messages at error level under the fixed tag LogUtils.
 */
package com.example.tomasyb.baselib.util;

import android.util.Log;

public final class LogUtils {

    public static void e(String msg) {
        Log.e("LogUtils", msg);
    }
}
