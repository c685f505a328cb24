/*
 * getData and getPageData show the loading state and store the type before calling getList.
 * onRefresh and onLoadMore reuse that type with the page from getPageNum. Each page comes back
 * through loadMoreData, which hides the loading state and hands the page on.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.contract.MyOrderAllContract;
import com.cyrira.contract.model.MyOrderAllModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * Order list presenter. The type passed in is kept and sent with every page
 * request.
 */
public class MyOrderAllPresenter extends BaseListPresenter<MyOrderAllContract.MyOrderAllListView> implements MyOrderAllContract.MyOrderAllListPresenter {

    private MyOrderAllContract.MyOrderAllListModel mModel;
    private String type;

    public MyOrderAllPresenter(RxAppCompatActivity rxActivity, MyOrderAllContract.MyOrderAllListView orderFragment) {
        super(rxActivity, orderFragment);
        mModel=new MyOrderAllModelImpl(this,rxActivity);
    }

    @Override
    public void getData(String type) {
        getMvpView().showPageLoading("加载中...");
        this.type=type;
        getList(currentPageNum);
    }

    @Override
    public void getPageData(int page, String type) {
        getMvpView().showPageLoading("加载中...");
        this.type=type;
        // This writes the base's currentPageNum, so a later getData asks for the same page. After
        // getPageData(3, type), getData requests page 3 again unless something else has changed
        // the field.
        currentPageNum = page;
        getList(currentPageNum);
    }

    public void getList(int pageNum) {
        // type is null until getData or getPageData has run.
        mModel.getDetailsList(pageNum,type);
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
    public void loadMoreData(int page, List data) {
        getMvpView().hidePageLoading();
        getMvpView().onLoadMoreData(page,data);
    }

    @Override
    public void destroy() {
        detachView();
        mModel.destroy();

    }
}
