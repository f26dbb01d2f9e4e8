/*
 * Exercises TabMainActivity: the tabs chosen by the stored "auth" string, switching pages, reusing
 * restored fragments after recreation, the double back press to exit, and the runtime permission
 * request with its logged result. Under the default auth, the tests index fragments[] and
 * tabMainBar by the same position, from 0 for home to 3 for more.
 */
package com.dravevel.android.emergency;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.monitor.MonitorFragment;
import com.dravevel.android.emergency.more.MoreFragment;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.video.VideoFragment;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TabMainActivityTest extends AppCase {

    /**
     * Stores the auth string, starts a fresh activity and reads each tab's label from the second
     * child of its tab view. The auth must be put before start because the tabs come out
     * differently for each stored value.
     */
    private static List<String> tabs(String auth) {
        SPUtils.getInstance().put("auth", auth);
        TabMainActivity activity = start(TabMainActivity.class);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.tabMainBar.getChildCount(); i++) {
            titles.add(((TextView) ((ViewGroup) activity.tabMainBar.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return titles;
    }

    @Test
    public void theStoredAuthChoosesTheTabs() {
        // An empty auth shows every tab. Otherwise "app_video" and "app_monitor" each keep their
        // own tab, while home and more appear in every case here.
        assertEquals(Arrays.asList("首页", "视频", "监测", "更多"), tabs(""));
        assertEquals(Arrays.asList("首页", "视频", "监测", "更多"), tabs("app_video,app_monitor"));
        assertEquals(Arrays.asList("首页", "视频", "更多"), tabs("app_video"));
        assertEquals(Arrays.asList("首页", "监测", "更多"), tabs("app_monitor"));
        assertEquals(Arrays.asList("首页", "更多"), tabs("app_scenic"));
    }

    @Test
    public void aTapShowsThatTabsPage() throws Exception {
        TabMainActivity activity = start(TabMainActivity.class);
        assertTrue(activity.fragments[0] instanceof IndexFragment);
        assertTrue(activity.fragments[0].isVisible());

        tap(activity.tabMainBar.getChildAt(1));
        VideoFragment video = (VideoFragment) activity.fragments[1];
        assertTrue(video.isVisible());
        assertFalse(activity.fragments[0].isVisible());
        assertEquals("视频", title(video.getView(), R.id.head));

        tap(activity.tabMainBar.getChildAt(3));
        assertTrue(activity.fragments[3] instanceof MoreFragment);
        assertTrue(activity.fragments[3].isVisible());

        tap(activity.tabMainBar.getChildAt(2));
        MonitorFragment monitor = (MonitorFragment) activity.fragments[2];
        assertTrue(monitor.isVisible());
        // The monitor page's no-follow control leads to ScenicActivity.
        tap(monitor.getView().findViewById(R.id.monitor_iv_no_follow));
        assertEquals(ScenicActivity.class, started(activity));
    }

    @Test
    public void aRecreatedActivityReusesItsRestoredPages() {
        // setup() drives the activity to resumed, and recreate() then rebuilds it with saved
        // state, as a configuration change does.
        ActivityController<TabMainActivity> controller = Robolectric.buildActivity(TabMainActivity.class).setup();
        tap(controller.get().tabMainBar.getChildAt(1));
        TabMainActivity activity = controller.recreate().get();
        ViewGroup pages = activity.findViewById(R.id.tab_main_fragment);
        // Only the home and video pages had been added before recreation; two children means the
        // restored fragments were reused and not added a second time.
        assertEquals(2, pages.getChildCount());
        assertFalse(activity.fragments[0].isVisible());
        assertTrue(activity.fragments[1].isVisible());

        tap(activity.tabMainBar.getChildAt(2));
        assertEquals(3, pages.getChildCount());
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Each child is shown exactly when it is the monitor page's view, so the earlier pages
            // were hidden when the tab switched.
            assertEquals(pages.getChildAt(i) == activity.fragments[2].getView(), pages.getChildAt(i).isShown());
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        TabMainActivity activity = start(TabMainActivity.class);
        // The same ACTION_DOWN event is dispatched twice in quick succession: the first only shows
        // the toast, and the second finishes.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksForItsPermissionsAndLogsTheAnswer() {
        TabMainActivity activity = start(TabMainActivity.class);
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_CALENDAR, Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        assertArrayEquals(permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // A new int[] is all 0, which is PERMISSION_GRANTED, so only CAMERA at index 2 is denied;
        // that single denial is enough for the failure log.
        int[] results = new int[6];
        results[2] = PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(requestCode, permissions, results);
        assertTrue(logged("获取权限失败"));

        // With every permission granted beforehand, a new activity logs success.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        start(TabMainActivity.class);
        assertTrue(logged("获取权限成功"));
    }

    /**
     * Scans everything ShadowLog has captured for an entry whose message equals the given text
     * exactly.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
