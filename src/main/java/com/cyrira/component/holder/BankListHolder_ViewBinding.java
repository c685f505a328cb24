/*
 * Fills BankListHolder's seven fields from source by id in the constructor and nulls them,
 * together with its own target, in unbind. Adding a field to the holder needs a matching lookup
 * here and a matching clear below.
 */
package com.cyrira.component.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

public class BankListHolder_ViewBinding<T extends BankListHolder> implements Unbinder {
  protected T target;

  public BankListHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must exist in source with the given type; otherwise the finder throws an error
    // naming the quoted field, and fields assigned before the failure stay set.
    target.bank_imag = finder.findRequiredViewAsType(source, R.id.bank_imag, "field 'bank_imag'", ImageView.class);
    target.bank_name = finder.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.bank_no = finder.findRequiredViewAsType(source, R.id.bank_no, "field 'bank_no'", TextView.class);
    target.bank_name_sub = finder.findRequiredViewAsType(source, R.id.bank_name_sub, "field 'bank_name_sub'", TextView.class);
    // The type check expects a LinearLayout here, unlike the ImageView and TextViews around it.
    target.tixian_ll = finder.findRequiredViewAsType(source, R.id.tixian_ll, "field 'tixian_ll'", LinearLayout.class);
    target.shanchu_tv = finder.findRequiredViewAsType(source, R.id.shanchu_tv, "field 'shanchu_tv'", TextView.class);
    target.bianji_tv = finder.findRequiredViewAsType(source, R.id.bianji_tv, "field 'bianji_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bank_imag = null;
    target.bank_name = null;
    target.bank_no = null;
    target.bank_name_sub = null;
    target.tixian_ll = null;
    target.shanchu_tv = null;
    target.bianji_tv = null;

    this.target = null;
  }
}
