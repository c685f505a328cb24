/*
 * Callback taking a clicked view and the data bound to it.
 */
package com.privoto.library.interfaces;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
	void onItemClick(View view, Object data);
}
