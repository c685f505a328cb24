/*
 * Gives Butter Knife a factory for MyFragment's bindings, creating one MyFragment_ViewBinding per
 * target and view source.
 */
package com.cyrira.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override
  public Unbinder bind(Finder finder, MyFragment target, Object source) {
    return new MyFragment_ViewBinding<>(target, finder, source);
  }
}
