package com.dravevel.android.emergency.more.hotel;

import com.dravevel.android.emergency.more.TitleActivity;

/**
 * 住宿
 */
public class HotelActivity extends TitleActivity {
}
