/*
 * Binds six MyAccountActivity views by id into fields, and attaches debounced click listeners to
 * three row views that get no field on the target. Each click passes the clicked view to
 * onViewClicked, which must branch on the view id. unbind() clears the fields, detaches the three
 * listeners and nulls target so that a repeat call throws.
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
import com.cyrira.utils.view.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class MyAccountActivity_ViewBinding<T extends MyAccountActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable rows are referenced only here, so these fields are the one way unbind()
   * can reach them to remove their listeners.
   */
  private View nameProveLlView;

  private View schooProveLlView;

  private View moreListView;

  public MyAccountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.yue_num_tv = finder.findRequiredViewAsType(source, R.id.yue_num_tv, "field 'yue_num_tv'", TextView.class);
    target.week_shouyi = finder.findRequiredViewAsType(source, R.id.week_shouyi, "field 'week_shouyi'", TextView.class);
    target.month_shouyi = finder.findRequiredViewAsType(source, R.id.month_shouyi, "field 'month_shouyi'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.myNestedScrollView = finder.findRequiredViewAsType(source, R.id.myNestedScrollView, "field 'myNestedScrollView'", MyNestedScrollView.class);
    target.touxiang_iv = finder.findRequiredViewAsType(source, R.id.touxiang_iv, "field 'touxiang_iv'", CircleImageView.class);
    // The description names only the method: the row must exist for the click binding, but no
    // field on the target receives it.
    view = finder.findRequiredView(source, R.id.nameProve_ll, "method 'onViewClicked'");
    nameProveLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.schooProve_ll, "method 'onViewClicked'");
    schooProveLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_list, "method 'onViewClicked'");
    moreListView = view;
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

    target.yue_num_tv = null;
    target.week_shouyi = null;
    target.month_shouyi = null;
    target.mRecyclerView = null;
    target.myNestedScrollView = null;
    target.touxiang_iv = null;

    // Each listener captures target, so it is detached before its view reference is dropped;
    // otherwise a later click would still call into the unbound target.
    nameProveLlView.setOnClickListener(null);
    nameProveLlView = null;
    schooProveLlView.setOnClickListener(null);
    schooProveLlView = null;
    moreListView.setOnClickListener(null);
    moreListView = null;

    // Nulling target last is what makes a second unbind() fail the IllegalStateException check.
    this.target = null;
  }
}
