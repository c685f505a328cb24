/*
 * Searches a paged list through LocationModel by one search key. getData starts at the base's
 * currentPageNum, while getSearchKeyData names the page. Both show the loading state and store the
 * key, so onRefresh and onLoadMore repeat the last search with the page from getPageNum. Results
 * come back through loadMoreData, which hides the loading state and passes the page to the view.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.contract.Location_ListContract;
import com.cyrira.contract.model.LocationModel;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class Location_ListPresenter extends BaseListPresenter<Location_ListContract.Location_ListView> implements Location_ListContract.Location_ListPresenter {

    private Location_ListContract.Location_ListModel mModel;
    private String searchKey;


    public Location_ListPresenter(RxAppCompatActivity rxActivity, Location_ListContract.Location_ListView iListView) {
        super(rxActivity, iListView);
        mModel=new LocationModel(this,rxActivity);
    }

    @Override
    public void getData(String key) {
        getMvpView().showPageLoading("加载中...");
        this.searchKey=key;
        getList(currentPageNum);
    }

    @Override
    public void getSearchKeyData(int page,String key) {
        // The stored key is replaced and the given page is requested without touching
        // currentPageNum.
        getMvpView().showPageLoading("加载中...");
        this.searchKey=key;
        getList(page);
    }

    @Override
    public void packageGame(String tag_id) {

    }

    /**
     * searchKey is null until getData or getSearchKeyData has run.
     */
    public void getList(int pageNum) {
        mModel.getDetailsList(pageNum,searchKey);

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
        // The model is destroyed once here, because detachView is not overridden.
        detachView();
        mModel.destroy();

    }
}
