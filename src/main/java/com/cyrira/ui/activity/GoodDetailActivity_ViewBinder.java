/*
 * Supplies the binder that builds a GoodDetailActivity_ViewBinding for the target and source, and
 * returns it as the Unbinder.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodDetailActivity_ViewBinder implements ViewBinder<GoodDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodDetailActivity target, Object source) {
    return new GoodDetailActivity_ViewBinding<>(target, finder, source);
  }
}
