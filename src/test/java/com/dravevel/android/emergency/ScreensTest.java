/*
 * Starts each resource screen in turn, checks the title in its R.id.head bar, and checks that
 * tapping the bar's first child finishes the activity. titles[i] pairs with screens[i], so the two
 * arrays must keep the same length and order.
 */
package com.dravevel.android.emergency;

import android.app.Activity;
import android.view.ViewGroup;

import com.dravevel.android.emergency.more.cultural.CulturalActivity;
import com.dravevel.android.emergency.more.guide.GuideActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.map.ElectronicMapActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.team.WSTeamActivity;
import com.dravevel.android.emergency.more.travel.TravelActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ScreensTest extends AppCase {

    @Test
    public void resourceScreensOpenUnderTheirTitlesAndGoBack() {
        Class<?>[] screens = {ScenicActivity.class, HotelActivity.class, TravelActivity.class, GuideActivity.class,
                CulturalActivity.class, ElectronicMapActivity.class, TeamActivity.class, WSTeamActivity.class};
        // TeamActivity and WSTeamActivity show the same title, hence the repeated entry.
        String[] titles = {"景区", "住宿", "旅行社", "导游", "文化场馆", "电子地图", "专家团队", "专家团队"};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass turns the Class<?> from the array into an Activity class for start, and
            // throws ClassCastException if a non-Activity is ever added to screens.
            Activity activity = start(screens[i].asSubclass(Activity.class));
            ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
            assertEquals(titles[i], title(root, R.id.head));
            tap(((ViewGroup) root.findViewById(R.id.head)).getChildAt(0));
            assertTrue(activity.isFinishing());
        }
    }
}
