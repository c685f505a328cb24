/*
 * Lets ButterKnife bind Lssue_TasksActivity by creating a Lssue_TasksActivity_ViewBinding for the
 * given target and source.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Lssue_TasksActivity_ViewBinder implements ViewBinder<Lssue_TasksActivity> {
  @Override
  public Unbinder bind(Finder finder, Lssue_TasksActivity target, Object source) {
    return new Lssue_TasksActivity_ViewBinding<>(target, finder, source);
  }
}
