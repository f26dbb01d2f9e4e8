/*
 * Reports every finished page load to the single callback given at construction, after the default
 * handling has run.
 */
package com.dravevel.android.emergency.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links in the WebView and tells when a page has finished loading.
 */
public class MyWebViewClient extends WebViewClient {

    private final OnWebviewPageFinished onWebviewPageFinished;

    public MyWebViewClient(OnWebviewPageFinished onWebviewPageFinished) {
        this.onWebviewPageFinished = onWebviewPageFinished;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The callback runs on the UI thread, which is where WebView delivers its client
        // callbacks.
        onWebviewPageFinished.onFinished();
    }

    public interface OnWebviewPageFinished {
        void onFinished();
    }
}
