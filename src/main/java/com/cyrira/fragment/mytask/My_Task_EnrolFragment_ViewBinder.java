/*
 * Tells ButterKnife to bind a My_Task_EnrolFragment by creating its
 * My_Task_EnrolFragment_ViewBinding.
 */
package com.cyrira.fragment.mytask;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class My_Task_EnrolFragment_ViewBinder implements ViewBinder<My_Task_EnrolFragment> {
  @Override public Unbinder bind(Finder finder, My_Task_EnrolFragment target, Object source) {
    return new My_Task_EnrolFragment_ViewBinding<>(target, finder, source);
  }
}
