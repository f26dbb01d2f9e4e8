/*
 * WebView that, on every scroll change, tells its listener first whether it reached the top or the
 * bottom, then reports the raw scroll change.
 */
package com.dravevel.android.emergency.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that tells its listener when it is scrolled, and whether to the top or the bottom.
 */
public class NewWebViews extends WebView {

    private OnScrollChangeListener listener;

    public NewWebViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener, only the superclass's handling runs.
        if (listener == null) {
            return;
        }
        // The top check comes first, so at scrollY 0 onPageEnd is not sent even when the content
        // fits in the view.
        if (getScrollY() == 0) {
            listener.onPageTop(l, t, oldl, oldt);
        } else if (getContentHeight() * getResources().getDisplayMetrics().density <= getHeight() + getScrollY()) {
            listener.onPageEnd(l, t, oldl, oldt);
        }
        listener.onScrollChanged(l, t, oldl, oldt);
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
