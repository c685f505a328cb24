/*
 * Pages the task list for a fragment in the same way as the grab list, but through
 * MyTaskListModel. getPageData and getData store the type and show "加载中..." before requesting a
 * page. The model's loadMoreData callback hides the indicator and hands the page on. onRefresh and
 * onLoadMore send no type of their own and rely on the stored one.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.contract.MyTaskListContract;
import com.cyrira.contract.model.MyTaskListModel;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

public class MyTaskListPresenter extends BaseListPresenter<MyTaskListContract.MyTaskListView> implements MyTaskListContract.MyTaskListPresenter {

    private MyTaskListModel mModel;
    /**
     * Stays null until getPageData or getData runs, and every following page request carries it.
     */
    private String type;

    public MyTaskListPresenter(RxFragment activity, MyTaskListContract.MyTaskListView view) {
        super(activity.getContext(), view);
        mModel = new MyTaskListModel(this, activity);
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
        // Hiding comes first, so the indicator clears even when the view then shows an empty page.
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
        getList(currentPageNum);
    }

}
