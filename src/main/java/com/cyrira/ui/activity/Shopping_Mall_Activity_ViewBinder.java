/*
 * Lets ButterKnife bind a Shopping_Mall_Activity by creating a Shopping_Mall_Activity_ViewBinding,
 * which it returns as the Unbinder.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Shopping_Mall_Activity_ViewBinder implements ViewBinder<Shopping_Mall_Activity> {
  @Override public Unbinder bind(Finder finder, Shopping_Mall_Activity target, Object source) {
    return new Shopping_Mall_Activity_ViewBinding<>(target, finder, source);
  }
}
