/*
 * Hands Butter Knife a new Forgot_PasswordActivity_ViewBinding for the given activity and source.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Forgot_PasswordActivity_ViewBinder implements ViewBinder<Forgot_PasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, Forgot_PasswordActivity target, Object source) {
    return new Forgot_PasswordActivity_ViewBinding<>(target, finder, source);
  }
}
