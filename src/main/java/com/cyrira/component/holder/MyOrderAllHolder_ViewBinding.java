/*
 * Writes the eleven view fields of a MyOrderAllHolder from a source view and clears them in
 * unbind. The constructor looks each field up by resource id through the Finder. Once the fields
 * are set they stay until unbind, which nulls each one and then the target reference, so the
 * binding is spent after one release.
 */
package com.cyrira.component.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

public class MyOrderAllHolder_ViewBinding<T extends MyOrderAllHolder> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; the null check in unbind relies on it.
   */
  protected T target;

  public MyOrderAllHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and checked against the field's class. For example, if details_rl
    // were missing from the row layout, or were not a RelativeLayout, construction would throw an
    // exception that uses the quoted field text, and the later fields would stay unset.
    target.details_rl = finder.findRequiredViewAsType(source, R.id.details_rl, "field 'details_rl'", RelativeLayout.class);
    target.mission_hall_iv = finder.findRequiredViewAsType(source, R.id.mission_hall_iv, "field 'mission_hall_iv'", ImageView.class);
    target.mission_name_tv = finder.findRequiredViewAsType(source, R.id.mission_name_tv, "field 'mission_name_tv'", TextView.class);
    target.mission_content_tv = finder.findRequiredViewAsType(source, R.id.mission_content_tv, "field 'mission_content_tv'", TextView.class);
    target.mission_money_tv = finder.findRequiredViewAsType(source, R.id.mission_money_tv, "field 'mission_money_tv'", TextView.class);
    target.mission_sun_tv = finder.findRequiredViewAsType(source, R.id.mission_sun_tv, "field 'mission_sun_tv'", TextView.class);
    target.mission_no_confirm_tv = finder.findRequiredViewAsType(source, R.id.mission_no_confirm_tv, "field 'mission_no_confirm_tv'", TextView.class);
    target.mission_confirm_tv = finder.findRequiredViewAsType(source, R.id.mission_confirm_tv, "field 'mission_confirm_tv'", TextView.class);
    target.mission_delete_tv = finder.findRequiredViewAsType(source, R.id.mission_delete_tv, "field 'mission_delete_tv'", TextView.class);
    target.mission_close_tv = finder.findRequiredViewAsType(source, R.id.mission_close_tv, "field 'mission_close_tv'", TextView.class);
    target.mission_money_x = finder.findRequiredViewAsType(source, R.id.mission_money_x, "field 'mission_money_x'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.details_rl = null;
    target.mission_hall_iv = null;
    target.mission_name_tv = null;
    target.mission_content_tv = null;
    target.mission_money_tv = null;
    target.mission_sun_tv = null;
    target.mission_no_confirm_tv = null;
    target.mission_confirm_tv = null;
    target.mission_delete_tv = null;
    target.mission_close_tv = null;
    target.mission_money_x = null;

    // Clearing the reference after the fields releases the holder and makes the guard above catch
    // any repeated call.
    this.target = null;
  }
}
