/*
 * Butter Knife binding for the order screen. The constructor finds each required view in the
 * source and stores it, type-checked, in the activity's field. It gives each of the four tab
 * layouts a debouncing listener that forwards the click to onViewClicked, and keeps those layouts
 * so their listeners can be detached later. unbind nulls every field, removes the listeners and
 * the target, and throws if called a second time.
 */
package com.cyrira.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

public class My_OrderActivity_ViewBinding<T extends My_OrderActivity> implements Unbinder {
  protected T target;

  /**
   * The tab layouts are held only so that unbind can remove their click listeners.
   */
  private View allLyView;

  private View baomingIngLyView;

  private View inProgressLyView;

  private View completedLyView;

  public My_OrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is missing from the layout.
    // castView throws if the view is not a LinearLayout. The same steps repeat for the other three
    // tabs.
    view = finder.findRequiredView(source, R.id.all_ly, "field 'all_ly' and method 'onViewClicked'");
    target.all_ly = finder.castView(view, R.id.all_ly, "field 'all_ly'", LinearLayout.class);
    allLyView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the rest
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.baoming_ing_ly, "field 'baoming_ing_ly' and method 'onViewClicked'");
    target.baoming_ing_ly = finder.castView(view, R.id.baoming_ing_ly, "field 'baoming_ing_ly'", LinearLayout.class);
    baomingIngLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.in_progress_ly, "field 'in_progress_ly' and method 'onViewClicked'");
    target.in_progress_ly = finder.castView(view, R.id.in_progress_ly, "field 'in_progress_ly'", LinearLayout.class);
    inProgressLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.completed_ly, "field 'completed_ly' and method 'onViewClicked'");
    target.completed_ly = finder.castView(view, R.id.completed_ly, "field 'completed_ly'", LinearLayout.class);
    completedLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.all_1 = finder.findRequiredViewAsType(source, R.id.all_1, "field 'all_1'", TextView.class);
    target.baoming_ing_2 = finder.findRequiredViewAsType(source, R.id.baoming_ing_2, "field 'baoming_ing_2'", TextView.class);
    target.in_progress_3 = finder.findRequiredViewAsType(source, R.id.in_progress_3, "field 'in_progress_3'", TextView.class);
    target.completed_4 = finder.findRequiredViewAsType(source, R.id.completed_4, "field 'completed_4'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.all_ly = null;
    target.baoming_ing_ly = null;
    target.in_progress_ly = null;
    target.completed_ly = null;
    target.all_1 = null;
    target.baoming_ing_2 = null;
    target.in_progress_3 = null;
    target.completed_4 = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    allLyView.setOnClickListener(null);
    allLyView = null;
    baomingIngLyView.setOnClickListener(null);
    baomingIngLyView = null;
    inProgressLyView.setOnClickListener(null);
    inProgressLyView = null;
    completedLyView.setOnClickListener(null);
    completedLyView = null;

    this.target = null;
  }
}
