/*
 * A tab page base that inflates the shared common_title layout and puts the subclass's title in
 * its HeadView, with the back button hidden.
 */
package com.dravevel.android.emergency.view;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * A tab page that shows its title in a HeadView without back.
 */
public abstract class TitleFragment extends BaseFragment {

    @Override
    protected int getLayoutResource() {
        return R.layout.common_title;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        // getView() is non-null here because BaseFragment calls initView from onViewCreated.
        HeadView head = getView().findViewById(R.id.head);
        head.setTitle(getTitle());
        head.setBackHidden(false);
    }

    protected abstract String getTitle();
}
