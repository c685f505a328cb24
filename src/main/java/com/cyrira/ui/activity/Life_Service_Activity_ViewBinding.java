/*
 * Connects the five clickable views of Life_Service_Activity: the campus label, the three category
 * images and the back icon. Each one is looked up as a required view, cast into the activity's
 * field and given a debouncing listener that calls the matching handler, which takes no arguments.
 * The views are also kept privately so that unbind can clear the fields and detach every listener.
 * After that, the binding is spent: a second unbind throws.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class Life_Service_Activity_ViewBinding<T extends Life_Service_Activity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * One stored View per clicked id, kept so unbind can remove its listener.
   */
  private View xiaoquTvView;

  private View liftServiceOneIvView;

  private View liftServiceTwoIvView;

  private View imageBackView;

  private View liftServiceThreeIvView;

  public Life_Service_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If R.id.xiaoqu_tv is missing from the layout, ButterKnife fails with an error that includes
    // this description.
    view = finder.findRequiredView(source, R.id.xiaoqu_tv, "field 'xiaoqu_tv' and method 'getxiaoqu_tv'");
    target.xiaoqu_tv = finder.castView(view, R.id.xiaoqu_tv, "field 'xiaoqu_tv'", TextView.class);
    xiaoquTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View is dropped because getxiaoqu_tv takes no parameter.
        target.getxiaoqu_tv();
      }
    });
    view = finder.findRequiredView(source, R.id.lift_service_one_iv, "field 'lift_service_one_iv' and method 'getlift_service_one_iv'");
    target.lift_service_one_iv = finder.castView(view, R.id.lift_service_one_iv, "field 'lift_service_one_iv'", ImageView.class);
    liftServiceOneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getlift_service_one_iv();
      }
    });
    view = finder.findRequiredView(source, R.id.lift_service_two_iv, "field 'lift_service_two_iv' and method 'getlift_service_two_iv'");
    target.lift_service_two_iv = finder.castView(view, R.id.lift_service_two_iv, "field 'lift_service_two_iv'", ImageView.class);
    liftServiceTwoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getlift_service_two_iv();
      }
    });
    // The id image_back binds to the field img_back; the description uses the field name, not the
    // id.
    view = finder.findRequiredView(source, R.id.image_back, "field 'img_back' and method 'getlift_onclickback'");
    target.img_back = finder.castView(view, R.id.image_back, "field 'img_back'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getlift_onclickback();
      }
    });
    view = finder.findRequiredView(source, R.id.lift_service_three_iv, "field 'lift_service_three_iv' and method 'getlift_service_three_iv'");
    target.lift_service_three_iv = finder.castView(view, R.id.lift_service_three_iv, "field 'lift_service_three_iv'", ImageView.class);
    liftServiceThreeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getlift_service_three_iv();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, when every stored view is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to the views.
    target.xiaoqu_tv = null;
    target.lift_service_one_iv = null;
    target.lift_service_two_iv = null;
    target.img_back = null;
    target.lift_service_three_iv = null;

    // Removing each listener drops its captured reference to the activity.
    xiaoquTvView.setOnClickListener(null);
    xiaoquTvView = null;
    liftServiceOneIvView.setOnClickListener(null);
    liftServiceOneIvView = null;
    liftServiceTwoIvView.setOnClickListener(null);
    liftServiceTwoIvView = null;
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    liftServiceThreeIvView.setOnClickListener(null);
    liftServiceThreeIvView = null;

    this.target = null;
  }
}
