/*
 * Builds the "more" menu screen. initView styles the header, masks the stored phone number, and
 * decides which menu rows are visible from the build's APPID, the configured URLs and the
 * permission string kept in SPUtils under "auth". It then calls initData, which fills the region
 * label and the five resource counters. The counts come from IndexFragment's static list or, for
 * three APPIDs, from a network request whose result lands in resourceList. onHiddenChanged repeats
 * initData each time the fragment is shown again, and onViewClicked maps each bound row or icon to
 * an Intent and starts it.
 */
package com.dravevel.android.emergency.more;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.emergency.ProjectConfig;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.more.cultural.CulturalActivity;
import com.dravevel.android.emergency.more.guide.GuideActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.map.ElectronicMapActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.team.WSTeamActivity;
import com.dravevel.android.emergency.more.travel.TravelActivity;
import com.dravevel.android.emergency.more.weather.WeatherActivity;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：/更多
 **/
public class MoreFragment extends BaseFragment {

    @BindView(R.id.more_tv_region)
    TextView moreTvRegion;
    @BindView(R.id.more_head)
    HeadView moreHead;
    @BindView(R.id.more_tv_scenic)
    TextView moreTvScenic;
    @BindView(R.id.more_tv_hotel)
    TextView moreTvHotel;
    @BindView(R.id.more_tv_travel)
    TextView moreTvTravel;
    @BindView(R.id.more_tv_guide)
    TextView moreTvGuide;
    @BindView(R.id.more_tv_cultural)
    TextView moreTvCultural;
    @BindView(R.id.more_ll_scenic)
    LinearLayout moreLlScenic;
    @BindView(R.id.ll_cultural)
    LinearLayout llCultural;
    @BindView(R.id.more_ll_hotel)
    LinearLayout moreLlHotel;
    @BindView(R.id.more_ll_travel)
    LinearLayout moreLlTravel;
    @BindView(R.id.more_ll_guide)
    LinearLayout moreLlGuide;
    @BindView(R.id.more_ll_statistic)
    LinearLayout moreLlStatistic;
    @BindView(R.id.more_ll_weather)
    LinearLayout moreLlWeather;
    @BindView(R.id.more_tv_weather)
    TextView moreTvWeather;

    @BindView(R.id.more_ll_map)
    LinearLayout morellMap;

    @BindView(R.id.more_ll_zhusu)
    LinearLayout morellZhusu;
    @BindView(R.id.more_ll_traffic)
    LinearLayout morellTraffic;
    @BindView(R.id.more_ll_cgjc)
    LinearLayout morellCgjc;

    @BindView(R.id.more_ll_team)
    LinearLayout moreLlTeam;
    @BindView(R.id.more_tv_team)
    TextView moreTvTeam;

