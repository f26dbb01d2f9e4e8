/*
 * A settings screen. It shows the size of Glide's image cache and clears the cache on tap. It
 * opens AboutActivity or EditPwdActivity, and signs out after a confirmation dialog. Signing out
 * clears the stored appKey, region, name and pwd values and the appKey entry in
 * HttpApiService.REQUESTMAP. It then opens LoginActivity and finishes this screen.
 */
package com.dravevel.android.emergency.more.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.ProjectConfig;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.GlideCacheUtil;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

public class SettingActivity extends BaseActivity {

    private GlideCacheUtil cacheUtil;
    /**
     * Starts as "0M" and is reset to that after clearing.
     */
    private String cacheSize = "0M";

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        cacheUtil = GlideCacheUtil.getInstance();
        cacheSize = cacheUtil.getCacheSize(BaseApplication.getAppContext());
        // A size reported as exactly "0.0Byte" is shown as "0M". Any other string is shown
        // unchanged.
        if (cacheSize.equals("0.0Byte")) {
            settingCache.setText("0M");
        } else {
            settingCache.setText(cacheSize);
        }
        // The password entry and its divider are made visible only for this APPID. Otherwise they
        // keep the visibility the layout gives them.
        if (ProjectConfig.APPID.equals("29397")) {
            settingEditPwd.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.setting_back, R.id.setting_cache_ll, R.id.setting_about, R.id.setting_logout,R.id.setting_edit_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_back:
                finish();
                break;
            case R.id.setting_cache_ll:
                // The label is set to "0M" directly rather than read back from cacheUtil after
                // clearing.
                cacheUtil.clearImageAllCache(BaseApplication.getAppContext());
                cacheSize = "0M";
                settingCache.setText("0M");
                ToastUtils.showShortCenter("缓存清除成功");
                break;
            case R.id.setting_about:
                ActivityUtils.startActivity(this, AboutActivity.class);
                break;
            case R.id.setting_edit_pwd:
                //修改密码
                ActivityUtils.startActivity(this, EditPwdActivity.class);
                break;
            case R.id.setting_logout:
                // Signing out happens only from the positive button. The negative button just
                // dismisses the dialog.
                new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("是否确认退出应用")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // These are the same keys EditPwdActivity clears after a successful
                        // password change.
                        SPUtils.getInstance().put("appKey", "");
                        SPUtils.getInstance().put("region", "");
                        SPUtils.getInstance().put("name", "");
                        SPUtils.getInstance().put("pwd", "");
                        HttpApiService.REQUESTMAP.put("appKey", "");
                        //登录状态
                        ActivityUtils.startActivity(SettingActivity.this, LoginActivity.class);
                        SettingActivity.this.finish();
                    }
                }).show();
                break;
        }
    }

    /**
     * The bound fields are declared after the methods that use them. Their position does not
     * affect binding.
     */
    @BindView(R.id.setting_cache)
    TextView settingCache;
    @BindView(R.id.setting_edit_pwd)
    TextView settingEditPwd;
    @BindView(R.id.line)
    View line;
}
