/*
 * Covers pages outside the main tabs. These are the four H5 fragments that share WebHomeFragment's
 * back, refresh and double-back-to-exit handling, the MoreFragment_Hz personal centre with its
 * rows and confirmed logout, and the VenuesFragment title.
 */
package com.dravevel.android.emergency;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dravevel.android.emergency.login.LoginActivity;
import com.dravevel.android.emergency.more.MoreFragment_Hz;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.setting.AboutActivity;
import com.dravevel.android.emergency.venues.VenuesFragment;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OtherFlavoursTest extends AppCase {

    @Test
    public void h5PagesGoBackAndRefresh() {
        WebHomeFragment[] pages = {new WebHomeFragment(), new WebResourFragment(), new WebdataFragment(), new WebVideoFragment()};
        for (WebHomeFragment page : pages) {
            host(page);
            WebView webView = page.getView().findViewById(R.id.webView);
            // Every page in the array starts on ProjectConfig.HOME_HTML, whatever its subclass.
            assertEquals(ProjectConfig.HOME_HTML, shadowOf(webView).getLastLoadedUrl());
            View back = ((ViewGroup) page.getView().findViewById(R.id.headView)).getChildAt(0);
            shadowOf(webView).pushEntryToHistory("first.html");
            shadowOf(webView).pushEntryToHistory("second.html");
            // With two history entries the WebView can go back, and the page sets the back
            // button's visibility when a load finishes, so onPageFinished is called by hand here.
            shadowOf(webView).getWebViewClient().onPageFinished(webView, "second.html");
            assertEquals(View.VISIBLE, back.getVisibility());
            tap(back);
            assertEquals(1, shadowOf(webView).getGoBackInvocations());
            page.onRefresh();
            assertEquals(1, shadowOf(webView).getReloadInvocations());
            // The first back press only shows the toast and the second finishes the activity, so
            // the two calls must stay in this order.
            page.onBackPress();
            assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
            page.onBackPress();
            assertTrue(page.getActivity().isFinishing());
        }
    }

    @Test
    public void thePersonalCentreOpensItsRowsAndLogsOut() throws Exception {
        // The phone and appKey are stored directly instead of through a login; the shown phone and
        // the logout check both read back these values.
        SPUtils.getInstance().put("phone", "13800000001");
        SPUtils.getInstance().put("appKey", "key");
        MoreFragment_Hz fragment = host(new MoreFragment_Hz());
        View root = fragment.getView();
        assertEquals("个人中心", title(root, R.id.more_head));
        // 13800000001 appears as 138****0001: the first three and last four digits are kept.
        assertEquals("138****0001", ((TextView) root.findViewById(R.id.more_tv_phone)).getText().toString());
        tap(root.findViewById(R.id.more_ll_hotel));
        assertEquals(HotelActivity.class, started(fragment.getActivity()));
        tap(root.findViewById(R.id.setting_about));
        assertEquals(AboutActivity.class, started(fragment.getActivity()));
        tap(root.findViewById(R.id.setting_logout));
        // Logout goes through a confirmation dialog; its positive button empties the stored
        // appKey, starts LoginActivity and finishes the host activity.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("", SPUtils.getInstance().getString("appKey"));
        assertEquals(LoginActivity.class, started(fragment.getActivity()));
        assertTrue(fragment.getActivity().isFinishing());
    }

    @Test
    public void theVenuesPageOpensUnderItsTitle() {
        assertEquals("场馆监测", title(host(new VenuesFragment()).getView(), R.id.head));
    }
}
