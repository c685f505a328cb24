/*
 * Writes the ten public view fields of a BusinessHolder from a source view and later clears them.
 * The constructor looks each field up through the Finder by resource id. unbind sets every field
 * back to null and then drops its own target reference, so it can run only once per binding.
 */
package com.cyrira.component.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.RatingBar;

public class BusinessHolder_ViewBinding<T extends BusinessHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as spent.
   */
  protected T target;

  public BusinessHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: if the id is missing from source or its view is not the given
    // class, ButterKnife throws an exception that uses the quoted field text, so a layout change
    // surfaces on the first bind.
    target.business_iv = finder.findRequiredViewAsType(source, R.id.business_iv, "field 'business_iv'", ImageView.class);
    target.business_type_tv = finder.findRequiredViewAsType(source, R.id.business_type_tv, "field 'business_type_tv'", TextView.class);
    target.business_name_tv = finder.findRequiredViewAsType(source, R.id.business_name_tv, "field 'business_name_tv'", TextView.class);
    target.quality_rating_bar = finder.findRequiredViewAsType(source, R.id.quality_rating_bar, "field 'quality_rating_bar'", RatingBar.class);
    target.business_sold_tv = finder.findRequiredViewAsType(source, R.id.business_sold_tv, "field 'business_sold_tv'", TextView.class);
    target.commodity_Price_tv = finder.findRequiredViewAsType(source, R.id.commodity_Price_tv, "field 'commodity_Price_tv'", TextView.class);
    target.commodity_Sold_tv = finder.findRequiredViewAsType(source, R.id.commodity_Sold_tv, "field 'commodity_Sold_tv'", TextView.class);
    target.manjian_iv = finder.findRequiredViewAsType(source, R.id.manjian_iv, "field 'manjian_iv'", ImageView.class);
    target.youhui_iv = finder.findRequiredViewAsType(source, R.id.youhui_iv, "field 'youhui_iv'", ImageView.class);
    target.distance_tv = finder.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.business_iv = null;
    target.business_type_tv = null;
    target.business_name_tv = null;
    target.quality_rating_bar = null;
    target.business_sold_tv = null;
    target.commodity_Price_tv = null;
    target.commodity_Sold_tv = null;
    target.manjian_iv = null;
    target.youhui_iv = null;
    target.distance_tv = null;

    // Clearing the reference last lets the check above catch any later unbind call.
    this.target = null;
  }
}
