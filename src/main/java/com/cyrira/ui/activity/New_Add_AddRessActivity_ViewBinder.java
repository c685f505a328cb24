/*
 * Lets ButterKnife bind New_Add_AddRessActivity. bind creates a
 * New_Add_AddRessActivity_ViewBinding, which does the lookups at once and is returned as the
 * Unbinder.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class New_Add_AddRessActivity_ViewBinder implements ViewBinder<New_Add_AddRessActivity> {
  @Override
  public Unbinder bind(Finder finder, New_Add_AddRessActivity target, Object source) { return new New_Add_AddRessActivity_ViewBinding<>(target, finder, source); }
}
