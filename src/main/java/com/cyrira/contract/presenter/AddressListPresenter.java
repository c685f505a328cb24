/*
 * Drives a paged address list over BaseListPresenter. getData shows a loading state and requests
 * currentPageNum. onRefresh and onLoadMore request getPageNum(). The model answers through
 * loadMoreData, which clears the loading state and hands the page and its rows to the view. Which
 * page number each call uses is kept in BaseListPresenter's state.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.contract.AddressListContract;
import com.cyrira.contract.model.AddressListModel;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class AddressListPresenter extends BaseListPresenter<AddressListContract.AddressListView> implements AddressListContract.AddressListPresenter {
    private AddressListContract.AddressListModel mModel;

    public AddressListPresenter(RxAppCompatActivity context, AddressListContract.AddressListView mvpView) {
        super(context, mvpView);
        // The model receives this presenter so it can call loadMoreData when a page arrives.
        mModel=new AddressListModel(this,context);
    }

    public void  getList(int page) {
        mModel.getData(page);
    }

    public void onRefresh() {
        // Refresh and load-more make the same call, so what distinguishes them is the value
        // getPageNum() returns at that moment.
        getList(getPageNum());
    }

    public void onLoadMore() {
        getList(getPageNum());
    }

    public void loadMoreData(int page,List data){
        // Hiding the loading state before delivering data ends the indicator started in getData,
        // whichever page this is.
        getMvpView().hidePageLoading();
        getMvpView().onLoadMoreData(page,data);
    }

    public void destroy(){
        detachView();
        mModel.destroy();
    }

    @Override
    public void getData() {

        getMvpView().showPageLoading("加载中...");
        getList(currentPageNum);

    }
}
