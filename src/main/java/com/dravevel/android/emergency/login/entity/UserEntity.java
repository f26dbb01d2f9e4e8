/*
 * Holds one user record from the login, getRegion and updatePassword answers. Gson fills the
 * fields by name, and LoginActivity and Utils copy them into shared preferences.
 */
package com.dravevel.android.emergency.login.entity;

/**
 * A user as the server answers it: the session key, the phone, the rights and the region.
 */
public class UserEntity {

    private String appKey;
    private String phone;
    private String auth;
    private String region;
    private String regionName;

    public String getAppKey() {
        return appKey;
    }

    public String getPhone() {
        return phone;
    }

    public String getAuth() {
        return auth;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }
}
