package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife's bind hook for AfterActivistHolder; it returns a new
 * AfterActivistHolder_ViewBinding, which does the lookups and later unbinding.
 */
public final class AfterActivistHolder_ViewBinder implements ViewBinder<AfterActivistHolder> {
  @Override
  public Unbinder bind(Finder finder, AfterActivistHolder target, Object source) {
    return new AfterActivistHolder_ViewBinding<>(target, finder, source);
  }
}
