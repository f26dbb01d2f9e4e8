/*
 * Declares the Retrofit GET calls the app makes. Each returns an Observable of BaseResponse whose
 * datas hold the named entity. RetrofitHelper builds the implementation and adds REQUESTMAP's
 * entries to every call's query.
 */
package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.login.entity.UserEntity;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The server's calls, relative to the base URL.
 */
public interface HttpApiService {

    /**
     * Parameters sent with every request (the session's appKey).
     */
    Map<String, String> REQUESTMAP = new HashMap<>();

    /**
     * Both values go in the query string; LoginActivity passes the password already run through
     * DesUtils.
     */
    @GET("login")
    Observable<BaseResponse<UserEntity>> login(@Query("phone") String phone, @Query("password") String password);

    @GET("getRegion")
    Observable<BaseResponse<UserEntity>> getRegion();

    /**
     * The region is the code kept under the "region" preference.
     */
    @GET("getResourceCount")
    Observable<BaseResponse<ResourceCountEntity>> getResourceCount(@Query("region") String region);

    @GET("updatePassword")
    Observable<BaseResponse<UserEntity>> updatePassword(@Query("phone") String phone, @Query("oldPwd") String oldPwd, @Query("newPwd") String newPwd);
}
