package com.dravevel.android.emergency.more.team;

import com.dravevel.android.emergency.view.TitleActivity;

/**
 * 专家团队
 */
public class WSTeamActivity extends TitleActivity {
}
