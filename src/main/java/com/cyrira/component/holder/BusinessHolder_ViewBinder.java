/*
 * Lets ButterKnife bind a BusinessHolder: bind creates a BusinessHolder_ViewBinding, which looks
 * up the views and serves as the Unbinder.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusinessHolder_ViewBinder implements ViewBinder<BusinessHolder> {
  @Override public Unbinder bind(Finder finder, BusinessHolder target, Object source) {
    return new BusinessHolder_ViewBinding<>(target, finder, source);
  }
}
