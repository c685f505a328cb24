/*
 * Wraps one list item view; it declares no annotated view fields for ButterKnife.bind to fill.
 */
package com.cyrira.component.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class ManagerGameListHolder extends RecyclerView.ViewHolder {


    public ManagerGameListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
