/*
 * A template for the app's activities. onCreate registers the activity with AppManager, sets the
 * content view from getLayoutId, binds the ButterKnife fields, then calls initPresenter and
 * initView in that order. onDestroy unregisters the activity.
 */
package com.example.tomasyb.baselib.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding needs the content view to exist, so it must come after setContentView.
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();
}
