package com.dravevel.android.emergency.more.guide;

import com.dravevel.android.emergency.more.TitleActivity;

/**
 * 导游
 */
public class GuideActivity extends TitleActivity {
}
