/*
 * Loads a collected or followed list through CollecFocusListModelImpl and passes it to the view as
 * a whole list. It extends BasePresenter rather than BaseListPresenter, so it keeps no page state.
 * getPageData always requests HttpConstant.FIRST_PAGE_NUM_DEFAULT, and the model replies through
 * getCollecFocusList.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.component.bean.CollecFocusListBean;
import com.cyrira.contract.CollecFocusListContract;
import com.cyrira.contract.model.CollecFocusListModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class CollecFocusListPresenter extends BasePresenter<CollecFocusListContract.CollecFocusListView> implements CollecFocusListContract.CollecFocusListPresenter {

    private CollecFocusListModelImpl mModel;

    public CollecFocusListPresenter(RxAppCompatActivity context, CollecFocusListContract.CollecFocusListView mvpView) {
        super(context, mvpView);
        // The model receives this presenter to call getCollecFocusList when data arrives.
        mModel=new CollecFocusListModelImpl(this,context);

    }

    public void  getList(int page) {
        // Any page can be requested here, but getPageData only ever passes the first page number.
        mModel.getData(page);
    }

    public void destroy(){
        detachView();
        mModel.destroy();
    }

    @Override
    public void getPageData() {

        // The page is fixed to the library's first page, so repeated calls reload the same page
        // rather than advancing.
        getList(HttpConstant.FIRST_PAGE_NUM_DEFAULT);

    }

    @Override
    public void getCollecFocusList(List<CollecFocusListBean> data) {
        getMvpView().CollecFocusList(data);
    }
}
