/*
 * Butter Knife binder for OrderDetailsHolder; it hands each bind request to a new
 * OrderDetailsHolder_ViewBinding and returns that for unbinding.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailsHolder_ViewBinder implements ViewBinder<OrderDetailsHolder> {
  @Override public Unbinder bind(Finder finder, OrderDetailsHolder target, Object source) {
    return new OrderDetailsHolder_ViewBinding<>(target, finder, source);
  }
}
