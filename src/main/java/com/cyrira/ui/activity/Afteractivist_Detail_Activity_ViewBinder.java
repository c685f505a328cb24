/*
 * Factory that creates the view binding for Afteractivist_Detail_Activity, passing the finder,
 * target and view source through unchanged.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Afteractivist_Detail_Activity_ViewBinder implements ViewBinder<Afteractivist_Detail_Activity> {
  @Override
  public Unbinder bind(Finder finder, Afteractivist_Detail_Activity target, Object source) {
    return new Afteractivist_Detail_Activity_ViewBinding<>(target, finder, source);
  }
}
