/*
 * Fills and clears the nine @BindView fields of MyRightsRefundActivity. The constructor looks each
 * id up in source through the Finder and stores the view in the matching field; unbind sets every
 * field to null and drops the target, so it may run only once per binding.
 */
package com.cyrira.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

public class MyRightsRefundActivity_ViewBinding<T extends MyRightsRefundActivity> implements Unbinder {
  protected T target;

  public MyRightsRefundActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class; the quoted field name is what that error reports.
    target.refund_type = finder.findRequiredViewAsType(source, R.id.refund_type, "field 'refund_type'", LinearLayout.class);
    target.refund_money = finder.findRequiredViewAsType(source, R.id.refund_money, "field 'refund_money'", EditText.class);
    target.refund_type_text = finder.findRequiredViewAsType(source, R.id.refund_type_text, "field 'refund_type_text'", TextView.class);
    target.refund_rseason = finder.findRequiredViewAsType(source, R.id.refund_rseason, "field 'refund_rseason'", EditText.class);
    target.refund_add = finder.findRequiredViewAsType(source, R.id.refund_add, "field 'refund_add'", ImageView.class);
    target.refund_add_text = finder.findRequiredViewAsType(source, R.id.refund_add_text, "field 'refund_add_text'", TextView.class);
    target.refund_path1 = finder.findRequiredViewAsType(source, R.id.refund_path1, "field 'refund_path1'", ImageView.class);
    target.refund_path2 = finder.findRequiredViewAsType(source, R.id.refund_path2, "field 'refund_path2'", ImageView.class);
    target.refund_path3 = finder.findRequiredViewAsType(source, R.id.refund_path3, "field 'refund_path3'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared below and fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refund_type = null;
    target.refund_money = null;
    target.refund_type_text = null;
    target.refund_rseason = null;
    target.refund_add = null;
    target.refund_add_text = null;
    target.refund_path1 = null;
    target.refund_path2 = null;
    target.refund_path3 = null;

    this.target = null;
  }
}
