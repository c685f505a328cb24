/*
 * Fills Task_DetailsActivity's annotated fields with views looked up by id in source and sends
 * sign-up button clicks to getOnClick; unbind reverses this. Each lookup goes through Finder,
 * which fails when a required view is absent or of another class. For example, myNestedScrollView
 * must be a MyNestedScrollView and swipe_recycler_view a SwipeMenuRecyclerView. The button view is
 * also stored in baomingBtnView so that its listener can be detached later. After unbind every
 * field and the stored target are null, so the binding cannot be used again.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.MyNestedScrollView;
import com.cyrira.utils.view.CircleImageView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Task_DetailsActivity_ViewBinding<T extends Task_DetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the only reference this binding needs after construction besides the target: the view
   * whose listener must be cleared.
   */
  private View baomingBtnView;

  public Task_DetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The class argument is checked against the view that was found; a mismatch throws instead of
    // assigning a view of the wrong type.
    target.myNestedScrollView = finder.findRequiredViewAsType(source, R.id.myNestedScrollView, "field 'myNestedScrollView'", MyNestedScrollView.class);
    target.mission_hall_iv = finder.findRequiredViewAsType(source, R.id.mission_hall_iv, "field 'mission_hall_iv'", CircleImageView.class);
    target.task_username_tv = finder.findRequiredViewAsType(source, R.id.task_username_tv, "field 'task_username_tv'", TextView.class);
    target.task_name_tv = finder.findRequiredViewAsType(source, R.id.task_name_tv, "field 'task_name_tv'", TextView.class);
    target.rijie_tv = finder.findRequiredViewAsType(source, R.id.rijie_tv, "field 'rijie_tv'", TextView.class);
    target.baochi_tv = finder.findRequiredViewAsType(source, R.id.baochi_tv, "field 'baochi_tv'", TextView.class);
    target.xiaonei_tv = finder.findRequiredViewAsType(source, R.id.xiaonei_tv, "field 'xiaonei_tv'", TextView.class);
    target.num_yuan_tv = finder.findRequiredViewAsType(source, R.id.num_yuan_tv, "field 'num_yuan_tv'", TextView.class);
    target.start_time_tv = finder.findRequiredViewAsType(source, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
    target.end_time_tv = finder.findRequiredViewAsType(source, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
    target.task_jiezhi_time_tv = finder.findRequiredViewAsType(source, R.id.task_jiezhi_time_tv, "field 'task_jiezhi_time_tv'", TextView.class);
    target.task_city_tv = finder.findRequiredViewAsType(source, R.id.task_city_tv, "field 'task_city_tv'", TextView.class);
    target.task_miaoshu_tv = finder.findRequiredViewAsType(source, R.id.task_miaoshu_tv, "field 'task_miaoshu_tv'", TextView.class);
    View view;
    // findRequiredView and castView are split here because the same view supplies both the field
    // and the click listener.
    view = finder.findRequiredView(source, R.id.baoming_btn, "field 'baoming_btn' and method 'getOnClick'");
    target.baoming_btn = finder.castView(view, R.id.baoming_btn, "field 'baoming_btn'", Button.class);
    baomingBtnView = view;
    // Clicks that follow each other too closely are dropped by the debouncing listener, so
    // getOnClick is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick();
      }
    });
    target.swipe_recycler_view = finder.findRequiredViewAsType(source, R.id.swipe_recycler_view, "field 'swipe_recycler_view'", SwipeMenuRecyclerView.class);
    target.baoming_shengyu_tv = finder.findRequiredViewAsType(source, R.id.baoming_shengyu_tv, "field 'baoming_shengyu_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myNestedScrollView = null;
    target.mission_hall_iv = null;
    target.task_username_tv = null;
    target.task_name_tv = null;
    target.rijie_tv = null;
    target.baochi_tv = null;
    target.xiaonei_tv = null;
    target.num_yuan_tv = null;
    target.start_time_tv = null;
    target.end_time_tv = null;
    target.task_jiezhi_time_tv = null;
    target.task_city_tv = null;
    target.task_miaoshu_tv = null;
    target.baoming_btn = null;
    target.swipe_recycler_view = null;
    target.baoming_shengyu_tv = null;

    // Removing the listener drops the anonymous class's hold on the activity that it captured as
    // target.
    baomingBtnView.setOnClickListener(null);
    baomingBtnView = null;

    this.target = null;
  }
}
