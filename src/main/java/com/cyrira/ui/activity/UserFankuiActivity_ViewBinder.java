/*
 * Builds a UserFankuiActivity_ViewBinding for the target, which does the view lookups in its
 * constructor, and returns it as the Unbinder that later clears those bindings.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class UserFankuiActivity_ViewBinder implements ViewBinder<UserFankuiActivity> {
  @Override public Unbinder bind(Finder finder, UserFankuiActivity target, Object source) {
    return new UserFankuiActivity_ViewBinding<>(target, finder, source);
  }
}
