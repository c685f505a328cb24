/*
 * Loads one product's detail page by page through GoodDetailModelImpl. getGoodDetail stores the
 * product_id that every later request reuses, so it must run before onRefresh or onLoadMore. The
 * model answers through loadGoodDetail for the bean and through loadMoreData for list pages, and
 * both are forwarded to the view.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.component.bean.GoodDetailBean;
import com.cyrira.contract.GoodDetailContract;
import com.cyrira.contract.model.GoodDetailModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class GoodDetailPresenter extends BaseListPresenter<GoodDetailContract.GoodDetailView> implements GoodDetailContract.GoodDetailPresenter {

    private final GoodDetailModelImpl goodDetailModelImpl;
    private String product_id;

    public GoodDetailPresenter(RxAppCompatActivity context, GoodDetailContract.GoodDetailView view) {
        super(context, view);
        goodDetailModelImpl = new GoodDetailModelImpl(this, context);
    }

    @Override
    public void destroy() {
        // This class does not override detachView, so the model's destroy is called once, from
        // here.
        detachView();
        goodDetailModelImpl.destroy();
    }

    @Override
    public void getGoodDetail(String product_id) {
        this.product_id = product_id;
        getList(currentPageNum);
    }

    @Override
    public void loadGoodDetail(GoodDetailBean goodDetailBean) {
        getMvpView().loadGoodDetail(goodDetailBean);
    }

    public void getList(int pageNum) {
        goodDetailModelImpl.getGoodDetail(pageNum, product_id);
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
        // The loading indicator is hidden before the page reaches the view.
        getMvpView().hidePageLoading();
        getMvpView().onLoadMoreData(page, data);
    }

}
