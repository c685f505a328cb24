/*
 * Binds TiXianActivity's withdrawal form (bank label, amount field, "take all" label, submit
 * button and the bank row) and detaches it in unbind. Three clickable views pass the clicked view
 * to onViewClicked(View). The bank_name row instead calls the no-argument onViewClicked, and only
 * its listener reference is kept, not a field. The amount field and tixian_tv are plain lookups
 * with no handler.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

// Generated code from Butter Knife. Do not modify!
public class TiXianActivity_ViewBinding<T extends TiXianActivity> implements Unbinder {
  protected T target;

  private View bankNameTvView;

  private View allGetTvView;

  private View btnSignView;

  private View bankNameView;

  public TiXianActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.bank_name_tv, "field 'bankNameTv' and method 'onViewClicked'");
    target.bankNameTv = finder.castView(view, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    bankNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up and cast in one step because no click method is attached.
    target.moneyEt = finder.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.all_get_tv, "field 'allGetTv' and method 'onViewClicked'");
    target.allGetTv = finder.castView(view, R.id.all_get_tv, "field 'allGetTv'", TextView.class);
    allGetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tixianTv = finder.findRequiredViewAsType(source, R.id.tixian_tv, "field 'tixianTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = finder.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because bank_name has no field on the target, so it
    // appears only in the listener-clearing part of unbind.
    view = finder.findRequiredView(source, R.id.bank_name, "method 'onViewClicked'");
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the parameterless overload, unlike the other three handlers here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a repeat call fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bankNameTv = null;
    target.moneyEt = null;
    target.allGetTv = null;
    target.tixianTv = null;
    target.btnSign = null;

    bankNameTvView.setOnClickListener(null);
    bankNameTvView = null;
    allGetTvView.setOnClickListener(null);
    allGetTvView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;

    this.target = null;
  }
}
