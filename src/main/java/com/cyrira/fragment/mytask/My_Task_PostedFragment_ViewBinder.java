/*
 * Creates a My_Task_PostedFragment_ViewBinding for a fragment, returning the Unbinder that later
 * releases its bound views.
 */
package com.cyrira.fragment.mytask;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class My_Task_PostedFragment_ViewBinder implements ViewBinder<My_Task_PostedFragment> {
  @Override
  public Unbinder bind(Finder finder, My_Task_PostedFragment target, Object source) {
    return new My_Task_PostedFragment_ViewBinding<>(target, finder, source);
  }
}
