/*
 * About screen. After TitleActivity sets the title, it writes the app name, a space and the
 * build's version name into the content view of the shared title layout.
 */
package com.dravevel.android.emergency.more.setting;

import android.widget.TextView;

import com.dravevel.android.emergency.BuildConfig;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.view.TitleActivity;

/**
 * 关于: the app's name and version.
 */
public class AboutActivity extends TitleActivity {

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.content)).setText(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME);
    }
}
