/*
 * Loads a paged list of stores and a list of store types through LifeServiceModel. getStoreList or
 * getPageStoreList records one_dir_id and type. Every later page request, including onRefresh and
 * onLoadMore, reuses them with the page from getPageNum. Store types are fetched separately by
 * getStoreType and come back through loadStoreTypeList, while store pages come back through
 * loadMoreData. The constructor takes a plain Context, which the model also receives.
 */
package com.cyrira.contract.presenter;

import android.content.Context;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.cyrira.component.bean.StoreTypeBean;
import com.cyrira.contract.LifeServiceContract;
import com.cyrira.contract.model.LifeServiceModel;

import java.util.List;

public class LifeServicePresenter extends BaseListPresenter<LifeServiceContract.LifeServiceView> implements LifeServiceContract.LifeServicePresenter {
    private final LifeServiceModel mModel;
    private String one_dir_id;
    private String type;
    private String longitude;
    private String latitude;
    private String school_id;


    public LifeServicePresenter(Context context, LifeServiceContract.LifeServiceView listBaseRecycleView) {
        super(context, listBaseRecycleView);
        mModel=new LifeServiceModel(this,context);
    }

    @Override
    public void loadMoreData(int nextPage, List data) {
        // The page number and data are passed to the view without change.
        getMvpView().onLoadMoreData(nextPage,data);
    }

    /**
     * Starts from the base's currentPageNum. getPageStoreList is the variant that takes the page
     * explicitly.
     */
    @Override
    public void getStoreList(String one_dir_id,String type) {
        this.one_dir_id=one_dir_id;
        this.type=type;
        getList(currentPageNum);
    }

    @Override
    public void getPageStoreList(int page, String one_dir_id, String type) {
        this.one_dir_id=one_dir_id;
        this.type=type;
        getList(page);
    }

    @Override
    public void getStoreType(String type) {
        mModel.getStoreType(type);
    }

    @Override
    public void loadStoreTypeList(List<StoreTypeBean> listLifeStoreType) {
        getMvpView().loadStoreTypeList(listLifeStoreType);
    }

    @Override
    public void destroy() {
        detachView();
        // There is no detachView override here, so the model is destroyed once, from this call.
        mModel.destroy();
    }


    @Override
    public void onRefresh() {
        getList(getPageNum());
    }


    @Override
    public void onLoadMore() {
        getList(getPageNum());
    }




    /**
     * Reads the stored one_dir_id and type. They are null until one of the getStoreList methods
     * has run.
     */
    private void getList(int pageNum) {
        mModel.getStoreList(pageNum,one_dir_id,type);
    }
}
