/*
 * Binds a Mission_HallActivity by creating its view binding; the returned Unbinder is what later
 * releases those views and click listeners.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Mission_HallActivity_ViewBinder implements ViewBinder<Mission_HallActivity> {
  @Override
  public Unbinder bind(Finder finder, Mission_HallActivity target, Object source) {
    return new Mission_HallActivity_ViewBinding<>(target, finder, source);
  }
}
