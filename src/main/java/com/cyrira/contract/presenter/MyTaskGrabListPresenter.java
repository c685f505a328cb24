/*
 * Pages the grab-task list for a fragment. getPageData or getData stores the list type, shows a
 * loading indicator and asks MyTaskGrabListModel for a page. The model answers through
 * loadMoreData, which hides the indicator and passes the page to the view. Refresh and load-more
 * reuse the stored type with the page number the base class supplies.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.contract.MyTaskGrabListContract;
import com.cyrira.contract.model.MyTaskGrabListModel;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

public class MyTaskGrabListPresenter extends BaseListPresenter<MyTaskGrabListContract.MyTaskGrabListView> implements MyTaskGrabListContract.MyTaskGrabListPresenter {

    private MyTaskGrabListContract.MyTaskGrabListModel mModel;
    /**
     * Set only by getPageData or getData and reused by every later request, so a refresh before
     * either call sends a null type.
     */
    private String type;

    public MyTaskGrabListPresenter(RxFragment activity, MyTaskGrabListContract.MyTaskGrabListView view) {
        // The base class gets the fragment's context, while the model gets the fragment itself.
        super(activity.getContext(), view);
        mModel = new MyTaskGrabListModel(this, activity);
    }

    public void getList(int pageNum) {
        mModel.getDetailsList(pageNum, type);
    }

    @Override
    public void onRefresh() {
        getList(getPageNum());
    }

    @Override
    public void onLoadMore() {
        getList(getPageNum());
    }

    @Override
    public void loadMoreData(int pageNum, List data) {
        getMvpView().hidePageLoading();
        getMvpView().onLoadMoreData(pageNum, data);
    }

    @Override
    public void destroy() {
        detachView();
        mModel.destroy();
    }

    @Override
    public void getPageData(int pageNum, String type) {
        getMvpView().showPageLoading("加载中...");
        this.type = type;
        getList(pageNum);
    }

    @Override
    public void getData(String type) {
        getMvpView().showPageLoading("加载中...");
        this.type = type;
        // Takes the base class's currentPageNum field directly, where refresh and load-more go
        // through getPageNum().
        getList(currentPageNum);
    }

}
