/*
 * Binds LocationActivity's serch_et field by id on construction and clears it in unbind(). A
 * missing or differently typed view fails at bind time, and a second unbind() throws.
 */
package com.cyrira.ui.activity;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

// Generated code from Butter Knife. Do not modify!
public class LocationActivity_ViewBinding<T extends LocationActivity> implements Unbinder {
  protected T target;

  public LocationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.serch_et = finder.findRequiredViewAsType(source, R.id.serch_et, "field 'serch_et'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.serch_et = null;

    this.target = null;
  }
}
