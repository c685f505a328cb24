/*
 * Connects Shopping_Mall_Activity's annotated fields and click methods to its layout views. The
 * constructor looks up each of the six views by id, assigns it to the matching activity field,
 * keeps its own reference and installs a DebouncingOnClickListener that calls the matching
 * handler. unbind undoes this by nulling the activity fields, removing the listeners and dropping
 * the target, and it may run only once.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class Shopping_Mall_Activity_ViewBinding<T extends Shopping_Mall_Activity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * The views are held here as well as in the activity so that unbind can still clear their
   * listeners after the activity fields are nulled.
   */
  private View shoppingShopIvView;

  private View shoppingSnacksIvView;

  private View shoppingStudyIvView;

  private View shoppingVegetablesIvView;

  private View xiaoquTvView;

  private View imageBackStoreView;

  public Shopping_Mall_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so every bound id
    // must exist in the layout set before binding.
    view = finder.findRequiredView(source, R.id.shopping_shop_iv, "field 'shopping_shop_iv' and method 'getshopping_shop_iv'");
    // castView checks that the view is an ImageView and names the field in its error if it is not.
    target.shopping_shop_iv = finder.castView(view, R.id.shopping_shop_iv, "field 'shopping_shop_iv'", ImageView.class);
    shoppingShopIvView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getshopping_shop_iv();
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_snacks_iv, "field 'shopping_snacks_iv' and method 'getshopping_snacks_iv'");
    target.shopping_snacks_iv = finder.castView(view, R.id.shopping_snacks_iv, "field 'shopping_snacks_iv'", ImageView.class);
    shoppingSnacksIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getshopping_snacks_iv();
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_study_iv, "field 'shopping_study_iv' and method 'getshopping_study_iv'");
    target.shopping_study_iv = finder.castView(view, R.id.shopping_study_iv, "field 'shopping_study_iv'", ImageView.class);
    shoppingStudyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getshopping_study_iv();
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_vegetables_iv, "field 'shopping_vegetables_iv' and method 'getshopping_vegetables_iv'");
    target.shopping_vegetables_iv = finder.castView(view, R.id.shopping_vegetables_iv, "field 'shopping_vegetables_iv'", ImageView.class);
    shoppingVegetablesIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getshopping_vegetables_iv();
      }
    });
    view = finder.findRequiredView(source, R.id.xiaoqu_tv, "field 'xiaoqu_tv' and method 'getxiaoqu_tv'");
    target.xiaoqu_tv = finder.castView(view, R.id.xiaoqu_tv, "field 'xiaoqu_tv'", TextView.class);
    xiaoquTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getxiaoqu_tv();
      }
    });
    // The view id and the field name differ here: image_back_store fills img_back.
    view = finder.findRequiredView(source, R.id.image_back_store, "field 'img_back' and method 'getleft_onclickBack'");
    target.img_back = finder.castView(view, R.id.image_back_store, "field 'img_back'", ImageView.class);
    imageBackStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getleft_onclickBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopping_shop_iv = null;
    target.shopping_snacks_iv = null;
    target.shopping_study_iv = null;
    target.shopping_vegetables_iv = null;
    target.xiaoqu_tv = null;
    target.img_back = null;

    // Removing the listeners cuts the views' link to the activity, since each anonymous listener
    // captures target.
    shoppingShopIvView.setOnClickListener(null);
    shoppingShopIvView = null;
    shoppingSnacksIvView.setOnClickListener(null);
    shoppingSnacksIvView = null;
    shoppingStudyIvView.setOnClickListener(null);
    shoppingStudyIvView = null;
    shoppingVegetablesIvView.setOnClickListener(null);
    shoppingVegetablesIvView = null;
    xiaoquTvView.setOnClickListener(null);
    xiaoquTvView = null;
    imageBackStoreView.setOnClickListener(null);
    imageBackStoreView = null;

    // Cleared last so the check above catches any later call.
    this.target = null;
  }
}
