/*
 * Lets ButterKnife bind a Mission_HallHolder: bind creates a Mission_HallHolder_ViewBinding from
 * the finder, holder and source view and returns it as the Unbinder.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Mission_HallHolder_ViewBinder implements ViewBinder<Mission_HallHolder> {
  @Override public Unbinder bind(Finder finder, Mission_HallHolder target, Object source) {
    return new Mission_HallHolder_ViewBinding<>(target, finder, source);
  }
}
