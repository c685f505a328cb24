/*
 * A single Robolectric test starts the local server and resolves the launcher activity from the
 * package's own MAIN/LAUNCHER intent. It then builds and sets up that activity and lets the main
 * looper run for three seconds so replies can arrive. Finally it prints every visible text under
 * the window.
 */
package com.cyrira;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The start command (README), not a test: runs the manifest's launcher activity with the real
 * Application against the stand-in server and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppTestSupport.server();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, PackageManager.MATCH_ALL);
        // The first resolved activity is taken, and get(0) throws if the manifest declares none.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        long until = System.currentTimeMillis() + 3000;
        // The condition turns true only after the fixed delay, so this idles the looper for three
        // seconds instead of waiting on any app state.
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > until);
        System.out.println("Started " + launcher.getName() + ", the first screen shows:");
        for (String text : AppTestSupport.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
