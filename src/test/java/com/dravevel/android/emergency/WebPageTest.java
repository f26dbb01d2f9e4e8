/*
 * Checks BaseWebFileActivity, which loads its "url" extra under ProjectConfig.EMERGENCY_BASE_URL
 * and shows its "title" extra in the header. Its back control steps back through the WebView
 * history before finishing. Also checks that WeatherActivity loads ProjectConfig.WEATHER_URL under
 * its title.
 */
package com.dravevel.android.emergency;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dravevel.android.emergency.more.weather.WeatherActivity;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebPageTest extends AppCase {

    @Test
    public void showsTheGivenPageUnderItsTitleAndGoesBackInItFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebFileActivity.class)
                .putExtra("url", "/emer/event.html").putExtra("title", "应急事件上报");
        BaseWebFileActivity activity = start(BaseWebFileActivity.class, intent);
        WebView webView = activity.findViewById(R.id.webView);
        // The extra is a path, so "/emer/event.html" is appended to EMERGENCY_BASE_URL.
        assertEquals(ProjectConfig.EMERGENCY_BASE_URL + "/emer/event.html", shadowOf(webView).getLastLoadedUrl());
        View root = activity.getWindow().getDecorView();
        assertEquals("应急事件上报", title(root, R.id.headView));

        shadowOf(webView).pushEntryToHistory("/emer/event.html");
        shadowOf(webView).pushEntryToHistory("/emer/event_query.html");
        // The header's first child is its back control.
        View back = ((ViewGroup) root.findViewById(R.id.headView)).getChildAt(0);
        // With two history entries, one goBack reaches the first, so canGoBack turns false and the
        // activity stays; only the next tap finishes it.
        tap(back);
        assertFalse(activity.isFinishing());
        assertFalse(webView.canGoBack());
        tap(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weatherShowsTheWeatherPage() {
        WeatherActivity activity = start(WeatherActivity.class);
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(ProjectConfig.WEATHER_URL, shadowOf(webView).getLastLoadedUrl());
        assertEquals("天气", title(activity.getWindow().getDecorView(), R.id.headView));
    }
}
