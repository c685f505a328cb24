package com.privoto.library.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.contract.view.base.MvpView;
import com.privoto.library.utils.DialogUtil;
import com.privoto.library.utils.ImageHelper;
import com.privoto.library.view.CustomToast;
import com.privoto.library.view.VaryViewHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Fragment base: the presenter, view binding, loading dialog, toasts, images and the page states
 * (shown in place of getLoadingTargetView()), as BaseAppCompatActivity and BaseViewActivity do for
 * activities.
 */
public abstract class BaseViewFragment<T extends SimplePresenter> extends RxFragment implements MvpView {

    /**
     * The host activity, set in onAttach.
     */
    protected Context mContext;
    private T mPresenter;
    private Unbinder unbinder;
    private ProgressDialog loading;
    private DisplayImageOptions.Builder builder;
    private VaryViewHelper mVaryViewHelper;

    /**
     * 0 when the subclass inflates its own view in onCreateView.
     */
    protected abstract int getContentViewLayoutID();

    protected abstract View getLoadingTargetView();

    protected abstract T presenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The presenter is built here, while attached, so it exists for initViewsAndEvents and
     * onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = presenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getContentViewLayoutID() != 0) {
            return inflater.inflate(getContentViewLayoutID(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Binds here rather than in onCreateView, so subclasses that inflate their own view are bound
     * too.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initViewsAndEvents();
    }

    protected void initViewsAndEvents() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * The presenter may already be destroyed (HomeFragment does so in onDestroyView); destroy is
     * safe to repeat.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    public T getPresenter() {
        return mPresenter;
    }

    public void showToast(String text) {
        CustomToast.showToast(mContext, text);
    }

    /**
     * Same as BaseAppCompatActivity.displayImage: a corner above 0 rounds, resid is the
     * placeholder for loading, empty url and failure.
     */
    protected void displayImage(int corner, String url, ImageView imageview, int resid) {
        if (builder == null) {
            builder = ImageHelper.getInstance().getDisplayBuilder();
        }
        if (corner <= 0) {
            builder.displayer(new SimpleBitmapDisplayer());
        } else {
            builder.displayer(new RoundedBitmapDisplayer(corner));
        }
        builder.showImageForEmptyUri(resid);
        builder.showImageOnFail(resid);
        builder.showImageOnLoading(resid);
        ImageHelper.getInstance().displayImage(url, imageview, builder.build());
    }

    @Override
    public void showLoading() {
        if (loading == null) {
            loading = new DialogUtil(getActivity()).getLoadingDialog(null);
        }
        loading.show();
    }

    @Override
    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * Made again when the fragment's view, and so the target view, is recreated.
     */
    private VaryViewHelper getVaryViewHelper() {
        View target = getLoadingTargetView();
        if (target == null) {
            return null;
        }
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
        showEmpty(errText, onClickListener, 0);
    }

    @Override
    public void showNetError(View.OnClickListener onClickListener) {
        showError("网络不可达，请检查网络设置", onClickListener);
    }
}
