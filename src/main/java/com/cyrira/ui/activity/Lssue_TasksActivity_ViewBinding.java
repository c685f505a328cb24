/*
 * Connects Lssue_TasksActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type, stores it in the activity, and attaches a click listener to every
 * view the activity handles. The listeners forward to getOnClick, except the address field's,
 * which goes to onViewClicked. References to the clicked views are kept so unbind can detach their
 * listeners, and unbind clears every field it set and may run only once.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.view.CircleImageView;

/**
 * T lets the same binding serve subclasses of the activity.
 */
public class Lssue_TasksActivity_ViewBinding<T extends Lssue_TasksActivity> implements Unbinder {
  protected T target;

  /**
   * Views that were given a click listener, kept only so unbind can remove it.
   */
  private View rijieTvView;

  private View baofanTvView;

  private View xiaoneiTvView;

  private View timeEndJiezhiRyView;

  private View startTimeView;

  private View endTimeTvView;

  private View workCityTvView;

  private View nowLussueTaskBtnView;

  /**
   * findRequiredView and findRequiredViewAsType fail with an error naming the quoted field when
   * the id is absent, so the layout must hold every view listed here.
   */
  public Lssue_TasksActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mission_hall_iv = finder.findRequiredViewAsType(source, R.id.mission_hall_iv, "field 'mission_hall_iv'", CircleImageView.class);
    // The same view fills the field and receives the listener, and the description names both uses
    // so a lookup error points at each.
    view = finder.findRequiredView(source, R.id.rijie_tv, "field 'rijie_tv' and method 'getOnClick'");
    target.rijie_tv = finder.castView(view, R.id.rijie_tv, "field 'rijie_tv'", TextView.class);
    rijieTvView = view;
    // The listener is debounced, so rapid repeat taps reach getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.baofan_tv, "field 'baofan_tv' and method 'getOnClick'");
    target.baofan_tv = finder.castView(view, R.id.baofan_tv, "field 'baofan_tv'", TextView.class);
    baofanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xiaonei_tv, "field 'xiaonei_tv' and method 'getOnClick'");
    target.xiaonei_tv = finder.castView(view, R.id.xiaonei_tv, "field 'xiaonei_tv'", TextView.class);
    xiaoneiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.time_end_jiezhi_ry, "field 'time_end_jiezhi_ry' and method 'getOnClick'");
    target.time_end_jiezhi_ry = finder.castView(view, R.id.time_end_jiezhi_ry, "field 'time_end_jiezhi_ry'", RelativeLayout.class);
    timeEndJiezhiRyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // Views without a click binding are looked up and cast in one step, with no View kept for
    // unbind.
    target.jeizhi_text = finder.findRequiredViewAsType(source, R.id.jeizhi_text, "field 'jeizhi_text'", TextView.class);
    view = finder.findRequiredView(source, R.id.start_time, "field 'start_time' and method 'getOnClick'");
    target.start_time = finder.castView(view, R.id.start_time, "field 'start_time'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.end_time_tv, "field 'end_time_tv' and method 'getOnClick'");
    target.end_time_tv = finder.castView(view, R.id.end_time_tv, "field 'end_time_tv'", TextView.class);
    endTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.nick_name = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.renwu_name_et = finder.findRequiredViewAsType(source, R.id.renwu_name_et, "field 'renwu_name_et'", EditText.class);
    target.zhoujin_num_et = finder.findRequiredViewAsType(source, R.id.zhoujin_num_et, "field 'zhoujin_num_et'", EditText.class);
    target.baoming_num_et = finder.findRequiredViewAsType(source, R.id.baoming_num_et, "field 'baoming_num_et'", EditText.class);
    target.miaoshu_et = finder.findRequiredViewAsType(source, R.id.miaoshu_et, "field 'miaoshu_et'", EditText.class);
    // The id is work_city_et but the field is work_city_tv, typed as TextView; its clicks go to
    // onViewClicked, not getOnClick.
    view = finder.findRequiredView(source, R.id.work_city_et, "field 'work_city_tv' and method 'onViewClicked'");
    target.work_city_tv = finder.castView(view, R.id.work_city_et, "field 'work_city_tv'", TextView.class);
    workCityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.now_lussue_task_btn, "field 'now_lussue_task_btn' and method 'getOnClick'");
    target.now_lussue_task_btn = finder.castView(view, R.id.now_lussue_task_btn, "field 'now_lussue_task_btn'", Button.class);
    nowLussueTaskBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target once into a local. A null value means unbind already ran, and the call throws
    // instead of clearing twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field set in the constructor, so the activity holds no views after unbinding.
    target.mission_hall_iv = null;
    target.rijie_tv = null;
    target.baofan_tv = null;
    target.xiaonei_tv = null;
    target.time_end_jiezhi_ry = null;
    target.jeizhi_text = null;
    target.start_time = null;
    target.end_time_tv = null;
    target.nick_name = null;
    target.renwu_name_et = null;
    target.zhoujin_num_et = null;
    target.baoming_num_et = null;
    target.miaoshu_et = null;
    target.work_city_tv = null;
    target.now_lussue_task_btn = null;

    // Each kept view loses its listener, which holds the target, before the reference is dropped.
    rijieTvView.setOnClickListener(null);
    rijieTvView = null;
    baofanTvView.setOnClickListener(null);
    baofanTvView = null;
    xiaoneiTvView.setOnClickListener(null);
    xiaoneiTvView = null;
    timeEndJiezhiRyView.setOnClickListener(null);
    timeEndJiezhiRyView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeTvView.setOnClickListener(null);
    endTimeTvView = null;
    workCityTvView.setOnClickListener(null);
    workCityTvView = null;
    nowLussueTaskBtnView.setOnClickListener(null);
    nowLussueTaskBtnView = null;

    // Set last, so a second unbind finds null and throws.
    this.target = null;
  }
}
