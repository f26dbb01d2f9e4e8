/*
 * Connects EditPwdActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id and casts it to the field's type. For the six clickable
 * ids, it installs a DebouncingOnClickListener that forwards to onViewClicked. Each clickable view
 * is also kept in a private field here, because unbind() needs it to remove the listener after the
 * activity's own fields are nulled.
 */
package com.dravevel.android.emergency.more.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;

public class EditPwdActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this to null, which is how a second unbind call is detected.
   */
  private EditPwdActivity target;

  private View settingBackView;

  private View close2View;

  private View close3View;

  private View close1View;

  private View llPwdView;

  private View loginBtnEditView;

  @UiThread
  public EditPwdActivity_ViewBinding(EditPwdActivity target) {
    // With no explicit source, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPwdActivity_ViewBinding(final EditPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The message names the field and
    // method from this description string, so a missing view fails at bind time rather than on
    // first use.
    view = Utils.findRequiredView(source, R.id.setting_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.setting_back, "field 'back'", ImageView.class);
    settingBackView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap on the edit button does
    // not call edit() twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pwd1 has no click handler, so it is only found and cast. The same holds for pwd2, pwd3 and
    // ivpwd.
    target.pwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close1, "field 'close1' and method 'onViewClicked'");
    target.close1 = Utils.castView(view, R.id.close1, "field 'close1'", ImageView.class);
    close1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'pwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close2, "field 'close2' and method 'onViewClicked'");
    target.close2 = Utils.castView(view, R.id.close2, "field 'close2'", ImageView.class);
    close2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwd3 = Utils.findRequiredViewAsType(source, R.id.pwd3, "field 'pwd3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close3, "field 'close3' and method 'onViewClicked'");
    target.close3 = Utils.castView(view, R.id.close3, "field 'close3'", ImageView.class);
    close3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd, "field 'llpwd' and method 'onViewClicked'");
    target.llpwd = Utils.castView(view, R.id.ll_pwd, "field 'llpwd'", LinearLayout.class);
    llPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivpwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'ivpwd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_btn_edit, "field 'editPwd' and method 'onViewClicked'");
    target.editPwd = Utils.castView(view, R.id.login_btn_edit, "field 'editPwd'", Button.class);
    loginBtnEditView = view;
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
    EditPwdActivity target = this.target;
    // A second call throws here instead of touching the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.pwd1 = null;
    target.close1 = null;
    target.pwd2 = null;
    target.close2 = null;
    target.pwd3 = null;
    target.close3 = null;
    target.llpwd = null;
    target.ivpwd = null;
    target.editPwd = null;

    // Listeners are removed through the kept views, not the activity fields, since those were
    // nulled just above.
    settingBackView.setOnClickListener(null);
    settingBackView = null;
    close1View.setOnClickListener(null);
    close1View = null;
    close2View.setOnClickListener(null);
    close2View = null;
    close3View.setOnClickListener(null);
    close3View = null;
    llPwdView.setOnClickListener(null);
    llPwdView = null;
    loginBtnEditView.setOnClickListener(null);
    loginBtnEditView = null;
  }
}
