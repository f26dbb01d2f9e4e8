/*
 * Checks the splash timer's two exits. With no stored appKey it opens LoginActivity. With a stored
 * key it copies the key into HttpApiService.REQUESTMAP, opens TabMainActivity and stores the
 * region again.
 */
package com.dravevel.android.emergency;

import android.os.Looper;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppCase {

    @Test
    public void withoutAppKeyOpensLoginAfterTheTimer() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        // Nothing has started by 1400 ms, but LoginActivity has started by 1500 ms, which pins the
        // delay to the window after 1400 and up to 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(LoginActivity.class, started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAppKeySendsItOpensTabsAndRefreshesTheRegion() throws Exception {
        login("13800000001", "abc12345");
        String appKey = SPUtils.getInstance().getString("appKey");
        HttpApiService.REQUESTMAP.clear();
        // Blanking the stored region name lets the await below show that it was written again
        // after start.
        SPUtils.getInstance().put("area_selected", "");
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(appKey, HttpApiService.REQUESTMAP.get("appKey"));
        assertEquals(TabMainActivity.class, started(splash));
        await(() -> SPUtils.getInstance().getString("area_selected").equals("泰山区"));
        // The region code, here 370902, is stored beside its name.
        assertEquals("370902", SPUtils.getInstance().getString("region"));
    }
}
