/*
 * Connects Order_DetailsActivity to its layout. The constructor finds nine required views, stores
 * them in the activity's fields, and gives delete_tv and pingjia_tv a debouncing listener that
 * calls onViewClicked. The plain views of those two buttons are kept here, so unbind can clear
 * their listeners after nulling every field and dropping the target. A missing id fails during
 * construction, and a second unbind throws IllegalStateException.
 */
package com.cyrira.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class Order_DetailsActivity_ViewBinding<T extends Order_DetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.deleteTv so its listener can still be removed once unbind has nulled
   * the activity field.
   */
  private View deleteTvView;

  private View pingjiaTvView;

  public Order_DetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mission_hall_list = finder.findRequiredViewAsType(source, R.id.mission_hall_list, "field 'mission_hall_list'", RecyclerView.class);
    target.detaileNameTv = finder.findRequiredViewAsType(source, R.id.detaile_name_tv, "field 'detaileNameTv'", TextView.class);
    target.mobileTv = finder.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    target.addressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.shangpinnumTv = finder.findRequiredViewAsType(source, R.id.shangpinnum_tv, "field 'shangpinnumTv'", TextView.class);
    target.priceMoneyTv = finder.findRequiredViewAsType(source, R.id.price_money_tv, "field 'priceMoneyTv'", TextView.class);
    target.selectTv = finder.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
    // findRequiredView returns a plain View for the listener, and castView then checks its type
    // for the field. The message names both field and method, so a failed lookup says what needed
    // it.
    view = finder.findRequiredView(source, R.id.delete_tv, "field 'deleteTv' and method 'onViewClicked'");
    target.deleteTv = finder.castView(view, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // target is final so the listener can reach it; onViewClicked switches on the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pingjia_tv, "field 'pingjiaTv' and method 'onViewClicked'");
    target.pingjiaTv = finder.castView(view, R.id.pingjia_tv, "field 'pingjiaTv'", TextView.class);
    pingjiaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mission_hall_list = null;
    target.detaileNameTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.shangpinnumTv = null;
    target.priceMoneyTv = null;
    target.selectTv = null;
    target.deleteTv = null;
    target.pingjiaTv = null;

    // Removing the listeners stops the two views from holding the activity through them after
    // unbind.
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    pingjiaTvView.setOnClickListener(null);
    pingjiaTvView = null;

    this.target = null;
  }
}
