/*
 * Gives ButterKnife an AboutOurActivity_ViewBinding for the target activity, returned as its
 * Unbinder.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutOurActivity_ViewBinder implements ViewBinder<AboutOurActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutOurActivity target, Object source) {
    return new AboutOurActivity_ViewBinding<>(target, finder, source);
  }
}
