/*
 * Binds SchoolProveActivity's view fields to layout views by id and attaches click handling. Five
 * clickable views, the school name, begin time, class, add-photo icon and commit button, all go to
 * the single onViewClicked, so the activity must tell them apart by view id. The student ID input,
 * the explanation text and the RecyclerView are bound without listeners. unbind clears every
 * field, removes the five listeners and may run only once.
 */
package com.cyrira.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class SchoolProveActivity_ViewBinding<T extends SchoolProveActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the five clickable views so unbind can remove their listeners.
   */
  private View view2131624267;
  private View view2131624268;
  private View view2131624269;
  private View view2131624263;
  private View view2131624271;

  public SchoolProveActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every handler here passes the clicked view to onViewClicked, so adding a clickable view
    // means adding its id to that method's cases.
    view = finder.findRequiredView(source, R.id.school_name_tv, "field 'schoolNameTv' and method 'onViewClicked'");
    target.schoolNameTv = finder.castView(view, R.id.school_name_tv, "field 'schoolNameTv'", TextView.class);
    view2131624267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.begin_time_tv, "field 'beginTimeTv' and method 'onViewClicked'");
    target.beginTimeTv = finder.castView(view, R.id.begin_time_tv, "field 'beginTimeTv'", TextView.class);
    view2131624268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.study_class_tv, "field 'studyClassTv' and method 'onViewClicked'");
    target.studyClassTv = finder.castView(view, R.id.study_class_tv, "field 'studyClassTv'", TextView.class);
    view2131624269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The studentID_tv id is cast to EditText; if the layout view there were not an EditText, the
    // cast would fail during binding.
    target.studentIDEt = finder.findRequiredViewAsType(source, R.id.studentID_tv, "field 'studentIDEt'", EditText.class);
    view = finder.findRequiredView(source, R.id.add_schoolphone_iv, "field 'addSchoolphoneIv' and method 'onViewClicked'");
    target.addSchoolphoneIv = finder.castView(view, R.id.add_schoolphone_iv, "field 'addSchoolphoneIv'", ImageView.class);
    view2131624263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.explainSchoolTv = finder.findRequiredViewAsType(source, R.id.explain_school_tv, "field 'explainSchoolTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.school_commit_tv, "field 'schoolCommitTv' and method 'onViewClicked'");
    target.schoolCommitTv = finder.castView(view, R.id.school_commit_tv, "field 'schoolCommitTv'", TextView.class);
    view2131624271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound last and has no listener, so no view field is kept for it.
    target.schoolProveRv = finder.findRequiredViewAsType(source, R.id.schoolProve_rv, "field 'schoolProveRv'", RecyclerView.class);
  }

  /**
   * Throws if bindings were already cleared; otherwise nulls all eight target fields, then
   * detaches and drops the five listened views.
   */
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.schoolNameTv = null;
    target.beginTimeTv = null;
    target.studyClassTv = null;
    target.studentIDEt = null;
    target.addSchoolphoneIv = null;
    target.explainSchoolTv = null;
    target.schoolCommitTv = null;
    target.schoolProveRv = null;

    // Detaching each listener stops the view from keeping a reference to the activity after
    // unbinding.
    view2131624267.setOnClickListener(null);
    view2131624267 = null;
    view2131624268.setOnClickListener(null);
    view2131624268 = null;
    view2131624269.setOnClickListener(null);
    view2131624269 = null;
    view2131624263.setOnClickListener(null);
    view2131624263 = null;
    view2131624271.setOnClickListener(null);
    view2131624271 = null;

    this.target = null;
  }
}
