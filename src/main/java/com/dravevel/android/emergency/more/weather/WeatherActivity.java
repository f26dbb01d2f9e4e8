/*
 * Weather screen that shows the page at ProjectConfig.WEATHER_URL through BaseWebFileActivity,
 * titled 天气.
 */
package com.dravevel.android.emergency.more.weather;

import android.os.Bundle;

import com.dravevel.android.emergency.ProjectConfig;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;

/**
 * 天气: the page at ProjectConfig.WEATHER_URL.
 */
public class WeatherActivity extends BaseWebFileActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The "url" and "title" extras go into the launching intent before super.onCreate runs, so
        // they are present whenever the base class reads its intent during creation.
        getIntent().putExtra("url", ProjectConfig.WEATHER_URL).putExtra("title", "天气");
        super.onCreate(savedInstanceState);
    }
}
