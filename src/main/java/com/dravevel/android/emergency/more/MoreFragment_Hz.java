/*
 * Personal center. It reuses MoreFragment's rows and click handling but swaps in the
 * fragment_more_hz layout, which adds cache, about, password and logout rows. initView sets the
 * header, shows the stored phone masked and the image cache size, then calls initData. Clicks on
 * the settings rows are handled here, and all others pass to MoreFragment.
 */
package com.dravevel.android.emergency.more;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.GlideCacheUtil;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.dravevel.android.emergency.more.setting.AboutActivity;
import com.dravevel.android.emergency.more.setting.EditPwdActivity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

/**
 * 个人中心: MoreFragment's rows, opening the same screens, with the settings rows below them.
 */
public class MoreFragment_Hz extends MoreFragment {

    @BindView(R.id.setting_cache)
    TextView settingCache;
    @BindView(R.id.setting_edit_pwd)
    TextView settingEditPwd;
    @BindView(R.id.line)
    View line;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_more_hz;
    }

    @Override
    protected void initView() {
        // moreHead and moreTvPhone come from MoreFragment, so fragment_more_hz must contain views
        // with their ids.
        moreHead.setTitle("个人中心");
        moreHead.setBackHidden(false);
        String phone = SPUtils.getInstance().getString("phone");
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three characters and everything from index 7, so "12345678901" shows
            // as "123****8901".
            moreTvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        }
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(BaseApplication.getAppContext());
        // "0.0Byte" is GlideCacheUtil's text for an empty cache; it is shown as "0M" to match the
        // label set after clearing.
        settingCache.setText(cacheSize.equals("0.0Byte") ? "0M" : cacheSize);
        initData();
    }

    /**
     * The id list repeats the inherited rows because this override replaces MoreFragment's
     * handler; ids not matched below reach it through default.
     */
    @OnClick({R.id.more_ll_scenic, R.id.more_ll_hotel, R.id.more_ll_cultural, R.id.more_ll_map, R.id.ll_xiz, R.id.more_ll_weather, R.id.more_ll_travel, R.id.more_ll_team, R.id.more_ll_statistic, R.id.more_ll_zhusu, R.id.more_ll_traffic, R.id.more_ll_guide, R.id.setting_cache_ll, R.id.setting_about, R.id.setting_logout, R.id.setting_edit_pwd})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_cache_ll:
                GlideCacheUtil.getInstance().clearImageAllCache(BaseApplication.getAppContext());
                // The label reads "0M" at once, while the disk cache is still being cleared on its
                // own thread.
                settingCache.setText("0M");
                ToastUtils.showShortCenter("缓存清除成功");
                break;
            case R.id.setting_about:
                ActivityUtils.startActivity(getActivity(), AboutActivity.class);
                break;
            case R.id.setting_edit_pwd:
                ActivityUtils.startActivity(getActivity(), EditPwdActivity.class);
                break;
            case R.id.setting_logout:
                new AlertDialog.Builder(getActivity()).setTitle("温馨提示").setMessage("是否确认退出应用")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Blanking appKey both in preferences and in REQUESTMAP means
                                // later requests go without the old key. The code then opens the
                                // login screen and closes this activity.
                                SPUtils.getInstance().put("appKey", "");
                                SPUtils.getInstance().put("region", "");
                                SPUtils.getInstance().put("name", "");
                                SPUtils.getInstance().put("pwd", "");
                                HttpApiService.REQUESTMAP.put("appKey", "");
                                ActivityUtils.startActivity(getActivity(), LoginActivity.class);
                                getActivity().finish();
                            }
                        }).show();
                break;
            default:
                super.onViewClicked(view);
        }
    }
}
