/*
 * Lets ButterKnife bind a ShouZhouActivity by building a ShouZhouActivity_ViewBinding, which it
 * returns as the Unbinder.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShouZhouActivity_ViewBinder implements ViewBinder<ShouZhouActivity> {
  @Override public Unbinder bind(Finder finder, ShouZhouActivity target, Object source) {
    return new ShouZhouActivity_ViewBinding<>(target, finder, source);
  }
}
