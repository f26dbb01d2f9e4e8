package com.dravevel.android.emergency.more.cultural;

import com.dravevel.android.emergency.more.TitleActivity;

/**
 * 文化场馆
 */
public class CulturalActivity extends TitleActivity {
}
