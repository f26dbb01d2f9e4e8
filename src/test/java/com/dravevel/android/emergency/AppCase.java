/*
 * A shared base for Robolectric tests. Each test class's @BeforeClass starts the server from
 * stubs/ in a child JVM only when base.url is unset, so one JVM runs one server. The static
 * helpers drive activities on Robolectric's paused main looper: start and host create screens, tap
 * and await run posted work, and login, started and title read results.
 */
package com.dravevel.android.emergency;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.base.BaseActivity;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's tests under Robolectric against the server in stubs/, started once a JVM on a
 * free port of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    @BeforeClass
    public static void startServer() throws Exception {
        // An address given on the command line, or one left by an earlier test class in this JVM,
        // means a server is already up.
        if (System.getProperty("base.url") != null) {
            return;
        }
        int port;
        // Port 0 lets the OS choose a free port; the socket is then closed so the server can bind
        // that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Runs StubServer.java in source-file mode with this JVM's java, on a path relative to the
        // working directory, with stderr merged into stdout.
        final Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/StubServer.java", String.valueOf(port)).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Blocks until the server prints its first line, so no test starts before the server has
        // written anything.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        System.setProperty("base.url", "http://127.0.0.1:" + port + "/sem-app/");
        System.setProperty("version.url", "http://127.0.0.1:" + port + "/version");
    }

    static <T extends Activity> T start(Class<T> type) {
        // setup() creates, starts and resumes the activity and makes it visible.
        return Robolectric.buildActivity(type).setup().get();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * An activity of the app's kind that hosts a fragment on its own.
     */
    public static class Host extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.activity_splash;
        }

        @Override
        public void initPresenter() {
        }

        @Override
        public void initView() {
        }
    }

    static <T extends Fragment> T host(T fragment) {
        Host activity = start(Host.class);
        // commitNow runs the fragment's view creation, and with it initView, before host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Clicks the view and runs what the click posted.
     */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, for at most 10 s.
     */
    static void await(Callable<Boolean> condition) throws Exception {
        // Each pass checks first, then sleeps 20 ms and idles the looper, so replies that arrive
        // on other threads and are posted to the main thread get handled.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Logs in through LoginActivity and returns it once the server has answered.
     */
    static LoginActivity login(String phone, String password) throws Exception {
        // Clearing old toasts stops one from an earlier login ending the wait at once.
        ShadowToast.reset();
        final LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_et_pwd)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        // A success finishes LoginActivity; a refusal or a network failure shows a toast.
        await(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    static Class<?> started(Activity activity) throws ClassNotFoundException {
        // Takes the next started intent off the activity's queue, so a second call sees the one
        // after it.
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The title shown by the HeadView with that id.
     */
    static CharSequence title(View root, int headId) {
        // Child 1 is the title TextView because HeadView adds back, title and menu in that order.
        return ((TextView) ((ViewGroup) root.findViewById(headId)).getChildAt(1)).getText();
    }
}
