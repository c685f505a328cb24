/*
 * Looks up the two views of New_Add_AddRessActivity in the source and stores them in its fields.
 * unbind sets both fields to null and drops the target. Both lookups are required, so a missing id
 * throws during construction, and calling unbind a second time throws IllegalStateException.
 */
package com.cyrira.ui.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

public class New_Add_AddRessActivity_ViewBinding<T extends New_Add_AddRessActivity> implements Unbinder {
  protected T target;

  public New_Add_AddRessActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.chack_city_ry = finder.findRequiredViewAsType(source, R.id.chack_city_ry, "field 'chack_city_ry'", RelativeLayout.class);
    target.city_name_tv = finder.findRequiredViewAsType(source, R.id.city_name_iv, "field 'city_name_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chack_city_ry = null;
    target.city_name_tv = null;

    this.target = null;
  }
}
