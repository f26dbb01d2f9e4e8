package com.dravevel.android.emergency.more.hotel;

import com.dravevel.android.emergency.view.TitleActivity;

/**
 * 住宿
 */
public class HotelActivity extends TitleActivity {
}
