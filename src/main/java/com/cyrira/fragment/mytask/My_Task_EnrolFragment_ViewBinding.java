/*
 * Binds My_Task_EnrolFragment's views after the base binding has run. Each required view is found
 * by id and cast into the matching fragment field, and clicks on the four tab layouts go through
 * ButterKnife's debouncing listener to getOnClick. The four clickable views are also kept here so
 * unbind can detach their listeners and then null every field it set.
 */
package com.cyrira.fragment.mytask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.fragment.base.BaseRecycleViewFragment_ViewBinding;

public class My_Task_EnrolFragment_ViewBinding<T extends My_Task_EnrolFragment> extends BaseRecycleViewFragment_ViewBinding<T> {
  private View allLyView;

  private View baomingIngLyView;

  private View inProgressLyView;

  private View completedLyView;

  /**
   * findRequiredView throws if an id is missing from the layout, using the description string in
   * its message, so a layout without any of these views fails at bind time.
   */
  public My_Task_EnrolFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    view = finder.findRequiredView(source, R.id.all_ly, "field 'all_ly' and method 'getOnClick'");
    target.all_ly = finder.castView(view, R.id.all_ly, "field 'all_ly'", LinearLayout.class);
    allLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.baoming_ing_ly, "field 'baoming_ing_ly' and method 'getOnClick'");
    target.baoming_ing_ly = finder.castView(view, R.id.baoming_ing_ly, "field 'baoming_ing_ly'", LinearLayout.class);
    baomingIngLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.in_progress_ly, "field 'in_progress_ly' and method 'getOnClick'");
    target.in_progress_ly = finder.castView(view, R.id.in_progress_ly, "field 'in_progress_ly'", LinearLayout.class);
    inProgressLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.completed_ly, "field 'completed_ly' and method 'getOnClick'");
    target.completed_ly = finder.castView(view, R.id.completed_ly, "field 'completed_ly'", LinearLayout.class);
    completedLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.all_1 = finder.findRequiredViewAsType(source, R.id.all_1, "field 'all_1'", TextView.class);
    target.baoming_ing_2 = finder.findRequiredViewAsType(source, R.id.baoming_ing_2, "field 'baoming_ing_2'", TextView.class);
    target.in_progress_3 = finder.findRequiredViewAsType(source, R.id.in_progress_3, "field 'in_progress_3'", TextView.class);
    target.completed_4 = finder.findRequiredViewAsType(source, R.id.completed_4, "field 'completed_4'", TextView.class);
    target.zanwu = finder.findRequiredViewAsType(source, R.id.zanwu, "field 'zanwu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before super.unbind() runs, so the fields below are cleared on
    // that fragment whatever the base binding does to its own reference.
    T target = this.target;

    super.unbind();

    target.all_ly = null;
    target.baoming_ing_ly = null;
    target.in_progress_ly = null;
    target.completed_ly = null;
    target.all_1 = null;
    target.baoming_ing_2 = null;
    target.in_progress_3 = null;
    target.completed_4 = null;
    target.zanwu = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it after unbinding.
    allLyView.setOnClickListener(null);
    allLyView = null;
    baomingIngLyView.setOnClickListener(null);
    baomingIngLyView = null;
    inProgressLyView.setOnClickListener(null);
    inProgressLyView = null;
    completedLyView.setOnClickListener(null);
    completedLyView = null;
  }
}
