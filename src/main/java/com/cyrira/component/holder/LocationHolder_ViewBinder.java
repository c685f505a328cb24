/*
 * Lets ButterKnife bind a LocationHolder by creating a LocationHolder_ViewBinding, which looks up
 * the views and is returned as the Unbinder.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocationHolder_ViewBinder implements ViewBinder<LocationHolder> {
  @Override public Unbinder bind(Finder finder, LocationHolder target, Object source) {
    return new LocationHolder_ViewBinding<>(target, finder, source);
  }
}
