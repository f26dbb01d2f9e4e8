/*
 * Tests the password change screen. Local checks refuse bad input with a toast, and a change the
 * server accepts sends the user back to login, where the new password then works.
 */
package com.dravevel.android.emergency;

import android.widget.EditText;

import com.dravevel.android.emergency.login.LoginActivity;
import com.dravevel.android.emergency.more.setting.EditPwdActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EditPwdActivityTest extends AppCase {

    /**
     * Fills in the old, new and repeated password, then taps submit and runs what the tap posted.
     */
    private static void edit(EditPwdActivity activity, String oldPwd, String newPwd, String repeat) {
        ((EditText) activity.findViewById(R.id.pwd1)).setText(oldPwd);
        ((EditText) activity.findViewById(R.id.pwd2)).setText(newPwd);
        ((EditText) activity.findViewById(R.id.pwd3)).setText(repeat);
        tap(activity.findViewById(R.id.login_btn_edit));
    }

    @Test
    public void itsChecksRefuseBadPasswords() {
        EditPwdActivity activity = start(EditPwdActivity.class);
        // Each row holds the old password, the new one, the repeat and the expected toast. tap
        // does not wait for the network, so every refusal here must come from a local check; the
        // rows cover a seven-character password, a password without digits, and runs such as 123
        // or 321.
        String[][] cases = {
                {"", "kpx24680", "kpx24680", "请输入原密码"},
                {"old24680", "", "", "请设置新密码"},
                {"old24680", "kpx2468", "kpx2468", "密码长度有误"},
                {"old24680", "kpxkpxkpx", "kpxkpxkpx", "密码需包含字母和数字"},
                {"old24680", "kpx12346", "kpx12346", "包含3个及以上连续字符"},
                {"old24680", "kpx32146", "kpx32146", "包含3个及以上连续字符"},
                {"old24680", "kpx24680", "", "请再次输入新密码"},
                {"old24680", "kpx24680", "kpx24681", "两次新密码输入不同"},
                {"kpx24680", "kpx24680", "kpx24680", "原密码与新密码一致"},
        };
        for (String[] c : cases) {
            edit(activity, c[0], c[1], c[2]);
            // The new password serves as the assertion message, so it names the failing row.
            assertEquals(c[1], c[3], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aChangeLeadsBackToLoginAndTheNewPasswordLogsIn() throws Exception {
        login("13800000002", "qwe24680");
        final EditPwdActivity activity = start(EditPwdActivity.class);
        edit(activity, "qwe13579", "kpx24680", "kpx24680");
        // The server refuses a wrong old password, so this waits for that toast.
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        edit(activity, "qwe24680", "kpx24680", "kpx24680");
        await(activity::isFinishing);
        assertEquals(LoginActivity.class, started(activity));
        assertEquals("", SPUtils.getInstance().getString("appKey"));
        // The changed password stays on the running server for the rest of this JVM.
        assertTrue(login("13800000002", "kpx24680").isFinishing());
    }
}
