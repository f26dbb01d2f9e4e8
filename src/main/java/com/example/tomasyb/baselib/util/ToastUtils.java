/*
 * Toasts are shown through the application context, so they need no Activity but do need
 * BaseApplication to have been created; the centred variants differ only in gravity.
 */
package com.example.tomasyb.baselib.util;

import android.view.Gravity;
import android.widget.Toast;

import com.example.tomasyb.baselib.base.BaseApplication;

public final class ToastUtils {

    public static void showLong(String text) {
        Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showLongCenter(String text) {
        showCenter(text, Toast.LENGTH_LONG);
    }

    public static void showShortCenter(String text) {
        showCenter(text, Toast.LENGTH_SHORT);
    }

    private static void showCenter(String text, int duration) {
        Toast toast = Toast.makeText(BaseApplication.getAppContext(), text, duration);
        // With zero x and y offsets the toast sits exactly in the centre of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
