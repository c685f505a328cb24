/*
 * Butter Knife binder for MyTaskActivity: bind wraps the target, finder and source in a new
 * MyTaskActivity_ViewBinding and returns it as the Unbinder.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTaskActivity_ViewBinder implements ViewBinder<MyTaskActivity> {
  @Override public Unbinder bind(Finder finder, MyTaskActivity target, Object source) {
    return new MyTaskActivity_ViewBinding<>(target, finder, source);
  }
}
