/*
 * Lets ButterKnife bind a My_Task_PostedHolder: bind creates a My_Task_PostedHolder_ViewBinding
 * from the finder, holder and source view and returns it as the Unbinder.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class My_Task_PostedHolder_ViewBinder implements ViewBinder<My_Task_PostedHolder> {
  @Override public Unbinder bind(Finder finder, My_Task_PostedHolder target, Object source) {
    return new My_Task_PostedHolder_ViewBinding<>(target, finder, source);
  }
}
