/*
 * Process-wide singleton list of open activities; each method locks the instance, and getInstance
 * locks the class while creating it lazily.
 */
package com.privoto.library.utils;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the activities that are open, in the order they were created.
 */
public class BaseAppManager {

    private static BaseAppManager instance;

    private final List<Activity> mActivities = new LinkedList<>();

    private BaseAppManager() {
    }

    public static synchronized BaseAppManager getInstance() {
        if (instance == null) {
            instance = new BaseAppManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Duplicates are not checked; remove drops only the first match and ignores absent
        // activities.
        mActivities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }
}
