package com.privoto.library.contract.view.base;

import android.view.View;

/**
 * Loading, error and empty states that a screen shows. The activity base creates its loading
 * dialog once and reuses it.
 */
public interface MvpView {


    /**
     * Show loading layout.
     */
    public void showLoading();

    /**
     * Hide loading layout.
     */
    public void dismissLoading();

    /**
     * Show page loading layout.
     */
    public void showPageLoading(String message);

    /**
     * Hide page loading layout/error layout.
     */
    public void hidePageLoading();


    /**
     * Show error layout.
     */
    public void showError(String errText,View.OnClickListener onClickListener);


    /**
     * Show empty layout.
     */
    public void showEmpty(String errText,View.OnClickListener onClickListener,int emptysrc);


    /**
     * Show empty layout.
     */
    public void showEmpty(String errText,View.OnClickListener onClickListener);

    //Show show Net error layout.
    void showNetError(View.OnClickListener onClickListener);

}
