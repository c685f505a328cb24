/*
 * Butter Knife view binder for NameProveActivity. bind builds a NameProveActivity_ViewBinding for
 * the target and source and returns it as the Unbinder.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NameProveActivity_ViewBinder implements ViewBinder<NameProveActivity> {
  @Override
  public Unbinder bind(Finder finder, NameProveActivity target, Object source) {
    return new NameProveActivity_ViewBinding<>(target, finder, source);
  }
}
