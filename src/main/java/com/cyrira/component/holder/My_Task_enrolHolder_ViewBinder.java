/*
 * Entry point Butter Knife uses to bind a My_Task_enrolHolder; each call builds a fresh
 * My_Task_enrolHolder_ViewBinding and returns it as the Unbinder.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class My_Task_enrolHolder_ViewBinder implements ViewBinder<My_Task_enrolHolder> {
  @Override public Unbinder bind(Finder finder, My_Task_enrolHolder target, Object source) {
    return new My_Task_enrolHolder_ViewBinding<>(target, finder, source);
  }
}
