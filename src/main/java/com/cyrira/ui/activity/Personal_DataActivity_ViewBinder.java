/*
 * Hands binding of a Personal_DataActivity to a new Personal_DataActivity_ViewBinding, whose
 * constructor performs every view lookup and click hookup.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Personal_DataActivity_ViewBinder implements ViewBinder<Personal_DataActivity> {
  @Override public Unbinder bind(Finder finder, Personal_DataActivity target, Object source) {
    return new Personal_DataActivity_ViewBinding<>(target, finder, source);
  }
}
