package com.dravevel.android.emergency.web;

import android.webkit.WebChromeClient;

/**
 * The app's WebChromeClient; pages override the callbacks they need.
 */
public class MWebChromeClient extends WebChromeClient {
}
