/*
 * Runs a paged bank-card list over BaseListPresenter with BankListModelImpl as its data source.
 * getData shows a loading message and asks for currentPageNum. Refresh and load-more ask for
 * getPageNum(). Pages return via loadMoreData, which hides loading and forwards the page number
 * and rows to the view.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.contract.BankListContract;
import com.cyrira.contract.model.BankListModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class BankListPresenter  extends BaseListPresenter<BankListContract.BankListListView> implements BankListContract.BankListListPresenter {
    private BankListContract.BankListListModel mModel;

    public BankListPresenter(RxAppCompatActivity context, BankListContract.BankListListView mvpView) {
        super(context, mvpView);
        // The model holds this presenter so each fetched page comes back through loadMoreData.
        mModel=new BankListModelImpl(this,context);
    }

    public void  getList(int page) {
        mModel.getData(page);
    }

    public void destroy(){
        detachView();
        mModel.destroy();
    }

    @Override
    public void getData() {

        // Loading is shown before the request and hidden in loadMoreData when the first reply
        // arrives.
        getMvpView().showPageLoading("加载中...");
        getList(currentPageNum);

    }

    public void onRefresh() {
        // Refresh and load-more share this path, so the fetched page is whatever getPageNum()
        // returns then.
        getList(getPageNum());
    }

    public void onLoadMore() {
        getList(getPageNum());
    }

    public void loadMoreData(int page,List data){
        getMvpView().hidePageLoading();
        getMvpView().onLoadMoreData(page,data);
    }
}
