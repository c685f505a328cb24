/*
 * Lets ButterKnife bind Order_DetailsActivity. bind creates an Order_DetailsActivity_ViewBinding,
 * which does the lookups at once and is returned as the Unbinder.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Order_DetailsActivity_ViewBinder implements ViewBinder<Order_DetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, Order_DetailsActivity target, Object source) { return new Order_DetailsActivity_ViewBinding<>(target, finder, source); }
}
