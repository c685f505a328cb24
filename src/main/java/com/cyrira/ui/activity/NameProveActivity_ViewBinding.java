/*
 * Binds the views of NameProveActivity from its layout into the activity's fields. The constructor
 * makes eight required lookups, and three of them (sexTv, addphoneIv and nameCommitTv) also get a
 * click listener that forwards to onViewClicked. Those three views are also kept in this object,
 * so unbind can remove their listeners after it nulls the activity's fields. A missing view fails
 * during construction, and unbind works once; a second call throws IllegalStateException.
 */
package com.cyrira.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class NameProveActivity_ViewBinding<T extends NameProveActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.sexTv so its listener can still be cleared in unbind after that
   * activity field is set to null.
   */
  private View sexTvView;

  private View addphoneIvView;

  private View nameCommitTvView;

  public NameProveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.nameProve_rv = finder.findRequiredViewAsType(source, R.id.nameProve_rv, "field 'nameProve_rv'", RecyclerView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zhenshinameEt = finder.findRequiredViewAsType(source, R.id.zhenshiname_tv, "field 'zhenshinameEt'", EditText.class);
    // The message names both the field and onViewClicked, so a failed lookup reports which binding
    // needed the view. The plain View is then cast for the field and also kept for the listener.
    view = finder.findRequiredView(source, R.id.sex_tv, "field 'sexTv' and method 'onViewClicked'");
    target.sexTv = finder.castView(view, R.id.sex_tv, "field 'sexTv'", TextView.class);
    sexTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All three listeners call this one method with the clicked view, so the activity must
        // tell them apart by id. The debouncing base class drops a click that follows another too
        // closely.
        target.onViewClicked(p0);
      }
    });
    target.IDnumberEt = finder.findRequiredViewAsType(source, R.id.IDnumber_tv, "field 'IDnumberEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.addphone_iv, "field 'addphoneIv' and method 'onViewClicked'");
    target.addphoneIv = finder.castView(view, R.id.addphone_iv, "field 'addphoneIv'", ImageView.class);
    addphoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.explainTv = finder.findRequiredViewAsType(source, R.id.explain_tv, "field 'explainTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.name_commit_tv, "field 'nameCommitTv' and method 'onViewClicked'");
    target.nameCommitTv = finder.castView(view, R.id.name_commit_tv, "field 'nameCommitTv'", TextView.class);
    nameCommitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameProve_rv = null;
    target.toolbar = null;
    target.zhenshinameEt = null;
    target.sexTv = null;
    target.IDnumberEt = null;
    target.addphoneIv = null;
    target.explainTv = null;
    target.nameCommitTv = null;

    // Removing the listeners stops these views from reaching the activity through them once the
    // bindings are gone.
    sexTvView.setOnClickListener(null);
    sexTvView = null;
    addphoneIvView.setOnClickListener(null);
    addphoneIvView = null;
    nameCommitTvView.setOnClickListener(null);
    nameCommitTvView = null;

    this.target = null;
  }
}
