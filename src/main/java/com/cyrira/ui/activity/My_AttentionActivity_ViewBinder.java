/*
 * Butter Knife binder for My_AttentionActivity: bind creates a My_AttentionActivity_ViewBinding
 * for the target, finder and source and returns it as the Unbinder.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class My_AttentionActivity_ViewBinder implements ViewBinder<My_AttentionActivity> {
  @Override public Unbinder bind(Finder finder, My_AttentionActivity target, Object source) {
    return new My_AttentionActivity_ViewBinding<>(target, finder, source);
  }
}
