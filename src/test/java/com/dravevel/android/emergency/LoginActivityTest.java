/*
 * Tests login against the server from stubs/. A success stores the session in SPUtils and opens
 * the tab screen, refusals only show a toast, and an unreachable server shows the network failure
 * toast from DefaultObserver.
 */
package com.dravevel.android.emergency;

import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppCase {

    @Test
    public void successStoresTheSessionAndOpensTheTabs() throws Exception {
        LoginActivity login = login("13800000001", "abc12345");
        SPUtils sp = SPUtils.getInstance();
        assertFalse(sp.getString("appKey").isEmpty());
        // The key stored in the preferences must equal the one held in HttpApiService.REQUESTMAP.
        assertEquals(sp.getString("appKey"), HttpApiService.REQUESTMAP.get("appKey"));
        assertEquals("13800000001", sp.getString("phone"));
        assertTrue(sp.getString("auth").contains("app_monitor"));
        assertEquals("370902", sp.getString("region"));
        assertEquals("泰山区", sp.getString("area_selected"));
        assertEquals(TabMainActivity.class, started(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void refusalsShowWhy() throws Exception {
        LoginActivity login = login("13800000001", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login = login("", "abc12345");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The empty-field checks run before any request, so no activity has been started.
        assertNull(shadowOf(login).getNextStartedActivity());

        // These two refusals come from the server.
        login = login("13800000001", "wrong123");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        login("13900000000", "abc12345");
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // No refusal leaves a session key behind.
        assertEquals("", SPUtils.getInstance().getString("appKey"));
    }

    @Test
    public void anUnreachableServerIsToldInAToast() throws Exception {
        String baseUrl = System.getProperty("base.url");
        // Binds a free port and closes it at once, so nothing listens there and the connection is
        // refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            System.setProperty("base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/sem-app/");
        }
        try {
            login("13800000001", "abc12345");
            assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restores the server address so later tests in this JVM reach it again.
            System.setProperty("base.url", baseUrl);
        }
    }
}
