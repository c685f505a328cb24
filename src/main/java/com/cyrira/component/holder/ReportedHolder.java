/*
 * RecyclerView row holder with one CircleImageView and four TextViews, populated from the item
 * view by ButterKnife.bind in the constructor. The item layout must define all five ids with those
 * view types.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;
import com.cyrira.utils.view.CircleImageView;

public class ReportedHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.user_iv)
    public CircleImageView user_iv;

    @BindView(R.id.reported_username_tv)
    public TextView reported_username_tv;

    @BindView(R.id.baoming_time_tv)
    public TextView baoming_time_tv;

    @BindView(R.id.tv_comment)
    public TextView tv_comment;

    @BindView(R.id.pinglun_tv)
    public TextView pinglun_tv;



    public ReportedHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
