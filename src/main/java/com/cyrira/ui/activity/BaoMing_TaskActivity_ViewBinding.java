/*
 * Connects a BaoMing_TaskActivity to its layout through Butter Knife. The constructor looks up
 * each view by id, stores it in the activity's fields, and wires three clickable views to the
 * activity's getonClick. unbind reverses all of this and can run only once.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class BaoMing_TaskActivity_ViewBinding<T extends BaoMing_TaskActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Keeps the jian view so unbind can still remove its click listener after the activity's field
   * has been cleared. The other two view fields do the same for jia and zhifu_btn.
   */
  private View view2131624135;

  private View view2131624137;

  private View view2131624141;

  public BaoMing_TaskActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.baoming_taskname = finder.findRequiredViewAsType(source, R.id.baoming_taskname, "field 'baoming_taskname'", TextView.class);
    target.baoming_taskprice = finder.findRequiredViewAsType(source, R.id.baoming_taskprice, "field 'baoming_taskprice'", TextView.class);
    // The description string is the text Butter Knife puts in its error if the view is missing or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.jian, "field 'jian' and method 'getonClick'");
    target.jian = finder.castView(view, R.id.jian, "field 'jian'", TextView.class);
    view2131624135 = view;
    // jian, jia and zhifu_btn all call the same getonClick, so the activity must tell them apart
    // by the view passed in. The debouncing wrapper ignores further clicks until a re-enable
    // posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jia, "field 'jia' and method 'getonClick'");
    target.jia = finder.castView(view, R.id.jia, "field 'jia'", TextView.class);
    view2131624137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getonClick(p0);
      }
    });
    target.num_tv = finder.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.max_p_tv = finder.findRequiredViewAsType(source, R.id.max_p_tv, "field 'max_p_tv'", TextView.class);
    target.choujing_tv = finder.findRequiredViewAsType(source, R.id.choujing_tv, "field 'choujing_tv'", TextView.class);
    target.yajing_tv = finder.findRequiredViewAsType(source, R.id.yajing_tv, "field 'yajing_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.zhifu_btn, "field 'zhifu_btn' and method 'getonClick'");
    target.zhifu_btn = finder.castView(view, R.id.zhifu_btn, "field 'zhifu_btn'", TextView.class);
    view2131624141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baoming_taskname = null;
    target.baoming_taskprice = null;
    target.jian = null;
    target.jia = null;
    target.num_tv = null;
    target.max_p_tv = null;
    target.choujing_tv = null;
    target.yajing_tv = null;
    target.zhifu_btn = null;

    // Listeners are removed through the kept references because the activity's fields were already
    // set to null above.
    view2131624135.setOnClickListener(null);
    view2131624135 = null;
    view2131624137.setOnClickListener(null);
    view2131624137 = null;
    view2131624141.setOnClickListener(null);
    view2131624141 = null;

    this.target = null;
  }
}
