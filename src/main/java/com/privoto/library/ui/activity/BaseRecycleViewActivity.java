/*
 * Base activity that shows a presenter-driven, paged list in a RecyclerView with pull-to-refresh
 * and a load-more footer. Swipe refresh, scrolling to the end and tapping the footer hint all end
 * in the ListPresenter's refresh or load-more calls. The page that comes back is merged into the
 * subclass's adapter by setListViewStatus, which also decides whether the footer stays.
 * refreshAdapter wraps that adapter so a footer can be added, and the footer, click and list code
 * all use it, so initResource and initAdapter must run before any of them.
 */
package com.privoto.library.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privoto.library.R;
import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.contract.view.base.BaseRecycleView;
import com.privoto.library.interfaces.OnRecyclerViewItemClickListener;
import com.privoto.library.utils.http.ApiException;
import com.privoto.library.utils.http.HttpConstant;
import com.privoto.library.view.swiperefreshendless.EndlessRecyclerOnScrollListener;
import com.privoto.library.view.swiperefreshendless.HeaderViewRecyclerAdapter;

import java.util.List;

public abstract class BaseRecycleViewActivity<T extends ListPresenter> extends BaseViewActivity<T>
        implements OnRecyclerViewItemClickListener, BaseRecycleView {


    protected HeaderViewRecyclerAdapter                  refreshAdapter;
    protected SwipeRefreshLayout                         swipeRefreshLayout;
    protected RecyclerView                               mRecyclerView;
    protected ProgressBar                                load_progress_bar;
    protected TextView                                   load_hint_tv;
    /**
     * Created with this during field setup; the same instance goes to the scroll listener below
     * and is set on the RecyclerView in initRecycleView.
     */
    LinearLayoutManager                                  linearLayoutManager     = new LinearLayoutManager(this);
    public  EndlessRecyclerOnScrollListener              onScrollListener        = new
                                                                                         EndlessRecyclerOnScrollListener(
                                                                                         linearLayoutManager) {
        // The page number passed in is ignored, because paging state is kept by the presenter.
        @Override
        public void onLoadMore(int current_page) {
            setLoadMoreAction();
        }
    };


    @Override
    protected void initResource() {
        super.initResource();
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    /**
     * Needs initResource to have found both views. initAdapter also sets the adapter, so the
     * wrapper is attached whichever of the two runs last.
     */
    protected void initRecycleView() {
        if (swipeRefreshLayout == null || mRecyclerView == null) {
            throw new ApiException("swipeRefreshLayout or mRecyclerView can't be null in BaseRecycleViewActivity class!");
        }
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(refreshAdapter);
        mRecyclerView.addOnScrollListener(onScrollListener);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Maps the pull-down gesture to onswipeRefresh.
        swipeRefreshLayout.setOnRefreshListener(() -> onswipeRefresh());
    }

    protected void onswipeRefresh() {
        // The spinner is hidden at once rather than when data arrives, and the listener is reset
        // so its paging starts from the top again before the presenter reloads.
        swipeRefreshLayout.setRefreshing(false);
        onScrollListener.reset();
        onRefreshAction();
    }


    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle event to the presenter after the superclass has handled it.
        getPresenter().onResume();
    }

    protected void setLoadMoreAction() {
        getPresenter().onLoadMoreAction();
    }

    public void onRefreshAction() {
        getPresenter().onRefreshAction();
    }

    //  若尚无加载更多布局则创建并添加为footer，若已存在则恢复为加载中状态。
    protected void createLoadMoreView() {
        // Inflated against the RecyclerView without attaching, so it gets list layout params; when
        // a footer already exists this view is simply dropped.
        View fview = LayoutInflater.from(this).inflate(R.layout.view_load_more, mRecyclerView, false);
        if (refreshAdapter.getFooterCount() == 0) {
            refreshAdapter.addFooterView(fview);
            // load_progress_bar and load_hint_tv are only assigned here, so any code touching them
            // needs this branch to have run once.
            load_progress_bar = (ProgressBar) fview.findViewById(R.id.load_progress_bar);
            load_hint_tv = (TextView) fview.findViewById(R.id.load_hint_tv);
        } else {
            load_progress_bar.setVisibility(View.VISIBLE);
            load_hint_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeLoadMoreView() {
        refreshAdapter.removeFooterView();
        // Redraws the whole list so the footer row disappears.
        refreshAdapter.notifyDataSetChanged();
    }

    protected void setListViewStatus(SimpleBaseRecycleViewAdapter adapter, List<?> list, int page) {
        if (getPresenter().getCurrentPageNum() == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            adapter.cleanAll();
        }
        // 若list=null,将上次添加的空数据View从listview 中remove;必须在 if (list.size() == 0)之前;
        if (list == null) {
            removeLoadMoreView();
        } else {
            // Footer outcome: a null list removes it, 1 to PAGE_SIZE - 1 items mark the last page
            // and remove it, a full page keeps or restores it, and an empty list creates it and
            // then removes it again just below.
            if (list.size() < HttpConstant.PAGE_SIZE && list.size() > 0) {
                removeLoadMoreView();
            } else {
                createLoadMoreView();
            }
            if (list.size() == 0) {
                removeLoadMoreView();
            }
            // 负责刷新按钮等包含刷新功能的地方刷新时调用；list.size()==0则为新请求无数据；
            if (getPresenter().getCurrentPageNum() == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
                // After cleanAll the first page is inserted from index 0.
                adapter.appendToList(0, list);
            } else if (page <= (adapter.getItemCount() / HttpConstant.PAGE_SIZE)) {
                adapter.replaceToList((page - HttpConstant.FIRST_PAGE_NUM_DEFAULT) * HttpConstant.PAGE_SIZE, list);
            } else {
                // 其余情况皆为滑动至底部加载更多调用到的地方；
                adapter.appendToList((page - HttpConstant.FIRST_PAGE_NUM_DEFAULT) * HttpConstant.PAGE_SIZE, list);
            }
        }
    }

    @Override
    public void onItemClick(View view, Object data) {
        // Assumes the wrapped adapter is a SimpleBaseRecycleViewAdapter. Position maps back to its
        // page: position 2 * PAGE_SIZE + 3 gives FIRST_PAGE_NUM_DEFAULT + 2.
        SimpleBaseRecycleViewAdapter adapter = (SimpleBaseRecycleViewAdapter) refreshAdapter.getWrappedAdapter();
        int position = adapter.getItemPosition(data);
        // Integer division picks the page that holds the row, and the presenter receives that page
        // number.
        int clickpage = (position / HttpConstant.PAGE_SIZE) + HttpConstant.FIRST_PAGE_NUM_DEFAULT;
        getPresenter().onItemClick(clickpage);
    }

    /**
     * Must run after initResource and before createLoadMoreView or any click, since both use
     * refreshAdapter.
     */
    protected void initAdapter(SimpleBaseRecycleViewAdapter adapter) {
        // Registering this activity as the listener routes the wrapped adapter's item clicks to
        // onItemClick.
        refreshAdapter = new HeaderViewRecyclerAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(refreshAdapter);
    }

    public void initLoadMoreLayout() {
        createLoadMoreView();
        // Switches the footer to its tap-to-load hint instead of the spinner; tapping shows the
        // spinner again and asks the presenter for the next page. Needs initAdapter to have run.
        load_progress_bar.setVisibility(View.GONE);
        load_hint_tv.setVisibility(View.VISIBLE);
        load_hint_tv.setOnClickListener(v -> {
            load_progress_bar.setVisibility(View.VISIBLE);
            load_hint_tv.setVisibility(View.GONE);
            setLoadMoreAction();
        });
    }

    protected void resetRecycleView() {
        // Unlike onswipeRefresh this turns the refresh spinner on and leaves it on, scrolls to the
        // top and re-enables swiping, but does not ask the presenter for data.
        onScrollListener.reset();
        mRecyclerView.scrollToPosition(0);
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(true);
    }

}
