/*
 * Video tab page; it gives TitleFragment's header the title from R.string.video and adds nothing
 * else.
 */
package com.dravevel.android.emergency.video;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.view.TitleFragment;

/**
 * 视频: the video tab's page.
 */
public class VideoFragment extends TitleFragment {

    @Override
    protected String getTitle() {
        return getString(R.string.video);
    }
}
