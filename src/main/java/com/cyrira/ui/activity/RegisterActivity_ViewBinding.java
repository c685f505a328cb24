/*
 * Binds RegisterActivity's view fields to layout views by id and attaches its click handlers. The
 * constructor looks up each required view, assigns it to the target's field, and keeps every
 * clickable view in a private field. unbind later clears the fields and removes those listeners.
 * unbind works once, because it nulls target at the end.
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

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the four clickable views only so unbind can remove their listeners.
   */
  private View view2131624175;
  private View view2131624579;
  private View view2131624578;
  private View view2131624398;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and methods and goes into the error raised when the
    // id is missing from the layout.
    view = finder.findRequiredView(source, R.id.retren_iv, "field 'retren_iv', method 'getretren_iv', and method 'onViewClicked'");
    target.retren_iv = finder.castView(view, R.id.retren_iv, "field 'retren_iv'", ImageView.class);
    view2131624175 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled. The
    // back icon calls getretren_iv and then onViewClicked, because both methods are bound to that
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getretren_iv();
        target.onViewClicked(p0);
      }
    });
    // These inputs have no click handlers, so each is found and cast in one step and no view field
    // is kept.
    target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.codeEd = finder.findRequiredViewAsType(source, R.id.code_ed, "field 'codeEd'", EditText.class);
    target.logingPwdEd = finder.findRequiredViewAsType(source, R.id.loging_pwd_ed, "field 'logingPwdEd'", EditText.class);
    target.repeatPwd = finder.findRequiredViewAsType(source, R.id.repeat_pwd, "field 'repeatPwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = finder.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
    view2131624579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The school text view calls only getxuanze_xuexiao, not onViewClicked.
    view = finder.findRequiredView(source, R.id.xuanze_xuexiao, "field 'xuanze_xuexiao' and method 'getxuanze_xuexiao'");
    target.xuanze_xuexiao = finder.castView(view, R.id.xuanze_xuexiao, "field 'xuanze_xuexiao'", TextView.class);
    view2131624578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getxuanze_xuexiao();
      }
    });
    view = finder.findRequiredView(source, R.id.we_time, "field 'we_time' and method 'onViewClicked'");
    target.we_time = finder.castView(view, R.id.we_time, "field 'we_time'", TextView.class);
    view2131624398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling this a second time throws, because target is already null.
   */
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.retren_iv = null;
    target.account = null;
    target.codeEd = null;
    target.logingPwdEd = null;
    target.repeatPwd = null;
    target.registerBtn = null;
    target.xuanze_xuexiao = null;
    target.we_time = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // handlers.
    view2131624175.setOnClickListener(null);
    view2131624175 = null;
    view2131624579.setOnClickListener(null);
    view2131624579 = null;
    view2131624578.setOnClickListener(null);
    view2131624578 = null;
    view2131624398.setOnClickListener(null);
    view2131624398 = null;

    this.target = null;
  }
}
