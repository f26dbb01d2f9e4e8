/*
 * The HeadView button and the system back key both end in onBackPressed, so each one first steps
 * back through the WebView's history and closes the activity only when there is no history left.
 * initView runs from BaseActivity.onCreate, so the page starts loading as soon as the activity is
 * created.
 */
package com.dravevel.android.emergency.view.webview;

import android.net.Uri;
import android.view.View;
import android.webkit.WebViewClient;

import com.dravevel.android.emergency.ProjectConfig;
import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.view.NewWebViews;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Shows the page of the intent's "url" under its "title"; a url without a scheme is under
 * ProjectConfig.EMERGENCY_BASE_URL. Back goes back in the page first.
 */
public class BaseWebFileActivity extends BaseActivity {

    private NewWebViews webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        HeadView headView = findViewById(R.id.headView);
        headView.setTitle(getIntent().getStringExtra("title"));
        headView.setBackListener(new HeadView.OnBackListener() {
            @Override
            public void onBack(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.index_swipe_refresh).setEnabled(false);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links load inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Example: a url of "help.html" has no scheme, so EMERGENCY_BASE_URL followed by
        // "help.html" is loaded; a url that starts with a scheme such as https: is loaded
        // unchanged.
        webView.loadUrl(Uri.parse(url).getScheme() == null ? ProjectConfig.EMERGENCY_BASE_URL + url : url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
