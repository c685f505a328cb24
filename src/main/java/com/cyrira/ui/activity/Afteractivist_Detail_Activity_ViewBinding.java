/*
 * Connects the activity's annotated view fields to the views found in the source by resource id,
 * and sends clicks on the contact view to getlixian_tv. Each lookup goes through the Finder's
 * required-view methods, whose description string names the field when the id or type does not
 * match. unbind undoes the work in reverse: it nulls each field, detaches the click listener and
 * clears the target. A second unbind then throws IllegalStateException.
 */
package com.cyrira.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.MyNestedScrollView;

public class Afteractivist_Detail_Activity_ViewBinding<T extends Afteractivist_Detail_Activity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been nulled.
   */
  private View lixianTvView;

  public Afteractivist_Detail_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recycler_view = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tuikuang_order_null = finder.findRequiredViewAsType(source, R.id.tuikuang_order_null, "field 'tuikuang_order_null'", TextView.class);
    target.mission_shangping_text = finder.findRequiredViewAsType(source, R.id.mission_shangping_text, "field 'mission_shangping_text'", TextView.class);
    target.afteractivist_type_text = finder.findRequiredViewAsType(source, R.id.afteractivist_type_text, "field 'afteractivist_type_text'", TextView.class);
    target.orderId_tv = finder.findRequiredViewAsType(source, R.id.orderId_tv, "field 'orderId_tv'", TextView.class);
    target.order_tuikuang_type_tv = finder.findRequiredViewAsType(source, R.id.order_tuikuang_type_tv, "field 'order_tuikuang_type_tv'", TextView.class);
    target.order_number_tv = finder.findRequiredViewAsType(source, R.id.order_number_tv, "field 'order_number_tv'", TextView.class);
    target.order_refund_tv = finder.findRequiredViewAsType(source, R.id.order_refund_tv, "field 'order_refund_tv'", TextView.class);
    View view;
    // Looked up as a plain View and then cast, because the same view is both the lixian_tv field
    // and the click source.
    view = finder.findRequiredView(source, R.id.lixian_tv, "field 'lixian_tv' and method 'getlixian_tv'");
    target.lixian_tv = finder.castView(view, R.id.lixian_tv, "field 'lixian_tv'", TextView.class);
    lixianTvView = view;
    // Butter Knife's debouncing listener drops clicks that come in quick succession, so one burst
    // of taps opens the dialer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getlixian_tv();
      }
    });
    target.myNestedScrollView = finder.findRequiredViewAsType(source, R.id.myNestedScrollView, "field 'myNestedScrollView'", MyNestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard makes a repeated unbind fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_view = null;
    target.tuikuang_order_null = null;
    target.mission_shangping_text = null;
    target.afteractivist_type_text = null;
    target.orderId_tv = null;
    target.order_tuikuang_type_tv = null;
    target.order_number_tv = null;
    target.order_refund_tv = null;
    target.lixian_tv = null;
    target.myNestedScrollView = null;

    lixianTvView.setOnClickListener(null);
    lixianTvView = null;

    this.target = null;
  }
}
