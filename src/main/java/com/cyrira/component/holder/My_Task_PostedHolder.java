/*
 * Keeps the sixteen views of one row of a RecyclerView list: one round CircleImageView, three
 * image views and twelve text views. ButterKnife.bind in the constructor fills them from itemView
 * by resource id. The Unbinder it returns is dropped, so the fields keep their views for as long
 * as the holder lives.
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

public class My_Task_PostedHolder extends RecyclerView.ViewHolder {
    /**
     * Uses the id mission_hall_iv, like Mission_HallHolder and MyOrderAllHolder, but each holder
     * types it differently, and the type must match the layout it is bound against.
     */
    @BindView(R.id.mission_hall_iv)
    public CircleImageView mission_hall_iv;
    @BindView(R.id.mission_hall_name_tv)
    public TextView mission_hall_name_tv;
    @BindView(R.id.city_fabu_tv)
    public TextView city_fabu_tv;
    @BindView(R.id.jiezhi_time_tv)
    public TextView jiezhi_time_tv;
    @BindView(R.id.shengyu_tv)
    public TextView shengyu_tv;
    @BindView(R.id.rijie_iv)
    public ImageView rijie_iv;
    @BindView(R.id.baofan_iv)
    public ImageView baofan_iv;
    @BindView(R.id.xiaonei_iv)
    public ImageView xiaonei_iv;
    @BindView(R.id.mission_name_tv)
    public TextView mission_name_tv;
    @BindView(R.id.tv_rmb)
    public TextView tv_rmb;
    @BindView(R.id.over_task_tv)
    public TextView over_task_tv;
    @BindView(R.id.jiezhi_task_tv)
    public TextView jiezhi_task_tv;
    @BindView(R.id.del_task_tv)
    public TextView del_task_tv;
    @BindView(R.id.again_task_tv)
    public TextView again_task_tv;
    @BindView(R.id.msg_task_tv)
    public TextView msg_task_tv;
    @BindView(R.id.end_Task_tv)
    public TextView end_Task_tv;

    public My_Task_PostedHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
