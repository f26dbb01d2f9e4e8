/*
 * Venues tab page; its only behaviour is the fixed title 场馆监测 for TitleFragment's header.
 */
package com.dravevel.android.emergency.venues;

import com.dravevel.android.emergency.view.TitleFragment;

/**
 * 场馆监测: the venues tab's page.
 */
public class VenuesFragment extends TitleFragment {

    @Override
    protected String getTitle() {
        return "场馆监测";
    }
}
