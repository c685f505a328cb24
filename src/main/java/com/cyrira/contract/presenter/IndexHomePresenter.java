/*
 * Collects several kinds of data for one view from IndexHomeModel: version info, campus data for a
 * longitude and latitude, advertisements of a given type, and a paged business list. The base is
 * given the fragment's Context, while the model receives the fragment itself. Requests go out
 * through the get methods. The model calls back through showCampusInfo, showAdvertisementInfo,
 * UpdateInfo and loadMoreData, each of which passes the result to the view.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BaseListPresenter;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.component.bean.BannerBean;
import com.cyrira.component.bean.NearBySchoolBean;
import com.cyrira.component.bean.VersionUpdateBean;
import com.cyrira.contract.IndexContract;
import com.cyrira.contract.model.IndexHomeModel;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

public class IndexHomePresenter extends BaseListPresenter<IndexContract.IndexView> implements IndexContract.IndexPresenter {

    private IndexContract.IndexModel mModel;
    /**
     * This hides BaseListPresenter's currentPageNum. getBusinessData reads this copy, which
     * nothing in this class changes, so it always asks for the first page.
     */
    protected int currentPageNum = HttpConstant.FIRST_PAGE_NUM_DEFAULT;//当前页数

    public IndexHomePresenter(RxFragment rxFragment,IndexContract.IndexView indexView) {
        super(rxFragment.getContext(), indexView);
        mModel = new IndexHomeModel(this, rxFragment);

    }
    @Override
    public void onRefresh() {
        loadList(getPageNum());
    }

    @Override
    public void onLoadMore() {
        loadList(getPageNum());
    }

    @Override
    public void loadMoreData(int nextPage, List data) {

        // Loading is hidden whatever page arrives, and only the first page is shown. With
        // FIRST_PAGE_NUM_DEFAULT and an empty or null list, the load-more view is removed and the
        // list is still handed on. For any other page number, the data is dropped and only the
        // load-more view is removed.
        getMvpView().hidePageLoading();
        if (HttpConstant.FIRST_PAGE_NUM_DEFAULT==nextPage){
            if(data==null||data.size()==0){
                getMvpView().removeLoadMoreView();
            }
            getMvpView().onLoadMoreData(nextPage,data);
        } else {
            getMvpView().removeLoadMoreView();
        }
    }

    public void loadList(int pageNum) {
        mModel.getBusinessImp(pageNum);

    }



    @Override
    public void destroy() {
        detachView();
        mModel.destroy();

    }
    @Override
    public void getVersionInfo() {
        mModel.getVersionImp();
    }
    @Override
    public void getCampusData(String longitude,String latitude) {

        mModel.getCampusDataImp(longitude,latitude);
    }

    @Override
    public void getAdvertisementData(String type) {

        mModel.getAdvertisementImp(type);
    }

    @Override
    public void getBusinessData() {
        // The loading state is shown before the request, and loadMoreData hides it when the answer
        // comes.
        getMvpView().showPageLoading("加载中...");
        loadList(currentPageNum);
    }

    @Override
    public void showCampusInfo(List<NearBySchoolBean> list) {

        getMvpView().showCampusInfo(list);
    }

    @Override
    public void showAdvertisementInfo(List<BannerBean> list) {
        getMvpView().showAdvertisementInfo(list);
    }

    @Override
    public void showBusinessInfo(Object o) {

    }

    @Override
    public void UpdateInfo(List<VersionUpdateBean> info) {
        getMvpView().UpdateInfo(info);
    }
}
