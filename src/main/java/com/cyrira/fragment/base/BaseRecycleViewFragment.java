/*
 * Provides a base fragment that shows a presenter's paged list in a RecyclerView with
 * pull-to-refresh and a load-more footer. initRecycleView wires the swipe gesture and the
 * endless-scroll listener to onRefreshAction and setLoadMoreAction, which pass the requests on to
 * the ListPresenter. initAdapter wraps a SimpleBaseRecycleViewAdapter in a
 * HeaderViewRecyclerAdapter so a footer can be added or removed. When a page arrives,
 * setListViewStatus decides whether the footer stays and where the rows go, clearing the list when
 * the presenter is on the first page. Item clicks record which page the item lies on, and
 * getPageNum reports it.
 */
package com.cyrira.fragment.base;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.privoto.library.adapter.SimpleBaseRecycleViewAdapter;
import com.privoto.library.contract.presenter.base.ListPresenter;
import com.privoto.library.interfaces.OnRecyclerViewItemClickListener;
import com.privoto.library.ui.fragment.BaseViewFragment;
import com.privoto.library.utils.http.HttpConstant;
import com.privoto.library.view.swiperefreshendless.EndlessRecyclerOnScrollListener;
import com.privoto.library.view.swiperefreshendless.HeaderViewRecyclerAdapter;
import com.cyrira.R;
import com.cyrira.contract.IndexContract;

import java.util.List;

public abstract class BaseRecycleViewFragment<T extends ListPresenter> extends BaseViewFragment<T> implements OnRecyclerViewItemClickListener
, IndexContract.IndexView{


    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    protected SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the wrapped list adapter plus at most one footer, the load-more view. It is set by
     * initAdapter and used by every footer method, so initAdapter must run before any of them.
     */
    protected HeaderViewRecyclerAdapter refreshAdapter;

    /**
     * Point into the current footer view. They stay null until createLoadMoreView first adds a
     * footer.
     */
    protected ProgressBar load_progress_bar;
    protected TextView load_hint_tv;


    protected void initRecycleView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(refreshAdapter);

        // Calls setLoadMoreAction when scrolling nears the end of the list, so paging is driven by
        // the presenter and not by the page number passed in.
        final EndlessRecyclerOnScrollListener mOnRecyclerViewScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                BaseRecycleViewFragment.this.setLoadMoreAction();
            }
        };

        mRecyclerView.addOnScrollListener(mOnRecyclerViewScrollListener);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Resetting the scroll listener restarts its page count, so after a refresh, scrolling to
        // the end triggers load-more again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            mOnRecyclerViewScrollListener.reset();
            onRefreshAction();
        });






    }


    protected void createLoadMoreView(){

        // A footer view is inflated on every call, but it is only attached when the adapter has no
        // footer. Otherwise the existing footer is reused and just switched back to its spinner.
        View loadMoreView = LayoutInflater.from(getActivity()).inflate(R.layout.view_load_more, mRecyclerView, false);
        if (refreshAdapter.getFooterCount() == 0) {
            refreshAdapter.addFooterView(loadMoreView);
            load_progress_bar = (ProgressBar) loadMoreView.findViewById(R.id.load_progress_bar);
            load_hint_tv = (TextView) loadMoreView.findViewById(R.id.load_hint_tv);
        } else {
            load_progress_bar.setVisibility(View.VISIBLE);
            load_hint_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeLoadMoreView(){
        // With the footer gone, the next createLoadMoreView sees a footer count of zero, attaches
        // a new footer and rebinds the progress bar and hint fields to it.
        refreshAdapter.removeFooterView();
        refreshAdapter.notifyDataSetChanged();

    }
    /** 请求下一页数据 */
    protected void setLoadMoreAction(){
        getPresenter().onLoadMoreAction();
    }


    /** 请求刷新 */
    public void onRefreshAction(){

        getPresenter().onRefreshAction();
    }

    @Override
    public void initLoadMoreLayout() {

        // createLoadMoreView runs first so the two footer fields point at a view. The footer then
        // shows a tappable hint instead of a spinner, and a tap swaps back to the spinner and
        // requests the next page.
        createLoadMoreView();
        load_progress_bar.setVisibility(View.GONE);
        load_hint_tv.setVisibility(View.VISIBLE);
        load_hint_tv.setOnClickListener(v -> {
            load_progress_bar.setVisibility(View.VISIBLE);
            load_hint_tv.setVisibility(View.GONE);
            setLoadMoreAction();
        });


    }

    /** 刷新列表数据 */
    protected void setListViewStatus(SimpleBaseRecycleViewAdapter adapter, List<?> list,int page){

        // Clears the rows only when the presenter is on the first page, so a refresh replaces the
        // list while later pages add to it.
        if(getPresenter().getCurrentPageNum() == HttpConstant.FIRST_PAGE_NUM_DEFAULT ){
            adapter.cleanAll();
        }

        // A null list drops the footer and leaves the rows as they are. A full page keeps or
        // restores the footer. A short or empty page removes it.
        if(list == null){
            removeLoadMoreView();
        }else {
            if (list.size() < HttpConstant.PAGE_SIZE && list.size() > 0) {
                //最后一页
                removeLoadMoreView();
            }else {
                createLoadMoreView();
            }

            if(list.size() == 0){
                //最后一页
                removeLoadMoreView();
            }

            if(getPresenter().getCurrentPageNum() == HttpConstant.FIRST_PAGE_NUM_DEFAULT ){
                adapter.appendToList(0, list);

            }else {

                // Chooses replace or append from how many full pages the adapter already holds.
                // Example with a page size of 10 and a first page number of 1: for page 3 with 30
                // rows, 3 <= 30/10, so rows from index 20 are replaced. With 20 rows, 3 > 2, so
                // the list is appended at index 20.
                if(page <= adapter.getItemCount() / HttpConstant.PAGE_SIZE){
                    adapter.replaceToList((page - HttpConstant.FIRST_PAGE_NUM_DEFAULT) * HttpConstant.PAGE_SIZE, list);
                }else {
                    adapter.appendToList((page - HttpConstant.FIRST_PAGE_NUM_DEFAULT) * HttpConstant.PAGE_SIZE, list);
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, Object data) {



        // Finds the item's position in the wrapped adapter and divides it by the page size, giving
        // a zero-based page. For example, position 25 with a page size of 10 gives page 2.
        SimpleBaseRecycleViewAdapter simpleBaseRecycleViewAdapter = (SimpleBaseRecycleViewAdapter) refreshAdapter.getWrappedAdapter();
        clickpage = simpleBaseRecycleViewAdapter.getItemPosition(data) / HttpConstant.PAGE_SIZE;

    }


    //获取page
    protected int clickpage = -1;
    /**
     * After any item click, this returns that item's page instead of currentPageNum, until
     * clickpage is set back to -1.
     */
    public int getPageNum(int currentPageNum){

        if(clickpage != -1){
            return clickpage;
        }

        return currentPageNum;
    }

    @Override
    public void onResume() {

        super.onResume();


        }


    /**
     * Sets the adapter on the RecyclerView a second time, because initRecycleView may have run
     * while refreshAdapter was still unset.
     */
    protected void initAdapter(SimpleBaseRecycleViewAdapter adapter){
        refreshAdapter = new HeaderViewRecyclerAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(refreshAdapter);
    }




}
