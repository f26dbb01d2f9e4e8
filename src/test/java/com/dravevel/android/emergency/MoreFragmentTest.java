/*
 * Drives the More tab in two ways. After a login, it checks that the region, the masked phone and
 * the resource counts loaded for the home page show up again on the More page. With a hosted
 * MoreFragment, it checks that the stored "auth" string decides which rows are visible and which
 * screen each row starts. IndexFragment.resourceList is static and read by both pages, so it is
 * emptied before the activity starts.
 */
package com.dravevel.android.emergency;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.more.MoreFragment;
import com.dravevel.android.emergency.more.guide.GuideActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.travel.TravelActivity;
import com.dravevel.android.emergency.more.weather.WeatherActivity;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MoreFragmentTest extends AppCase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomePagesCountsReachTheMorePage() throws Exception {
        login("13800000001", "abc12345");
        // The list is static, so entries left by an earlier test would add to the size checked
        // below; clearing it means the 5 counts only this load.
        IndexFragment.resourceList.clear();
        TabMainActivity activity = start(TabMainActivity.class);
        final View index = activity.fragments[0].getView();
        // The counts arrive asynchronously, so the test polls until the scenic line appears
        // instead of asserting right after start.
        await(() -> text(index, R.id.content).contains("景区  12"));
        assertTrue(text(index, R.id.content).contains("文化场馆  3"));
        assertEquals(5, IndexFragment.resourceList.size());

        tap(activity.tabMainBar.getChildAt(3));
        View more = activity.fragments[3].getView();
        assertEquals("泰山区", text(more, R.id.more_tv_region));
        // The stored phone 13800000001 is shown with its middle four digits masked: "138" + "****"
        // + "0001".
        assertEquals("138****0001", text(more, R.id.more_tv_phone));
        assertEquals("12", text(more, R.id.more_tv_scenic));
        assertEquals("30", text(more, R.id.more_tv_hotel));
        assertEquals("3", text(more, R.id.more_tv_cultural));
    }

    @Test
    public void rowsFollowAuthAndFlavourAndOpenTheirScreens() throws Exception {
        // Only these three entries are granted, so every row in hidden must be GONE and only the
        // three in rows VISIBLE.
        SPUtils.getInstance().put("auth", "app_scenic,app_hotel,app_weather");
        MoreFragment fragment = host(new MoreFragment());
        View root = fragment.getView();
        int[] hidden = {R.id.more_ll_travel, R.id.more_ll_guide, R.id.more_ll_team, R.id.more_ll_statistic,
                R.id.more_ll_map, R.id.ll_report, R.id.ll_cultural, R.id.more_ll_zhusu, R.id.ll_xiz, R.id.more_ll_cgjc};
        for (int id : hidden) {
            assertEquals(View.GONE, root.findViewById(id).getVisibility());
        }
        int[] rows = {R.id.more_ll_scenic, R.id.more_ll_hotel, R.id.more_ll_weather};
        Class<?>[] screens = {ScenicActivity.class, HotelActivity.class, WeatherActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(View.VISIBLE, root.findViewById(rows[i]).getVisibility());
            tap(root.findViewById(rows[i]));
            assertEquals(screens[i], started(fragment.getActivity()));
        }
        // Child 2 of the header is the control that opens the settings screen.
        tap(((ViewGroup) root.findViewById(R.id.more_head)).getChildAt(2));
        assertEquals(SettingActivity.class, started(fragment.getActivity()));

        // An empty auth string is the other case: the travel, guide and team rows, hidden above,
        // now launch their screens when tapped.
        SPUtils.getInstance().put("auth", "");
        fragment = host(new MoreFragment());
        root = fragment.getView();
        rows = new int[] {R.id.more_ll_travel, R.id.more_ll_guide, R.id.more_ll_team};
        screens = new Class<?>[] {TravelActivity.class, GuideActivity.class, TeamActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(root.findViewById(rows[i]));
            assertEquals(screens[i], started(fragment.getActivity()));
        }
    }
}
