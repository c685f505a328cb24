/*
 * Butter Knife binder for ShouZhiHolder; each bind call creates a ShouZhiHolder_ViewBinding that
 * looks the views up and serves as the Unbinder.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShouZhiHolder_ViewBinder implements ViewBinder<ShouZhiHolder> {
  @Override public Unbinder bind(Finder finder, ShouZhiHolder target, Object source) {
    return new ShouZhiHolder_ViewBinding<>(target, finder, source);
  }
}
