/*
 * Binds a comment row holder's avatar image and two text views by resource id when constructed,
 * and clears those fields again in unbind.
 */
package com.cyrira.component.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

// Generated code from Butter Knife. Do not modify!
public class CommentHolder_ViewBinding<T extends CommentHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails if a view is missing or has another type, so the layout must
   * contain all three ids.
   */
  public CommentHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv_avatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_comment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_comment = null;

    // Dropping the reference marks the binding as cleared and no longer holds on to the holder.
    this.target = null;
  }
}
