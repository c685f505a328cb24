/*
 * Robolectric tests that drive the shopping cart tab, its settle dialog and the store page against
 * the local test server, then check the server's cart, account and order lists directly. Each test
 * seeds state over HTTP through helpers (buyer, addToCart), opens MainActivity on the cart tab,
 * clicks views, and polls with waitFor until replies land. Child screens such as the address
 * picker and the pay-password screen are built by hand from the intent the host started, and their
 * result is fed back with receiveResult. dialogView always reads the most recent dialog, so each
 * step expects the settle dialog to be the latest one shown.
 */
package com.cyrira;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.ui.LoginActivity;
import com.cyrira.ui.activity.Merchant_StoreActivity;
import com.cyrira.ui.activity.My_Common_AddressActivity;
import com.cyrira.ui.activity.ZhifuPwdActivity;
import com.cyrira.utils.MD5;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static com.cyrira.AppTestSupport.next;
import static com.cyrira.AppTestSupport.post;
import static com.cyrira.AppTestSupport.row;
import static com.cyrira.AppTestSupport.text;
import static com.cyrira.AppTestSupport.texts;
import static com.cyrira.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test runs in a fresh Robolectric application, but the server and the UserInfo singleton are
 * reached through static helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    @Before
    public void setUp() {
        // Called only for its side effect of making sure the server is up before any post.
        AppTestSupport.server();
    }

    @Test
    public void cartTabChangesTicksAndDeletesLines() {
        // A fresh user keeps carts and balances from other tests out of the totals asserted below.
        AppTestSupport.logIn(AppTestSupport.newUser());
        addToCart("阳光便利店", "矿泉水", 2);
        addToCart("鲜果园", "苹果", 1);
        MainActivity main = cartTab();
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.expandableListView);

        // Plus on the water line, which was added with a quantity of 2, should send 3 to the
        // server.
        row(list, "矿泉水").findViewById(R.id.ivAdd).performClick();
        // The server's cart is polled rather than the view, because the count only changes once
        // the update reply arrives.
        waitFor(() -> cart().contains("\"product_num\":\"3\""));
        // The tab reloads after the update, so the row is looked up again after the pause instead
        // of reusing a view that may have been rebound.
        pause(); // the tab reloads the cart
        assertEquals("3", ((TextView) row(list, "矿泉水").findViewById(R.id.tvNum)).getText().toString());
        // Only the water line is ticked, so the total is 3 × ￥2 = ￥6.
        row(list, "矿泉水").findViewById(R.id.ivCheckGood).performClick();
        assertEquals("合计：￥6", text(main, R.id.tvCountMoney));
        // Ticking the group header ticks every line of that shop, adding one apple at ￥8.8: 6 +
        // 8.8 = 14.8.
        row(list, "鲜果园").findViewById(R.id.ivCheckGroup).performClick();
        assertEquals("合计：￥14.8", text(main, R.id.tvCountMoney));
        // The count in the button is the number of ticked lines, not the number of items.
        assertEquals("结算(2)", text(main, R.id.btnSettle));

        // Deleting the shop's only line removes the whole group from the server cart, which is
        // what the wait below checks.
        row(list, "苹果").findViewById(R.id.tvDel).performClick();
        waitFor(() -> !cart().contains("鲜果园"));
        assertEquals("合计：￥6", text(main, R.id.tvCountMoney));
        assertFalse(texts(list).contains("苹果"));

        // The shop header still opens the store page after the other group has gone.
        storeOf(main, "阳光便利店");
    }

    @Test
    public void checkoutPaysFromTheBalance() {
        // Balance 100 with pay password 123456 already set, so no password notice gets in the way.
        buyer("100", true);
        addToCart("阳光便利店", "可乐", 4);
        MainActivity main = cartTab();
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.expandableListView);
        row(list, "可乐").findViewById(R.id.ivCheckGood).performClick();
        main.findViewById(R.id.btnSettle).performClick();
        // Four colas at ￥3.5 plus the ￥2 delivery fee: 14 + 2 = ￥16.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(dialogView()).contains("￥16"));
        assertTrue(texts(dialogView()).contains("配送费：￥2"));

        pickAddress(main, "阳光大学北区5栋101");
        // Balance payment must be chosen, or the pay button takes the other route seen in the
        // Alipay test.
        dialogView().findViewById(R.id.yue_radiobutton).performClick();
        dialogView().findViewById(R.id.go_zhifu_btn).performClick();
        // An empty password is refused on the device, so only a toast appears and nothing reaches
        // the server.
        AppTestSupport.enterPayPassword("");
        assertEquals("请输入支付密码！", ShadowToast.getTextOfLatestToast());
        // The pause lets any stray request finish before checking that the balance is still 100.
        pause();
        assertEquals("100", balance());
        AppTestSupport.enterPayPassword("123456");
        // 100 − 16 = 84.
        waitFor(() -> balance().equals("84"));
        // Type 0 lists paid orders, so the new order must carry the full ￥16.
        assertTrue(orders("0").contains("\"money_yuan\":\"16\""));
        assertFalse(cart().contains("可乐"));
        // After paying, the cart reloads empty and shows its empty view instead of the list.
        waitFor(() -> main.findViewById(R.id.rlShoppingCartEmpty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aPayPasswordSetFromTheNoticeIsAskedForAtTheNextCheckout() {
        // This buyer has no pay password, so paying by balance opens the notice dialog instead of
        // the password prompt.
        buyer("100", false);
        addToCart("阳光便利店", "可乐", 4);
        MainActivity main = cartTab();
        // No balance is spent here, since paying stops at the notice.
        payTicked(main, "可乐");
        waitFor(() -> AppTestSupport.dialogShowing("您还未设置支付密码，请先设置支付密码。") != null);
        ArrayList<View> notice = new ArrayList<>();
        // The notice text view itself is not what handles the tap, so its parent row is clicked.
        AppTestSupport.dialogShowing("您还未设置支付密码，请先设置支付密码。").getWindow().getDecorView()
                .findViewsWithText(notice, "您还未设置支付密码，请先设置支付密码。", View.FIND_VIEWS_WITH_TEXT);
        ((View) notice.get(0).getParent()).performClick();
        // The pay-password screen is built from the intent the notice started, because Robolectric
        // does not launch it.
        ZhifuPwdActivity pwd = Robolectric.buildActivity(ZhifuPwdActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppTestSupport.fillPwd(pwd, "000000", "654321", "654321");
        waitFor(() -> "支付密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The account flag for a set pay password must now read 1 on the server.
        assertTrue(post("index/myContent.do", "user_id=" + UserInfo.getInstance().getUser_id()).contains("\"flay_pay\":\"1\""));

        // Five waters at ￥2 plus ￥2 delivery make ￥12.
        addToCart("阳光便利店", "矿泉水", 5);
        // Switching to home and back makes the cart tab load the new line.
        main.findViewById(R.id.home_tab_tv).performClick();
        main.findViewById(R.id.shopping_tab_tv).performClick();
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.expandableListView);
        waitFor(() -> row(list, "矿泉水") != null);
        payTicked(main, "矿泉水");
        AppTestSupport.enterPayPassword("654321");
        // The earlier attempt spent nothing: 100 − 12 = 88.
        waitFor(() -> balance().equals("88"));
    }

    @Test
    public void settleWithNothingTickedOrLoggedOutSendsNothing() {
        // With no user logged in, the cart tab shows its login prompt; the helper asserts this.
        MainActivity loggedOut = cartTabLoggedOut();
        loggedOut.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        AppTestSupport.logIn(AppTestSupport.newUser());
        // Leaving and re-entering the tab makes it re-check the login that has just happened.
        loggedOut.findViewById(R.id.home_tab_tv).performClick();
        // A condition that is already true lets pending main-looper work run once before the tab
        // is clicked.
        waitFor(() -> true);
        loggedOut.findViewById(R.id.shopping_tab_tv).performClick();
        assertEquals(View.GONE, loggedOut.findViewById(R.id.rlShoppingCartLogin).getVisibility());
        addToCart("阳光便利店", "可乐", 1);
        MainActivity main = cartTab();
        // Nothing is ticked, so settling only shows a toast.
        main.findViewById(R.id.btnSettle).performClick();
        assertEquals("亲，先选择商品！", ShadowToast.getTextOfLatestToast());
        pause();
        // dialogView would throw on a null dialog, so no dialog at all also counts as no pay
        // dialog.
        assertNull(ShadowDialog.getLatestDialog() == null ? null : dialogView().findViewById(R.id.go_zhifu_btn));
    }

    @Test
    public void payingNeedsAnAddressAndAlipayLeavesTheOrderUnpaid() {
        // Balance and pay password are set, but this test pays without choosing balance.
        buyer("100", true);
        addToCart("鲜果园", "香蕉", 3);
        MainActivity main = cartTab();
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.expandableListView);
        // The group tick selects all three bananas; the dialog total includes delivery.
        row(list, "鲜果园").findViewById(R.id.ivCheckGroup).performClick();
        main.findViewById(R.id.btnSettle).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(dialogView()).contains("￥16.5"));

        // With no address picked, the address row shows its prompt text.
        assertTrue(texts(dialogView()).contains("请选择收获地址"));
        // Paying without an address is stopped on the device, and the cart line stays on the
        // server.
        dialogView().findViewById(R.id.go_zhifu_btn).performClick();
        assertEquals("亲，请选择选择收货地址！", ShadowToast.getTextOfLatestToast());
        assertTrue(cart().contains("香蕉"));

        pickAddress(main, "阳光大学北区5栋101");
        // Without choosing the balance radio, paying goes to Alipay, which is not available here,
        // so it ends with a failure toast.
        dialogView().findViewById(R.id.go_zhifu_btn).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Type 2 lists unpaid orders, so the order is created even though payment failed.
        assertTrue(orders("2").contains("\"money_yuan\":\"16.5\""));
        assertEquals("100", balance());
    }

    @Test
    public void storePageCheckoutPaysTheShopsCartAndResetsTheTotal() {
        // The store page is reached from the cart tab's group header, then settled from the page's
        // own button.
        buyer("100", true);
        addToCart("阳光便利店", "可乐", 3);
        // Three colas at ￥3.5 make the page total ￥10.5, and delivery brings the dialog to ￥12.5.
        Merchant_StoreActivity store = storeOf(cartTab(), "阳光便利店");
        waitFor(() -> text(store, R.id.tv_total_money).equals("总计¥ 10.5")); // the button reads 去结算 from the start
        store.findViewById(R.id.iv_settlement).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(dialogView()).contains("￥12.5"));
        pickAddress(store, "阳光大学北区5栋101");
        dialogView().findViewById(R.id.yue_radiobutton).performClick();
        dialogView().findViewById(R.id.go_zhifu_btn).performClick();
        AppTestSupport.enterPayPassword("123456");
        // 100 − 12.5 = 87.5.
        waitFor(() -> balance().equals("87.5"));
        pause();
        // After paying, the store page total is reset to zero.
        assertEquals("总计¥ 0", text(store, R.id.tv_total_money));
        assertTrue(orders("0").contains("\"money_yuan\":\"12.5\""));
    }

    /** Ticks the line, settles, picks the address and pays by balance. */
    private static void payTicked(MainActivity main, String product) {
        // Ticks only this one line, so the settle dialog covers just that product.
        row((ExpandableListView) main.findViewById(R.id.expandableListView), product).findViewById(R.id.ivCheckGood).performClick();
        main.findViewById(R.id.btnSettle).performClick();
        // Waits for the address row, so pickAddress finds it in the latest dialog rather than in
        // an older one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogView().findViewById(R.id.rl_item) != null);
        pickAddress(main, "阳光大学北区5栋101");
        dialogView().findViewById(R.id.yue_radiobutton).performClick();
        dialogView().findViewById(R.id.go_zhifu_btn).performClick();
    }

    /** Opens a shop's store page from its group header in the cart tab. */
    private static Merchant_StoreActivity storeOf(MainActivity main, String shopName) {
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.expandableListView);
        View shop = row(list, shopName);
        // Clicking a group header goes through the list's item click with its flat position, not
        // through the view's own click.
        list.performItemClick(shop, list.getPositionForView(shop), 0);
        // next builds the Merchant_StoreActivity that the click started.
        Merchant_StoreActivity store = next(main, Merchant_StoreActivity.class);
        waitFor(() -> text(store, R.id.tv_store_name).equals(shopName));
        return store;
    }

    /** Picks the address through the dialog's address row and the address picker. */
    private static void pickAddress(Activity main, String address) {
        // The address row starts the picker for a result; that intent is kept to match the result
        // later.
        dialogView().findViewById(R.id.rl_item).performClick();
        // getNextStartedActivity consumes the intent, so each call to pickAddress sees only its
        // own request.
        Intent pick = shadowOf(main).getNextStartedActivity();
        My_Common_AddressActivity picker = Robolectric.buildActivity(My_Common_AddressActivity.class, pick).setup().get();
        // The list is out of the screen while its loading view stands in its place.
        waitFor(() -> picker.findViewById(R.id.recycler_view) != null && row((ViewGroup) picker.findViewById(R.id.recycler_view), address) != null);
        row((ViewGroup) picker.findViewById(R.id.recycler_view), address).performClick();
        // Tapping an address must finish the picker, or it has set no result.
        assertTrue(picker.isFinishing());
        // The picker's result is handed back to the screen that started it by hand, as Robolectric
        // does not do this.
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The dialog is ready for payment only once it shows the chosen address.
        waitFor(() -> texts(dialogView()).contains(address));
    }

    /** Lets a second pass, for replies that are on their way. */
    private static void pause() {
        // Waits one second of wall-clock time, polling through waitFor so queued work keeps
        // running.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /**
     * Always the most recent dialog; this throws if none has been shown.
     */
    private static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /**
     * Builds its own MainActivity, so the state seen is whatever login holds at creation.
     */
    private static MainActivity cartTabLoggedOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.shopping_tab_tv).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlShoppingCartLogin).getVisibility());
        return main;
    }

    /** MainActivity showing the cart tab with its lines loaded. */
    private static MainActivity cartTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.shopping_tab_tv).performClick();
        ExpandableListView list = (ExpandableListView) main.findViewById(R.id.expandableListView);
        // Waits until at least one shop group is loaded, so callers need a non-empty cart before
        // calling it.
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0);
        return main;
    }

    /** Logs in a fresh user with an address, the balance and, if asked, a pay password. */
    private static void buyer(String balance, boolean payPassword) {
        String mobile = AppTestSupport.newUser();
        // The server login reply carries the user id; the password is MD5-hashed as the app sends
        // it.
        String login = post("index/doLogin.do", "mobile=" + mobile + "&password=" + MD5.getMD5(AppTestSupport.PASSWORD));
        // result unwraps the reply's "result" object.
        String userId = result(login).getAsJsonObject("user").get("user_id").getAsString();
        if (payPassword) {
            // Sets pay password 123456, the one the checkout tests enter.
            post("index/updatePayPwd.do", "user_id=" + userId + "&new_pwd=123456&pay_pwd=123456");
        }
        post("index/insertAddress.do", "user_id=" + userId + "&contact_name=李四&contact_mobile=" + mobile
                + "&province=广东省&city=阳光市&region=学府区&contact_address=阳光大学北区5栋101");
        // topUp gives the balance directly on the server, so no app screen is involved.
        AppTestSupport.server().topUp(mobile, balance);
        // Logs the app in last, after all server-side setup is in place.
        AppTestSupport.logIn(mobile);
    }

    /** Puts a product in the logged-in user's cart on the stand-in, as another device would. */
    private static void addToCart(String shopName, String productName, int num) {
        // Walks shops → first-level directories → products by name, then inserts the first match
        // into the cart.
        for (JsonElement shop : result(post("index/getRecShop.do", "")).getAsJsonArray("shopInfoList")) {
            if (shop.getAsJsonObject().get("shop_name").getAsString().equals(shopName)) {
                String shopId = shop.getAsJsonObject().get("shop_id").getAsString();
                for (JsonElement dir : result(post("index/getShop.do", "shop_id=" + shopId)).getAsJsonArray("dirOneList")) {
                    for (JsonElement p : dir.getAsJsonObject().getAsJsonArray("productInfoList")) {
                        if (p.getAsJsonObject().get("product_name").getAsString().equals(productName)) {
                            // The user id comes from UserInfo, so the app user must be logged in
                            // before this call.
                            post("index/insetShopCar.do", "user_id=" + UserInfo.getInstance().getUser_id() + "&product_id="
                                    + p.getAsJsonObject().get("product_id").getAsString() + "&product_num=" + num);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when no shop of that name holds the product.
        throw new AssertionError("no " + productName);
    }

    /**
     * Throws if the reply is not a JSON object with an object under "result".
     */
    private static JsonObject result(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("result");
    }

    /** The logged-in user's cart on the stand-in. */
    private static String cart() {
        return post("index/getShopCarList.do", "user_id=" + UserInfo.getInstance().getUser_id());
    }

    /**
     * Returns balance_yuan as a string, so tests compare text such as "87.5".
     */
    private static String balance() {
        return result(post("index/getAccount.do", "user_id=" + UserInfo.getInstance().getUser_id()))
                .getAsJsonObject("account").get("balance_yuan").getAsString();
    }

    /** The logged-in user's orders of a type of my orders (2 unpaid, 0 paid and in progress). */
    private static String orders(String type) {
        return post("index/getMyOrderList.do", "user_id=" + UserInfo.getInstance().getUser_id() + "&type=" + type);
    }
}
