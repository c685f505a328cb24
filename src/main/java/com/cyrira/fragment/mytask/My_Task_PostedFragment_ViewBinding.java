/*
 * Looks up the fragment's views in source, assigns them to its bound fields and routes clicks on
 * the four tabs and the post button to getOnClick. The clickable views are also kept in fields
 * here, so unbind can detach their listeners and clear every reference it set after the base
 * binding has released its own.
 */
package com.cyrira.fragment.mytask;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;
import com.cyrira.fragment.base.BaseRecycleViewFragment_ViewBinding;

public class My_Task_PostedFragment_ViewBinding<T extends My_Task_PostedFragment> extends BaseRecycleViewFragment_ViewBinding<T> {
  private View allLyView;
  private View baomingIngLyView;
  private View inProgressLyView;
  private View completedLyView;
  private View fabuBtnView;

  public My_Task_PostedFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.all_ly, "field 'all_ly' and method 'getOnClick'");
    target.all_ly = finder.castView(view, R.id.all_ly, "field 'all_ly'", LinearLayout.class);
    allLyView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap runs getOnClick once.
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
    // The indicator texts take no clicks, so they are found and cast in one call and not kept in
    // fields of this binding.
    target.all_1 = finder.findRequiredViewAsType(source, R.id.all_1, "field 'all_1'", TextView.class);
    target.baoming_ing_2 = finder.findRequiredViewAsType(source, R.id.baoming_ing_2, "field 'baoming_ing_2'", TextView.class);
    target.in_progress_3 = finder.findRequiredViewAsType(source, R.id.in_progress_3, "field 'in_progress_3'", TextView.class);
    target.completed_4 = finder.findRequiredViewAsType(source, R.id.completed_4, "field 'completed_4'", TextView.class);
    view = finder.findRequiredView(source, R.id.fabu_btn, "field 'fabu_btn' and method 'getOnClick'");
    target.fabu_btn = finder.castView(view, R.id.fabu_btn, "field 'fabu_btn'", Button.class);
    fabuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind, so the fragment fields below can still
    // be cleared through it.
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
    target.fabu_btn = null;

    // Detaching the listeners drops the views' hold on the anonymous listeners, each of which
    // references the fragment.
    allLyView.setOnClickListener(null);
    allLyView = null;
    baomingIngLyView.setOnClickListener(null);
    baomingIngLyView = null;
    inProgressLyView.setOnClickListener(null);
    inProgressLyView = null;
    completedLyView.setOnClickListener(null);
    completedLyView = null;
    fabuBtnView.setOnClickListener(null);
    fabuBtnView = null;
  }
}
