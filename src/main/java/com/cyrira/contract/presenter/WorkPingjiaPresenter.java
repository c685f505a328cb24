/*
 * Drives a paged list through a WorkPingjiaModelImpl. Refresh and load-more both fetch the page
 * given by the base class's getPageNum(). The model answers in two ways: through
 * getWorkPingjiaDetailDetail with a single WorkBean, or through loadMoreData with a page and list.
 * Both answers are forwarded to the view.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.component.bean.WorkBean;
import com.cyrira.contract.WorkPingjiaContract;
import com.cyrira.contract.model.WorkPingjiaModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class WorkPingjiaPresenter extends BaseListPresenter<WorkPingjiaContract.WorkPingjiaDetailView> implements
        WorkPingjiaContract.WorkPingjiaDetailPresenter {
    /**
     * Final and set once in the constructor, so every request in this presenter goes to the same
     * model.
     */
    private final WorkPingjiaModelImpl mModelImpl;

    public WorkPingjiaPresenter(RxAppCompatActivity activity, WorkPingjiaContract.WorkPingjiaDetailView vView) {
        super(activity, vView);
        mModelImpl = new WorkPingjiaModelImpl(this, activity);
    }

    @Override
    public void destroy() {
        // Only the model is torn down here, because this class does not override detachView or
        // call it from destroy.
        mModelImpl.destroy();
    }

    @Override
    public void WorkPingjiaDetailDetail(int page) {
        mModelImpl.getWorkDetailDetail(page);
    }

    @Override
    public void getWorkPingjiaDetailDetail(WorkBean data) {
        getMvpView().WorkPingjiaDetailDetail(data);
    }

    @Override
    public void onRefresh() {
        // The page number comes from the base class, and this class never changes it.
        getList(getPageNum());
    }


    @Override
    public void onLoadMore() {
        // This sends the same request as onRefresh, so any difference between the two depends on
        // what getPageNum() returns.
        getList(getPageNum());
    }

    /**
     * Same model request as WorkPingjiaDetailDetail, with the page passed explicitly.
     */
    public void getList(int page) {
        mModelImpl.getWorkDetailDetail(page);
    }


    @Override
    public void loadMoreData(int page, List list) {
        // The page and raw list go to the view untouched, so the view can tell a first page from a
        // later one.
        getMvpView().onLoadMoreData(page, list);

    }
}
