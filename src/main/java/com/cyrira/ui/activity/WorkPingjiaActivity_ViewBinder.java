/*
 * Creates a WorkPingjiaActivity_ViewBinding for the target; its constructor binds the views and
 * the click handler, and the returned Unbinder undoes them.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WorkPingjiaActivity_ViewBinder implements ViewBinder<WorkPingjiaActivity> {
  @Override public Unbinder bind(Finder finder, WorkPingjiaActivity target, Object source) {
    return new WorkPingjiaActivity_ViewBinding<>(target, finder, source);
  }
}
