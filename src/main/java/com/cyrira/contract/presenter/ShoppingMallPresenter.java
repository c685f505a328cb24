/*
 * Loads store categories and a paged store list for an activity. getStoreType asks
 * ShoppingMallModel for the categories, which return through loadStoreTypeList. The list calls
 * store the category and type filter and ask the model for a page. Pages come back through
 * loadMoreData to the view, and destroy detaches the view before destroying the model.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.component.bean.StoreTypeBean;
import com.cyrira.contract.ShoppingMallContract;
import com.cyrira.contract.model.ShoppingMallModel;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * Paged store list presenter. Page requests reuse the one_dir_id and type stored by the last
 * getStorePageList or getStoreList call.
 */
public class ShoppingMallPresenter extends BaseListPresenter<ShoppingMallContract.ShoppingMallView>
        implements ShoppingMallContract.ShoppingMallPresenter {

    private final ShoppingMallModel mModel;
    private String one_dir_id;
    private String school_id;
    private String longitude;
    private String latitude;
    private String type;

    public ShoppingMallPresenter(RxAppCompatActivity activity, ShoppingMallContract.ShoppingMallView shoppingMallView) {
        super(activity, shoppingMallView);
        mModel = new ShoppingMallModel(this, activity);
    }

    /**
     * Every page request goes through here, so the filter it sends is always the one stored last.
     */
    private void getList(int pageNum) {
        mModel.getStoreList(pageNum, one_dir_id, type);
    }

    @Override
    public void getStoreType(String type) {
        // The category type is sent directly and not stored, so it has no effect on later page
        // requests.
        mModel.getStoreType(type);
    }

    @Override
    public void getStorePageList(int PageNum, String one_dir_id, String type) {
        this.one_dir_id = one_dir_id;
        this.type = type;
        getList(PageNum);
    }

    @Override
    public void getStoreList(String one_dir_id, String type) {
        this.one_dir_id = one_dir_id;
        this.type = type;
        // Uses the base class's currentPageNum field instead of a page number from the caller.
        getList(currentPageNum);
    }

    @Override
    public void loadStoreTypeList(List<StoreTypeBean> data) {
        getMvpView().loadStoreTypeList(data);
    }

    /**
     * Refresh and load-more make the same call; whether the page is reset or advanced depends only
     * on what getPageNum() returns.
     */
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
        // No loading indicator is shown by this presenter, so none is hidden here before the page
        // goes to the view.
        getMvpView().onLoadMoreData(pageNum, data);
    }

    @Override
    public void destroy() {
        detachView();
        mModel.destroy();
    }

}
