/*
 * Fetches the user's region from the server off the main thread and saves its code and name in
 * shared preferences. IndexFragment reads the code and MonitorFragment reads the name.
 */
package com.dravevel.android.emergency.common;

import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Utils {

    /**
     * Asks the server for the user's region and stores its code as "region" and its name as
     * "area_selected".
     */
    public static void getRegion() {
        // The request runs on the io scheduler and is observed on the main thread, so onSuccess
        // runs on the UI thread.
        RetrofitHelper.getApiService().getRegion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<UserEntity> response) {
                        // Code 0 marks success, and only the first entry of datas is read. A
                        // failure or an empty list leaves both stored values as they were.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas())) {
                            SPUtils.getInstance().put("region", response.getDatas().get(0).getRegion());
                            SPUtils.getInstance().put("area_selected", response.getDatas().get(0).getRegionName());
                        }
                    }
                });
    }
}
