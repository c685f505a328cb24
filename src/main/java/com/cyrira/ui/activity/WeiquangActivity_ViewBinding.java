/*
 * Looks up the activity's eight view fields by id and wires four clickable views to the target's
 * onViewClicked(View), which receives the tapped view and can tell them apart. The clickable views
 * are also kept in private fields, so unbind() can remove their listeners after the target's
 * fields are cleared. The binding is single-use: after unbind() the target reference is gone and a
 * second call throws.
 */
package com.cyrira.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

// Generated code from Butter Knife. Do not modify!
public class WeiquangActivity_ViewBinding<T extends WeiquangActivity> implements Unbinder {
  protected T target;

  /**
   * These four references exist so unbind() can detach the click listeners; select_fl has no field
   * on the target at all.
   */
  private View addSchoolphoneIvView;

  private View tuikuanBtView;

  private View shensuBtView;

  private View selectFlView;

  public WeiquangActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tuikuanTypeTv = finder.findRequiredViewAsType(source, R.id.tuikuan_type_tv, "field 'tuikuanTypeTv'", TextView.class);
    target.tuikaunEt = finder.findRequiredViewAsType(source, R.id.tuikaun_et, "field 'tuikaunEt'", EditText.class);
    target.causeEt = finder.findRequiredViewAsType(source, R.id.cause_et, "field 'causeEt'", EditText.class);
    // findRequiredView fails when the id is missing, and castView then checks the type; the raw
    // view is kept for removing the listener later.
    view = finder.findRequiredView(source, R.id.add_schoolphone_iv, "field 'addSchoolphoneIv' and method 'onViewClicked'");
    target.addSchoolphoneIv = finder.castView(view, R.id.add_schoolphone_iv, "field 'addSchoolphoneIv'", ImageView.class);
    addSchoolphoneIvView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before it re-enables itself on the
    // main thread, so near-simultaneous taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.schoolProveRv = finder.findRequiredViewAsType(source, R.id.schoolProve_rv, "field 'schoolProveRv'", RecyclerView.class);
    target.explainSchoolTv = finder.findRequiredViewAsType(source, R.id.explain_school_tv, "field 'explainSchoolTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.tuikuan_bt, "field 'tuikuanBt' and method 'onViewClicked'");
    target.tuikuanBt = finder.castView(view, R.id.tuikuan_bt, "field 'tuikuanBt'", Button.class);
    tuikuanBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shensu_bt, "field 'shensuBt' and method 'onViewClicked'");
    target.shensuBt = finder.castView(view, R.id.shensu_bt, "field 'shensuBt'", Button.class);
    shensuBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // select_fl is bound only for its click; no target field holds it.
    view = finder.findRequiredView(source, R.id.select_fl, "method 'onViewClicked'");
    selectFlView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tuikuanTypeTv = null;
    target.tuikaunEt = null;
    target.causeEt = null;
    target.addSchoolphoneIv = null;
    target.schoolProveRv = null;
    target.explainSchoolTv = null;
    target.tuikuanBt = null;
    target.shensuBt = null;

    // The stored view references let the listeners be removed even though the target's fields were
    // already nulled above.
    addSchoolphoneIvView.setOnClickListener(null);
    addSchoolphoneIvView = null;
    tuikuanBtView.setOnClickListener(null);
    tuikuanBtView = null;
    shensuBtView.setOnClickListener(null);
    shensuBtView = null;
    selectFlView.setOnClickListener(null);
    selectFlView = null;

    this.target = null;
  }
}
