/*
 * Fills the ten public view fields of a Mission_HallHolder from a source view and nulls them again
 * in unbind. The constructor does one required lookup per field through the Finder. unbind clears
 * the fields and then the target reference, so a binding can be released only once.
 */
package com.cyrira.component.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.view.CircleImageView;

public class Mission_HallHolder_ViewBinding<T extends Mission_HallHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as its only record of state.
   */
  protected T target;

  public Mission_HallHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The class passed to each call must match the layout's view, or the lookup throws.
    // mission_hall_iv is checked as CircleImageView, and mission_username_iv and
    // mission_hall_time_iv are checked as TextView despite their names.
    target.mission_hall_iv = finder.findRequiredViewAsType(source, R.id.mission_hall_iv, "field 'mission_hall_iv'", CircleImageView.class);
    target.mission_username_iv = finder.findRequiredViewAsType(source, R.id.mission_username_iv, "field 'mission_username_iv'", TextView.class);
    target.mission_name_tv = finder.findRequiredViewAsType(source, R.id.mission_name_tv, "field 'mission_name_tv'", TextView.class);
    target.shengyu_tv = finder.findRequiredViewAsType(source, R.id.shengyu_tv, "field 'shengyu_tv'", TextView.class);
    target.mission_hall_time_iv = finder.findRequiredViewAsType(source, R.id.mission_hall_time_iv, "field 'mission_hall_time_iv'", TextView.class);
    target.city_fabu_tv = finder.findRequiredViewAsType(source, R.id.city_fabu_tv, "field 'city_fabu_tv'", TextView.class);
    target.rijie_iv = finder.findRequiredViewAsType(source, R.id.rijie_iv, "field 'rijie_iv'", ImageView.class);
    target.baofan_iv = finder.findRequiredViewAsType(source, R.id.baofan_iv, "field 'baofan_iv'", ImageView.class);
    target.xiaonei_iv = finder.findRequiredViewAsType(source, R.id.xiaonei_iv, "field 'xiaonei_iv'", ImageView.class);
    target.price_tv = finder.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws on any call after the first, since target was cleared then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mission_hall_iv = null;
    target.mission_username_iv = null;
    target.mission_name_tv = null;
    target.shengyu_tv = null;
    target.mission_hall_time_iv = null;
    target.city_fabu_tv = null;
    target.rijie_iv = null;
    target.baofan_iv = null;
    target.xiaonei_iv = null;
    target.price_tv = null;

    // Clearing the reference last lets the guard above catch a repeated unbind.
    this.target = null;
  }
}
