/*
 * Finds each widget that LoginActivity's fields expect, stores it into the activity, and sends
 * taps on the four clickable views to their handler methods. The clickable views are also kept
 * here so unbind() can detach their listeners. unbind() clears the activity's fields and then this
 * object's target, so a second call throws IllegalStateException.
 */
package com.cyrira.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The activity receiving the views; set to null by unbind(), which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * This and the next three View fields are kept only so unbind() can remove their click
   * listeners.
   */
  private View view2131624461;

  private View view2131624463;

  private View view2131624464;

  private View view2131624465;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names both the field
    // and the method, so the error shows which binding broke.
    view = finder.findRequiredView(source, R.id.exit_app, "field 'exit_app' and method 'getexit_app'");
    // castView checks that the found view really is an ImageView before it is assigned.
    target.exit_app = finder.castView(view, R.id.exit_app, "field 'exit_app'", ImageView.class);
    view2131624461 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on a button runs its
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getexit_app();
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'getlogin_btn'");
    target.login_btn = finder.castView(view, R.id.login_btn, "field 'login_btn'", Button.class);
    view2131624463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getlogin_btn();
      }
    });
    view = finder.findRequiredView(source, R.id.register_tv, "field 'register_tv' and method 'getregister_tv'");
    target.register_tv = finder.castView(view, R.id.register_tv, "field 'register_tv'", TextView.class);
    view2131624464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getregister_tv();
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_pwd_tv, "field 'forgot_pwd_tv' and method 'getforgot_pwd_tv'");
    target.forgot_pwd_tv = finder.castView(view, R.id.forgot_pwd_tv, "field 'forgot_pwd_tv'", TextView.class);
    view2131624465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getforgot_pwd_tv();
      }
    });
    // The two input fields get no listeners; findRequiredViewAsType does the lookup and the cast
    // in one call.
    target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.pwd = finder.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.exit_app = null;
    target.login_btn = null;
    target.register_tv = null;
    target.forgot_pwd_tv = null;
    target.account = null;
    target.pwd = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view2131624461.setOnClickListener(null);
    view2131624461 = null;
    view2131624463.setOnClickListener(null);
    view2131624463 = null;
    view2131624464.setOnClickListener(null);
    view2131624464 = null;
    view2131624465.setOnClickListener(null);
    view2131624465 = null;

    this.target = null;
  }
}
