package com.dravevel.android.emergency;

/**
 * H5 文旅资源, a page like WebHomeFragment's, with back and refresh.
 */
public class WebResourFragment extends WebHomeFragment {
}
