/*
 * Butter Knife binder for MyRightsRefundActivity: bind returns a new
 * MyRightsRefundActivity_ViewBinding, which fills the nine view fields and later clears them.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyRightsRefundActivity_ViewBinder implements ViewBinder<MyRightsRefundActivity> {
  @Override public Unbinder bind(Finder finder, MyRightsRefundActivity target, Object source) {
    return new MyRightsRefundActivity_ViewBinding<>(target, finder, source);
  }
}
