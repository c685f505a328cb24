/*
 * Binds MainActivity's three tab TextViews and sends their clicks to onViewClicked, then undoes
 * both on unbind. The constructor finds each required view, casts it into the target's field,
 * keeps the view in its own field and sets a debouncing click listener that passes the clicked
 * view on. unbind clears the target's fields, detaches the listeners and drops the target, and a
 * second unbind throws.
 */
package com.cyrira;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

// Generated code from Butter Knife. Do not modify!
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View homeTabTvView;

  private View shoppingTabTvView;

  private View myTabTvView;

  /**
   * The description strings name the field and method in the error Butter Knife raises when a
   * required view is absent from source.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.home_tab_tv, "field 'home_tab_tv' and method 'onViewClicked'");
    target.home_tab_tv = finder.castView(view, R.id.home_tab_tv, "field 'home_tab_tv'", TextView.class);
    homeTabTvView = view;
    // DebouncingOnClickListener guards against repeated clicks in quick succession, so a fast
    // double tap on a tab does not switch it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_tab_tv, "field 'shopping_tab_tv' and method 'onViewClicked'");
    target.shopping_tab_tv = finder.castView(view, R.id.shopping_tab_tv, "field 'shopping_tab_tv'", TextView.class);
    shoppingTabTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_tab_tv, "field 'my_tab_tv' and method 'onViewClicked'");
    target.my_tab_tv = finder.castView(view, R.id.my_tab_tv, "field 'my_tab_tv'", TextView.class);
    myTabTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is nulled at the end, so a second unbind reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.home_tab_tv = null;
    target.shopping_tab_tv = null;
    target.my_tab_tv = null;

    // Listeners are removed through the kept views, because the target's fields were just cleared.
    homeTabTvView.setOnClickListener(null);
    homeTabTvView = null;
    shoppingTabTvView.setOnClickListener(null);
    shoppingTabTvView = null;
    myTabTvView.setOnClickListener(null);
    myTabTvView = null;

    this.target = null;
  }
}
