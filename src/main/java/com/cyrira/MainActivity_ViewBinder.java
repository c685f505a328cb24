/*
 * Binds a MainActivity by creating a new MainActivity_ViewBinding from the target, finder and
 * source on every bind call, and returns it as the Unbinder.
 */
package com.cyrira;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
