/*
 * Creates the ZhifuPwdActivity_ViewBinding that binds the activity's views and returns it as the
 * Unbinder used to undo them.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ZhifuPwdActivity_ViewBinder implements ViewBinder<ZhifuPwdActivity> {
  @Override public Unbinder bind(Finder finder, ZhifuPwdActivity target, Object source) {
    return new ZhifuPwdActivity_ViewBinding<>(target, finder, source);
  }
}
