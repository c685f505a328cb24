package com.privoto.library.utils;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;

/**
 * Meizu SmartBar (virtual navigation bar). Does nothing on other devices.
 */
public class SmartBarUtils {

    public static void hide(View decorView) {
        if (hasSmartBar()) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Meizu firmware adds Build.hasSmartBar(); the MX2 predates it.
     */
    private static boolean hasSmartBar() {
        try {
            Method method = Build.class.getMethod("hasSmartBar");
            return (Boolean) method.invoke(null);
        } catch (Exception e) {
            return "mx2".equals(Build.DEVICE);
        }
    }
}
