/*
 * Butter Knife binder for ReportedHolder; every call creates a ReportedHolder_ViewBinding that
 * performs the lookups and acts as the Unbinder.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportedHolder_ViewBinder implements ViewBinder<ReportedHolder> {
  @Override public Unbinder bind(Finder finder, ReportedHolder target, Object source) {
    return new ReportedHolder_ViewBinding<>(target, finder, source);
  }
}