    @BindView(R.id.more_tv_phone)
    TextView moreTvPhone;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.ll_xiz)
    LinearLayout llXiz;

    @BindView(R.id.line_team)
    TextView lineTeam;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.iv_query)
    ImageView ivQuery;

    Unbinder unbinder;
    /**
     * Holds the Intent built by the latest click; it persists between clicks and is only
     * overwritten by a matching switch case.
     */
    private Intent intent = null;
    /**
     * Counts shown by setNumberData; initData may replace it with the very list object
     * IndexFragment exposes statically, not a copy of it.
     */
    public List<ResourceCountEntity> resourceList = new ArrayList<>();

    @Override
    protected void initView() {

        moreHead.setTitle("更多");
        moreHead.setMenuHidden(true);
        moreHead.setMenuTextDrawableLeft(R.mipmap.more_icon_manage_normal);
        moreHead.setBackHidden(false);
        // The header's menu action opens SettingActivity.
        moreHead.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View view) {
                ActivityUtils.startActivity(getActivity(), SettingActivity.class);
            }
        });

        // Masks the middle of the stored phone by keeping the first three characters and
        // everything from index 7, so "12345678901" becomes "123****8901"; the stored value must
        // be at least 7 characters long or substring throws.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("phone"))) {
            moreTvPhone.setText(SPUtils.getInstance().getString("phone").substring(0, 3) + "****" + SPUtils.getInstance().getString("phone").substring(7, SPUtils.getInstance().getString("phone").length()));
        }

        // APPID is this build's project code; the other codes select per-project menu entries
        if ("99494".equals(ProjectConfig.APPID) || "74495".equals(ProjectConfig.APPID) || "27665".equals(ProjectConfig.APPID) || "85383".equals(ProjectConfig.APPID)) {
            // The report row is hidden for these four APPIDs; for other builds it is shown only
            // when an emergency base URL is configured, and otherwise it keeps its layout
            // visibility.
            llReport.setVisibility(View.GONE);
        } else if (ObjectUtils.isNotEmpty(ProjectConfig.EMERGENCY_BASE_URL)) {
            llReport.setVisibility(View.VISIBLE);
            // These three APPIDs also swap the report and query icons for alternate images.
            if ("93529".equals(ProjectConfig.APPID) || "34495".equals(ProjectConfig.APPID) || "97857".equals(ProjectConfig.APPID)) {
                ivReport.setImageResource(R.mipmap.more_report_new);
                ivQuery.setImageResource(R.mipmap.more_inquire_new);
            }
        }

        // The statistics row is only ever turned on here, and the same value later serves as its
        // page address in onViewClicked, so the row appears only when there is a page to open.
        if (ObjectUtils.isNotEmpty(ProjectConfig.STATISTIC_ANALYSIS)){
            moreLlStatistic.setVisibility(View.VISIBLE);
        }

        // Every condition from here compares APPID with a fixed code, so it is settled per build.
        // A later block can undo an earlier one; this one hides llReport even if the report block
        // above showed it.
        if (ProjectConfig.APPID.equals("23939")) {
            // The accommodation and traffic analysis rows exist only for this APPID; their clicks
            // open fixed web pages in onViewClicked.
            morellZhusu.setVisibility(View.VISIBLE);
            morellTraffic.setVisibility(View.VISIBLE);
            llReport.setVisibility(View.GONE);
        } else {
            morellZhusu.setVisibility(View.GONE);
            morellTraffic.setVisibility(View.GONE);
        }

        // Only these two APPIDs show the cultural row; the auth check further down can still hide
        // it.
        if (ProjectConfig.APPID.equals("93641") || ProjectConfig.APPID.equals("82726")) {
            llCultural.setVisibility(View.VISIBLE);
        } else {
            llCultural.setVisibility(View.GONE);
        }

        // The ll_xiz row appears for one APPID only; its click builds a page address that includes
        // the stored region code.
        if (ProjectConfig.APPID.equals("68315")) {
            llXiz.setVisibility(View.VISIBLE);
        } else {
            llXiz.setVisibility(View.GONE);
        }

        if (ProjectConfig.APPID.equals("29397")) {
            moreLlTeam.setVisibility(View.GONE);
        }

        // For 27665 the venue monitoring row replaces the team row and its divider. Every other
        // APPID gets the team row and divider set visible here, so any team hide meant to last
        // must come after this block, as the 85383 check does.
        if (ProjectConfig.APPID.equals("27665")) {
            morellCgjc.setVisibility(View.VISIBLE);
            moreLlTeam.setVisibility(View.GONE);
            lineTeam.setVisibility(View.GONE);
        } else {
            morellCgjc.setVisibility(View.GONE);
            moreLlTeam.setVisibility(View.VISIBLE);
            lineTeam.setVisibility(View.VISIBLE);
        }

        // Must stay after the 27665 block, whose else branch would otherwise show the team row and
        // divider again for 85383.
        if (ProjectConfig.APPID.equals("85383")) {
            moreLlTeam.setVisibility(View.GONE);
            lineTeam.setVisibility(View.GONE);
        }

        // 44166 drops the weather row; the auth check can hide it for other builds too.
        if (ProjectConfig.APPID.equals("44166")) {
            moreLlWeather.setVisibility(View.GONE);
        }

        // The electronic map row is turned on only for these three APPIDs, the same ones that get
        // the alternate report icons.
        if ("93529".equals(ProjectConfig.APPID) || "34495".equals(ProjectConfig.APPID) || "97857".equals(ProjectConfig.APPID)) {
            morellMap.setVisibility(View.VISIBLE);
        }


        // Permission filtering runs last, so it can only hide rows the APPID checks left visible,
        // never show them again; an empty auth string skips it entirely. Each test is a plain
        // substring match, so "app_statis" is also satisfied by any longer code that contains it.
        if (!SPUtils.getInstance().getString("auth").isEmpty()) {
            if (!SPUtils.getInstance().getString("auth").contains("app_scenic")) {
                moreLlScenic.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_venue")) {
                llCultural.setVisibility(View.GONE);//文化场馆
            }

            if (!SPUtils.getInstance().getString("auth").contains("app_weather")) {
                moreLlWeather.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_hotel")) {
                moreLlHotel.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_travel")) {
                moreLlTravel.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_guide")) {
                moreLlGuide.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_team")) {
                moreLlTeam.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_statis")) {
                moreLlStatistic.setVisibility(View.GONE);
            }
        }

        initData();
    }

    /**
     * The three listed APPIDs fetch counts from the server and refresh asynchronously. Every other
     * build reuses IndexFragment.resourceList by reference and renders it at once, so its counts
     * are only as current as that fragment's last load.
     */
    public void initData() {
        moreTvRegion.setText(SPUtils.getInstance().getString("area_selected"));
        if ("88666".equals(ProjectConfig.APPID) || "44166".equals(ProjectConfig.APPID) || "12946".equals(ProjectConfig.APPID)) {
            getResourceData();
        } else {
            resourceList = IndexFragment.resourceList;
            setNumberData();
        }

    }

    /**
     * Resets all five counters to "0" before scanning, so any type missing from the list shows
     * zero. Unknown types are ignored, and if a type appears twice the later entry's total wins.
     */
    public void setNumberData() {
        moreTvScenic.setText("0");
        moreTvHotel.setText("0");
        moreTvTravel.setText("0");
        moreTvGuide.setText("0");
        moreTvCultural.setText("0");

        if (ObjectUtils.isNotEmpty(resourceList) && resourceList.size() > 0) {
            for (ResourceCountEntity resourceCountEntity : resourceList) {
                if (resourceCountEntity.getType().equals("scenery")) {
                    moreTvScenic.setText(resourceCountEntity.getTotal() + "");
                } else if (resourceCountEntity.getType().equals("hotel")) {
                    moreTvHotel.setText(resourceCountEntity.getTotal() + "");
                } else if (resourceCountEntity.getType().equals("travel")) {
                    moreTvTravel.setText(resourceCountEntity.getTotal() + "");
                } else if (resourceCountEntity.getType().equals("guide")) {
                    moreTvGuide.setText(resourceCountEntity.getTotal() + "");
                } else if (resourceCountEntity.getType().equals("cultureVenues")) {
                    moreTvCultural.setText(resourceCountEntity.getTotal() + "");
                }
            }
        }
    }

    public void getResourceData() {
        // The request is keyed by the region code stored in SPUtils, which is separate from the
        // "area_selected" label shown in moreTvRegion.
        String regionCode = SPUtils.getInstance().getString("region");
        // Network work runs on the io scheduler and the callback is delivered on the main thread,
        // which the setText calls below require.
        RetrofitHelper.getApiService().getResourceCount(regionCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResourceCountEntity>() {

                    @Override
                    public void onSuccess(BaseResponse<ResourceCountEntity> baseDataListBean) {
                        // A response is usable only with code 0 and a non-empty data list;
                        // otherwise all five counters are set to "0", matching setNumberData's
                        // reset.
                        if (baseDataListBean.getCode() == 0 && ObjectUtils.isNotEmpty(baseDataListBean.getDatas()) && baseDataListBean.getDatas().size() > 0) {
                            // clear() empties whatever list resourceList refers to; for the APPIDs
                            // that reach this method, initData does not point it at
                            // IndexFragment.resourceList.
                            resourceList.clear();
                            for (ResourceCountEntity resourceCountEntity : baseDataListBean.getDatas()) {
                                // Entries with a zero or negative total are dropped; setNumberData
                                // still shows "0" for them through its reset.
                                if (resourceCountEntity.getTotal() > 0) {
                                    resourceList.add(resourceCountEntity);
                                }
                            }
                            setNumberData();
                        } else {
                            moreTvScenic.setText("0");
                            moreTvHotel.setText("0");
                            moreTvTravel.setText("0");
                            moreTvGuide.setText("0");
                            moreTvCultural.setText("0");
                        }
                    }
                });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_more;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("---------------------" + hidden + IndexFragment.resourceList.toString());
        // With show/hide transactions the fragment is not recreated, so each time it becomes
        // visible again (hidden is false) initData reloads the region and counts.
        if (!hidden) {
            initData();
        }
    }

    /**
     * Every id listed here has a matching case below, so intent is rebuilt before each start;
     * adding an id without a case would relaunch whatever the previous click built. Web entries
     * pass the page address and header text to BaseWebFileActivity through the "url" and "title"
     * extras.
     */
    @OnClick({R.id.more_ll_scenic,R.id.iv_report,R.id.iv_query, R.id.more_ll_zhusu, R.id.more_ll_hotel, R.id.more_ll_cgjc, R.id.more_ll_traffic, R.id.more_ll_guide, R.id.more_ll_cultural, R.id.more_ll_map, R.id.ll_xiz, R.id.more_ll_weather, R.id.more_ll_travel, R.id.more_ll_team, R.id.more_ll_statistic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_report://应急事件上报
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "/emer/event.html");
                intent.putExtra("title", "应急事件上报");
                break;
            case R.id.iv_query://应急事件查询
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "/emer/event_query.html");
                intent.putExtra("title", "应急事件查询");
                break;
            //景区
            case R.id.more_ll_scenic:
                intent = new Intent(getActivity(), ScenicActivity.class);
                break;
            //住宿
            case R.id.more_ll_hotel:
                intent = new Intent(getActivity(), HotelActivity.class);
                break;
            //旅行社
            case R.id.more_ll_travel:
                intent = new Intent(getActivity(), TravelActivity.class);
                break;
            //导游
            case R.id.more_ll_guide:
                intent = new Intent(getActivity(), GuideActivity.class);
                break;
            //文化场馆
            case R.id.more_ll_cultural:
                intent = new Intent(getActivity(), CulturalActivity.class);
                break;
            //电子地图
            case R.id.more_ll_map:
                intent = new Intent(getActivity(), ElectronicMapActivity.class);
                break;
            //天气
            case R.id.more_ll_weather:
                intent = new Intent(getActivity(), WeatherActivity.class);
                break;
            //专家团队
            case R.id.more_ll_team:
                // One APPID uses an alternate team screen.
                if ("94483".equals(ProjectConfig.APPID)) {
                    intent = new Intent(getActivity(), WSTeamActivity.class);
                } else {
                    intent = new Intent(getActivity(), TeamActivity.class);
                }
                break;
            //统计分析
            case R.id.more_ll_statistic:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                // Opens the same configured value whose presence made this row visible in
                // initView.
                intent.putExtra("url", ProjectConfig.STATISTIC_ANALYSIS);
                intent.putExtra("title", "统计分析");
                break;
            //云瞰西藏
            case R.id.ll_xiz:
                // The page address ends with the region code read from SPUtils at click time, so
                // it follows the currently stored region.
                String xizUrl = "http://survey.example/xizang-examine/index.html#/provinceDetail?appId=YOUR_APP_ID&type=detail&regionName=%E8%A5%BF%E8%97%8F&region=" + SPUtils.getInstance().getString("region");
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", xizUrl);
                intent.putExtra("title", "云瞰西藏");
                break;
            //场馆监测
            case R.id.more_ll_cgjc:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://dashboard.example/manage/mobile/preview.html?pid=1642705094136954880&sid=1643792122329038848&pageId=1643792122383564800");
                intent.putExtra("title", "场馆监测");
                break;
            //交通数据分析
            case R.id.more_ll_traffic:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://dashboard.example/manage/mobile/project.html?pid=1427155016732508160&sid=1427441960599289856&pageId=1427441960624455680");
                intent.putExtra("title", "交通数据分析");
                break;
            //住宿数据分析
            case R.id.more_ll_zhusu:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://dashboard.example/manage/mobile/project.html?pid=1427155016732508160&sid=1427452325282316288&pageId=1427452325626249216");
                intent.putExtra("title", "住宿数据分析");
                break;
        }
        // The check covers a click that reaches no case before any earlier click has set intent.
        if (ObjectUtils.isNotEmpty(intent)) {
            ActivityUtils.startActivity(intent);
        }
    }

}
