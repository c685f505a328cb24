/*
 * Drives the shopping screens through Robolectric and checks each flow on screen and against the
 * server. Each flow opens from a freshly built MainActivity, follows the activity each tap starts,
 * and waits on the view text each reply produces. The cart, the follow list and the shop list are
 * read back by posting straight to the server's endpoints with the user id held in UserInfo.
 * Prices stay consistent across tests: one water costs 2, one cola 3.5, and the store needs 10 to
 * deliver, plus a fee of 2.
 */
package com.cyrira;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrira.CyriRaApplication;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.ui.activity.GoodDetailActivity;
import com.cyrira.ui.activity.Life_Service_Activity;
import com.cyrira.ui.activity.Merchant_StoreActivity;
import com.cyrira.ui.activity.My_AttentionActivity;
import com.cyrira.ui.activity.Shopping_Mall_Activity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.cyrira.AppTestSupport.next;
import static com.cyrira.AppTestSupport.row;
import static com.cyrira.AppTestSupport.text;
import static com.cyrira.AppTestSupport.texts;
import static com.cyrira.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /**
     * Runs before every test so each one starts from the same static application state.
     */
    @Before
    public void setUp() {
        // Called before any screen is built, so the server is ready for the first request a screen
        // sends.
        AppTestSupport.server();
        // As at a fresh start: no campus chosen yet (an earlier test in this JVM may have chosen one).
        CyriRaApplication.SCHOOLID = null;
        // Fixed coordinates, so every request that reads the location from CyriRaApplication has a
        // value.
        CyriRaApplication.longitude = "22222.22";
        CyriRaApplication.latitude = "1111.1111";
    }

    @Test
    public void mallListsTheStoresOfACategory() {
        // With the default category selected, 阳光便利店 must appear once the first reply is bound.
        Shopping_Mall_Activity mall = startFromHome(R.id.shopping_iv, Shopping_Mall_Activity.class);
        waitFor(() -> texts(mall.findViewById(R.id.recycler_view)).contains("阳光便利店"));

        // Switching category must replace the list: the new category's store appears and the first
        // one is gone.
        mall.findViewById(R.id.shopping_snacks_iv).performClick();
        waitFor(() -> texts(mall.findViewById(R.id.recycler_view)).contains("零食小站"));
        assertFalse(texts(mall.findViewById(R.id.recycler_view)).contains("阳光便利店"));
    }

    @Test
    public void lifeServiceListsItsStores() {
        // The first category's store must load, then the second category replaces it.
        Life_Service_Activity life = startFromHome(R.id.life_service_iv, Life_Service_Activity.class);
        waitFor(() -> texts(life.findViewById(R.id.recycler_view)).contains("洁净洗衣房"));

        life.findViewById(R.id.lift_service_two_iv).performClick();
        waitFor(() -> texts(life.findViewById(R.id.recycler_view)).contains("快印打印店"));
    }

    @Test
    public void storePageAddsSubtractsAndClearsTheCart() {
        // Cart buttons need a logged-in user; the next test covers what happens without one.
        AppTestSupport.logIn(AppTestSupport.newUser());
        Merchant_StoreActivity store = openStore("阳光便利店");
        ListView products = (ListView) store.findViewById(R.id.lv_home);
        waitFor(() -> row(products, "矿泉水") != null);

        // Each tap sends a request, so the row count is awaited before the next tap; tapping early
        // would race the list rebuild.
        tap(products, "矿泉水", R.id.commodity_add_iv);
        waitFor(() -> count(products, "矿泉水").equals("1"));
        tap(products, "矿泉水", R.id.commodity_add_iv);
        waitFor(() -> count(products, "矿泉水").equals("2"));
        tap(products, "可乐", R.id.commodity_add_iv);
        waitFor(() -> count(products, "可乐").equals("1"));
        // The total is 2 × 2 + 3.5 = 7.5 for two waters and one cola.
        assertEquals("总计¥ 7.5", text(store, R.id.tv_total_money));
        tap(products, "矿泉水", R.id.commodity_reduce_iv);
        waitFor(() -> count(products, "矿泉水").equals("1"));
        // One water fewer takes off 2: 7.5 − 2 = 5.5.
        assertEquals("总计¥ 5.5", text(store, R.id.tv_total_money));
        // Checks that the server's cart, and not just the screen, holds the reduced quantity.
        assertTrue(cartOf(store).contains("\"product_num\":\"1\""));

        // The cart button opens a PopupWindow instead of an activity, so the popup is looked up
        // from the application's shadow.
        store.findViewById(R.id.iv_go_shopping).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's clear control empties the cart. The screen total and the server list must
        // both end at empty.
        popup.getContentView().findViewById(R.id.tv_business_shopping_cart).performClick();
        waitFor(() -> text(store, R.id.tv_total).equals("0"));
        assertTrue(cartOf(store).contains("\"shopCarShopViewList\":[]"));
    }

    @Test
    public void storePageChecksLoginEmptyCartMinimumOrderAndStopsAtZero() {
        // This test has no logIn, so the first add must be refused.
        Merchant_StoreActivity store = openStore("阳光便利店");
        ListView products = (ListView) store.findViewById(R.id.lv_home);
        waitFor(() -> row(products, "矿泉水") != null);
        tap(products, "矿泉水", R.id.commodity_add_iv);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        store.findViewById(R.id.iv_go_shopping).performClick();
        // With nothing in the cart, going to the cart is refused as well.
        assertEquals("亲，请选择选择商品！", ShadowToast.getTextOfLatestToast());

        AppTestSupport.logIn(AppTestSupport.newUser());
        tap(products, "矿泉水", R.id.commodity_add_iv);
        waitFor(() -> count(products, "矿泉水").equals("1"));
        // While the cart is below the minimum, the settlement button shows the minimum order (¥
        // 10) in place of a checkout label.
        assertEquals("¥ 10", text(store, R.id.iv_settlement));
        store.findViewById(R.id.iv_settlement).performClick();
        // One water comes to 2, which is below 10, so settling is refused.
        assertEquals("起送价不足", ShadowToast.getTextOfLatestToast());

        tap(products, "矿泉水", R.id.commodity_reduce_iv);
        // At zero the count view is hidden, so count returns "" rather than "0".
        waitFor(() -> count(products, "矿泉水").isEmpty());
        // Reducing stops at zero: the reduce button itself disappears.
        assertEquals(View.GONE, row(products, "矿泉水").findViewById(R.id.commodity_reduce_iv).getVisibility());
        assertTrue(cartOf(store).contains("\"shopCarShopViewList\":[]"));

        tap(products, "矿泉水", R.id.commodity_add_iv);
        waitFor(() -> count(products, "矿泉水").equals("1"));
        // Reducing to zero makes the store rebuild its list on reply. The cola tap lands on the
        // old rows and must still register.
        tap(products, "矿泉水", R.id.commodity_reduce_iv);
        tap(products, "可乐", R.id.commodity_add_iv);          // before the reply rebuilds the list
        waitFor(() -> count(products, "可乐").equals("1"));
    }

    @Test
    public void productDetailShowsCommentsAndAddsToTheCart() {
        AppTestSupport.logIn(AppTestSupport.newUser());
        Merchant_StoreActivity store = openStore("阳光便利店");
        ListView products = (ListView) store.findViewById(R.id.lv_home);
        waitFor(() -> row(products, "矿泉水") != null);
        View water = row(products, "矿泉水");
        // A list item click, not a button, opens the product's detail page.
        products.performItemClick(water, products.getPositionForView(water), 0);
        GoodDetailActivity detail = next(store, GoodDetailActivity.class);
        // The detail page loads the product's comments into its own list.
        waitFor(() -> texts(detail.findViewById(R.id.recycler_view)).contains("送货很快,水很好喝"));
        assertEquals("矿泉水", text(detail, R.id.tv_title));

        detail.findViewById(R.id.tv_add_shopping).performClick();
        // After adding, the button changes its label and stops taking clicks, so the product
        // cannot be added twice from here.
        waitFor(() -> text(detail, R.id.tv_add_shopping).equals("商品已加入"));
        // One water makes 2.
        assertEquals("总计¥ 2", text(detail, R.id.tv_total_money));
        assertFalse(detail.findViewById(R.id.tv_add_shopping).isClickable());
        // The detail page writes to the same shop's cart that the store reads.
        assertTrue(cartOf(store).contains("\"product_num\":\"1\""));

        detail.findViewById(R.id.iv_go_shopping).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_business_shopping_cart).performClick();
        // Clearing the cart from the detail page must give the add button back.
        waitFor(() -> text(detail, R.id.tv_add_shopping).equals("加入购物车"));
        assertTrue(detail.findViewById(R.id.tv_add_shopping).isClickable());
    }

    @Test
    public void productDetailOfALineInTheCartAddsOneToIt() {
        AppTestSupport.logIn(AppTestSupport.newUser());
        Merchant_StoreActivity store = openStore("阳光便利店");
        ListView products = (ListView) store.findViewById(R.id.lv_home);
        waitFor(() -> row(products, "可乐") != null);
        // Two colas go in through the store first, so the detail page opens on a line that already
        // exists.
        tap(products, "可乐", R.id.commodity_add_iv);
        waitFor(() -> count(products, "可乐").equals("1"));
        tap(products, "可乐", R.id.commodity_add_iv);
        waitFor(() -> count(products, "可乐").equals("2"));

        View cola = row(products, "可乐");
        products.performItemClick(cola, products.getPositionForView(cola), 0);
        GoodDetailActivity detail = next(store, GoodDetailActivity.class);
        // An add on an existing line raises its quantity from 2 to 3, even when tapped before the
        // page's own load has replied.
        detail.findViewById(R.id.tv_add_shopping).performClick(); // before the page has loaded
        waitFor(() -> cartOf(store).contains("\"product_num\":\"3\""));

        // Settled from the page opened anew, whose one cart load no earlier reply can overtake.
        GoodDetailActivity again = Robolectric.buildActivity(GoodDetailActivity.class, detail.getIntent()).setup().get();
        // Three colas at 3.5 each: 3 × 3.5 = 10.5.
        waitFor(() -> text(again, R.id.tv_total_money).equals("总计¥ 10.5")); // three colas (the button reads 去结算 from the start)
        // The dialog's amount is the cart plus the delivery fee: 10.5 + 2 = 12.5. Opening it a
        // second time must not add the fee again.
        for (int i = 0; i < 2; i++) {   // again after closing the payment dialog: the same amount
            again.findViewById(R.id.iv_settlement).performClick();
            waitFor(() -> AppTestSupport.dialogShowing("￥12.5") != null);
            AppTestSupport.dialogShowing("￥12.5").dismiss();
        }
    }

    @Test
    public void followedShopIsListedAndSwipeDeleteUnfollowsIt() {
        AppTestSupport.logIn(AppTestSupport.newUser());
        Merchant_StoreActivity store = openStore("阳光便利店");
        // Following is sent asynchronously, so the server list is polled until the shop appears.
        store.findViewById(R.id.iv_follow).performClick();
        waitFor(() -> AppTestSupport.post("index/getCollecFocusList.do", "user_id=" + UserInfo.getInstance().getUser_id()).contains("阳光便利店"));
        // Every other shop too, the type "102" ones last: they head the list, and scrolling binds
        // type "101" shops to rows that they used.
        JsonArray shops = JsonParser.parseString(AppTestSupport.post("index/getRecShop.do", "pageNo=1&pageSize=20"))
                .getAsJsonObject().getAsJsonObject("result").getAsJsonArray("shopInfoList");
        // Shops of type 101 are followed first and type 102 last, so the list mixes both row
        // shapes.
        for (String type : new String[]{"101", "102"}) {
            for (JsonElement shop : shops) {
                // 阳光便利店 is skipped because the follow tap above has already added it.
                if (shop.getAsJsonObject().get("type").getAsString().equals(type) && !shop.toString().contains("阳光便利店")) {
                    AppTestSupport.post("index/attentionShop.do", "user_id=" + UserInfo.getInstance().getUser_id()
                            + "&shop_id=" + shop.getAsJsonObject().get("shop_id").getAsString());
                }
            }
        }

        // A new MainActivity builds the "my" tab, whose view is looked up only after it exists.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_tab_tv).performClick();
        waitFor(() -> main.findViewById(R.id.my_attention_ry) != null);
        main.findViewById(R.id.my_attention_ry).performClick();
        My_AttentionActivity attention = next(main, My_AttentionActivity.class);
        SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) attention.findViewById(R.id.swipe_recycler_view);
        // Each shop from the first page of up to 20 is now followed, so the adapter must hold
        // exactly that many rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == shops.size());
        // Scrolls 40 pixels at a time until the list cannot go further down, checking each bound
        // row on the way.
        do {   // scrolled as a user would, in the screen's own height
            list.scrollBy(0, 40);
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                // A row showing a minimum-order price must show its sold count and distance, even
                // when it was reused from a row that had hidden them.
                if (((TextView) item.findViewById(R.id.commodity_Price_tv)).getText().toString().endsWith("起送")) {
                    assertEquals(View.VISIBLE, item.findViewById(R.id.commodity_Sold_tv).getVisibility());
                    assertEquals(View.VISIBLE, item.findViewById(R.id.distance_tv).getVisibility());
                }
                ImageView manjian = (ImageView) item.findViewById(R.id.manjian_iv);
                // A visible discount icon must have an image bound to it.
                assertTrue(manjian.getVisibility() != View.VISIBLE || manjian.getDrawable() != null);
            }
        } while (list.canScrollVertically(1));
        waitFor(() -> row(list, "阳光便利店") != null);
        // These are the values behind the earlier ¥ 10 minimum and the fee of 2.
        assertTrue(texts(row(list, "阳光便利店")).containsAll(Arrays.asList("10起送", "2配送")));

        SwipeMenuLayout item = (SwipeMenuLayout) row(list, "阳光便利店");
        // A duration of 0 opens the menu at once, and computeScroll applies the scroll without
        // waiting for animation frames.
        item.smoothOpenRightMenu(0); // the swipe, at once
        item.computeScroll();
        SwipeMenuView menu = (SwipeMenuView) item.findViewById(R.id.swipe_right);
        assertEquals("删除", texts(menu).get(0));
        // The delete item asks for confirmation before sending the unfollow.
        menu.getChildAt(0).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> row(list, "阳光便利店") == null);
        // The unfollow must reach the server, not just remove the row.
        assertFalse(AppTestSupport.post("index/getCollecFocusList.do", "user_id=" + UserInfo.getInstance().getUser_id()).contains("阳光便利店"));
    }

    /** Opens a store of the mall's first category, as a user would. */
    private static Merchant_StoreActivity openStore(String name) {
        // Uses whatever category the mall selects first.
        Shopping_Mall_Activity mall = startFromHome(R.id.shopping_iv, Shopping_Mall_Activity.class);
        // The list is out of the screen while its loading view stands in its place.
        waitFor(() -> mall.findViewById(R.id.recycler_view) != null && row((RecyclerView) mall.findViewById(R.id.recycler_view), name) != null);
        // The row is looked up again instead of being reused from the wait, since the list can be
        // rebuilt between the two lookups.
        row((RecyclerView) mall.findViewById(R.id.recycler_view), name).performClick();
        // Returns the Merchant_StoreActivity the tap started.
        return next(mall, Merchant_StoreActivity.class);
    }

    /** The logged-in user's cart lines of the store's shop, as the stand-in holds them. */
    private static String cartOf(Merchant_StoreActivity store) {
        // The shop id comes from the extra the mall put on the store's intent, so this cart always
        // matches the store opened.
        return AppTestSupport.post("index/getShopCarListByShopId.do", "shop_id=" + store.getIntent().getStringExtra("shop_id")
                + "&user_id=" + UserInfo.getInstance().getUser_id());
    }

    private static void tap(ListView products, String name, int buttonId) {
        // The product row must already be on screen, or this throws a NullPointerException.
        row(products, name).findViewById(buttonId).performClick();
    }

    /** The cart count a product row shows ("" while hidden). */
    private static String count(ListView products, String name) {
        TextView count = (TextView) row(products, name).findViewById(R.id.commodity_number_tv);
        // Reads the visibility as well as the text, because a hidden count view can still hold an
        // old number.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    /** Starts MainActivity, taps a view of the home tab and builds the activity it starts. */
    private static <T extends Activity> T startFromHome(int viewId, Class<T> type) {
        // Each call builds a new MainActivity, so no tab state carries over between calls.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's views may not exist yet right after setup, so the click waits for them.
        waitFor(() -> main.findViewById(viewId) != null);
        main.findViewById(viewId).performClick();
        return next(main, type);
    }
}
