package com.cyrira.utils.subscribers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.privoto.library.utils.DialogUtil;
import com.cyrira.utils.progress.ProgressCancelListener;

import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

/**
 * BaseSubscriber that shows a cancelable progress dialog on the context while the call runs.
 * Cancelling the dialog unsubscribes, so the listener then gets nothing.
 */
public class ProgressSubscriber<T> extends BaseSubscriber<T> implements ProgressCancelListener {

    private Context context;
    private volatile ProgressDialog mDialog;

    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context) {
        super(mSubscriberOnNextListener);
        this.context = context;
        // Unsubscribing without a terminal event (cancel, BaseModel.destroy) closes the dialog too.
        add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                dismissProgressDialog();
            }
        }));
    }

    /**
     * Runs on the thread that subscribes, which is the main thread in BaseModel.toSubscribe.
     */
    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        super.onError(e);
    }

    @Override
    public void onCancelProgress() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }

    private void showProgressDialog() {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new DialogUtil((Activity) context).getLoadingDialog(null);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onCancelProgress();
                }
            });
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void dismissProgressDialog() {
        ProgressDialog dialog = mDialog;
        mDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The activity was destroyed first, so its window is already gone.
            }
        }
    }
}
