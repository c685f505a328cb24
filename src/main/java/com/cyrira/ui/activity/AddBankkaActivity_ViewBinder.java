/*
 * Gives ButterKnife an AddBankkaActivity_ViewBinding for the target activity, returned as its
 * Unbinder.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddBankkaActivity_ViewBinder implements ViewBinder<AddBankkaActivity> {
  @Override
  public Unbinder bind(Finder finder, AddBankkaActivity target, Object source) {
    return new AddBankkaActivity_ViewBinding<>(target, finder, source);
  }
}
