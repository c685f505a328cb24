/*
 * Requests a paged list from MoreListModelImpl for a school_id and a longitude and latitude.
 * getData stores the three values, shows the loading state and sends the first request, and
 * onRefresh and onLoadMore resend the same values. Every request, including the first, takes its
 * page from getPageNum. Pages return through loadMoreData, which clears the loading state.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.contract.MoreListContract;
import com.cyrira.contract.model.MoreListModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class MoreListPresenter extends BaseListPresenter<MoreListContract.MoreListView> implements MoreListContract.MoreListPresenter {
    private MoreListModelImpl mModel;
    String school;
    String longitude;
    String latitude;

    public MoreListPresenter(RxAppCompatActivity rxActivity, MoreListContract.MoreListView view) {
        super(rxActivity, view);
        mModel=new MoreListModelImpl(this,rxActivity);
    }

    /**
     * The fields are set before the request because getList reads them.
     */
    @Override
    public void getData(String school_id, String longitude, String latitude) {
        this.school=school_id;
        this.longitude=longitude;
        this.latitude=latitude;
        getMvpView().showPageLoading("加载中...");
        getList();
    }

    /**
     * school, longitude and latitude are null until getData has run.
     */
    public void getList() {
        mModel.getMoreListList(getPageNum(),school,longitude,latitude);
    }

    @Override
    public void onRefresh() {
        getList();
    }

    @Override
    public void onLoadMore() {
        getList();
    }

    @Override
    public void loadMoreData(int page, List data) {
        getMvpView().hidePageLoading();
        getMvpView().onLoadMoreData(page,data);
    }

    @Override
    public void destroy() {
        // The model is destroyed once, because detachView is not overridden.
        detachView();
        mModel.destroy();

    }
}
