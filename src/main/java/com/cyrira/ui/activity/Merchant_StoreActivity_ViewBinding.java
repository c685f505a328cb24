/*
 * Connects a Merchant_StoreActivity to its layout views. The constructor looks up each view by id
 * through the Finder, casts it to the field's type and stores it on the target. It also hooks four
 * of the views to the activity's single click(View) handler. The binding keeps its own reference
 * to each clicked view so unbind can detach the listeners, then clears every target field and
 * finally its own target, which makes a second unbind call throw.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class Merchant_StoreActivity_ViewBinding<T extends Merchant_StoreActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null marks the binding as already
   * released, which unbind reports with an IllegalStateException.
   */
  protected T target;

  /**
   * Clicked views are held here, apart from the target's fields, so unbind can still reach them to
   * remove listeners after those fields are nulled; retren_iv has only this reference, since the
   * activity gets no field for it.
   */
  private View iv_follow_view;

  private View iv_settlement_view;

  private View iv_go_shopping_view;

  private View retren_iv_view;

  /**
   * Each findRequired call throws with an exception naming the field or method from its
   * description string when the id is missing from source, so every id below must exist in the
   * layout. The target parameter is final because the click listeners capture it directly.
   */
  public Merchant_StoreActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.lv_menu = finder.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", ListView.class);
    target.lv_home = finder.findRequiredViewAsType(source, R.id.lv_home, "field 'lv_home'", ListView.class);
    target.tv_titile = finder.findRequiredViewAsType(source, R.id.tv_titile, "field 'tv_titile'", TextView.class);
    target.tv_store_name = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_follow, "field 'iv_follow' and method 'click'");
    target.iv_follow = finder.castView(view, R.id.iv_follow, "field 'iv_follow'", ImageView.class);
    iv_follow_view = view;
    // Debounced so a rapid repeat tap is dropped; every clickable view here reports to the same
    // click method, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_total = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_total_money = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_settlement, "field 'iv_settlement' and method 'click'");
    // The id iv_settlement is cast to TextView, matching the field's type; castView throws if the
    // layout holds a different view class under that id.
    target.iv_settlement = finder.castView(view, R.id.iv_settlement, "field 'iv_settlement'", TextView.class);
    iv_settlement_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_go_shopping, "field 'iv_go_shopping' and method 'click'");
    target.iv_go_shopping = finder.castView(view, R.id.iv_go_shopping, "field 'iv_go_shopping'", ImageView.class);
    iv_go_shopping_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.shopping_carts_rl = finder.findRequiredViewAsType(source, R.id.shopping_carts_rl, "field 'shopping_carts_rl'", RelativeLayout.class);
    target.tv_store_address = finder.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tv_store_address'", TextView.class);
    target.merchant_store_image = finder.findRequiredViewAsType(source, R.id.merchant_store_image, "field 'merchant_store_image'", ImageView.class);
    target.bg_framely = finder.findRequiredViewAsType(source, R.id.bg_framely, "field 'bg_framely'", FrameLayout.class);
    target.youhui_jeishao = finder.findRequiredViewAsType(source, R.id.youhui_jeishao, "field 'youhui_jeishao'", TextView.class);
    target.manjian_desc = finder.findRequiredViewAsType(source, R.id.manjian_desc, "field 'manjian_desc'", TextView.class);
    // retren_iv is bound for its click only; no target field receives it.
    view = finder.findRequiredView(source, R.id.retren_iv, "method 'click'");
    retren_iv_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_menu = null;
    target.lv_home = null;
    target.tv_titile = null;
    target.tv_store_name = null;
    target.iv_follow = null;
    target.tv_total = null;
    target.tv_total_money = null;
    target.iv_settlement = null;
    target.iv_go_shopping = null;
    target.shopping_carts_rl = null;
    target.tv_store_address = null;
    target.merchant_store_image = null;
    target.bg_framely = null;
    target.youhui_jeishao = null;
    target.manjian_desc = null;

    // The listeners capture the activity itself, so removing them here is what stops these views
    // from keeping the activity reachable.
    iv_follow_view.setOnClickListener(null);
    iv_follow_view = null;
    iv_settlement_view.setOnClickListener(null);
    iv_settlement_view = null;
    iv_go_shopping_view.setOnClickListener(null);
    iv_go_shopping_view = null;
    retren_iv_view.setOnClickListener(null);
    retren_iv_view = null;

    this.target = null;
  }
}
