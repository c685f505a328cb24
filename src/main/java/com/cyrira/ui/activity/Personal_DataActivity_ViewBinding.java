/*
 * Connects Personal_DataActivity's layout to its fields and its click handler. The constructor
 * finds each required view in source through Finder and stores it in one of the target's 15
 * fields. For the nine clickable views it installs a DebouncingOnClickListener that forwards to
 * getOnclick, keeping each such view in a private field. unbind reverses this: it nulls the
 * target's fields, detaches and drops the listeners, then clears target. A second unbind call
 * throws IllegalStateException.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.view.CircleImageView;

public class Personal_DataActivity_ViewBinding<T extends Personal_DataActivity> implements Unbinder {
  /**
   * Non-null exactly between construction and unbind; unbind checks it to reject a repeated call.
   */
  protected T target;

  /**
   * The nine private View fields exist only so that unbind can remove their click listeners,
   * including for the three views the activity keeps no field for.
   */
  private View view2131624175;

  private View view2131624242;

  private View view2131624256;

  private View view2131624241;

  private View view2131624251;

  private View view2131624253;

  private View view2131624248;

  private View view2131624250;

  private View view2131624255;

  public Personal_DataActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source, and the description string names
    // the field and method for that error. castView then checks the view's type before it is
    // assigned.
    view = finder.findRequiredView(source, R.id.retren_iv, "field 'retren_iv' and method 'getOnclick'");
    target.retren_iv = finder.castView(view, R.id.retren_iv, "field 'retren_iv'", ImageView.class);
    view2131624175 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, then
    // passes the view to getOnclick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnclick(p0);
      }
    });
    // Views that only need a field and no click handling are found and type-checked in one
    // findRequiredViewAsType call.
    target.touxiang_xcv = finder.findRequiredViewAsType(source, R.id.touxiang_xcv, "field 'touxiang_xcv'", CircleImageView.class);
    target.touxiang_tv = finder.findRequiredViewAsType(source, R.id.touxiang_tv, "field 'touxiang_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.touxiang_fry, "field 'touxiang_fry' and method 'getOnclick'");
    target.touxiang_fry = finder.castView(view, R.id.touxiang_fry, "field 'touxiang_fry'", FrameLayout.class);
    view2131624242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnclick(p0);
      }
    });
    target.nick_name_ed = finder.findRequiredViewAsType(source, R.id.nick_name_ed, "field 'nick_name_ed'", EditText.class);
    target.gexin_ed = finder.findRequiredViewAsType(source, R.id.gexin_ed, "field 'gexin_ed'", EditText.class);
    view = finder.findRequiredView(source, R.id.wancheng_tv, "field 'wancheng_tv' and method 'getOnclick'");
    target.wancheng_tv = finder.castView(view, R.id.wancheng_tv, "field 'wancheng_tv'", TextView.class);
    view2131624241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nan, "field 'nan' and method 'getOnclick'");
    target.nan = finder.castView(view, R.id.nan, "field 'nan'", LinearLayout.class);
    view2131624251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nv, "field 'nv' and method 'getOnclick'");
    target.nv = finder.castView(view, R.id.nv, "field 'nv'", LinearLayout.class);
    view2131624253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnclick(p0);
      }
    });
    target.nan_iv = finder.findRequiredViewAsType(source, R.id.nan_iv, "field 'nan_iv'", ImageView.class);
    target.nv_iv = finder.findRequiredViewAsType(source, R.id.nv_iv, "field 'nv_iv'", ImageView.class);
    target.shiming_renzheng_iv = finder.findRequiredViewAsType(source, R.id.shiming_renzheng_iv, "field 'shiming_renzheng_iv'", ImageView.class);
    target.xuexiao_renzheng_iv = finder.findRequiredViewAsType(source, R.id.xuexiao_renzheng_iv, "field 'xuexiao_renzheng_iv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.login_update, "field 'updateResult' and method 'getOnclick'");
    target.updateResult = finder.castView(view, R.id.login_update, "field 'updateResult'", RelativeLayout.class);
    view2131624256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnclick(p0);
      }
    });
    target.UpdateVersion = finder.findRequiredViewAsType(source, R.id.text_person_update, "field 'UpdateVersion'", TextView.class);
    // login_pwd_rl, name_prove_tv and school_prove_tv get listeners only: the activity has no
    // fields for them, and they are reached only through getOnclick's switch.
    view = finder.findRequiredView(source, R.id.login_pwd_rl, "method 'getOnclick'");
    view2131624255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_prove_tv, "method 'getOnclick'");
    view2131624248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.school_prove_tv, "method 'getOnclick'");
    view2131624250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing fields that may belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the 15 target fields releases the activity's references to the views.
    target.retren_iv = null;
    target.touxiang_xcv = null;
    target.touxiang_tv = null;
    target.touxiang_fry = null;
    target.nick_name_ed = null;
    target.gexin_ed = null;
    target.wancheng_tv = null;
    target.nan = null;
    target.nv = null;
    target.nan_iv = null;
    target.nv_iv = null;
    target.shiming_renzheng_iv = null;
    target.xuexiao_renzheng_iv = null;
    target.updateResult = null;
    target.UpdateVersion = null;

    // Each listener is removed before its reference is dropped, so a detached view no longer holds
    // a listener that points back at the activity.
    view2131624175.setOnClickListener(null);
    view2131624175 = null;
    view2131624242.setOnClickListener(null);
    view2131624242 = null;
    view2131624241.setOnClickListener(null);
    view2131624241 = null;
    view2131624251.setOnClickListener(null);
    view2131624251 = null;
    view2131624253.setOnClickListener(null);
    view2131624253 = null;
    view2131624256.setOnClickListener(null);
    view2131624256 = null;
    view2131624255.setOnClickListener(null);
    view2131624255 = null;
    view2131624248.setOnClickListener(null);
    view2131624248 = null;
    view2131624250.setOnClickListener(null);
    view2131624250 = null;

    // Cleared last, so the null check at the top of unbind marks the whole teardown as done.
    this.target = null;
  }
}
