/*
 * Butter Knife view binder for the order screen. bind creates a My_OrderActivity_ViewBinding,
 * which does the lookups, and returns it as the Unbinder.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class My_OrderActivity_ViewBinder implements ViewBinder<My_OrderActivity> {
  @Override
  public Unbinder bind(Finder finder, My_OrderActivity target, Object source) {
    return new My_OrderActivity_ViewBinding<>(target, finder, source);
  }
}
