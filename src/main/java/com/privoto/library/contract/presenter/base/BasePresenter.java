/*
 * Keeps the attached view and a Context resolved from the constructor's first argument: an
 * RxAppCompatActivity itself, or an RxFragment's activity.
 */
package com.privoto.library.contract.presenter.base;

import android.content.Context;

import com.privoto.library.contract.view.base.MvpView;
import com.privoto.library.utils.http.ApiException;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

public class BasePresenter<T extends MvpView> implements Presenter<T> {
	private T mMvpView;
	protected Context mContext ;
    public BasePresenter(Object object,T mMvpView) {
		attachView(mMvpView);
		// Checked before the context is resolved, so a null view throws ApiException first.
		checkViewAttached();
		if(object instanceof RxAppCompatActivity){
			mContext = (Context)object;
		}else if(object instanceof RxFragment){
			RxFragment frg = (RxFragment)object;
			mContext = frg.getActivity();
		}
		// Any other argument type, or a fragment whose getActivity returns null, ends here with
		// ApiException.
		if(mContext==null){
			throw new ApiException("you must declaraction in presenter in BasePresenter class!");
		}
    }

    @Override
    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void detachView() {
        // After detaching, getMvpView returns null until attachView runs again.
        mMvpView = null;
    }
    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public T getMvpView() {
        return mMvpView;
    }
    public void checkViewAttached() {
        if (!isViewAttached()) throw new ApiException("Please call Presenter.attachView(MvpView) before\" +\n                    \" requesting data to the Presenter");
    }

}
