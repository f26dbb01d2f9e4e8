package com.dravevel.android.emergency.video;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 视频: the video tab's page.
 */
public class VideoFragment extends BaseFragment {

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
        head.setTitle(getString(R.string.video));
        head.setBackHidden(false);
    }
}
