/*
 * Fetches a paged list from Live_TaskModel filtered by keywords and type. getData shows the
 * loading state, stores both filters and asks for the base's currentPageNum. onRefresh and
 * onLoadMore reuse the stored filters with getPageNum. Each page returns through loadMoreData,
 * which clears the loading state before handing the page to the view.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.contract.Live_TaskContract;
import com.cyrira.contract.model.Live_TaskModel;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class Live_TaskPresenter extends BaseListPresenter<Live_TaskContract.Live_TaskView> implements Live_TaskContract.Live_TaskPresenter {
    private Live_TaskContract.Live_TaskModel mModel;
    private String keywords;
    private String type;

    public Live_TaskPresenter(RxAppCompatActivity rxActivity, Live_TaskContract.Live_TaskView taskView) {
        super(rxActivity, taskView);
        mModel=new Live_TaskModel(this,rxActivity);
    }

    /**
     * The first argument is stored as keywords and the second as type. The model receives them
     * in that order.
     */
    @Override
    public void getData(String keywords, String type) {
        getMvpView().showPageLoading("加载中...");
        this.keywords=keywords;
        this.type=type;
        getList(currentPageNum);
    }

    public void getList(int pageNum) {
        // keywords and type are null until getData has run.
        mModel.getDetailsList(pageNum,keywords,type);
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
        // detachView is not overridden here, so the model is released once, after the base detach.
        detachView();
        mModel.destroy();

    }
}
