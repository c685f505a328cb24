/*
 * Robolectric tests of the main screen's tabs and of the list of open activities kept by
 * BaseAppManager. The tab test builds MainActivity and waits for the home content. It then clicks
 * the shopping tab and the my tab, and after each click uses shown to check through the support
 * FragmentManager that the matching fragment became visible and the previous one did not stay
 * visible. The second test recreates LoginActivity and reads BaseAppManager's private list by
 * reflection, checking that the old instance left the list and the new one joined it.
 */
package com.cyrira;

import android.support.v4.app.Fragment;

import com.cyrira.fragment.HomeFragment;
import com.cyrira.fragment.MyFragment;
import com.cyrira.fragment.ShoppingFragment;
import com.cyrira.ui.LoginActivity;
import com.privoto.library.utils.BaseAppManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    @Test
    public void showsHomeAndSwitchesToShoppingAndMyTabs() {
        // setup() takes the activity through create, start and resume, so the tab views and the
        // first fragment exist before the wait begins.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.texts(activity.findViewById(R.id.main_content_fl)).contains("阳光大学"));
        assertTrue(shown(activity, HomeFragment.class));

        activity.findViewById(R.id.shopping_tab_tv).performClick();
        AppTestSupport.waitFor(() -> shown(activity, ShoppingFragment.class));
        assertFalse(shown(activity, HomeFragment.class));

        activity.findViewById(R.id.my_tab_tv).performClick();
        AppTestSupport.waitFor(() -> shown(activity, MyFragment.class));
        assertFalse(shown(activity, ShoppingFragment.class));
    }

    @Test
    public void aScreenRecreatedOnAConfigurationChangeLeavesOnlyItsNewInstanceOpen() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity first = login.get();
        // recreate() replaces the instance the way a configuration change does; after it,
        // login.get() returns the new instance, which is why the first one is kept in a variable
        // beforehand.
        login.recreate();
        // The list is private, so it is read by reflection; the test breaks if the field stops
        // being called mActivities.
        Field open = BaseAppManager.class.getDeclaredField("mActivities");
        open.setAccessible(true);
        List<?> activities = (List<?>) open.get(BaseAppManager.getInstance());
        assertFalse(activities.contains(first));
        assertTrue(activities.contains(login.get()));
    }

    /**
     * A fragment counts only when it is of the given type and visible, so one that is still added
     * but hidden after a tab switch returns false here.
     */
    private static boolean shown(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
