/*
 * Hands binding of a PingjiaActivity to a new PingjiaActivity_ViewBinding, which performs the
 * lookups and click hookup.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PingjiaActivity_ViewBinder implements ViewBinder<PingjiaActivity> {
  @Override public Unbinder bind(Finder finder, PingjiaActivity target, Object source) {
    return new PingjiaActivity_ViewBinding<>(target, finder, source);
  }
}
