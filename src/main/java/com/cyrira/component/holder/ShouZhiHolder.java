/*
 * RecyclerView row holder whose four TextViews are located in the item view by ButterKnife.bind
 * during construction. They are ready for the adapter to fill once the constructor returns.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;

public class ShouZhiHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.remark_tv)
    public TextView remark_tv;

    @BindView(R.id.oper_flag_tv)
    public TextView oper_flag_tv;

    @BindView(R.id.create_time_tv)
    public TextView create_time_tv;

    @BindView(R.id.amount_yuan_tv)
    public TextView amount_yuan_tv;

    public ShouZhiHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
