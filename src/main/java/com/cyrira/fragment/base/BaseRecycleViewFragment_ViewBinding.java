/*
 * Looks up a BaseRecycleViewFragment's RecyclerView and SwipeRefreshLayout by resource id when
 * constructed and stores them in the target's fields. unbind() sets both back to null. The
 * required lookups fail at bind time if a view is missing or has another type, and a second
 * unbind() throws.
 */
package com.cyrira.fragment.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

// Generated code from Butter Knife. Do not modify!
public class BaseRecycleViewFragment_ViewBinding<T extends BaseRecycleViewFragment> implements Unbinder {
  protected T target;

  public BaseRecycleViewFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
