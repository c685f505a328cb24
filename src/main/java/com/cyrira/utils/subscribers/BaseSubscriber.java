/*
 * An RxJava subscriber that hands every emitted item to a listener as a string and turns errors
 * into a toast message. onNext sends lists and maps as JSON text and anything else through
 * toString. onError chooses a message from the exception type, notifies the listener if it also
 * implements SubscriberOnErrorListener, then shows the toast unless toasts were turned off.
 * onCompleted does nothing.
 */
package com.cyrira.utils.subscribers;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.internal.LinkedTreeMap;
import com.privoto.library.utils.http.ApiException;
import com.privoto.library.view.CustomToast;
import com.cyrira.CyriRaApplication;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class BaseSubscriber<T> extends Subscriber<T> {

    //回调接口
    private SubscriberOnNextListener mSubscriberOnNextListener;

    /**
     * Set to true by the one-argument constructor; when false, errors reach only the listener.
     */
    private Boolean mShowToast;

    public BaseSubscriber(SubscriberOnNextListener mSubscriberOnNextListener) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mShowToast = true;
    }

    public BaseSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Boolean needShowToast) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mShowToast = needShowToast;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        String errorMessage = null;
        // The checks run top to bottom and the first matching type wins, so an ApiException keeps
        // its own message.
        if (e instanceof ApiException) {
            errorMessage = e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            errorMessage = "网络请求超时，请检查网络设置或稍后再试";
        } else if (e instanceof ConnectException) {
            errorMessage = "网络不可达，请检查网络设置或稍后再试";
        } else if (e instanceof UnknownHostException) {
            errorMessage = "网络不可达，请检查网络设置或稍后再试";
        } else if (e instanceof InternalError) {
            errorMessage = "网络不可达，请检查网络设置或稍后再试";
        } else if (e instanceof HttpException) {
            errorMessage = "网络不可达，请检查网络设置或稍后再试";
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            errorMessage = "解析错误";
        } else if (CyriRaApplication.DEBUG) {
            errorMessage = "error:" + e.getMessage();
        } else {
            errorMessage = "网络不可达，请检查网络设置或稍后再试";
        }
        // The listener is told before the toast, even when the toast is turned off.
        if ((this.mSubscriberOnNextListener instanceof SubscriberOnErrorListener)) {
            ((SubscriberOnErrorListener) this.mSubscriberOnNextListener).onError();
        }
        // An ApiException with a null or empty message shows no toast.
        if (mShowToast && !TextUtils.isEmpty(errorMessage)) {
            CustomToast.showToast(CyriRaApplication.getInstance(), errorMessage);
        }
    }

    @Override
    public void onNext(T t) {
        // Items are dropped when there is no listener.
        if (mSubscriberOnNextListener != null) {
            // Gson reads untyped JSON into these types, so they are written back as JSON: a map
            // holding a=b arrives as {"a":"b"}, not as {a=b}.
            if (t instanceof ArrayList || t instanceof LinkedTreeMap) {
                mSubscriberOnNextListener.onNext(new Gson().toJson(t));
            } else {
                // A null item arrives as an empty string, so the listener never gets null.
                mSubscriberOnNextListener.onNext(t == null ? "" : t.toString());
            }
        }
    }

}
