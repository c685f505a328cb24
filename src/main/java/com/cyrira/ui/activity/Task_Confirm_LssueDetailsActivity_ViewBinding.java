/*
 * Fills the confirm activity's annotated fields with views found in source and routes pay-button
 * clicks to getzhifu_btn; unbind undoes both. The constructor looks up each view by id, and Finder
 * fails when a required view is missing or has the wrong type. It keeps the button view so that
 * unbind can detach its listener. unbind nulls every field and then the stored target, so a second
 * call throws.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class Task_Confirm_LssueDetailsActivity_ViewBinding<T extends Task_Confirm_LssueDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener that the constructor sets.
   */
  private View zhifuBtnView;

  public Task_Confirm_LssueDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.task_name_tv = finder.findRequiredViewAsType(source, R.id.task_name_tv, "field 'task_name_tv'", TextView.class);
    target.rijie_tv = finder.findRequiredViewAsType(source, R.id.rijie_tv, "field 'rijie_tv'", TextView.class);
    target.baochi_tv = finder.findRequiredViewAsType(source, R.id.baochi_tv, "field 'baochi_tv'", TextView.class);
    target.xiaonei_tv = finder.findRequiredViewAsType(source, R.id.xiaonei_tv, "field 'xiaonei_tv'", TextView.class);
    target.price_data_tv = finder.findRequiredViewAsType(source, R.id.price_data_tv, "field 'price_data_tv'", TextView.class);
    target.start_time_tv = finder.findRequiredViewAsType(source, R.id.start_time_tv, "field 'start_time_tv'", TextView.class);
    target.end_time_tv = finder.findRequiredViewAsType(source, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
    target.jiezhi_time_tv = finder.findRequiredViewAsType(source, R.id.jiezhi_time_tv, "field 'jiezhi_time_tv'", TextView.class);
    target.work_city_tv = finder.findRequiredViewAsType(source, R.id.work_city_tv, "field 'work_city_tv'", TextView.class);
    target.miaoshu_tv = finder.findRequiredViewAsType(source, R.id.miaoshu_tv, "field 'miaoshu_tv'", TextView.class);
    target.tuoguan_price_tv = finder.findRequiredViewAsType(source, R.id.tuoguan_price_tv, "field 'tuoguan_price_tv'", TextView.class);
    View view;
    // The description string is used only in Finder's error message when the id is not in the
    // layout.
    view = finder.findRequiredView(source, R.id.zhifu_btn, "field 'zhifu_btn' and method 'getzhifu_btn'");
    target.zhifu_btn = finder.castView(view, R.id.zhifu_btn, "field 'zhifu_btn'", Button.class);
    zhifuBtnView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap opens the payment dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getzhifu_btn();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; calling it again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.task_name_tv = null;
    target.rijie_tv = null;
    target.baochi_tv = null;
    target.xiaonei_tv = null;
    target.price_data_tv = null;
    target.start_time_tv = null;
    target.end_time_tv = null;
    target.jiezhi_time_tv = null;
    target.work_city_tv = null;
    target.miaoshu_tv = null;
    target.tuoguan_price_tv = null;
    target.zhifu_btn = null;

    // Clearing the listener drops the anonymous class's reference to the activity held by the
    // view.
    zhifuBtnView.setOnClickListener(null);
    zhifuBtnView = null;

    this.target = null;
  }
}
