/*
 * Binds the five views of Edit_AddressActivity by id and sends clicks on the xuanze row to
 * getxuanze. unbind clears the fields, detaches that listener and drops the activity, and throws
 * if called a second time.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class Edit_AddressActivity_ViewBinding<T extends Edit_AddressActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the xuanze view so its listener can be removed after the activity's field is nulled.
   */
  private View view2131624144;

  public Edit_AddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.shouhuo_name = finder.findRequiredViewAsType(source, R.id.shouhuo_name, "field 'shouhuo_name'", EditText.class);
    target.shouhuo_phone = finder.findRequiredViewAsType(source, R.id.shouhuo_phone, "field 'shouhuo_phone'", EditText.class);
    target.shouhuo_diqu = finder.findRequiredViewAsType(source, R.id.shouhuo_diqu, "field 'shouhuo_diqu'", TextView.class);
    target.dizhi_juti = finder.findRequiredViewAsType(source, R.id.dizhi_juti, "field 'dizhi_juti'", EditText.class);
    // The description names both the field and the method for Butter Knife's error if the view is
    // missing or is not a RelativeLayout.
    view = finder.findRequiredView(source, R.id.xuanze, "field 'xuanze' and method 'getxuanze'");
    target.xuanze = finder.castView(view, R.id.xuanze, "field 'xuanze'", RelativeLayout.class);
    view2131624144 = view;
    // Debounced, so a tap arriving before the listener is re-enabled on the main thread does not
    // call getxuanze again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getxuanze();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shouhuo_name = null;
    target.shouhuo_phone = null;
    target.shouhuo_diqu = null;
    target.dizhi_juti = null;
    target.xuanze = null;

    view2131624144.setOnClickListener(null);
    view2131624144 = null;

    this.target = null;
  }
}
