package com.privoto.library.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toast that may be called from any thread. One Toast is reused, so a new message replaces
 * the one showing instead of queueing behind it.
 */
public class CustomToast {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Toast mToast;

    public static void showToast(Context context, final String text) {
        final Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(appContext, text);
        } else {
            mainHandler.post(() -> show(appContext, text));
        }
    }

    private static void show(Context context, String text) {
        if (mToast == null) {
            mToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
        }
        mToast.show();
    }
}
