/*
 * Binds WebHomeFragment's web view, head view and swipe-refresh layout from the given source view,
 * and unbind clears them. Only the two-argument constructor exists, so the caller passes the
 * fragment's inflated root view.
 */
package com.dravevel.android.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.view.NewWebViews;
import com.example.tomasyb.baselib.widget.HeadView;

public class WebHomeFragment_ViewBinding implements Unbinder {
  private WebHomeFragment target;

  @UiThread
  public WebHomeFragment_ViewBinding(WebHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another class; the layout must hold a
    // NewWebViews under webView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", NewWebViews.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.indexSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.index_swipe_refresh, "field 'indexSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of clearing fields twice.
    this.target = null;

    target.mWebView = null;
    target.headView = null;
    target.indexSwipeRefresh = null;
  }
}
