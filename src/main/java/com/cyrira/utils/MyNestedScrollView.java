/*
 * Forwards each new vertical scroll offset to one registered listener, after the base class has
 * handled the change; horizontal offsets are dropped.
 */
package com.cyrira.utils;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * NestedScrollView that reports its vertical scroll position to a listener.
 */
public class MyNestedScrollView extends NestedScrollView {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private OnScrollListener onScrollListener;

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // t is the new vertical offset; with no listener set the call is skipped.
            onScrollListener.onScroll(t);
        }
    }
}
