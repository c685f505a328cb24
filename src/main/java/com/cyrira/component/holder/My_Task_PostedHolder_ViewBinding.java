/*
 * Wires the sixteen public view fields of a My_Task_PostedHolder to the child views of a bound
 * item layout, and later clears them. The constructor looks up each view by its resource id in the
 * source object through the Finder, casts it to the field's type and stores it on the target.
 * unbind reverses this by nulling every field and then dropping its own reference to the holder. A
 * binding is one-shot: it is constructed once and unbound at most once.
 */
package com.cyrira.component.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.utils.view.CircleImageView;

public class My_Task_PostedHolder_ViewBinding<T extends My_Task_PostedHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  public My_Task_PostedHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // the view is of another class. The layout must therefore hold all sixteen ids with matching
    // view types, and mission_hall_iv must be a CircleImageView. Fields assigned before a failing
    // lookup stay set.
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
    target.del_task_tv = finder.findRequiredViewAsType(source, R.id.del_task_tv, "field 'del_task_tv'", TextView.class);
    target.again_task_tv = finder.findRequiredViewAsType(source, R.id.again_task_tv, "field 'again_task_tv'", TextView.class);
    target.msg_task_tv = finder.findRequiredViewAsType(source, R.id.msg_task_tv, "field 'msg_task_tv'", TextView.class);
    target.end_Task_tv = finder.findRequiredViewAsType(source, R.id.end_Task_tv, "field 'end_Task_tv'", TextView.class);
    target.jiezhi_task_tv = finder.findRequiredViewAsType(source, R.id.jiezhi_task_tv, "field 'jiezhi_task_tv'", TextView.class);
    target.over_task_tv = finder.findRequiredViewAsType(source, R.id.over_task_tv, "field 'over_task_tv'", TextView.class);
  }

  /**
   * Drops the holder's view references so the holder no longer points at those views. A second
   * call throws instead of passing silently, because this.target is already null by then.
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
    target.del_task_tv = null;
    target.again_task_tv = null;
    target.msg_task_tv = null;
    target.end_Task_tv = null;
    target.jiezhi_task_tv = null;
    target.over_task_tv = null;

    // Clearing the reference last marks this binding as spent, so any later unbind hits the null
    // check above.
    this.target = null;
  }
}
