package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife's bind hook for AttentionHolder; it returns a new AttentionHolder_ViewBinding, which
 * does the twelve lookups and acts as the Unbinder.
 */
public final class AttentionHolder_ViewBinder implements ViewBinder<AttentionHolder> {
  @Override
  public Unbinder bind(Finder finder, AttentionHolder target, Object source) {
    return new AttentionHolder_ViewBinding<>(target, finder, source);
  }
}
