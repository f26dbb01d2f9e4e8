/*
 * Hosts the main screen, a bottom bar of tabs over one container that shows one fragment at a
 * time. initView registers with EventBus and starts the update check. It then calls initFragment,
 * which fills the parallel fragments and tags arrays and restores mIndex, and only after that
 * calls setTabBottomBar, which builds the tabs in the same order and selects mIndex. Tab clicks go
 * through setIndexSelected, which hides one fragment and shows another in a single transaction.
 * APPID and the stored "auth" string decide which tabs exist, and exiting with the back key takes
 * a second press within two seconds.
 */
package com.dravevel.android.emergency;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.login.entity.EventType;
import com.dravevel.android.emergency.monitor.MonitorFragment;
import com.dravevel.android.emergency.more.MoreFragment;
import com.dravevel.android.emergency.more.MoreFragment_Hz;
import com.dravevel.android.emergency.venues.VenuesFragment;
import com.dravevel.android.emergency.version.VersionCheck;
import com.dravevel.android.emergency.video.VideoFragment;
import com.example.tomasyb.baselib.base.AppManager;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.rx.permission.RxPermissions;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.bottombar.BottomBar;
import com.example.tomasyb.baselib.widget.bottombar.BottomBarTab;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabMainActivity extends BaseActivity {
    @BindView(R.id.tab_main_fragment)
    FrameLayout tabMainFragment;
    @BindView(R.id.tab_main_bar)
    BottomBar tabMainBar;

    /**
     * Position in fragments and tags of the fragment now shown. It equals the bar's selected
     * position because the bar and the arrays are built in the same order.
     */
    private int mIndex = 0;
    /**
     * fragments[i] and tags[i] describe the same tab and must have equal length. The tags are the
     * FragmentManager tags used to find fragments again after the activity is recreated.
     */
    Fragment[] fragments;
    String[] tags;
    FragmentTransaction transaction;
    FragmentManager fragmentManager;

    BaseFragment indexFragment;
    BaseFragment monitorFragment;
    VideoFragment videoFragment;
    MoreFragment moreFragment;
    /**
     * These four are created only when APPID is "12946". Otherwise they stay null and are never
     * placed in the arrays.
     */
    BaseFragment videoFragment_hz;
    BaseFragment resouseFragment_hz;
    BaseFragment dateFragment_hz;
    BaseFragment moreFragment_hz;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always just shows the toast.
     */
    private long exitTime = 0;
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        VersionCheck.checkUpdatePermission(this);

        initFragment();
        setTabBottomBar();

        requestPermissions();

    }

    /**
     * Builds the tab fragments. If all four tags "index", "video", "monitor" and "more" are
     * already in the fragment manager, those restored instances are reused; otherwise new ones are
     * created.
     */
    public void initFragment() {
        if(ObjectUtils.isNotEmpty(getSupportFragmentManager().findFragmentByTag("index")) &&
                ObjectUtils.isNotEmpty(getSupportFragmentManager().findFragmentByTag("video")) &&
                ObjectUtils.isNotEmpty(getSupportFragmentManager().findFragmentByTag("monitor")) &&
                ObjectUtils.isNotEmpty(getSupportFragmentManager().findFragmentByTag("more"))) {
            indexFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("index");
            videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentByTag("video");
            monitorFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("monitor");
            moreFragment = (MoreFragment) getSupportFragmentManager().findFragmentByTag("more");
        }else {
            // Ids "88666", "44166" and "12946" get the web home page, and all others get the
            // native IndexFragment.
            if(ProjectConfig.APPID.equals("88666") || ProjectConfig.APPID.equals("44166") || ProjectConfig.APPID.equals("12946")){
                indexFragment = new WebHomeFragment();
            }else {
                indexFragment = new IndexFragment();
            }
            videoFragment = new VideoFragment();
            if(ProjectConfig.APPID.equals("69366")){
                monitorFragment = new VenuesFragment();
            }else if(ProjectConfig.APPID.equals("12946")){
                monitorFragment = new MonitorFragment();
            } else {
                monitorFragment = new MonitorFragment();
            }
            moreFragment = new MoreFragment();
            if(ProjectConfig.APPID.equals("12946")){
                resouseFragment_hz=new  WebResourFragment();
                dateFragment_hz=new WebdataFragment();
                videoFragment_hz=new WebVideoFragment();
                moreFragment_hz=new MoreFragment_Hz();
            }
        }

        // The fragment list and tags chosen here must match, position for position, the tabs that
        // setTabBottomBar adds for the same APPID and auth value.
        if(ProjectConfig.APPID.equals("12946")){
            fragments = new Fragment[]{indexFragment,resouseFragment_hz,dateFragment_hz,videoFragment_hz, moreFragment_hz};
            tags = new String[]{"index","resourse","date","video","more"};
        } else if(ProjectConfig.APPID.equals("93529") || ProjectConfig.APPID.equals("34495") || ProjectConfig.APPID.equals("97857")) {
            fragments = new Fragment[]{indexFragment,videoFragment,monitorFragment, new VenuesFragment(), moreFragment};
            tags = new String[]{"index","video","monitor","venues","more"};
        } else if(ProjectConfig.APPID.equals("93529") || ProjectConfig.APPID.equals("34495") || ProjectConfig.APPID.equals("97857")){
            fragments = new Fragment[]{indexFragment, videoFragment, monitorFragment, new VenuesFragment(), moreFragment};
            tags = new String[]{"index", "video", "monitor", "venues", "more"};
        }else{
            // These default tags are overwritten below when auth grants fewer tabs. Example: auth
            // containing "app_monitor" but not "app_video" fails the first two tests and the
            // "app_video" test, so the arrays become index, monitor, more, and tab 1 is the
            // monitor page.
            tags = new String[]{"index","video","monitor","more"};
            // An empty auth string gives all four tabs. A non-empty one is checked for "app_video"
            // and "app_monitor" separately, and the four combinations each assign fragments.
            if (SPUtils.getInstance().getString("auth").isEmpty()){
                fragments = new Fragment[]{indexFragment, videoFragment, monitorFragment, moreFragment};
            }else {
                if (SPUtils.getInstance().getString("auth").contains("app_video")&&SPUtils.getInstance().getString("auth").contains("app_monitor")){
                    fragments = new Fragment[]{indexFragment, videoFragment, monitorFragment, moreFragment};
                }else if(!SPUtils.getInstance().getString("auth").contains("app_video")&&!SPUtils.getInstance().getString("auth").contains("app_monitor")){
                    fragments = new Fragment[]{indexFragment, moreFragment};
                    tags = new String[]{"index","more"};
                }else if(SPUtils.getInstance().getString("auth").contains("app_video")){
                    fragments = new Fragment[]{indexFragment, videoFragment, moreFragment};
                    tags = new String[]{"index","video","more"};
                }else if(SPUtils.getInstance().getString("auth").contains("app_monitor")){
                    fragments = new Fragment[]{indexFragment, monitorFragment, moreFragment};
                    tags = new String[]{"index","monitor","more"};
                }
            }
        }
        //重建时沿用系统恢复的页面及其显示状态
        for (int i = 0; i < fragments.length; i++) {
            // After recreation, a fragment restored under the same tag replaces the one just
            // built, so no second copy is added. The last restored fragment that is not hidden
            // becomes mIndex.
            if (ObjectUtils.isNotEmpty(getSupportFragmentManager().findFragmentByTag(tags[i]))) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag(tags[i]);
                if (!fragments[i].isHidden()) {
                    mIndex = i;
                }
            }
        }
        // On a fresh start only the first tab is added, and the others are added lazily by
        // setIndexSelected. If the index fragment was restored, it is already added and nothing is
        // committed.
        if (!fragments[0].isAdded()) {
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.tab_main_fragment, fragments[0], tags[0]);
            transaction.commit();
        }
    }

    /**
     * Switches the shown tab to index, which must be a valid position in fragments. Example: going
     * from 0 to 2 when tab 2 was never opened hides fragments[0], then adds fragments[2] under
     * tags[2] and shows it, all in one commit. Later visits only hide and show, so each fragment
     * keeps its state.
     */
    public void setIndexSelected(int index) {
        //如果是当前页id 不进行操作
        if(mIndex == index){
            return;
        }
        //开启事务
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        //隐藏当前页
        transaction.hide(fragments[mIndex]);
        //判断页面是否已添加 如已添加直接显示 如未添加 则添加并显示
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.tab_main_fragment, fragments[index], tags[index]).show(fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        //提交事务
        transaction.commit();
        // mIndex is updated before the bar is moved. If setCurrentItem reports the selection back
        // through the listener, the early return above then stops a second transaction.
        mIndex = index;
        tabMainBar.setCurrentItem(index);
    }


    /**
     * 返回键处理
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first key-down of a back press is handled here. Repeats and key-ups fall
        // through to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            // For "12946", the web home tab and the web video tab at position 3 handle back
            // themselves, and the press stops there.
            if(ProjectConfig.APPID.equals("12946")){
                if(mIndex==0){
                    ((WebHomeFragment)fragments[mIndex]).onBackPress();
                    return true;
                }else if(mIndex==3){
                    ((WebVideoFragment)fragments[mIndex]).onBackPress();
                    return true;
                }
            }
            // Double press to exit. Example: a press at 10000 ms shows the toast and records
            // 10000. A press at 11500 ms comes 1500 ms later, within 2000, so the app closes
            // through AppManager; a press at 12500 ms would show the toast again instead.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showLong("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this,false);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * 设置底部导航
     */
    public void setTabBottomBar() {
        // Adds one tab per entry of fragments, in the same order, using the same APPID and auth
        // tests as initFragment. A mismatch would make a tab open the wrong page or index past the
        // end of the array.
        if(ProjectConfig.APPID.equals("12946")){
            BottomBarTab home = new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index));
            home.setType("hanzhong");
            BottomBarTab resourse_hz = new BottomBarTab(this, R.mipmap.tab_zy_normal, "文旅资源");
            resourse_hz.setType("hanzhong");
            BottomBarTab date_hz = new BottomBarTab(this, R.mipmap.tab_monitor_normal, "分析报告");
            date_hz.setType("hanzhong");
            BottomBarTab video_hz = new BottomBarTab(this, R.mipmap.tab_video_normal, "视频监测");
            video_hz.setType("hanzhong");
            BottomBarTab more_hz = new BottomBarTab(this, R.mipmap.tab_more_normal, "个人中心");
            more_hz.setType("hanzhong");

            tabMainBar.addItem(home).addItem(resourse_hz)
                    .addItem(date_hz).addItem(video_hz).addItem(more_hz);
        }else if(ProjectConfig.APPID.equals("93529") || ProjectConfig.APPID.equals("34495") || ProjectConfig.APPID.equals("97857")) {
            tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_video_normal, getString(R.string.video)))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, getString(R.string.monitor)))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, "场馆监测"))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
        } else if(ProjectConfig.APPID.equals("93529") || ProjectConfig.APPID.equals("34495") || ProjectConfig.APPID.equals("97857")){
            tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_video_normal, getString(R.string.video)))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, getString(R.string.monitor)))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, "场馆监测"))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
        }else{
            if(SPUtils.getInstance().getString("auth").isEmpty()){
                tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_video_normal, getString(R.string.video)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, getString(R.string.monitor)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
            }else {
                if (SPUtils.getInstance().getString("auth").contains("app_video")&&SPUtils.getInstance().getString("auth").contains("app_monitor")){
                    tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                            .addItem(new BottomBarTab(this, R.mipmap.tab_video_normal, getString(R.string.video)))
                            .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, getString(R.string.monitor)))
                            .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
                }else if(!SPUtils.getInstance().getString("auth").contains("app_video")&&!SPUtils.getInstance().getString("auth").contains("app_monitor")){
                    tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                            .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
                }else if(SPUtils.getInstance().getString("auth").contains("app_video")){
                    tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                            .addItem(new BottomBarTab(this, R.mipmap.tab_video_normal, getString(R.string.video)))
                            .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
                }else if(SPUtils.getInstance().getString("auth").contains("app_monitor")){
                    tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                            .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, getString(R.string.monitor)))
                            .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
                }
            }
        }
        // Selects the tab restored by initFragment, which is 0 on a fresh start.
        tabMainBar.setCurrentItem(mIndex);

        tabMainBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {

            @Override
            public void onTabSelected(int position, int prePosition) {
                // position is used directly as an index into fragments and tags.
                setIndexSelected(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * 权限管理
     */
    @SuppressLint("CheckResult")
    public void requestPermissions() {
        // Asks for storage, location, camera, calendar and phone permissions together when the
        // main screen opens. The result is only logged, and nothing else here waits for it.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean){
                    LogUtils.e("获取权限成功");
                }else{
                    LogUtils.e("获取权限失败");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus keeps no reference to this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the EventType that WebHomeFragment posts after each page load. Only for "12946", it
     * shows the bar when getIsVisible is true, which is sent when the web page cannot go back, and
     * sets it to GONE otherwise. Other ids ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventType event) {
        if(ProjectConfig.APPID.equals("12946")){
            if(event.getIsVisible()){
                tabMainBar.setVisibility(View.VISIBLE);
            }else{
                tabMainBar.setVisibility(View.GONE);
            }
            return;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When an activity started with request code 1001 returns RESULT_OK, the update check runs
        // again through VersionCheck.checkUpdate.
        if (resultCode == RESULT_OK) {
            if(requestCode == 1001) {
                VersionCheck.checkUpdate(this);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_main;
    }

    @Override
    public void initPresenter() {
    }
}
