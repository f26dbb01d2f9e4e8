/*
 * Lets the user change their password. Three fields take the old password, the new one and its
 * repeat. edit() checks them in a fixed order, shows one toast at the first failure and stops
 * there. If every check passes, it sends the stored phone number and both passwords to
 * updatePassword, after running each password through DesUtils.encryptTwiceStr. A zero response
 * code clears the stored session values and opens LoginActivity.
 */
package com.dravevel.android.emergency.more.setting;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.DesUtils;
import com.dravevel.android.emergency.http.HttpApiService;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.login.LoginActivity;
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

public class EditPwdActivity extends BaseActivity {


    @BindView(R.id.setting_back)
    ImageView back;


    /**
     * pwd1 holds the old password, pwd2 the new one and pwd3 its repeat. Each closeN icon empties
     * only its own field.
     */
    @BindView(R.id.pwd1)
    EditText pwd1;
    @BindView(R.id.close1)
    ImageView close1;
    @BindView(R.id.pwd2)
    EditText pwd2;
    @BindView(R.id.close2)
    ImageView close2;
    @BindView(R.id.pwd3)
    EditText pwd3;
    @BindView(R.id.close3)
    ImageView close3;
    /**
     * Tapping llpwd shows or masks all three fields together. ivpwd only mirrors that state with a
     * checkbox image.
     */
    @BindView(R.id.iv_pwd)
    ImageView ivpwd;
    @BindView(R.id.ll_pwd)
    LinearLayout llpwd;
    @BindView(R.id.login_btn_edit)
    Button editPwd;


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pwd;
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
    }

    @OnClick({R.id.setting_back, R.id.close1, R.id.close2, R.id.close3, R.id.ll_pwd, R.id.login_btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_back:
                finish();
                break;
            case R.id.close1:
                pwd1.setText("");
                break;
            case R.id.close2:
                pwd2.setText("");
                break;
            case R.id.close3:
                pwd3.setText("");
                break;
            case R.id.ll_pwd:
                // The state is read from pwd1 alone. That works because both branches set all
                // three fields to the same method. Any method other than
                // HideReturnsTransformationMethod, including the one the layout starts with, goes
                // to the reveal branch.
                if (pwd1.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    ivpwd.setImageResource(R.mipmap.common_choice_box_normal);
                    pwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwd3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts each cursor after the last character once the method has changed.
                    pwd1.setSelection(pwd1.getText().toString().length());
                    pwd2.setSelection(pwd2.getText().toString().length());
                    pwd3.setSelection(pwd3.getText().toString().length());
                } else {
                    ivpwd.setImageResource(R.mipmap.common_choice_box_selected);
                    pwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwd3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwd1.setSelection(pwd1.getText().toString().length());
                    pwd2.setSelection(pwd2.getText().toString().length());
                    pwd3.setSelection(pwd3.getText().toString().length());
                }
                break;
            case R.id.login_btn_edit:
                edit();
                break;
        }
    }

    /**
     * The three fields are trimmed, so surrounding spaces never count toward length or
     * comparisons. The checks run in this order: old present, new present, length, pattern, no run
     * of three, repeat present, repeat equal, new differs from old.
     */
    public void edit() {
        String phone = SPUtils.getInstance().getString("phone");
        String oldPwd = pwd1.getText().toString().trim();
        String newPwd = pwd2.getText().toString().trim();
        String repeatPwd = pwd3.getText().toString().trim();
        //判断密码
        if (ObjectUtils.isEmpty(oldPwd)) {
            ToastUtils.showLongCenter("请输入原密码");
            return;
        }
        if (ObjectUtils.isEmpty(newPwd)) {
            ToastUtils.showLongCenter("请设置新密码");
            return;
        }
        //判断密码长度
        if (newPwd.length() < 8 || newPwd.length() > 30) {
            ToastUtils.showLongCenter("密码长度有误");
            return;
        }
        //判断密码格式
        String pwdPattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,30}$";
        if (!newPwd.matches(pwdPattern)) {
            ToastUtils.showLongCenter("密码需包含字母和数字");
            return;
        }
        if (isContinuousChar(newPwd)) {
            ToastUtils.showLongCenter("包含3个及以上连续字符");
            return;
        }
        if (ObjectUtils.isEmpty(repeatPwd)) {
            ToastUtils.showLongCenter("请再次输入新密码");
            return;
        }
        if (!newPwd.equals(repeatPwd)) {
            ToastUtils.showLongCenter("两次新密码输入不同");
            return;
        }
        if (oldPwd.equals(newPwd)) {
            ToastUtils.showLongCenter("原密码与新密码一致");
            return;
        }

        // Exceptions thrown while building the request, including from the encryption calls, land
        // in the catch below. The call runs on the io scheduler, and its result is handled on the
        // main thread.
        try {
            RetrofitHelper.getApiService()
                    .updatePassword(phone, new DesUtils().encryptTwiceStr(oldPwd), new DesUtils().encryptTwiceStr(newPwd))
                    .compose(ProgressUtils.applyProgressBar(EditPwdActivity.this, true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<UserEntity>() {
                        @Override
                        public void onSuccess(BaseResponse<UserEntity> response) {

                            // The server message is shown whatever the code, so on a non-zero code
                            // the user stays on this screen.
                            ToastUtils.showShortCenter(response.getMessage());
                            if (response.getCode() == 0) {
                                // These are the keys the logout dialog in SettingActivity also
                                // clears. Keep the two lists matched so both paths leave the same
                                // signed-out state.
                                SPUtils.getInstance().put("appKey", "");
                                SPUtils.getInstance().put("region", "");
                                SPUtils.getInstance().put("name", "");
                                SPUtils.getInstance().put("pwd", "");
                                HttpApiService.REQUESTMAP.put("appKey", "");
                                //登录状态
                                ActivityUtils.startActivity(EditPwdActivity.this, LoginActivity.class);
                                EditPwdActivity.this.finish();
                            }

                        }
                    });
        } catch (Exception e) {
            // The exception is only printed, and the screen stays open with no toast.
            e.printStackTrace();
        }
    }
    /**
     * Returns true when any three neighbouring chars step up or down by one code point. For
     * "ab1234x9", the check at index 2 sees '1','2','3' and returns true. For "x9cba88a", it
     * catches "cba". A string under three chars never enters the loop and returns false.
     */
    private static boolean isContinuousChar(String str){
        char[] arr = str.toCharArray();
        for(int i=0;i<arr.length-2;i++){
            char p1 = arr[i];
            char p2 = arr[i+1];
            char p3 = arr[i+2];
            // && binds tighter than ||, so this reads as an ascending run or a descending run.
            if((p1+1 == p2 && (p1+2 == p3))||(p1-1 == p2)&&(p1-2 == p3)){
                return true;
            }
        }
        return false;
    }
}
