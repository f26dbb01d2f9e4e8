package com.dravevel.android.emergency.venues;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 场馆监测: the venues tab's page.
 */
public class VenuesFragment extends BaseFragment {

    @Override
    protected int getLayoutResource() {
        return R.layout.common_title;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        HeadView head = getView().findViewById(R.id.head);
        head.setTitle("场馆监测");
        head.setBackHidden(false);
    }
}
