package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife's bind hook for BankListHolder; it returns a new BankListHolder_ViewBinding, which
 * performs the lookups and later unbinding.
 */
public final class BankListHolder_ViewBinder implements ViewBinder<BankListHolder> {
  @Override
  public Unbinder bind(Finder finder, BankListHolder target, Object source) {
    return new BankListHolder_ViewBinding<>(target, finder, source);
  }
}
