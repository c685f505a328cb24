/*
 * Entry point ButterKnife calls for AccountHolder: it passes the finder, holder and source view to
 * a new AccountHolder_ViewBinding, which does the lookups.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountHolder_ViewBinder implements ViewBinder<AccountHolder> {
  @Override
  public Unbinder bind(Finder finder, AccountHolder target, Object source) {
    return new AccountHolder_ViewBinding<>(target, finder, source);
  }
}
