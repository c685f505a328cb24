/*
 * Binds MyTaskActivity's two tab labels to their fields and gives each a debounced click listener.
 * The listener passes the clicked view to onViewClicked, which picks the tab by view id. unbind()
 * clears the fields, detaches both listeners and nulls target so that a repeat call throws.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

// Generated code from Butter Knife. Do not modify!
public class MyTaskActivity_ViewBinding<T extends MyTaskActivity> implements Unbinder {
  protected T target;

  /**
   * These references are kept apart from the target's fields so that the listeners can still be
   * detached after unbind() has nulled those fields.
   */
  private View postedTabTvView;

  private View enrolTabTvView;

  public MyTaskActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.posted_tab_tv, "field 'posted_tab_tv' and method 'onViewClicked'");
    target.posted_tab_tv = finder.castView(view, R.id.posted_tab_tv, "field 'posted_tab_tv'", TextView.class);
    postedTabTvView = view;
    // The debouncing wrapper keeps a burst of taps from running the tab switch more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.enrol_tab_tv, "field 'enrol_tab_tv' and method 'onViewClicked'");
    target.enrol_tab_tv = finder.castView(view, R.id.enrol_tab_tv, "field 'enrol_tab_tv'", TextView.class);
    enrolTabTvView = view;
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

    target.posted_tab_tv = null;
    target.enrol_tab_tv = null;

    postedTabTvView.setOnClickListener(null);
    postedTabTvView = null;
    enrolTabTvView.setOnClickListener(null);
    enrolTabTvView = null;

    this.target = null;
  }
}
