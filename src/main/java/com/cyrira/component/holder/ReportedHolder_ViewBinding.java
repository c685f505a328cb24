/*
 * Binds the five view fields of a ReportedHolder. The constructor resolves them from source by id
 * and stores them on the target, and unbind nulls them again before releasing the target. After
 * that the binding cannot be reused.
 */
package com.cyrira.component.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.view.CircleImageView;

public class ReportedHolder_ViewBinding<T extends ReportedHolder> implements Unbinder {
  protected T target;

  public ReportedHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // user_iv is looked up as a CircleImageView and the other four as TextView. A missing id or a
    // mismatched class stops the binding with an error that quotes the field name.
    target.user_iv = finder.findRequiredViewAsType(source, R.id.user_iv, "field 'user_iv'", CircleImageView.class);
    target.reported_username_tv = finder.findRequiredViewAsType(source, R.id.reported_username_tv, "field 'reported_username_tv'", TextView.class);
    target.baoming_time_tv = finder.findRequiredViewAsType(source, R.id.baoming_time_tv, "field 'baoming_time_tv'", TextView.class);
    target.tv_comment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.pinglun_tv = finder.findRequiredViewAsType(source, R.id.pinglun_tv, "field 'pinglun_tv'", TextView.class);
  }

  /**
   * Throws on a second call, since this.target is already null.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.user_iv = null;
    target.reported_username_tv = null;
    target.baoming_time_tv = null;
    target.tv_comment = null;
    target.pinglun_tv = null;

    this.target = null;
  }
}
