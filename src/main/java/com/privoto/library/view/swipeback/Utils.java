/*
 * Two static helpers turn an activity translucent or opaque again. On Android 11 and later each
 * calls the public setTranslucent; below that, each looks up the hidden Activity method by
 * reflection, makes it accessible and invokes it on the given activity.
 */
package com.privoto.library.view.swipeback;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Switches an activity between opaque and translucent, so the screen below shows while this one
 * is swiped away. Before Android 11 this needs hidden Activity methods, so failures are ignored.
 */
public class Utils {

    public static void convertActivityFromTranslucent(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.setTranslucent(false);
                return;
            }
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable t) {
            // Any failure, such as a hidden method that is not there, is printed and swallowed, so
            // callers never see an exception.
            t.printStackTrace();
        }
    }

    public static void convertActivityToTranslucent(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.setTranslucent(true);
                return;
            }
            Class<?> listenerClass = null;
            // The nested listener type is hidden, so it is found by name among Activity's declared
            // classes; when several match, the last one wins.
            for (Class<?> clazz : Activity.class.getDeclaredClasses()) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    listenerClass = clazz;
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Method method = Activity.class.getDeclaredMethod("convertToTranslucent", listenerClass, ActivityOptions.class);
                method.setAccessible(true);
                // Lollipop and later declare a second ActivityOptions parameter, and both
                // arguments are passed as null.
                method.invoke(activity, null, null);
            } else {
                Method method = Activity.class.getDeclaredMethod("convertToTranslucent", listenerClass);
                method.setAccessible(true);
                // Wrapping null in an array passes one null argument; a bare null would be read as
                // an empty argument list.
                method.invoke(activity, new Object[]{null});
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
