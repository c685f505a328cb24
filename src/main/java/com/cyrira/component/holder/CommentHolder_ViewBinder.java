/*
 * Lets ButterKnife bind a CommentHolder: bind passes the finder, holder and source view to a new
 * CommentHolder_ViewBinding and returns it as the Unbinder.
 */
package com.cyrira.component.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentHolder_ViewBinder implements ViewBinder<CommentHolder> {
  @Override public Unbinder bind(Finder finder, CommentHolder target, Object source) {
    return new CommentHolder_ViewBinding<>(target, finder, source);
  }
}
