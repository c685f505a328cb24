/*
 * Lets ButterKnife bind Merchant_StoreActivity by creating a Merchant_StoreActivity_ViewBinding
 * for the given target and source.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Merchant_StoreActivity_ViewBinder implements ViewBinder<Merchant_StoreActivity> {
  @Override
  public Unbinder bind(Finder finder, Merchant_StoreActivity target, Object source) {
    return new Merchant_StoreActivity_ViewBinding<>(target, finder, source);
  }
}
