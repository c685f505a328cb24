/*
 * Fills ShoppingFragment's bound view fields by looking up each id in the given source, and sets
 * them back to null when unbound. Each lookup goes through findRequiredViewAsType, which fails at
 * bind time when a view is missing or of the wrong type, rather than leaving a field null. The
 * instance keeps its target only until unbind; unbind nulls every view field so the fragment holds
 * no views afterward. A second unbind call on the same instance throws IllegalStateException
 * because the target was already cleared.
 */
package com.cyrira.fragment;

import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;

public class ShoppingFragment_ViewBinding<T extends ShoppingFragment> implements Unbinder {
  protected T target;

  public ShoppingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.expandableListView = finder.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.ivSelectAll = finder.findRequiredViewAsType(source, R.id.ivSelectAll, "field 'ivSelectAll'", ImageView.class);
    target.btnSettle = finder.findRequiredViewAsType(source, R.id.btnSettle, "field 'btnSettle'", TextView.class);
    target.tvCountMoney = finder.findRequiredViewAsType(source, R.id.tvCountMoney, "field 'tvCountMoney'", TextView.class);
    target.rlShoppingCartEmpty = finder.findRequiredViewAsType(source, R.id.rlShoppingCartEmpty, "field 'rlShoppingCartEmpty'", RelativeLayout.class);
    target.rlBottomBar = finder.findRequiredViewAsType(source, R.id.rlBottomBar, "field 'rlBottomBar'", RelativeLayout.class);
    target.tv_login = finder.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.rlShoppingCartLogin = finder.findRequiredViewAsType(source, R.id.rlShoppingCartLogin, "field 'rlShoppingCartLogin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.expandableListView = null;
    target.ivSelectAll = null;
    target.btnSettle = null;
    target.tvCountMoney = null;
    target.rlShoppingCartEmpty = null;
    target.rlBottomBar = null;
    target.tv_login = null;
    target.rlShoppingCartLogin = null;

    this.target = null;
  }
}
