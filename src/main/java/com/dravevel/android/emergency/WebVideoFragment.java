package com.dravevel.android.emergency;

/**
 * H5 视频监测, a page like WebHomeFragment's, with back and refresh.
 */
public class WebVideoFragment extends WebHomeFragment {
}
