/*
 * Fills and later clears the thirteen view fields of a My_Task_enrolHolder. The constructor
 * resolves each field from source by its layout id through the Finder and assigns it straight onto
 * the target. unbind sets those same fields back to null and then forgets the target, so one
 * instance serves exactly one bind and unbind cycle.
 */
package com.cyrira.component.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.view.CircleImageView;

public class My_Task_enrolHolder_ViewBinding<T extends My_Task_enrolHolder> implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state is the guard against a second unbind.
   */
  protected T target;

  public My_Task_enrolHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another class aborts the binding with an error naming the quoted
    // field, and the fields after it are left unset. The avatar view has to be a CircleImageView,
    // and the rest must be ImageView or TextView as declared.
    target.mission_hall_iv = finder.findRequiredViewAsType(source, R.id.mission_hall_iv, "field 'mission_hall_iv'", CircleImageView.class);
    target.mission_hall_name_tv = finder.findRequiredViewAsType(source, R.id.mission_hall_name_tv, "field 'mission_hall_name_tv'", TextView.class);
    target.mission_name_tv = finder.findRequiredViewAsType(source, R.id.mission_name_tv, "field 'mission_name_tv'", TextView.class);
    target.city_fabu_tv = finder.findRequiredViewAsType(source, R.id.city_fabu_tv, "field 'city_fabu_tv'", TextView.class);
    target.shengyu_tv = finder.findRequiredViewAsType(source, R.id.shengyu_tv, "field 'shengyu_tv'", TextView.class);
    target.jiezhi_time_tv = finder.findRequiredViewAsType(source, R.id.jiezhi_time_tv, "field 'jiezhi_time_tv'", TextView.class);
    target.rijie_iv = finder.findRequiredViewAsType(source, R.id.rijie_iv, "field 'rijie_iv'", ImageView.class);
    target.baofan_iv = finder.findRequiredViewAsType(source, R.id.baofan_iv, "field 'baofan_iv'", ImageView.class);
    target.xiaonei_iv = finder.findRequiredViewAsType(source, R.id.xiaonei_iv, "field 'xiaonei_iv'", ImageView.class);
    target.tv_rmb = finder.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
    target.cancel_tv = finder.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.commont_tv = finder.findRequiredViewAsType(source, R.id.commont_tv, "field 'commont_tv'", TextView.class);
    target.enrollment_status_tv = finder.findRequiredViewAsType(source, R.id.enrollment_status_tv, "field 'enrollment_status_tv'", TextView.class);
  }

  /**
   * Clears the fields in the same order the constructor set them. If this binding was already
   * unbound, it throws IllegalStateException rather than repeating the work.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mission_hall_iv = null;
    target.mission_hall_name_tv = null;
    target.mission_name_tv = null;
    target.city_fabu_tv = null;
    target.shengyu_tv = null;
    target.jiezhi_time_tv = null;
    target.rijie_iv = null;
    target.baofan_iv = null;
    target.xiaonei_iv = null;
    target.tv_rmb = null;
    target.cancel_tv = null;
    target.commont_tv = null;
    target.enrollment_status_tv = null;

    // Runs only after the fields are cleared, so the null check above catches any further call.
    this.target = null;
  }
}
