/*
 * Row holder for a RecyclerView that exposes four TextViews of one account item, which ButterKnife
 * fills during construction through AccountHolder_ViewBinder.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrira.R;

public class AccountHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.account_name_tv)
    public TextView account_name_tv;
    @BindView(R.id.account_num_tv)
    public TextView account_num_tv;
    @BindView(R.id.account_type_tv)
    public TextView account_type_tv;
    @BindView(R.id.account_time_tv)
    public TextView account_time_tv;
    public AccountHolder(View itemView) {
        super(itemView);
        // The Unbinder that bind returns is discarded, so nothing here clears these fields.
        ButterKnife.bind(this, itemView);
    }
}
