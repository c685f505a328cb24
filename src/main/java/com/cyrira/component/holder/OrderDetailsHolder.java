/*
 * RecyclerView row holder exposing four TextViews, all resolved from the item view by
 * ButterKnife.bind in the constructor. Callers can set their text as soon as the holder exists.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;

public class OrderDetailsHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.jianzhiname_tv)
    public TextView jianzhiname_tv;

    @BindView(R.id.people_tv)
    public TextView people_tv;

    @BindView(R.id.money_tv)
    public TextView money_tv;

    @BindView(R.id.number_tv)
    public TextView number_tv;

    public OrderDetailsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
