/*
 * Binds ZhifuPwdActivity's old, new and repeated password fields and a repeat label, and sends
 * clicks on queding_tv to the target's no-argument onViewClicked. unbind nulls the fields and
 * removes that one listener, and it may run only once.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

// Generated code from Butter Knife. Do not modify!
public class ZhifuPwdActivity_ViewBinding<T extends ZhifuPwdActivity> implements Unbinder {
  protected T target;

  private View quedingTvView;

  public ZhifuPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.oldPwdEt = finder.findRequiredViewAsType(source, R.id.old_pwd_et, "field 'oldPwdEt'", EditText.class);
    target.newPwdEt = finder.findRequiredViewAsType(source, R.id.new_pwd_tv, "field 'newPwdEt'", EditText.class);
    target.repeatPwdTv = finder.findRequiredViewAsType(source, R.id.repeat_pwd_tv, "field 'repeatPwdTv'", TextView.class);
    target.repeatPwdEt = finder.findRequiredViewAsType(source, R.id.repeat_pwd_et, "field 'repeatPwdEt'", EditText.class);
    // queding_tv has no field on the target; it has only this kept reference, which unbind uses to
    // remove the listener.
    view = finder.findRequiredView(source, R.id.queding_tv, "method 'onViewClicked'");
    quedingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oldPwdEt = null;
    target.newPwdEt = null;
    target.repeatPwdTv = null;
    target.repeatPwdEt = null;

    quedingTvView.setOnClickListener(null);
    quedingTvView = null;

    this.target = null;
  }
}
