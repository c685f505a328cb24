/*
 * Keeps the ten views of one mission row: the app's round CircleImageView, six text views and
 * three image views. ButterKnife.bind in the constructor fills all of them from itemView by
 * resource id.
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

public class Mission_HallHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.mission_hall_iv)
    public CircleImageView mission_hall_iv;
    /**
     * This field is a TextView, not an image view, and so is mission_hall_time_iv below; the
     * binding casts both to TextView.
     */
    @BindView(R.id.mission_username_iv)
    public TextView mission_username_iv;
    @BindView(R.id.mission_name_tv)
    public TextView mission_name_tv;
    @BindView(R.id.shengyu_tv)
    public TextView shengyu_tv;
    @BindView(R.id.mission_hall_time_iv)
    public TextView mission_hall_time_iv;
    @BindView(R.id.city_fabu_tv)
    public TextView city_fabu_tv;
    @BindView(R.id.rijie_iv)
    public ImageView rijie_iv;
    @BindView(R.id.baofan_iv)
    public ImageView baofan_iv;
    @BindView(R.id.xiaonei_iv)
    public ImageView xiaonei_iv;
    @BindView(R.id.price_tv)
    public TextView price_tv;
    public Mission_HallHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this,itemView);
    }
}
