/*
 * Shared base for the models: it holds the presenter, one lifecycle owner (an activity or a
 * fragment) and a composite of live subscriptions. Subclasses build a request Observable, map it
 * through HttpResultFunc to unwrap the status envelope and pass it with a subscriber to
 * toSubscribe. destroy then cancels everything added so far. HttpResultFunc also handles an
 * expired-login status by clearing cached credentials and opening the login screen.
 */
package com.cyrira.contract.model;

import android.content.Context;
import android.content.Intent;
import com.privoto.library.view.CustomToast;

import com.privoto.library.component.bean.HttpResult;
import com.privoto.library.contract.presenter.base.SimplePresenter;
import com.privoto.library.utils.http.ApiException;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.ui.LoginActivity;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.http.GameListService;
import com.cyrira.utils.http.RetrofitUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseModel<T extends SimplePresenter> {


    protected T t;
    protected RxAppCompatActivity activity;
    protected RxFragment fragment;
    /**
     * Collects every subscriber passed to toSubscribe so destroy can cancel them together.
     */
    private CompositeSubscription compositeSubscription;

    public GameListService getMgameListService() {
        return mgameListService;
    }

    protected GameListService mgameListService;

    /**
     * Any other object, null included, throws toSubscribeNotBindException. After construction
     * exactly one of activity and fragment is non-null, which toSubscribe and getContext rely on.
     */
    public BaseModel(T presenter, Object c) {
        t = presenter;
        if (c instanceof RxAppCompatActivity) {
            activity = (RxAppCompatActivity) c;
        } else if (c instanceof RxFragment) {
            fragment = (RxFragment) c;
        }

        if (activity == null && fragment == null) {
            throw new toSubscribeNotBindException();
        }

        compositeSubscription = new CompositeSubscription();
        mgameListService = RetrofitUtils.createApi(GameListService.class);

    }

    public T getPresenter() {

        return t;
    }

    /**
     * The subscriber joins the composite before subscribing so destroy() can cancel it. Network
     * work runs on io and results arrive on the main thread, bound to the activity's lifecycle if
     * present, otherwise the fragment's.
     */
    public <T> void toSubscribe(Observable<T> o, Subscriber<T> s) {
        compositeSubscription.add(s);
        o.subscribeOn(Schedulers.io())
                .compose(activity != null ? activity.bindToLifecycle() : fragment.bindToLifecycle()
                        //这里的compose的作用是让该订阅事件和Activity或Fragment的生命周期绑定
                )
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }


    /**
     * Status "0" returns the result, while "-1" and "-6" throw an ApiException carrying the error
     * info, which Rx delivers to the subscriber's onError. For "-2" the user cache and token
     * preferences are cleared, LoginActivity is started and a toast shown, yet the result is still
     * returned below. Any other status returns the result too.
     */
    public class HttpResultFunc<T> implements Func1<HttpResult, T> {

        @Override
        public T call(HttpResult thHttpResult) {
            if (!thHttpResult.getStatus().equals("0")) {
                if (thHttpResult.getStatus().equals("-1")) {
                    throw new ApiException(String.valueOf(thHttpResult.getErrorInfo()));
                } else if (thHttpResult.getStatus().equals("-6")) {
                    throw new ApiException(String.valueOf(thHttpResult.getErrorInfo()));
                } else if (thHttpResult.getStatus().equals("-2")) {//token过期
                    // Both branches clean up the same way; only one runs, since only one owner is
                    // set.
                    if (activity != null) {
                        UserInfo.getInstance().cleanCache();
                        SPUtil.clear("cache_token_info");
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        CustomToast.showToast(activity, "登录已失效,请重新登录");

                    }
                    if (fragment != null) {
                        UserInfo.getInstance().cleanCache();
                        SPUtil.clear("cache_token_info");
                        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
                        CustomToast.showToast(fragment.getActivity(), "登录已失效,请重新登录");
                    }
                }
            }

            // Unchecked cast: if the subscriber expects a type other than what getResult holds, a
            // ClassCastException surfaces where the value is used.
            return (T) thHttpResult.getResult();
        }
    }

    protected Context getContext() {
        // With a fragment this is the fragment's activity, which is null while the fragment is
        // detached.
        return activity == null ? fragment.getActivity() : activity;
    }

    /**
     * Unsubscribes every subscription added by this model.
     */
    public void destroy() {
        // A composite stays unsubscribed, so any subscriber a later toSubscribe call adds is
        // unsubscribed at once.
        compositeSubscription.unsubscribe();
    }


    public static class toSubscribeNotBindException extends RuntimeException {

        public toSubscribeNotBindException() {
            super("toSubscribe method must declaraction activity or frament");
        }
    }


}
