/*
 * Sets the activity's avatar, four text views and recycler view from the layout, and sends taps on
 * retren_iv to the no-argument onViewClicked(), so the handler never sees which view was tapped.
 * unbind() clears those six fields, detaches that one listener and then drops the target, so it
 * may run only once.
 */
package com.cyrira.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.view.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class WorkPingjiaActivity_ViewBinding<T extends WorkPingjiaActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind() can detach the click listener; the target has no field for this view.
   */
  private View retrenIvView;

  public WorkPingjiaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.pingjiaIv = finder.findRequiredViewAsType(source, R.id.pingjia_iv, "field 'pingjiaIv'", CircleImageView.class);
    target.nameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.signTv = finder.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTv'", TextView.class);
    target.jianzhiTv = finder.findRequiredViewAsType(source, R.id.jianzhi_tv, "field 'jianzhiTv'", TextView.class);
    target.coreTv = finder.findRequiredViewAsType(source, R.id.core_tv, "field 'coreTv'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.retren_iv, "method 'onViewClicked'");
    retrenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onViewClicked() without the view, matching the handler's empty parameter list.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pingjiaIv = null;
    target.nameTv = null;
    target.signTv = null;
    target.jianzhiTv = null;
    target.coreTv = null;
    target.recyclerView = null;

    retrenIvView.setOnClickListener(null);
    retrenIvView = null;

    this.target = null;
  }
}
