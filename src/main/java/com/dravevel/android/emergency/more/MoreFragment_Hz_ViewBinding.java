/*
 * Binds the views of a `MoreFragment_Hz` layout to the fragment's fields and wires its clickable
 * rows and settings entries to `onViewClicked`, following Butter Knife's `Unbinder` contract. The
 * constructor does all lookups in one pass over `source`, writing typed references straight into
 * `target` and keeping its own reference to every view that gets a click listener. `unbind` later
 * reverses both steps: it nulls the fragment's fields and detaches those listeners. The two calls
 * must pair up, with one construction followed by at most one `unbind`.
 */
package com.dravevel.android.emergency.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Owns the link between one fragment instance and one inflated view tree, from construction until
 * `unbind` clears it.
 */
public class MoreFragment_Hz_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until `unbind`, and it doubles as the "already unbound" flag
   * that `unbind` checks.
   */
  private MoreFragment_Hz target;

  /**
   * The sixteen fields below hold only the views that received a listener, so `unbind` can detach
   * them without a second lookup. Four of them (cultural, cache row, about, logout) have no
   * matching field on the fragment and are reachable only through here.
   */
  private View llScenicView;
  private View llWeatherView;
  private View llHotelView;
  private View llTravelView;
  private View llGuideView;
  private View llTeamView;
  private View llStatisticView;
  private View llXizView;
  private View llMapView;
  private View llZhusuView;
  private View llTrafficView;
  private View settingEditPwdView;
  private View llCulturalView;
  private View settingCacheLlView;
  private View settingAboutView;
  private View settingLogoutView;

  /**
   * Must run on the main thread because it reads the view tree and sets listeners. `source` must
   * already contain every id below, or construction aborts partway with an exception.
   */
  @UiThread
  public MoreFragment_Hz_ViewBinding(final MoreFragment_Hz target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` fails with an exception naming the quoted field when the id is
    // missing or the view is not of the given class, so a layout change surfaces here instead of
    // as a later null.
    target.moreHead = Utils.findRequiredViewAsType(source, R.id.more_head, "field 'moreHead'", HeadView.class);
    target.moreTvPhone = Utils.findRequiredViewAsType(source, R.id.more_tv_phone, "field 'moreTvPhone'", TextView.class);
    target.moreTvScenic = Utils.findRequiredViewAsType(source, R.id.more_tv_scenic, "field 'moreTvScenic'", TextView.class);
    // Views needing both a field and a click listener are looked up once as a plain `View`. They
    // are then cast into the fragment's field, and the same instance is kept for `unbind`.
    view = Utils.findRequiredView(source, R.id.more_ll_scenic, "field 'moreLlScenic' and method 'onViewClicked'");
    target.moreLlScenic = Utils.castView(view, R.id.more_ll_scenic, "field 'moreLlScenic'", LinearLayout.class);
    llScenicView = view;
    // The debouncing listener collapses rapid repeated taps into one call. Every listener in this
    // class forwards to the same `onViewClicked`, so the fragment must tell rows apart by `v`'s
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreTvWeather = Utils.findRequiredViewAsType(source, R.id.more_tv_weather, "field 'moreTvWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_weather, "field 'moreLlWeather' and method 'onViewClicked'");
    target.moreLlWeather = Utils.castView(view, R.id.more_ll_weather, "field 'moreLlWeather'", LinearLayout.class);
    llWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreTvHotel = Utils.findRequiredViewAsType(source, R.id.more_tv_hotel, "field 'moreTvHotel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_hotel, "field 'moreLlHotel' and method 'onViewClicked'");
    target.moreLlHotel = Utils.castView(view, R.id.more_ll_hotel, "field 'moreLlHotel'", LinearLayout.class);
    llHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreTvTravel = Utils.findRequiredViewAsType(source, R.id.more_tv_travel, "field 'moreTvTravel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_travel, "field 'moreLlTravel' and method 'onViewClicked'");
    target.moreLlTravel = Utils.castView(view, R.id.more_ll_travel, "field 'moreLlTravel'", LinearLayout.class);
    llTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreTvGuide = Utils.findRequiredViewAsType(source, R.id.more_tv_guide, "field 'moreTvGuide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_guide, "field 'moreLlGuide' and method 'onViewClicked'");
    target.moreLlGuide = Utils.castView(view, R.id.more_ll_guide, "field 'moreLlGuide'", LinearLayout.class);
    llGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreTvTeam = Utils.findRequiredViewAsType(source, R.id.more_tv_team, "field 'moreTvTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_team, "field 'moreLlTeam' and method 'onViewClicked'");
    target.moreLlTeam = Utils.castView(view, R.id.more_ll_team, "field 'moreLlTeam'", LinearLayout.class);
    llTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreTvRegion = Utils.findRequiredViewAsType(source, R.id.more_tv_region, "field 'moreTvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_statistic, "field 'moreLlStatistic' and method 'onViewClicked'");
    target.moreLlStatistic = Utils.castView(view, R.id.more_ll_statistic, "field 'moreLlStatistic'", LinearLayout.class);
    llStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreTvCultural = Utils.findRequiredViewAsType(source, R.id.more_tv_cultural, "field 'moreTvCultural'", TextView.class);
    // `ll_cultural` is only stored as a field and gets no listener. The tappable cultural row is
    // the separate id `more_ll_cultural`, bound further down without a field.
    target.llCultural = Utils.findRequiredViewAsType(source, R.id.ll_cultural, "field 'llCultural'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_xiz, "field 'llXiz' and method 'onViewClicked'");
    target.llXiz = Utils.castView(view, R.id.ll_xiz, "field 'llXiz'", LinearLayout.class);
    llXizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_map, "field 'morellMap' and method 'onViewClicked'");
    target.morellMap = Utils.castView(view, R.id.more_ll_map, "field 'morellMap'", LinearLayout.class);
    llMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_zhusu, "field 'morellZhusu' and method 'onViewClicked'");
    target.morellZhusu = Utils.castView(view, R.id.more_ll_zhusu, "field 'morellZhusu'", LinearLayout.class);
    llZhusuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_traffic, "field 'morellTraffic' and method 'onViewClicked'");
    target.morellTraffic = Utils.castView(view, R.id.more_ll_traffic, "field 'morellTraffic'", LinearLayout.class);
    llTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `setting_cache` is a `TextView` held for display. Taps on the cache entry come from the
    // enclosing `setting_cache_ll`, bound below.
    target.settingCache = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'settingCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_edit_pwd, "field 'settingEditPwd' and method 'onViewClicked'");
    target.settingEditPwd = Utils.castView(view, R.id.setting_edit_pwd, "field 'settingEditPwd'", TextView.class);
    settingEditPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Held as a plain `View` with no cast, so any view type at this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // From here on, views are bound for clicks only. The description names just the method, and
    // the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.more_ll_cultural, "method 'onViewClicked'");
    llCulturalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_cache_ll, "method 'onViewClicked'");
    settingCacheLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about, "method 'onViewClicked'");
    settingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "method 'onViewClicked'");
    settingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment_Hz target = this.target;
    // A second call finds `target` already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding stops pointing at the fragment even though
    // the local copy is still used below.
    this.target = null;

    // Resets all 25 view fields the constructor assigned on the fragment, so it no longer holds
    // the destroyed view tree.
    target.moreHead = null;
    target.moreTvPhone = null;
    target.moreTvScenic = null;
    target.moreLlScenic = null;
    target.moreTvWeather = null;
    target.moreLlWeather = null;
    target.moreTvHotel = null;
    target.moreLlHotel = null;
    target.moreTvTravel = null;
    target.moreLlTravel = null;
    target.moreTvGuide = null;
    target.moreLlGuide = null;
    target.moreTvTeam = null;
    target.moreLlTeam = null;
    target.moreTvRegion = null;
    target.moreLlStatistic = null;
    target.moreTvCultural = null;
    target.llCultural = null;
    target.llXiz = null;
    target.morellMap = null;
    target.morellZhusu = null;
    target.morellTraffic = null;
    target.settingCache = null;
    target.settingEditPwd = null;
    target.line = null;

    // None of these sixteen views can be null here, because a successful constructor set each one.
    // Removing the listener drops the anonymous class's captured reference to `target` from the
    // view.
    llScenicView.setOnClickListener(null);
    llScenicView = null;
    llWeatherView.setOnClickListener(null);
    llWeatherView = null;
    llHotelView.setOnClickListener(null);
    llHotelView = null;
    llTravelView.setOnClickListener(null);
    llTravelView = null;
    llGuideView.setOnClickListener(null);
    llGuideView = null;
    llTeamView.setOnClickListener(null);
    llTeamView = null;
    llStatisticView.setOnClickListener(null);
    llStatisticView = null;
    llXizView.setOnClickListener(null);
    llXizView = null;
    llMapView.setOnClickListener(null);
    llMapView = null;
    llZhusuView.setOnClickListener(null);
    llZhusuView = null;
    llTrafficView.setOnClickListener(null);
    llTrafficView = null;
    settingEditPwdView.setOnClickListener(null);
    settingEditPwdView = null;
    llCulturalView.setOnClickListener(null);
    llCulturalView = null;
    settingCacheLlView.setOnClickListener(null);
    settingCacheLlView = null;
    settingAboutView.setOnClickListener(null);
    settingAboutView = null;
    settingLogoutView.setOnClickListener(null);
    settingLogoutView = null;
  }
}
