/*
 * Looks up TabMainActivity's fragment container and bottom bar in a view tree, stores them in the
 * activity's fields, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set when it runs.
 */
package com.dravevel.android.emergency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tomasyb.baselib.widget.bottombar.BottomBar;

public class TabMainActivity_ViewBinding implements Unbinder {
  private TabMainActivity target;

  @UiThread
  public TabMainActivity_ViewBinding(TabMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabMainActivity_ViewBinding(TabMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class, so a
    // layout that drops or changes either view fails here, at bind time.
    target.tabMainFragment = Utils.findRequiredViewAsType(source, R.id.tab_main_fragment, "field 'tabMainFragment'", FrameLayout.class);
    target.tabMainBar = Utils.findRequiredViewAsType(source, R.id.tab_main_bar, "field 'tabMainBar'", BottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMainActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMainFragment = null;
    target.tabMainBar = null;
  }
}
