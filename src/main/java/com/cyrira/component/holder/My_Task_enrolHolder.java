/*
 * Row view holder for a RecyclerView list that exposes thirteen public view fields. The fields are
 * filled from the item view when the holder is built, so an adapter can set text and images on
 * them directly.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;
import com.cyrira.utils.view.CircleImageView;

public class My_Task_enrolHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.mission_hall_iv)
    public CircleImageView mission_hall_iv;

    @BindView(R.id.mission_hall_name_tv)
    public TextView mission_hall_name_tv;

    @BindView(R.id.mission_name_tv)
    public TextView mission_name_tv;

    @BindView(R.id.city_fabu_tv)
    public TextView city_fabu_tv;

    @BindView(R.id.shengyu_tv)
    public TextView shengyu_tv;

    @BindView(R.id.jiezhi_time_tv)
    public TextView jiezhi_time_tv;

    @BindView(R.id.rijie_iv)
    public ImageView rijie_iv;

    @BindView(R.id.baofan_iv)
    public ImageView baofan_iv;

    @BindView(R.id.xiaonei_iv)
    public ImageView xiaonei_iv;

    @BindView(R.id.tv_rmb)
    public TextView tv_rmb;
    @BindView(R.id.cancel_tv)
    public TextView cancel_tv;
    @BindView(R.id.commont_tv)
    public TextView commont_tv;
    @BindView(R.id.enrollment_status_tv)
    public TextView enrollment_status_tv;

    /**
     * itemView must come from a layout holding every id annotated above. ButterKnife.bind looks
     * each one up and fails if any is missing or is of another view type, so all fields are set
     * before the constructor returns.
     */
    public My_Task_enrolHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

}
