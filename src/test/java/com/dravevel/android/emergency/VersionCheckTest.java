/*
 * Tests the update check run from TabMainActivity. Without the permission to install unknown apps,
 * it first opens the system settings for it with request code 1001. Once that returns, it offers
 * the newer version, and the dialog's positive button opens the download URL in an ACTION_VIEW
 * intent. A server reporting the app's own versionCode leads to no dialog at all.
 */
package com.dravevel.android.emergency;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.dravevel.android.emergency.version.VersionCheck;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VersionCheckTest extends AppCase {

    @Test
    public void withoutTheInstallPermissionAsksForItThenOffersTheNewerVersion() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        TabMainActivity activity = start(TabMainActivity.class);
        ShadowActivity.IntentForResult request;
        // Started-for-result intents are read in order until the unknown-sources settings one
        // turns up.
        do { // the runtime permissions are asked for too
            request = shadowOf(activity).getNextStartedActivityForResult();
        } while (!Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(request.intent.getAction()));
        assertEquals(1001, request.requestCode);

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.2", shadowOf(dialog).getTitle().toString());
        // Earlier started activities are cleared so that the next one read is the download intent
        // started by the positive button.
        shadowOf(activity).clearNextStartedActivities();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:8099/download/emergency-1.2.apk", download.getDataString());
    }

    @Test
    public void theSameVersionOffersNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        final CountDownLatch answered = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, which is read back through getAddress for the
        // version.url property.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The reply carries this build's own versionCode, so the app sees no newer version.
            byte[] body = ("{\"versionCode\":" + BuildConfig.VERSION_CODE + "}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            answered.countDown();
        });
        server.start();
        String versionUrl = System.getProperty("version.url");
        System.setProperty("version.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            start(TabMainActivity.class);
            // The latch only shows that the request arrived. The sleep gives the app's reply
            // handling time to post to the main looper, and idle runs what was posted before the
            // check that no dialog appeared.
            answered.await(10, TimeUnit.SECONDS);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            // version.url is put back and the server stopped even when an assertion fails, so
            // later tests use the usual version address.
            System.setProperty("version.url", versionUrl);
            server.stop(0);
        }
    }
}
