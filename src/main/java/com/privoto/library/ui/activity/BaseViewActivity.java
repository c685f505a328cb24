/*
 * Sends the page-state calls (loading, error, empty, net error) to a VaryViewHelper around
 * getLoadingTargetView(). Each call fetches the helper first and does nothing when the target view
 * is null.
 */
package com.privoto.library.ui.activity;

import android.view.View;

import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.view.VaryViewHelper;

/**
 * Activity base with the page states (loading, empty, error) shown in place of
 * getLoadingTargetView(). Screens whose target view is null show no page states.
 */
public abstract class BaseViewActivity<T extends SimplePresenter> extends BaseAppCompatActivity<T> {

    private VaryViewHelper mVaryViewHelper;

    /**
     * Empty default, so subclasses override it only when they need it.
     */
    @Override
    protected void initViewsAndEvents() {
    }

    /**
     * Created on first use: list screens find their target view only after the base class's
     * initResource.
     */
    private VaryViewHelper getVaryViewHelper() {
        View target = getLoadingTargetView();
        if (target == null) {
            return null;
        }
        // A helper stays tied to the view it was built with, so it is rebuilt when the target view
        // changes. Otherwise states would swap the old, detached view.
        if (mVaryViewHelper == null || mVaryViewHelper.getContentView() != target) {
            mVaryViewHelper = new VaryViewHelper(target);
        }
        return mVaryViewHelper;
    }

    @Override
    public void showPageLoading(String message) {
        VaryViewHelper helper = getVaryViewHelper();
        if (helper != null) {
            helper.showLoading(message);
        }
    }

    @Override
    public void hidePageLoading() {
        VaryViewHelper helper = getVaryViewHelper();
        if (helper != null) {
            helper.restore();
        }
    }

    @Override
    public void showError(String errText, View.OnClickListener onClickListener) {
        VaryViewHelper helper = getVaryViewHelper();
        if (helper != null) {
            // Image resource 0 shows the text without an image.
            helper.showState(errText, 0, onClickListener);
        }
    }

    @Override
    public void showEmpty(String errText, View.OnClickListener onClickListener, int emptysrc) {
        VaryViewHelper helper = getVaryViewHelper();
        if (helper != null) {
            helper.showState(errText, emptysrc, onClickListener);
        }
    }

    @Override
    public void showEmpty(String errText, View.OnClickListener onClickListener) {
        // Passes 0, so the empty state shows no image.
        showEmpty(errText, onClickListener, 0);
    }

    @Override
    public void showNetError(View.OnClickListener onClickListener) {
        // Shows the fixed network message as an error state, with the listener as retry.
        showError("网络不可达，请检查网络设置", onClickListener);
    }
}
