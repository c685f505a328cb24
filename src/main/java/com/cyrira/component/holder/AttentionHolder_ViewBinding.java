/*
 * Binds AttentionHolder's twelve views from source by id and later clears them. The constructor
 * and unbind list the same fields, and unbind also drops target so that it can run only once.
 */
package com.cyrira.component.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.RatingBar;

public class AttentionHolder_ViewBinding<T extends AttentionHolder> implements Unbinder {
  protected T target;

  public AttentionHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each call checks the found view against the given class, such as RelativeLayout here,
    // ImageView or TextView below. A mismatch or a missing id throws an error that names the
    // quoted field.
    target.delete_rl = finder.findRequiredViewAsType(source, R.id.delete_rl, "field 'delete_rl'", RelativeLayout.class);
    target.business_iv = finder.findRequiredViewAsType(source, R.id.business_iv, "field 'business_iv'", ImageView.class);
    target.business_type_tv = finder.findRequiredViewAsType(source, R.id.business_type_tv, "field 'business_type_tv'", TextView.class);
    target.business_name_tv = finder.findRequiredViewAsType(source, R.id.business_name_tv, "field 'business_name_tv'", TextView.class);
    // The class passed here is the com.cyrira.utils RatingBar from the imports, so a platform
    // RatingBar in the layout under this id would fail the type check.
    target.quality_rating_bar = finder.findRequiredViewAsType(source, R.id.quality_rating_bar, "field 'quality_rating_bar'", RatingBar.class);
    target.business_sold_tv = finder.findRequiredViewAsType(source, R.id.business_sold_tv, "field 'business_sold_tv'", TextView.class);
    target.commodity_Price_tv = finder.findRequiredViewAsType(source, R.id.commodity_Price_tv, "field 'commodity_Price_tv'", TextView.class);
    target.commodity_Sold_tv = finder.findRequiredViewAsType(source, R.id.commodity_Sold_tv, "field 'commodity_Sold_tv'", TextView.class);
    target.manjian_iv = finder.findRequiredViewAsType(source, R.id.manjian_iv, "field 'manjian_iv'", ImageView.class);
    target.youhui_iv = finder.findRequiredViewAsType(source, R.id.youhui_iv, "field 'youhui_iv'", ImageView.class);
    target.distance_tv = finder.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
    // If any lookup above throws, the holder keeps the fields already assigned and this binding is
    // never returned.
    target.Delete_tv = finder.findRequiredViewAsType(source, R.id.Delete_tv, "field 'Delete_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, so any later call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.delete_rl = null;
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
    target.Delete_tv = null;

    // Cleared last, after the holder's fields, so that a repeated unbind is caught by the null
    // check above.
    this.target = null;
  }
}
