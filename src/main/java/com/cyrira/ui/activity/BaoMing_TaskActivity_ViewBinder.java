/*
 * Factory that creates the view binding for BaoMing_TaskActivity, passing the finder, target and
 * view source through unchanged.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaoMing_TaskActivity_ViewBinder implements ViewBinder<BaoMing_TaskActivity> {
  @Override
  public Unbinder bind(Finder finder, BaoMing_TaskActivity target, Object source) {
    return new BaoMing_TaskActivity_ViewBinding<>(target, finder, source);
  }
}
