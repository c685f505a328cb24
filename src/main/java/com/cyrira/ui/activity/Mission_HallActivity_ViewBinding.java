/*
 * Connects a Mission_HallActivity to its layout. The constructor finds each view by id and stores
 * it on the activity's fields, then routes clicks on the three sort tabs and the search button to
 * the matching activity methods. Each clicked view is also kept here so unbind can remove its
 * listener after clearing the activity's fields, and unbind then nulls the target so a second call
 * throws.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class Mission_HallActivity_ViewBinding<T extends Mission_HallActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from the target's fields so unbind can still detach the listeners, which capture
   * the activity, after those fields are cleared.
   */
  private View zuixing_ly_view;

  private View jiage_ly_view;

  private View shengyu_ly_view;

  private View sousuo_tv_view;

  /**
   * A missing id or wrong view class makes the Finder throw with the given description string, so
   * the layout must contain all eight ids. Each tab's container and its indicator text are bound
   * as a pair, container first.
   */
  public Mission_HallActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.zuixing_ly, "field 'zuixing_ly' and method 'getzuixing_ly'");
    target.zuixing_ly = finder.castView(view, R.id.zuixing_ly, "field 'zuixing_ly'", LinearLayout.class);
    zuixing_ly_view = view;
    // Debounced listener forwarding to getzuixing_ly, which switches the list to type "1"; the
    // other three listeners follow the same pattern for their own methods.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getzuixing_ly();
      }
    });
    target.zuixing_1 = finder.findRequiredViewAsType(source, R.id.zuixing_1, "field 'zuixing_1'", TextView.class);
    view = finder.findRequiredView(source, R.id.jiage_ly, "field 'jiage_ly' and method 'getjiage_ly'");
    target.jiage_ly = finder.castView(view, R.id.jiage_ly, "field 'jiage_ly'", LinearLayout.class);
    jiage_ly_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getjiage_ly();
      }
    });
    target.jiage_2 = finder.findRequiredViewAsType(source, R.id.jiage_2, "field 'jiage_2'", TextView.class);
    view = finder.findRequiredView(source, R.id.shengyu_ly, "field 'shengyu_ly' and method 'getshengyu_ly'");
    target.shengyu_ly = finder.castView(view, R.id.shengyu_ly, "field 'shengyu_ly'", LinearLayout.class);
    shengyu_ly_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getshengyu_ly();
      }
    });
    target.shengyu_3 = finder.findRequiredViewAsType(source, R.id.shengyu_3, "field 'shengyu_3'", TextView.class);
    target.srech_et = finder.findRequiredViewAsType(source, R.id.srech_et, "field 'srech_et'", EditText.class);
    view = finder.findRequiredView(source, R.id.sousuo_tv, "field 'sousuo_tv' and method 'getsousuo_tv'");
    target.sousuo_tv = finder.castView(view, R.id.sousuo_tv, "field 'sousuo_tv'", TextView.class);
    sousuo_tv_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getsousuo_tv();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zuixing_ly = null;
    target.zuixing_1 = null;
    target.jiage_ly = null;
    target.jiage_2 = null;
    target.shengyu_ly = null;
    target.shengyu_3 = null;
    target.srech_et = null;
    target.sousuo_tv = null;

    zuixing_ly_view.setOnClickListener(null);
    zuixing_ly_view = null;
    jiage_ly_view.setOnClickListener(null);
    jiage_ly_view = null;
    shengyu_ly_view.setOnClickListener(null);
    shengyu_ly_view = null;
    sousuo_tv_view.setOnClickListener(null);
    sousuo_tv_view = null;

    this.target = null;
  }
}
