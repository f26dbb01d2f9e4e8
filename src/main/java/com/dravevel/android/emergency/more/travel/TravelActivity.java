package com.dravevel.android.emergency.more.travel;

import com.dravevel.android.emergency.view.TitleActivity;

/**
 * 旅行社
 */
public class TravelActivity extends TitleActivity {
}
