/*
 * Gives ButterKnife a LoginActivity_ViewBinding for the target activity, returned as its Unbinder.
 */
package com.cyrira.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<com.cyrira.ui.LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, com.cyrira.ui.LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
