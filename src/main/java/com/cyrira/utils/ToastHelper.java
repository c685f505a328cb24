/*
 * Shows toasts through CustomToast, using the application context stored by init, or
 * CyriRaApplication's instance when init has not run.
 */
package com.cyrira.utils;

import android.content.Context;

import com.privoto.library.view.CustomToast;
import com.cyrira.CyriRaApplication;

/**
 * Short toasts through CustomToast. Works without init, from any thread.
 */
public class ToastHelper {

    private static ToastHelper instance;
    private Context context;

    private ToastHelper() {
    }

    public static synchronized ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public void init(Context ctx) {
        // A null argument is ignored and any earlier context stays; keeping the application
        // context avoids holding on to an activity.
        if (ctx != null) {
            context = ctx.getApplicationContext();
        }
    }

    public void _toast(String msg) {
        Context ctx = context != null ? context : CyriRaApplication.getInstance();
        CustomToast.showToast(ctx, msg);
    }
}
