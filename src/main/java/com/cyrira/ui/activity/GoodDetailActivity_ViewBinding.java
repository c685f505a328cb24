/*
 * Connects the views of a GoodDetailActivity layout to the activity's fields and sends clicks on
 * four of them to the activity's single click(View) handler. The constructor looks up each
 * required view by id through the Finder and casts it to the field's type. Each clickable view
 * gets a debouncing listener and is also kept in a private field so that unbind can detach it
 * later. unbind clears the activity fields, then the listeners, then the target, and it works only
 * once.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.MyNestedScrollView;

public class GoodDetailActivity_ViewBinding<T extends GoodDetailActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; a later unbind reads that null as "already cleared".
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View ivSettlementView;

  private View tvAddShoppingView;

  private View ivGoShoppingView;

  private View retrenIvView;

  public GoodDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and handler; ButterKnife puts it in the error it
    // raises when this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_settlement, "field 'iv_settlement' and method 'click'");
    target.iv_settlement = finder.castView(view, R.id.iv_settlement, "field 'iv_settlement'", TextView.class);
    ivSettlementView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled. The view is passed on so the one click method can tell the four views
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step, and no View reference is
    // kept for them.
    target.shopping_carts_rl = finder.findRequiredViewAsType(source, R.id.shopping_carts_rl, "field 'shopping_carts_rl'", RelativeLayout.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_inventory = finder.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tv_inventory'", TextView.class);
    target.tv_count = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_rmb = finder.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
    target.bg_framely = finder.findRequiredViewAsType(source, R.id.bg_framely, "field 'bg_framely'", ImageView.class);
    target.tv_total = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_add_shopping, "field 'tv_add_shopping' and method 'click'");
    target.tv_add_shopping = finder.castView(view, R.id.tv_add_shopping, "field 'tv_add_shopping'", TextView.class);
    tvAddShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_total_money = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_go_shopping, "field 'iv_go_shopping' and method 'click'");
    target.iv_go_shopping = finder.castView(view, R.id.iv_go_shopping, "field 'iv_go_shopping'", ImageView.class);
    ivGoShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.myNestedScrollView = finder.findRequiredViewAsType(source, R.id.myNestedScrollView, "field 'myNestedScrollView'", MyNestedScrollView.class);
    // retren_iv has a click handler but no field, so only its View is stored.
    view = finder.findRequiredView(source, R.id.retren_iv, "method 'click'");
    retrenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is used so the null check and every clear act on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_settlement = null;
    target.shopping_carts_rl = null;
    target.tv_title = null;
    target.tv_inventory = null;
    target.tv_count = null;
    target.tv_desc = null;
    target.tv_rmb = null;
    target.bg_framely = null;
    target.tv_total = null;
    target.tv_add_shopping = null;
    target.tv_total_money = null;
    target.iv_go_shopping = null;
    target.myNestedScrollView = null;

    // Each anonymous listener holds the final target, so detaching it drops that reference from
    // the view.
    ivSettlementView.setOnClickListener(null);
    ivSettlementView = null;
    tvAddShoppingView.setOnClickListener(null);
    tvAddShoppingView = null;
    ivGoShoppingView.setOnClickListener(null);
    ivGoShoppingView = null;
    retrenIvView.setOnClickListener(null);
    retrenIvView = null;

    this.target = null;
  }
}
