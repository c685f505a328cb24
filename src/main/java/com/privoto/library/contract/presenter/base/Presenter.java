/*
 * Lets a presenter attach and detach its view.
 */
package com.privoto.library.contract.presenter.base;

import com.privoto.library.contract.view.base.MvpView;

public interface Presenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
}
