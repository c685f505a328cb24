/*
 * Butter Knife binding for the attention screen. The constructor finds swipe_recycler_view in the
 * source and stores it, cast to SwipeMenuRecyclerView, in the activity's field. unbind clears that
 * field and the target, and throws if called a second time.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class My_AttentionActivity_ViewBinding<T extends My_AttentionActivity> implements Unbinder {
  protected T target;

  public My_AttentionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipeRecyclerView = finder.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipeRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRecyclerView = null;

    this.target = null;
  }
}
