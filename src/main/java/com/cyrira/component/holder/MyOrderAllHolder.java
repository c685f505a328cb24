/*
 * Keeps the eleven views of one order row: a RelativeLayout, one image and nine text views.
 * ButterKnife.bind in the constructor fills all of them from itemView by resource id, so an
 * adapter can use them directly instead of calling findViewById on each bind.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;

public class MyOrderAllHolder extends RecyclerView.ViewHolder {

    /**
     * Typed as RelativeLayout, so the layout's view with this id must be one or binding throws.
     */
    @BindView(R.id.details_rl)
    public RelativeLayout details_rl;
    @BindView(R.id.mission_hall_iv)
    public ImageView mission_hall_iv;
    @BindView(R.id.mission_name_tv)
    public TextView mission_name_tv;
    @BindView(R.id.mission_content_tv)
    public TextView mission_content_tv;
    @BindView(R.id.mission_money_tv)
    public TextView mission_money_tv;
    @BindView(R.id.mission_sun_tv)
    public TextView mission_sun_tv;
    @BindView(R.id.mission_no_confirm_tv)
    public TextView mission_no_confirm_tv;
    @BindView(R.id.mission_confirm_tv)
    public TextView mission_confirm_tv;
    @BindView(R.id.mission_delete_tv)
    public TextView mission_delete_tv;
    @BindView(R.id.mission_close_tv)
    public TextView mission_close_tv;
    @BindView(R.id.mission_money_x)
    public TextView mission_money_x;

    public MyOrderAllHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
