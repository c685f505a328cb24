/*
 * Gives ButterKnife a factory that builds a SchoolProveActivity_ViewBinding for the given activity
 * and view source.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolProveActivity_ViewBinder implements ViewBinder<SchoolProveActivity> {
  @Override
  public Unbinder bind(Finder finder, SchoolProveActivity target, Object source) {
    return new SchoolProveActivity_ViewBinding<>(target, finder, source);
  }
}
