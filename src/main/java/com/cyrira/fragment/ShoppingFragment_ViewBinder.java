/*
 * Butter Knife binder entry point that creates a ShoppingFragment_ViewBinding to bind a
 * ShoppingFragment's views from a source.
 */
package com.cyrira.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingFragment_ViewBinder implements ViewBinder<ShoppingFragment> {
  @Override
  public Unbinder bind(Finder finder, ShoppingFragment target, Object source) {
    return new ShoppingFragment_ViewBinding<>(target, finder, source);
  }
}
