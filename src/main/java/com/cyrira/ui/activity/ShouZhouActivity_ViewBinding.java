/*
 * Connects ShouZhouActivity's four filter buttons and its DrawerLayout to their views after the
 * layout is inflated, and clears those references in unbind. The constructor looks up each button,
 * stores it on the target, keeps its own reference for detaching later, and sends its clicks to
 * the target's onViewClicked(View). unbind may run only once, and afterwards the target holds
 * nulls.
 */
package com.cyrira.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

// Generated code from Butter Knife. Do not modify!
public class ShouZhouActivity_ViewBinding<T extends ShouZhouActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been nulled.
   */
  private View btAllView;

  private View btIncomeView;

  private View btGetmoneyView;

  private View btSetmoneyView;

  public ShouZhouActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method if the layout has no
    // bt_all, so a missing id fails at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.bt_all, "field 'btAll' and method 'onViewClicked'");
    target.btAll = finder.castView(view, R.id.bt_all, "field 'btAll'", Button.class);
    btAllView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a double tap does not run onViewClicked twice. The clicked view is passed on so
    // the target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_income, "field 'btIncome' and method 'onViewClicked'");
    target.btIncome = finder.castView(view, R.id.bt_income, "field 'btIncome'", Button.class);
    btIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_getmoney, "field 'btGetmoney' and method 'onViewClicked'");
    target.btGetmoney = finder.castView(view, R.id.bt_getmoney, "field 'btGetmoney'", Button.class);
    btGetmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_setmoney, "field 'btSetmoney' and method 'onViewClicked'");
    target.btSetmoney = finder.castView(view, R.id.bt_setmoney, "field 'btSetmoney'", Button.class);
    btSetmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer has no click handler, so unbind only nulls it.
    target.dl = finder.findRequiredViewAsType(source, R.id.dl, "field 'dl'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so calling unbind a second time stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btAll = null;
    target.btIncome = null;
    target.btGetmoney = null;
    target.btSetmoney = null;
    target.dl = null;

    btAllView.setOnClickListener(null);
    btAllView = null;
    btIncomeView.setOnClickListener(null);
    btIncomeView = null;
    btGetmoneyView.setOnClickListener(null);
    btGetmoneyView = null;
    btSetmoneyView.setOnClickListener(null);
    btSetmoneyView = null;

    this.target = null;
  }
}
