/*
 * Lets ButterKnife bind a MyOrderAllHolder: bind creates a MyOrderAllHolder_ViewBinding from the
 * finder, holder and source view and returns it as the Unbinder.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderAllHolder_ViewBinder implements ViewBinder<MyOrderAllHolder> {
  @Override public Unbinder bind(Finder finder, MyOrderAllHolder target, Object source) {
    return new MyOrderAllHolder_ViewBinding<>(target, finder, source);
  }
}
