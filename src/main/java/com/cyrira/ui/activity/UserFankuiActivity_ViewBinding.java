/*
 * Fills the activity's title, content and count fields from the layout when constructed, and
 * clears them again in unbind(); each lookup requires the view to exist with the stated type.
 */
package com.cyrira.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

// Generated code from Butter Knife. Do not modify!
public class UserFankuiActivity_ViewBinding<T extends UserFankuiActivity> implements Unbinder {
  protected T target;

  public UserFankuiActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.titleEt = finder.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    target.contentEt = finder.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.countTv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind() throws instead of passing silently, because target is nulled at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleEt = null;
    target.contentEt = null;
    target.countTv = null;

    this.target = null;
  }
}
