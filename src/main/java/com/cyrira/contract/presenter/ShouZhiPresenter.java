/*
 * Pages income and expense records for an activity. getShouZhiData stores the token, user id and
 * type, shows a loading indicator and requests a page. Refresh and load-more request again with
 * the stored values. The model returns each page through loadMoreData, which hides the indicator
 * and passes the data on.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.contract.ShouZhiContract;
import com.cyrira.contract.model.ShouZhiModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class ShouZhiPresenter extends BaseListPresenter<ShouZhiContract.ShouZhiView> implements ShouZhiContract.ShouZhiPresenter {
    /**
     * Package-private and null until getShouZhiData runs; every request built in getList reads all
     * three.
     */
    String token;
    String user_id;
    String type;
    private ShouZhiModelImpl mModel;

    public ShouZhiPresenter(RxAppCompatActivity activity, ShouZhiContract.ShouZhiView view) {
        super(activity, view);
        mModel = new ShouZhiModelImpl(this, activity);
    }

    @Override
    public void getShouZhiData(String token, String user_id, String type) {
        this.token = token;
        this.user_id = user_id;
        this.type = type;
        getMvpView().showPageLoading("加载中...");
        getList();
    }

    /**
     * Reads the page number from getPageNum() itself, so callers choose the page only through the
     * base class's paging state.
     */
    public void getList() {
        mModel.getShouZhiDataImp(getPageNum(), token, user_id, type);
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
    public void loadMoreData(int pageNum, List data) {
        getMvpView().hidePageLoading();
        getMvpView().onLoadMoreData(pageNum, data);
    }

    @Override
    public void destroy() {
        detachView();
        mModel.destroy();
    }

}
