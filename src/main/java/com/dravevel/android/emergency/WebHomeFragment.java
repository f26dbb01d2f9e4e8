/*
 * Shows the page from ProjectConfig.HOME_HTML inside a header bar and a pull-to-refresh layout,
 * and TabMainActivity uses it as the home tab for some APPIDs. initView wires up refresh and the
 * header back button, then initWebView configures the WebView and loads the page. After each page
 * finishes, whether the WebView can go back drives the header back state, whether refresh is
 * enabled, and an EventType posted on EventBus that TabMainActivity uses to show or hide its
 * bottom bar. Pull-to-refresh is only ever enabled for APPID "44166".
 */
package com.dravevel.android.emergency;

import android.content.Context;
import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.dravevel.android.emergency.login.entity.EventType;
import com.dravevel.android.emergency.view.NewWebViews;
import com.dravevel.android.emergency.web.MWebChromeClient;
import com.dravevel.android.emergency.web.MyWebViewClient;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：H5首页
 * <p>
 */
public class WebHomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.webView)
    NewWebViews mWebView;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.index_swipe_refresh)
    SwipeRefreshLayout indexSwipeRefresh;
    private int isloading = 1;
    String homeUrl = "http://web.widget.example/manage/mobile/project.html?pid=1492019636370276352&sid=1523492705773158400&pageId=1523492796462399488";

    @Override
    public void initPresenter() {

    }


    @Override
    protected void initView() {
        indexSwipeRefresh.setOnRefreshListener(this);
        // Refresh starts enabled only for "44166", and the scroll and page-finish callbacks below
        // never enable it for other ids.
        if(ProjectConfig.APPID.equals("44166")) {
            indexSwipeRefresh.setEnabled(true);
        }else{
            indexSwipeRefresh.setEnabled(false);
        }
        initWebView();
        headView.setBackHidden(false);
        headView.setBackListener(new HeadView.OnBackListener() {
            @Override
            public void onBack(View v) {
                // The header back only steps through web history and does nothing on the first
                // page. Leaving the app goes through onBackPress instead.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_common_web;
    }

    private void initWebView() {
        mWebView.requestFocus();
        WebSettings settings = mWebView.getSettings();
        //加载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }
        // Pages are fetched from the network on every load instead of from the HTTP cache. A text
        // zoom of 100 keeps the page's font size independent of the system font scale.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
        if (Build.VERSION.SDK_INT >= 16) {
            // Pages loaded from file URLs may not read other files or other origins.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            settings.setSupportZoom(true);
            settings.setDisplayZoomControls(false);
            settings.setUseWideViewPort(true);
            String ua = settings.getUserAgentString();
            // A fixed prefix is placed ahead of the WebView's default user agent, so the server or
            // page can tell that requests come from this app.
            settings.setUserAgentString("android_dravevel " + "Android" + " " + ua);
            settings.setTextZoom(100);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);

            settings.setDatabaseEnabled(true);
            try {
                // The geolocation database is kept in the app's private "database" directory. If
                // getting that path fails, the error is ignored and setup continues.
                String dir = mWebView.getContext().getDir("database", Context.MODE_PRIVATE).getPath();
                mWebView.getSettings().setGeolocationDatabasePath(dir);
            } catch (Exception e) {

            }
            settings.setSavePassword(false);
            settings.setDomStorageEnabled(true);
            //允许缓存
            settings.setAppCacheEnabled(true);
            //允许保存数据
            mWebView.setSaveEnabled(true);
            //屏幕常亮
            mWebView.setKeepScreenOn(true);
            //启用地理定位
            settings.setGeolocationEnabled(true);

            // This listener is registered only on Lollipop and later, so on older versions the
            // refresh state changes only when a page finishes. Scrolling while on the first
            // history entry disables refresh, and reaching the top re-enables it for "44166", so a
            // downward pull refreshes only from the top of the page.
            mWebView.setOnScrollChangeListener(new NewWebViews.OnScrollChangeListener() {
                @Override
                public void onPageEnd(int l, int t, int oldl, int oldt) {
                }

                @Override
                public void onPageTop(int l, int t, int oldl, int oldt) {
                    Log.e("-----", "已经到达顶端");
                    if (!mWebView.canGoBack()) {
                        if(ProjectConfig.APPID.equals("44166")) {
                            indexSwipeRefresh.setEnabled(true);
                        }
                    }
                }

                @Override
                public void onScrollChanged(int l, int t, int oldl, int oldt) {
                    if (!mWebView.canGoBack()) {
                        indexSwipeRefresh.setEnabled(false);
                    }
                }
            });
        }
        //页面加载完成后按是否可以返回上一页切换返回键、刷新和底部导航
        mWebView.setWebViewClient(new MyWebViewClient(new MyWebViewClient.OnWebviewPageFinished() {
            @Override
            public void onFinished() {
                // Posting EventType(false) makes TabMainActivity hide its bottom bar for "12946"
                // while the user is inside page history. EventType(true), sent on the first page,
                // shows the bar again.
                if (mWebView != null && mWebView.canGoBack()) {
                    headView.setBackHidden(true);
                    indexSwipeRefresh.setEnabled(false);
                    EventBus.getDefault().post(new EventType(false));
                } else {
                    headView.setBackHidden(false);
                    if(ProjectConfig.APPID.equals("44166")) {
                        indexSwipeRefresh.setEnabled(true);
                    }
                    EventBus.getDefault().post(new EventType(true));
                }
            }

        }));
        mWebView.setWebChromeClient(new MWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

                // An empty title leaves the previous header title in place.
                if (!TextUtils.isEmpty(title)&&headView!=null) {
                    headView.setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // Loading starts only after all settings and clients are in place, so the first page
        // finish already reaches the callback above.
        mWebView.loadUrl(ProjectConfig.HOME_HTML);
    }


    /**
     * Time of the last press that showed the exit toast, kept separately from TabMainActivity's
     * own exitTime.
     */
    private long exitTime = 0;

    /**
     * Called by TabMainActivity's back handling when this is tab 0 for "12946". It goes back one
     * page if it can. On the first page it needs a second press within 2000 ms and then finishes
     * the host activity. Example: presses at 5000 and 6000 ms finish it, while presses at 5000 and
     * 8000 ms only show the toast twice.
     */
    public void onBackPress() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showLong("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when loading ends, and then the current page
        // is reloaded.
        indexSwipeRefresh.setRefreshing(false);
        if (mWebView != null) {
            mWebView.reload();
        }
    }
}
