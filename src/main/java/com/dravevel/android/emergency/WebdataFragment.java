package com.dravevel.android.emergency;

/**
 * H5 分析报告, a page like WebHomeFragment's, with back and refresh.
 */
public class WebdataFragment extends WebHomeFragment {
}
