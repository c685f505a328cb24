/*
 * Creates the view binding for Task_DetailsActivity; each bind call returns a new binding over the
 * given source.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Task_DetailsActivity_ViewBinder implements ViewBinder<Task_DetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, Task_DetailsActivity target, Object source) {
    return new Task_DetailsActivity_ViewBinding<>(target, finder, source);
  }
}
