/*
 * Login screen. It checks that phone and password are filled, encrypts the password with DesUtils,
 * and calls the login service behind a progress bar. On success it stores the user's session in
 * shared preferences and in REQUESTMAP, then opens TabMainActivity. The stored appKey, phone,
 * auth, region and region name are what other screens and later requests read.
 */
package com.dravevel.android.emergency.login;

import android.view.View;
import android.widget.EditText;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.common.DesUtils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

    private EditText phone;
    private EditText password;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        phone = findViewById(R.id.login_et_phone);
        password = findViewById(R.id.login_et_pwd);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    public void login() {
        // Both inputs are trimmed, so input of only spaces counts as empty and stops at the toast.
        String phoneEd = phone.getText().toString().trim();
        String pwdEd = password.getText().toString().trim();
        if (ObjectUtils.isEmpty(phoneEd)) {
            ToastUtils.showShortCenter("请输入手机号");
            return;
        }
        if (ObjectUtils.isEmpty(pwdEd)) {
            ToastUtils.showShortCenter("请输入密码");
            return;
        }
        // The try covers only building and subscribing to the call. If the DesUtils step throws,
        // the exception is printed, no request is sent and the user sees nothing.
        try {
            RetrofitHelper.getApiService()
                    .login(phoneEd, new DesUtils().encryptTwiceStr(pwdEd))
                    .compose(ProgressUtils.applyProgressBar(this, true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<UserEntity>() {
                        @Override
                        public void onSuccess(BaseResponse<UserEntity> response) {
                            // A nonzero code or empty data shows the server's message and keeps
                            // the user on this screen.
                            if (response.getCode() != 0 || ObjectUtils.isEmpty(response.getDatas())) {
                                ToastUtils.showShortCenter(response.getMessage());
                                return;
                            }
                            // Only the first user in datas is used.
                            UserEntity user = response.getDatas().get(0);
                            // The preferences keep the session across restarts; other screens read
                            // these keys.
                            SPUtils.getInstance().put("appKey", user.getAppKey());
                            SPUtils.getInstance().put("phone", user.getPhone());
                            SPUtils.getInstance().put("auth", user.getAuth());
                            SPUtils.getInstance().put("region", user.getRegion());
                            SPUtils.getInstance().put("area_selected", user.getRegionName());
                            // Putting appKey in REQUESTMAP is what makes RetrofitHelper attach it
                            // to every later request; the preference copy alone does not.
                            HttpApiService.REQUESTMAP.put("appKey", user.getAppKey());
                            ActivityUtils.startActivity(LoginActivity.this, TabMainActivity.class);
                            // Finishing removes the login screen, so back from the main screen
                            // does not return here.
                            finish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
