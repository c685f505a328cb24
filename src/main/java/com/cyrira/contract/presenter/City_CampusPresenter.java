/*
 * Looks up nearby schools for a location through City_CampusModelImpl and hands the resulting list
 * of NearBySchoolBean to the view. getCampusData passes longitude and latitude as strings to the
 * model. The model calls showCampusInfo with its list. Detaching the view or calling destroy
 * releases the model.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.component.bean.NearBySchoolBean;
import com.cyrira.contract.City_CampusContract;
import com.cyrira.contract.model.City_CampusModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class City_CampusPresenter extends BasePresenter<City_CampusContract.City_CampusView> implements City_CampusContract.City_CampusPresenter {

    private City_CampusContract.City_CampusModel mModel;

    public City_CampusPresenter(RxAppCompatActivity context, City_CampusContract.City_CampusView mvpView) {
        super(context, mvpView);
        // The model is given this presenter so it can call showCampusInfo with its results.
        mModel=new City_CampusModelImpl(this,context);
    }

    @Override
    public void detachView() {
        // The model is destroyed after the base class detaches the view.
        super.detachView();
        mModel.destroy();
    }

    public void destroy(){
        // detachView already destroys the model, so destroy reaches the model twice.
        detachView();
        mModel.destroy();
    }

    @Override
    public void getCampusData(String longitude, String latitude) {
        // Coordinates stay strings all the way to the model; no parsing or range checking happens
        // here.
        mModel.getCampusDataImp(longitude, latitude);
    }

    @Override
    public void showCampusInfo(List<NearBySchoolBean> data) {
        // The list is forwarded as received, so the view must cope with whatever the model
        // supplies, including an empty list.
        getMvpView().showCampusInfo(data);
    }
}
