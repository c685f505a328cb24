/*
 * Binds the views of Forgot_PasswordActivity's layout to its fields and attaches debounced click
 * listeners that call the activity's return, we_time and submit handlers. The constructor resolves
 * each view through the Finder, which rejects a missing required view. The three clickable views
 * are also kept in fields, so unbind can later detach their listeners and clear every reference.
 * unbind may run once per binding; a second call finds target null and throws.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class Forgot_PasswordActivity_ViewBinding<T extends Forgot_PasswordActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind, and a null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Keeps the clickable view only so that unbind can remove its listener; the other two view
   * fields serve the same purpose.
   */
  private View view2131624395;

  private View view2131624398;

  private View view2131624401;

  public Forgot_PasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the Finder's
    // error if the view is absent.
    view = finder.findRequiredView(source, R.id.forgot_retrun, "field 'forgot_retrun' and method 'getforgot_retrun'");
    target.forgot_retrun = finder.castView(view, R.id.forgot_retrun, "field 'forgot_retrun'", ImageView.class);
    view2131624395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getforgot_retrun();
      }
    });
    target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.codeEd = finder.findRequiredViewAsType(source, R.id.code_ed, "field 'codeEd'", EditText.class);
    // we_time and repeat_password_bt both route to onViewClicked with the clicked view, so the
    // activity has to tell them apart by view id.
    view = finder.findRequiredView(source, R.id.we_time, "field 'weTime' and method 'onViewClicked'");
    target.weTime = finder.castView(view, R.id.we_time, "field 'weTime'", TextView.class);
    view2131624398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.logingPwdEd = finder.findRequiredViewAsType(source, R.id.loging_pwd_ed, "field 'logingPwdEd'", EditText.class);
    target.repeatPwd = finder.findRequiredViewAsType(source, R.id.repeat_pwd, "field 'repeatPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.repeat_password_bt, "field 'repeatPasswordBt' and method 'onViewClicked'");
    target.repeatPasswordBt = finder.castView(view, R.id.repeat_password_bt, "field 'repeatPasswordBt'", Button.class);
    view2131624401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.forgot_retrun = null;
    target.account = null;
    target.codeEd = null;
    target.weTime = null;
    target.logingPwdEd = null;
    target.repeatPwd = null;
    target.repeatPasswordBt = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    view2131624395.setOnClickListener(null);
    view2131624395 = null;
    view2131624398.setOnClickListener(null);
    view2131624398 = null;
    view2131624401.setOnClickListener(null);
    view2131624401 = null;

    this.target = null;
  }
}
