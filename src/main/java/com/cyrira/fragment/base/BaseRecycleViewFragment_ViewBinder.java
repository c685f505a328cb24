/*
 * Tells ButterKnife to bind a BaseRecycleViewFragment by creating its
 * BaseRecycleViewFragment_ViewBinding.
 */
package com.cyrira.fragment.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseRecycleViewFragment_ViewBinder implements ViewBinder<BaseRecycleViewFragment> {
  @Override public Unbinder bind(Finder finder, BaseRecycleViewFragment target, Object source) {
    return new BaseRecycleViewFragment_ViewBinding<>(target, finder, source);
  }
}
