/*
 * Connects a `MoreFragment` to its inflated layout. It fills the fragment's view fields and routes
 * taps on its menu rows and two icons to `onViewClicked`. Construction does every lookup and
 * listener assignment, recording each tappable view locally. `unbind` is the matching teardown,
 * clearing the fragment's fields and then removing the listeners it recorded. The binding is
 * single-use: after `unbind`, this object keeps no references and cannot be reused.
 */
package com.dravevel.android.emergency.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Pairs exactly one fragment with one view tree for the lifetime between construction and
 * `unbind`.
 */
public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by `unbind`; a null value means the binding is finished and a further `unbind` throws.
   */
  private MoreFragment target;

  /**
   * Each of these fifteen fields holds a view that was given a click listener, kept only so
   * `unbind` can detach it. `llCulturalView` holds `more_ll_cultural`, which the fragment has no
   * field for.
   */
  private View llScenicView;
  private View llWeatherView;
  private View llHotelView;
  private View llTravelView;
  private View llGuideView;
  private View llTeamView;
  private View llStatisticView;
  private View ivReportView;
  private View ivQueryView;
  private View llXizView;
  private View llMapView;
  private View llCgjcView;
  private View llZhusuView;
  private View llTrafficView;
  private View llCulturalView;

  /**
   * Main-thread only. Any id below that is absent from `source`, or present with the wrong view
   * class, stops construction with an exception naming the field.
   */
  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // Display-only views are fetched and cast in one call and get no listener.
    target.moreHead = Utils.findRequiredViewAsType(source, R.id.more_head, "field 'moreHead'", HeadView.class);
    target.moreTvPhone = Utils.findRequiredViewAsType(source, R.id.more_tv_phone, "field 'moreTvPhone'", TextView.class);
    target.moreTvScenic = Utils.findRequiredViewAsType(source, R.id.more_tv_scenic, "field 'moreTvScenic'", TextView.class);
    // Clickable views that also back a fragment field take two steps: one lookup, then a cast
    // checked against the class named here. The same object ends up in both the fragment and this
    // binding.
    view = Utils.findRequiredView(source, R.id.more_ll_scenic, "field 'moreLlScenic' and method 'onViewClicked'");
    target.moreLlScenic = Utils.castView(view, R.id.more_ll_scenic, "field 'moreLlScenic'", LinearLayout.class);
    llScenicView = view;
    // Debounced so a burst of taps yields a single `onViewClicked`. Every row shares that handler,
    // so the fragment distinguishes rows by `v`'s id.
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
    // `line_team` is cast to `TextView`, so the layout must use that class, or a subclass, at this
    // id.
    target.lineTeam = Utils.findRequiredViewAsType(source, R.id.line_team, "field 'lineTeam'", TextView.class);
    target.moreTvRegion = Utils.findRequiredViewAsType(source, R.id.more_tv_region, "field 'moreTvRegion'", TextView.class);
    // `ll_report` is only a field; taps in that area arrive through `iv_report` and `iv_query`
    // below.
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_ll_statistic, "field 'moreLlStatistic' and method 'onViewClicked'");
    target.moreLlStatistic = Utils.castView(view, R.id.more_ll_statistic, "field 'moreLlStatistic'", LinearLayout.class);
    llStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Image views follow the same find, cast, store and listen sequence, just with `ImageView` as
    // the checked class.
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_query, "field 'ivQuery' and method 'onViewClicked'");
    target.ivQuery = Utils.castView(view, R.id.iv_query, "field 'ivQuery'", ImageView.class);
    ivQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreTvCultural = Utils.findRequiredViewAsType(source, R.id.more_tv_cultural, "field 'moreTvCultural'", TextView.class);
    // `ll_cultural` gets no listener here. The clickable cultural entry is the distinct
    // `more_ll_cultural`, bound last.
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
    view = Utils.findRequiredView(source, R.id.more_ll_cgjc, "field 'morellCgjc' and method 'onViewClicked'");
    target.morellCgjc = Utils.castView(view, R.id.more_ll_cgjc, "field 'morellCgjc'", LinearLayout.class);
    llCgjcView = view;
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
    // Click-only binding with no fragment field. The description mentions just the method, and
    // this binding's field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.more_ll_cultural, "method 'onViewClicked'");
    llCulturalView = view;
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
    MoreFragment target = this.target;
    // Guards against a double unbind by failing loudly instead of dereferencing views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binding no longer references the fragment once the fields below are
    // reset.
    this.target = null;

    // Resets all 27 fragment fields the constructor filled, releasing the fragment's hold on the
    // old view tree.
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
    target.lineTeam = null;
    target.moreTvRegion = null;
    target.llReport = null;
    target.moreLlStatistic = null;
    target.ivReport = null;
    target.ivQuery = null;
    target.moreTvCultural = null;
    target.llCultural = null;
    target.llXiz = null;
    target.morellMap = null;
    target.morellCgjc = null;
    target.morellZhusu = null;
    target.morellTraffic = null;

    // Each stored view is non-null after a completed constructor. Clearing its listener removes
    // the anonymous class that captured `target`, then the reference itself is dropped.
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
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    ivQueryView.setOnClickListener(null);
    ivQueryView = null;
    llXizView.setOnClickListener(null);
    llXizView = null;
    llMapView.setOnClickListener(null);
    llMapView = null;
    llCgjcView.setOnClickListener(null);
    llCgjcView = null;
    llZhusuView.setOnClickListener(null);
    llZhusuView = null;
    llTrafficView.setOnClickListener(null);
    llTrafficView = null;
    llCulturalView.setOnClickListener(null);
    llCulturalView = null;
  }
}
