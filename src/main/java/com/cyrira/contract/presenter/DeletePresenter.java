/*
 * Relays a delete request from the view to DeleteModelImpl and the model's boolean answer back to
 * the view. The constructor builds the model with this presenter as its callback. getDeleteData
 * starts the request, and the model reports through getDelete_Success, which hands the flag to the
 * view unchanged. Teardown runs through detachView, which releases the model after the base
 * detaches the view.
 */
package com.cyrira.contract.presenter;

import com.privoto.library.contract.presenter.base.BasePresenter;
import com.cyrira.contract.DeleteContract;
import com.cyrira.contract.model.DeleteModelImpl;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class DeletePresenter  extends BasePresenter<DeleteContract.DeleteView> implements DeleteContract.DeletePresenter {
    private DeleteContract.DeleteModel deleteModel;

    public DeletePresenter(RxAppCompatActivity rxActivity, DeleteContract.DeleteView mView) {
        super(rxActivity, mView);
        deleteModel=new DeleteModelImpl(this,rxActivity);
    }


    @Override
    public void onRefreshAction() {

    }

    @Override
    public void onLoadMoreAction() {

    }

    /**
     * detachView already calls deleteModel.destroy(), so on this path the model's destroy runs
     * twice and must tolerate that.
     */
    @Override
    public void destroy() {
        detachView();
        deleteModel.destroy();
    }

    @Override
    public void detachView() {
        super.detachView();
        deleteModel.destroy();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onRefresh(){

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onLoadMoreData(int pagenum, List data) {

    }

    /**
     * Always 0, since this presenter keeps no page counter of its own.
     */
    @Override
    public int getCurrentPageNum() {
        return 0;
    }

    @Override
    public void getDeleteData(int index,String id,String type) {
        // index, id and type reach the model in the same order and unchanged.
        deleteModel.getDelete(index,id,type);
    }

    @Override
    public void getDelete_Success(boolean success) {
        getMvpView().getDelete_Success(success);
    }
}
