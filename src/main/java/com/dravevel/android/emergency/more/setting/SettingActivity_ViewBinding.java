/*
 * Binds SettingActivity's three fields and five click targets to the layout, routing every click
 * through a DebouncingOnClickListener to onViewClicked. Only setting_edit_pwd is both a field and
 * a click target. setting_back, setting_cache_ll, setting_about and setting_logout get listeners
 * alone, and line is a field with no listener. The kept view references let unbind() remove each
 * listener.
 */
package com.dravevel.android.emergency.more.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View settingBackView;

  private View settingAboutView;

  private View settingLogoutView;

  private View settingCacheLlView;

  private View settingEditPwdView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A layout lacking any of these ids throws here, naming the field or
    // method it was for.
    target.settingCache = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'settingCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_edit_pwd, "field 'settingEditPwd' and method 'onViewClicked'");
    target.settingEditPwd = Utils.castView(view, R.id.setting_edit_pwd, "field 'settingEditPwd'", TextView.class);
    settingEditPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is bound as a plain View, so any view type under that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // No activity field receives this view. It is stored here only so its listener can be cleared
    // later.
    view = Utils.findRequiredView(source, R.id.setting_back, "method 'onViewClicked'");
    settingBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_cache_ll, "method 'onViewClicked'");
    settingCacheLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about, "method 'onViewClicked'");
    settingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "method 'onViewClicked'");
    settingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind() twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingCache = null;
    target.settingEditPwd = null;
    target.line = null;

    // Clears the five listeners so the views no longer reach the activity through the anonymous
    // classes.
    settingEditPwdView.setOnClickListener(null);
    settingEditPwdView = null;
    settingBackView.setOnClickListener(null);
    settingBackView = null;
    settingCacheLlView.setOnClickListener(null);
    settingCacheLlView = null;
    settingAboutView.setOnClickListener(null);
    settingAboutView = null;
    settingLogoutView.setOnClickListener(null);
    settingLogoutView = null;
  }
}
