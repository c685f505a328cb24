/*
 * Creates the view binding for Task_Confirm_LssueDetailsActivity; each bind call builds a new
 * binding over the given source, and that binding does all the lookups.
 */
package com.cyrira.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Task_Confirm_LssueDetailsActivity_ViewBinder implements ViewBinder<Task_Confirm_LssueDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, Task_Confirm_LssueDetailsActivity target, Object source) {
    return new Task_Confirm_LssueDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
