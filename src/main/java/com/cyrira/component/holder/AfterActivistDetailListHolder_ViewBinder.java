/*
 * ButterKnife's bind hook for AfterActivistDetailListHolder; it returns a new
 * AfterActivistDetailListHolder_ViewBinding, which performs the lookups and serves as the
 * Unbinder.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AfterActivistDetailListHolder_ViewBinder implements ViewBinder<AfterActivistDetailListHolder> {
  @Override
  public Unbinder bind(Finder finder, AfterActivistDetailListHolder target, Object source) {
    return new AfterActivistDetailListHolder_ViewBinding<>(target, finder, source);
  }
}
