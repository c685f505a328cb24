package com.privoto.library.view.swiperefreshendless;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore once when the list is scrolled down near its end, then waits until the list
 * has grown before it can call it again. Under a HeaderViewRecyclerAdapter it only calls it while
 * the load-more footer is shown, since without the footer there is no more data.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Rows left below the visible ones when the next page is asked for.
     */
    private static final int VISIBLE_THRESHOLD = 2;

    private static final int FIRST_PAGE = 1;

    private final LinearLayoutManager mLinearLayoutManager;

    private int previousTotal = 0;

    private boolean loading = true;

    private int current_page = FIRST_PAGE;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        } else if (totalItemCount < previousTotal) {
            // The list was reloaded with fewer rows.
            loading = false;
            previousTotal = totalItemCount;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HeaderViewRecyclerAdapter
                && ((HeaderViewRecyclerAdapter) adapter).getFooterCount() == 0) {
            return;
        }
        if (!loading && dy > 0
                && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
            current_page++;
            onLoadMore(current_page);
            loading = true;
        }
    }

    /**
     * Starts over, e.g. after a pull-to-refresh reloads the first page.
     */
    public void reset() {
        previousTotal = 0;
        loading = true;
        current_page = FIRST_PAGE;
    }

    public abstract void onLoadMore(int current_page);
}
