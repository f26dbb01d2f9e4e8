/*
 * Shows a splash layout for 1.5 seconds, then routes on the stored "appKey". With a key, it puts
 * the key into HttpApiService.REQUESTMAP, opens TabMainActivity and fetches the region. Without
 * one, it opens LoginActivity, and in both cases it closes itself.
 */
package com.dravevel.android.emergency;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.dravevel.android.emergency.common.Utils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.login.LoginActivity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.BarUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;

public class SplashActivity extends BaseActivity {
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //特定项目隐藏虚拟按键
        if (ProjectConfig.APPID.equals("27665")) {
            BarUtils.setNavBarVisibility(this,false);
        }
    }

    @Override
    public void initView() {
        handler = new Handler();
        // This delayed post is the only thing that calls isLogin, and the 1500 is in milliseconds.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                isLogin();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the handler stops a pending isLogin from starting another activity if the
        // splash is left before the delay ends.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 判断登录与否
     */
    public void isLogin() {
        String appKey = SPUtils.getInstance().getString("appKey");
        if(ObjectUtils.isNotEmpty(appKey)) {
            // The key is placed in the shared request map before TabMainActivity opens and before
            // Utils.getRegion runs.
            HttpApiService.REQUESTMAP.put("appKey",appKey);
            ActivityUtils.startActivity(TabMainActivity.class);
            //获取区域
            Utils.getRegion();
        }else{
            ActivityUtils.startActivity(LoginActivity.class);
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
    }
}
