/*
 * Creates a WeiquangActivity_ViewBinding for the target; its constructor does all lookups and
 * listener wiring, and the returned Unbinder undoes them.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WeiquangActivity_ViewBinder implements ViewBinder<WeiquangActivity> {
  @Override public Unbinder bind(Finder finder, WeiquangActivity target, Object source) {
    return new WeiquangActivity_ViewBinding<>(target, finder, source);
  }
}
