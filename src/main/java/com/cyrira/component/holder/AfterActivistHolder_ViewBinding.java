/*
 * Looks up AfterActivistHolder's eight views from source in the constructor and, in unbind, sets
 * the same eight fields and its own target to null. Any field added to the holder must be handled
 * in both places, or it will be left unset or never cleared.
 */
package com.cyrira.component.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

public class AfterActivistHolder_ViewBinding<T extends AfterActivistHolder> implements Unbinder {
  protected T target;

  public AfterActivistHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup passes the expected class and a field description; a missing id or a view of the
    // wrong type throws an error that names that field.
    target.activst_iv = finder.findRequiredViewAsType(source, R.id.activst_iv, "field 'activst_iv'", ImageView.class);
    target.mission_name_tv = finder.findRequiredViewAsType(source, R.id.mission_name_tv, "field 'mission_name_tv'", TextView.class);
    target.mission_double_tv = finder.findRequiredViewAsType(source, R.id.mission_double_tv, "field 'mission_double_tv'", TextView.class);
    target.mission_money_text = finder.findRequiredViewAsType(source, R.id.mission_money_text, "field 'mission_money_text'", TextView.class);
    target.mission_x_text = finder.findRequiredViewAsType(source, R.id.mission_x_text, "field 'mission_x_text'", TextView.class);
    // The lookups run in order, so if this one fails, the five fields above are already assigned
    // on the holder and stay so.
    target.mission_no_yer_text = finder.findRequiredViewAsType(source, R.id.mission_no_yer_text, "field 'mission_no_yer_text'", TextView.class);
    target.mission_shangping_text = finder.findRequiredViewAsType(source, R.id.mission_shangping_text, "field 'mission_shangping_text'", TextView.class);
    target.mission_details_text = finder.findRequiredViewAsType(source, R.id.mission_details_text, "field 'mission_details_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: after the first call target is null, so the next call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activst_iv = null;
    target.mission_name_tv = null;
    target.mission_double_tv = null;
    target.mission_money_text = null;
    target.mission_x_text = null;
    target.mission_no_yer_text = null;
    target.mission_shangping_text = null;
    target.mission_details_text = null;

    // Dropping the reference releases the holder from this binding, and it is what makes the check
    // above fail on a repeated call.
    this.target = null;
  }
}
