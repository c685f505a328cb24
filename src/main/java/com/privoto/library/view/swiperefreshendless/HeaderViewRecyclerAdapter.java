/*
 * Every row keeps the same position as in the wrapped adapter, and footers take the positions
 * after the last row, so the observer registered in the constructor can forward each change
 * unchanged. Item count, view type, holder creation and binding all split on the wrapped adapter's
 * current row count. Below that count a call goes to the wrapped adapter; at or above it, the
 * position indexes the footer list. Each footer holder is an empty frame, and the footer view is
 * moved into it at bind time.
 */
package com.privoto.library.view.swiperefreshendless;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows footer views (the load-more view) after its rows. Changes
 * notified on the wrapped adapter are passed on, so notifying either adapter redraws the list.
 */
public class HeaderViewRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Wrapped adapters use view type 0, so footers take a type that cannot clash.
     */
    private static final int FOOTER_VIEW_TYPE = Integer.MIN_VALUE;

    private final RecyclerView.Adapter mWrappedAdapter;

    private final List<View> mFooterViews = new ArrayList<>();

    public HeaderViewRecyclerAdapter(RecyclerView.Adapter adapter) {
        mWrappedAdapter = adapter;
        mWrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // notifyItemMoved covers a single item only, so a block move falls back to a full
                // refresh.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition);
                } else {
                    notifyDataSetChanged();
                }
            }
        });
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return mWrappedAdapter;
    }

    public int getFooterCount() {
        return mFooterViews.size();
    }

    public void addFooterView(View footer) {
        mFooterViews.add(footer);
        // The new footer is last: with 10 rows and no footers, the count becomes 11 and position
        // 10 is notified.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Removes every footer; does nothing when there is none.
     */
    public void removeFooterView() {
        int count = mFooterViews.size();
        if (count > 0) {
            mFooterViews.clear();
            // Footers begin right after the rows: with 10 rows and 2 footers, positions 10 and 11
            // are reported removed.
            notifyItemRangeRemoved(mWrappedAdapter.getItemCount(), count);
        }
    }

    @Override
    public int getItemCount() {
        return mWrappedAdapter.getItemCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mWrappedAdapter.getItemCount()) {
            return FOOTER_VIEW_TYPE;
        }
        return mWrappedAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW_TYPE) {
            // The footer view is put into this holder's frame when bound, so a footer added later,
            // or one RecyclerView asks a second holder for, is never shown twice or left out.
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterViewHolder(frame);
        }
        return mWrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int count = mWrappedAdapter.getItemCount();
        if (position >= count) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            // The footer index is the position minus the row count, so with 10 rows position 11 is
            // footer 1.
            View footer = mFooterViews.get(position - count);
            // Skipping the swap when the footer is already in this frame avoids detaching and
            // re-adding it on every rebind.
            if (footer.getParent() != frame) {
                frame.removeAllViews();
                // A view may have only one parent, so the footer is first taken out of any other
                // frame it was bound into.
                if (footer.getParent() != null) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                frame.addView(footer);
            }
            return;
        }
        // Row positions need no shift because the footers come after the rows.
        mWrappedAdapter.onBindViewHolder(holder, position);
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
