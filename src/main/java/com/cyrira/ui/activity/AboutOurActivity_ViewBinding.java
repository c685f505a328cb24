/*
 * Wires three AboutOurActivity views by id. The phone text and the code image each get a field and
 * a debounced click listener that passes the clicked view to onViewClicked; the about text gets
 * only a field. unbind() clears the fields, detaches the listeners and then rejects a repeat call.
 */
package com.cyrira.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrira.R;

// Generated code from Butter Knife. Do not modify!
public class AboutOurActivity_ViewBinding<T extends AboutOurActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are also held here so that unbind() can detach their listeners, whose
   * anonymous classes capture the target.
   */
  private View telTvView;

  private View ivCodeView;

  public AboutOurActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tel_tv, "field 'telTv' and method 'onViewClicked'");
    target.telTv = finder.castView(view, R.id.tel_tv, "field 'telTv'", TextView.class);
    telTvView = view;
    // Both listeners call the same onViewClicked, so the target must tell the two views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aboutTv = finder.findRequiredViewAsType(source, R.id.about_tv, "field 'aboutTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.telTv = null;
    target.ivCode = null;
    target.aboutTv = null;

    telTvView.setOnClickListener(null);
    telTvView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;

    this.target = null;
  }
}
