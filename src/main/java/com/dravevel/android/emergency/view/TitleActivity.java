/*
 * Base screen that uses the common_title layout and puts the activity's title, by default the
 * manifest label, into the HeadView with id head. Subclasses that override initView call super to
 * keep the title.
 */
package com.dravevel.android.emergency.view;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * A screen that shows its title (the manifest's label) in a HeadView with back.
 */
public class TitleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.common_title;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        ((HeadView) findViewById(R.id.head)).setTitle(getTitle().toString());
    }
}
