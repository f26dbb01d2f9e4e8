/*
 * Update check. On Android O and later it first makes sure the app may install packages, sending
 * the user to the system setting if not. It then fetches the newest version record over OkHttp and
 * compares its code with the build's version code. If the record is newer, a dialog on the UI
 * thread offers to open the download URL.
 */
package com.dravevel.android.emergency.version;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.dravevel.android.emergency.BuildConfig;
import com.dravevel.android.emergency.ProjectConfig;
import com.example.tomasyb.baselib.util.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the version service for the newest version and offers its download.
 */
public class VersionCheck {

    /**
     * What the version service answers.
     */
    static class Version {
        /**
         * Gson fills these by name from the JSON answer; a missing field stays 0 or null.
         */
        int versionCode;
        String versionName;
        String downloadUrl;
    }

    /**
     * Without the permission to install packages, asks for it (request 1001, answered in the
     * activity's onActivityResult); with it, checks for an update.
     */
    public static void checkUpdatePermission(Activity activity) {
        // canRequestPackageInstalls exists only from API 26, so the SDK check guards the call;
        // older devices go straight to the update check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.getPackageManager().canRequestPackageInstalls()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName()));
            // Nothing here waits for the user: the activity's onActivityResult for 1001 must call
            // checkUpdate itself.
            activity.startActivityForResult(intent, 1001);
        } else {
            checkUpdate(activity);
        }
    }

    /**
     * The version service is at the system property version.url when it is set, else at
     * ProjectConfig.VERSION_URL.
     */
    public static void checkUpdate(final Activity activity) {
        // The appid is added as the only query parameter.
        String url = System.getProperty("version.url", ProjectConfig.VERSION_URL) + "?appid=" + ProjectConfig.APPID;
        // enqueue runs the call on an OkHttp worker thread, so the callbacks must not touch views
        // directly.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; no dialog appears.
                LogUtils.e(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final Version version = new Gson().fromJson(response.body().string(), Version.class);
                // Only a strictly higher versionCode prompts. An equal or lower code, or one
                // missing from the answer and so 0, does nothing.
                if (version.versionCode > BuildConfig.VERSION_CODE) {
                    // The dialog has to be built on the main thread, hence runOnUiThread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showUpdateDialog(activity, version);
                        }
                    });
                }
            }
        });
    }

    private static void showUpdateDialog(final Activity activity, final Version version) {
        new AlertDialog.Builder(activity).setTitle("发现新版本 " + version.versionName)
                .setMessage("是否下载新版本？")
                .setNegativeButton("取消", null)
                .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // ACTION_VIEW on the URL leaves the download to whichever app handles that
                        // link.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)));
                    }
                }).show();
    }
}
