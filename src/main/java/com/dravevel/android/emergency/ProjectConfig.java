/*
 * Holds compile-time constants read by other classes: the channel id APPID, which TabMainActivity
 * and others compare to choose layouts, a file-provider authority built from the application id,
 * and server addresses that are each prefixed with COMMON.
 */
package com.dravevel.android.emergency;

/**
 * Description：工程配置文件
 * 单一职责原则：配置文件只管配置，不管赋值
 */

public class ProjectConfig {

    //渠道唯一标识
    public static final String APPID = "69661";
    //authority
    public static final String AUTHORITIED = BuildConfig.APPLICATION_ID+".fileprovider";

    public static final String COMMON = "";

    //本地服务使用 不存在的为空字符串
    public static final String BASE_URL = COMMON + "http://203.0.113.10:10099/sem-app/";
    public static final String EMERGENCY_BASE_URL = COMMON+ "";
    public static final String WEATHER_URL = COMMON+ "http://weather.example";
    public static final String VERSION_URL = "http://app.example/appserives/Services.aspx";

    //主页H5 不存在的为空字符串
    public static final String HOME_HTML = COMMON + "";

    //统计分析 不存在的为空字符串
    public static final String STATISTIC_ANALYSIS = COMMON + "";

}
