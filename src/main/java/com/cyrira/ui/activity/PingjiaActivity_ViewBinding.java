/*
 * Connects PingjiaActivity's layout to seven of its fields, using Finder to look up each required
 * view in source. Two of them, add_schoolphone_iv and ivCheckGroup, also get a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind nulls the seven fields, removes
 * both listeners and then clears target, so a repeated call throws IllegalStateException.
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
import com.cyrira.utils.RatingBar;

public class PingjiaActivity_ViewBinding<T extends PingjiaActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131624266;

  private View view2131624263;

  public PingjiaActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.qualityRatingBar = finder.findRequiredViewAsType(source, R.id.quality_rating_bar, "field 'qualityRatingBar'", RatingBar.class);
    target.contentEt = finder.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    // This view is both a field and a click source. castView checks it is an ImageView before the
    // assignment.
    view = finder.findRequiredView(source, R.id.add_schoolphone_iv, "field 'addSchoolphoneIv' and method 'onViewClicked'");
    target.addSchoolphoneIv = finder.castView(view, R.id.add_schoolphone_iv, "field 'addSchoolphoneIv'", ImageView.class);
    view2131624263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.schoolProveRv = finder.findRequiredViewAsType(source, R.id.schoolProve_rv, "field 'schoolProveRv'", RecyclerView.class);
    target.explainSchoolTv = finder.findRequiredViewAsType(source, R.id.explain_school_tv, "field 'explainSchoolTv'", TextView.class);
    // Shares onViewClicked with add_schoolphone_iv, so that method has to tell the two apart by
    // the view it receives.
    view = finder.findRequiredView(source, R.id.ivCheckGroup, "field 'ivCheckGroup' and method 'onViewClicked'");
    target.ivCheckGroup = finder.castView(view, R.id.ivCheckGroup, "field 'ivCheckGroup'", ImageView.class);
    view2131624266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.missionHallIv = finder.findRequiredViewAsType(source, R.id.mission_hall_iv, "field 'missionHallIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qualityRatingBar = null;
    target.contentEt = null;
    target.addSchoolphoneIv = null;
    target.schoolProveRv = null;
    target.explainSchoolTv = null;
    target.ivCheckGroup = null;
    target.missionHallIv = null;

    view2131624263.setOnClickListener(null);
    view2131624263 = null;
    view2131624266.setOnClickListener(null);
    view2131624266 = null;

    // Cleared last, after the fields and listeners, so a later unbind fails the null check above.
    this.target = null;
  }
}
