/*
 * Robolectric tests of the home tab, the campus picker, the more-shops list, the life-service
 * screen and the app-update flow, run against the local test server. The campus fields in
 * CyriRaApplication and the LocationUtils singleton are static and outlive one test, so
 * campusAsAtStart restores them before and after each test. Lists are RecyclerViews that have no
 * children until measured and laid out; rows, row and clickRow lay them out at a fixed size and
 * then match rows by their text. Screens opened for a result are built from the started intent,
 * and choose feeds their result back to the caller by hand.
 */
package com.cyrira;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrira.fragment.HomeFragment;
import com.cyrira.ui.activity.Life_Service_Activity;
import com.cyrira.ui.activity.LocationActivity;
import com.cyrira.ui.activity.Merchant_StoreActivity;
import com.cyrira.ui.activity.Mission_HallActivity;
import com.cyrira.ui.activity.More_ListActivity;
import com.cyrira.ui.activity.Personal_DataActivity;
import com.cyrira.ui.activity.Shopping_Mall_Activity;
import com.cyrira.utils.LocationUtils;
import com.cyrira.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cyrira.AppTestSupport.texts;
import static com.cyrira.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J5-J8: browse home, choose a campus, more recommended shops, version update. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Running both before and after each test means one test's campus choice cannot leak into the
     * next.
     */
    @Before
    @After
    public void campusAsAtStart() throws Exception {
        AppTestSupport.server();
        // LocationUtils keeps the application (and its position) it was first asked with.
        Field location = LocationUtils.class.getDeclaredField("instance");
        location.setAccessible(true);
        location.set(null, null);
        // Home sends these to find the nearest campus; a campus chosen here must not move others.
        CyriRaApplication.SCHOOLID = null;
        CyriRaApplication.SCHOOLXIAOQU = null;
        // These restore the coordinates home sends when it looks up the campus.
        CyriRaApplication.longitude = "22222.22";
        CyriRaApplication.latitude = "1111.1111";
    }

    @Test
    public void homeShowsCampusBannersAndShopsAndARowOpensTheStore() {
        MainActivity main = home();
        ViewPager banners = (ViewPager) ((ViewGroup) main.getFragmentManager()
                .findFragmentById(R.id.fragment_cycle_viewpager_content).getView()).getChildAt(0);
        waitFor(() -> banners.getAdapter() != null);
        assertEquals(5, banners.getAdapter().getCount()); // the three banners (newest first), wrapped by last and first
        // Measuring and laying out creates the page views, so their positions can be compared with
        // the scroll offset.
        banners.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banners.layout(0, 0, 1000, 400);
        for (int i = 0; i < banners.getChildCount(); i++) {
            // Only the page whose left edge equals scrollX is on screen, so one banner is clicked.
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                banners.getChildAt(i).performClick();
            }
        }
        // The banner click shows a toast naming the shown banner.
        assertEquals("position-->生活服务 一键到家", ShadowToast.getTextOfLatestToast());

        feeAndDistanceShown(list(main));   // home() refreshed the list

        clickRow(list(main), "阳光便利店");
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Merchant_StoreActivity.class.getName(), store.getComponent().getClassName());
        // The store intent must carry a non-empty shop id.
        assertTrue(store.getStringExtra("shop_id").length() > 0);

        int[] shortcuts = {R.id.mission_hall_iv, R.id.shopping_iv, R.id.life_service_iv};
        Class<?>[] screens = {Mission_HallActivity.class, Shopping_Mall_Activity.class, Life_Service_Activity.class};
        // Each shortcut must start its matching screen; the consumed intent is checked one at a
        // time in order.
        for (int i = 0; i < shortcuts.length; i++) {
            main.findViewById(shortcuts[i]).performClick();
            // Lets the click's work run before reading the started intent.
            waitFor(() -> true);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theNearbyCampusFollowsTheDevicesPositionOnceLocationIsGranted() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE};
        // With location denied, MainActivity asks for both permissions and home uses the
        // coordinates set in campusAsAtStart.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The request keeps its code and permissions, so the same ones can be granted and answered
        // below.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(permissions), Arrays.asList(asked.requestedPermissions));
        // The first campus reply loads that campus's shops; a late reply of them would follow the new ones.
        waitFor(() -> "阳光大学".equals(label(main)) && rows(list(main)).contains("阳光便利店"));

        // The grant alone does nothing; the app reacts only when onRequestPermissionsResult is
        // called.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        Location fix = new Location(LocationManager.GPS_PROVIDER);   // near 湖畔师范学院
        fix.setLatitude(23.0530);
        fix.setLongitude(113.2810);
        fix.setTime(System.currentTimeMillis());
        // The last known GPS location is what the app reads after the grant.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Both codes are GRANTED, one for each requested permission in order.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> "湖畔师范学院".equals(label(main)) && rows(list(main)).contains("湖畔水果铺")
                && !rows(list(main)).contains("阳光便利店"));
    }

    @Test
    public void choosingACampusOnHomeReloadsItsShops() {
        MainActivity main = home();
        main.findViewById(R.id.xiaoqu_tv).performClick();
        LocationActivity location = campusPicker(main);
        EditText search = (EditText) location.findViewById(R.id.serch_et);
        // Searching on the IME action, not on each keystroke, is what sends the query.
        search.setText("星河");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The single result row holds the campus name and its address.
        waitFor(() -> rows(list(location)).toString().equals("[星河理工学院, 阳光市星河大道88号]"));

        // Choosing hands the picker's result to main, which reloads the shop list for that campus.
        choose(main, location, "星河理工学院");
        waitFor(() -> rows(list(main)).contains("星河便利店"));
        assertEquals("星河理工学院", label(main));
        assertTrue(!rows(list(main)).contains("阳光便利店"));
    }

    @Test
    public void moreShopsListsTheCampusShopsWithTheirDistanceAndOpensAStore() {
        MainActivity main = home();
        main.findViewById(R.id.more_list).performClick();
        // The more-shops screen is built from the intent the tap started.
        More_ListActivity more = Robolectric.buildActivity(More_ListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> rows(list(more)).contains("鲜果园"));
        // 鲜果园 lies about 150 m from the campus point; swapped coordinates are no point: "0米".
        assertEquals("151米", distance(list(more), "鲜果园"));

        clickRow(list(more), "鲜果园");
        Intent store = shadowOf(more).getNextStartedActivity();
        assertEquals(Merchant_StoreActivity.class.getName(), store.getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // A version name below the one the server offers makes the update prompt appear.
        installed.versionName = "0.9"; // the stand-in offers 1.0
        home();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the prompt queues exactly one download with the DownloadManager.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Polls because the request is queued after the click's work runs.
        waitFor(() -> shadowOf(downloads).getRequestCount() == 1);

        // The download id is stored in preferences; -1 is returned when nothing was stored.
        long id = SPUtil.get("privoto_history_data", "fls_reference", -1L); // the id the receiver reads
        assertEquals("http://127.0.0.1:" + AppTestSupport.server().port() + "/files/app.apk",
                shadowOf(shadowOf(downloads).getRequest(id)).getUri().toString());

        // The completion broadcast is limited to this app's package and carries the stored id.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(app.getPackageName()).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Lets the receiver run before reading the started activity.
        waitFor(() -> true);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aThreePartVersionBelowTheOfferIsOfferedTheUpdate() {
        Context app = RuntimeEnvironment.getApplication();
        // A three-part version such as 0.9.5 must compare as older than the offer, not fail to
        // parse.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.5";
        Robolectric.buildActivity(MainActivity.class).setup();
        // Only the prompt's appearance is checked here.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void noCampusOrBannerNearbyKeepsHomeAndLoadsItsShops() {
        MainActivity main = home();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home");
        // Empty banner and campus lists are pushed straight into the presenter.
        home.getPresenter().showAdvertisementInfo(new ArrayList<>());
        home.getPresenter().showCampusInfo(new ArrayList<>());
        // An empty campus list leaves the current campus label and its shops in place.
        waitFor(() -> "阳光大学".equals(label(main)) && rows(list(main)).contains("阳光便利店"));
    }

    @Test
    public void aSearchForAnUnknownCampusShowsTheEmptyView() {
        // Built with no intent, the picker loads all campuses on its own.
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        waitFor(() -> rows(list(location)).contains("阳光大学"));
        EditText search = (EditText) location.findViewById(R.id.serch_et);
        search.setText("不存在的大学");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(location.getWindow().getDecorView()).contains("无数据"));
    }

    @Test
    public void lifeServiceReloadsItsOwnCategoriesAfterACampusChange() {
        Life_Service_Activity life = Robolectric.buildActivity(Life_Service_Activity.class).setup().get();
        waitFor(() -> rows(list(life)).contains("洁净洗衣房"));
        life.findViewById(R.id.xiaoqu_tv).performClick();
        choose(life, campusPicker(life), "阳光大学");
        waitFor(() -> "阳光大学".equals(label(life)));
        // Waits for whichever list appears first, so the assertion below can tell categories from
        // shops.
        waitFor(() -> rows(list(life)).contains("洁净洗衣房") || rows(list(life)).contains("阳光便利店"));
        // After a campus change, the screen must show its categories again, not the home shop
        // list.
        assertTrue(rows(list(life)).toString(), !rows(list(life)).contains("阳光便利店"));
    }

    @Test
    public void theManualCheckSaysTheVersionIsCurrent() {
        AppTestSupport.logIn(AppTestSupport.newUser());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_tab_tv).performClick();
        // The profile tab shows its logged-in layout only after the user data loads.
        waitFor(() -> main.findViewById(R.id.yes_login_ly).isShown());
        main.findViewById(R.id.guanli_tv).performClick();
        Personal_DataActivity personal = Robolectric.buildActivity(Personal_DataActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // A manual check with no newer version shows the up-to-date toast instead of a dialog.
        personal.findViewById(R.id.login_update).performClick();
        waitFor(() -> "当前版本已经是最新".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** The campus picker the caller just asked for, once it lists the campuses. */
    private static LocationActivity campusPicker(Activity caller) {
        // peek leaves the request in place, so choose can take it and pass it back with the
        // result.
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class,
                shadowOf(caller).peekNextStartedActivityForResult().intent).setup().get();
        waitFor(() -> !rows(list(location)).isEmpty());
        return location;
    }

    /** Taps the campus in the picker and hands the picker's result back to the caller. */
    private static void choose(Activity caller, LocationActivity location, String campus) {
        clickRow(list(location), campus);
        // Tapping a campus must finish the picker with its result set.
        assertTrue(location.isFinishing());
        // Consumes the request made by the caller so that receiveResult matches it.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(request.intent, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
    }

    /** Each row with a minimum order (a type "101" shop) shows its delivery fee and distance. */
    private static void feeAndDistanceShown(RecyclerView rv) {
        // Lays out the list first, or getChildCount below would be zero.
        rows(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView minimum = (TextView) rv.getChildAt(i).findViewById(R.id.commodity_Price_tv);
            // Only rows whose price text ends in 起送 carry a minimum order; other rows are skipped.
            if (minimum != null && minimum.getText().toString().endsWith("起送")) {
                assertEquals(minimum.getText() + "", View.VISIBLE, rv.getChildAt(i).findViewById(R.id.commodity_Sold_tv).getVisibility());
                assertEquals(View.VISIBLE, rv.getChildAt(i).findViewById(R.id.distance_tv).getVisibility());
            }
        }
    }

    private static String distance(RecyclerView rv, String shop) {
        return ((TextView) row(rv, shop).findViewById(R.id.distance_tv)).getText().toString();
    }

    /** The start screen once the home tab shows its campus and that campus's shops. */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The label and a non-empty list both appear before the list is known to be for the
        // campus.
        waitFor(() -> "阳光大学".equals(label(main)) && !rows(list(main)).isEmpty());
        // onResume also loads the list before the campus is known (all shops), and its reply may
        // come last; once both are in, a pull to refresh lists the campus's shops alone.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home")).onRefreshAction();
        // 星河便利店 belongs to another campus, so its absence shows the list is for 阳光大学 alone.
        waitFor(() -> rows(list(main)).contains("阳光便利店") && !rows(list(main)).contains("星河便利店"));
        return main;
    }

    private static String label(Activity activity) {
        return ((TextView) activity.findViewById(R.id.xiaoqu_tv)).getText().toString();
    }

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    /** The texts of the laid-out rows. */
    private static List<String> rows(RecyclerView rv) {
        // While loading, the list view is not in the layout, so no rows are returned.
        if (rv == null) {
            return new ArrayList<>(); // the loading view stands in its place
        }
        // A 5000-pixel height lays out enough children for the short lists used here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        return texts(rv);
    }

    private static View row(RecyclerView rv, String text) {
        rows(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Returns the first laid-out row containing the text anywhere among its views.
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        // Shows the laid-out texts, so a missing row points to what was shown instead.
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    private static void clickRow(RecyclerView rv, String text) {
        row(rv, text).performClick();
        // Lets the click's work run before the caller checks what it started.
        waitFor(() -> true);
    }
}
