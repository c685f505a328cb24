/*
 * Binds the four form fields of AddBankkaActivity and sends taps on bank_et to onViewClicked.
 * unbind() clears the fields and that single listener, then nulls the target, so calling it twice
 * throws IllegalStateException.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class AddBankkaActivity_ViewBinding<T extends AddBankkaActivity> implements Unbinder {
  protected T target;

  /**
   * The bank_et view, kept only so unbind() can remove its click listener.
   */
  private View view2131624118;

  public AddBankkaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.chikarenEt = finder.findRequiredViewAsType(source, R.id.chikaren_et, "field 'chikarenEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.bank_et, "field 'bankTv' and method 'onViewClicked'");
    // bank_et is cast to TextView to match the bankTv field's type.
    target.bankTv = finder.castView(view, R.id.bank_et, "field 'bankTv'", TextView.class);
    view2131624118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.zhihangEt = finder.findRequiredViewAsType(source, R.id.zhihang_et, "field 'zhihangEt'", EditText.class);
    target.cardNumberEt = finder.findRequiredViewAsType(source, R.id.card_number_et, "field 'cardNumberEt'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chikarenEt = null;
    target.bankTv = null;
    target.zhihangEt = null;
    target.cardNumberEt = null;

    // Removing the listener drops its captured reference to the activity.
    view2131624118.setOnClickListener(null);
    view2131624118 = null;

    this.target = null;
  }
}
