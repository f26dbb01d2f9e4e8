/*
 * Checks the settings screen: the cache size it shows and clears, the About screen with its
 * version text, and a logout that only takes effect after the dialog's positive button.
 */
package com.dravevel.android.emergency;

import android.content.DialogInterface;
import android.widget.TextView;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.dravevel.android.emergency.more.setting.AboutActivity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends AppCase {

    @Test
    public void showsAndClearsTheImageCache() throws Exception {
        SettingActivity settings = start(SettingActivity.class);
        // With no image cache on disk the size reads "0M".
        assertEquals("0M", ((TextView) settings.findViewById(R.id.setting_cache)).getText().toString());

        // The shown size follows this directory under the app cache dir, so a file written here
        // changes the next reading.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        final File image = new File(dir, "image.0");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // 1536 bytes is 1536 / 1024 = 1.5 KB, which the screen shows as "1.5KB".
            out.write(new byte[1536]);
        }
        // The first instance already showed 0M, so a fresh start is what picks up the new file.
        settings = start(SettingActivity.class);
        TextView cache = settings.findViewById(R.id.setting_cache);
        assertEquals("1.5KB", cache.getText().toString());
        tap(settings.findViewById(R.id.setting_cache_ll));
        assertEquals("0M", cache.getText().toString());
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        // The label resets at once but the file disappears later, so the test waits for it to be
        // gone.
        await(() -> !image.exists());
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        SettingActivity settings = start(SettingActivity.class);
        tap(settings.findViewById(R.id.setting_about));
        assertEquals(AboutActivity.class, started(settings));
        AboutActivity about = start(AboutActivity.class);
        assertEquals("关于", title(about.getWindow().getDecorView(), R.id.head));
        assertEquals("应急监测 1.1", ((TextView) about.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void logsOutOnlyAfterConfirming() throws Exception {
        SPUtils.getInstance().put("appKey", "key");
        // The key is also put in HttpApiService.REQUESTMAP so that logout's clearing of that copy
        // can be checked too.
        HttpApiService.REQUESTMAP.put("appKey", "key");
        SettingActivity settings = start(SettingActivity.class);
        tap(settings.findViewById(R.id.setting_logout));
        // The negative button must leave both the stored key and the activity untouched.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("key", SPUtils.getInstance().getString("appKey"));
        assertFalse(settings.isFinishing());

        tap(settings.findViewById(R.id.setting_logout));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("", SPUtils.getInstance().getString("appKey"));
        // Logout sets the key to an empty string instead of removing it, so both lookups give ""
        // and not null.
        assertEquals("", HttpApiService.REQUESTMAP.get("appKey"));
        assertEquals(LoginActivity.class, started(settings));
        assertTrue(settings.isFinishing());
    }
}
