/*
 * ViewHolder that only wraps the given item view and has no fields.
 */
package com.cyrira.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class GameDetailHolder extends RecyclerView.ViewHolder {

  public GameDetailHolder(View itemView) {
    super(itemView);
  }

}
