/*
 * Builds a Life_Service_Activity_ViewBinding for the given activity and source and returns it as
 * the Unbinder that later clears those bindings.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Life_Service_Activity_ViewBinder implements ViewBinder<Life_Service_Activity> {
  @Override
  public Unbinder bind(Finder finder, Life_Service_Activity target, Object source) {
    return new Life_Service_Activity_ViewBinding<>(target, finder, source);
  }
}
