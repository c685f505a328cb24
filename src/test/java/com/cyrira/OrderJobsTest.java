/*
 * Robolectric tests for my orders, order details, after-sale requests and the list of them.
 * userWithOrder creates a fresh logged in user with an order in the named shop and can make it
 * paid and received; the instance fields mobile, userId and lines carry that user and the order's
 * size into the other helpers. Screens are then built directly or through openFromMyTab and next,
 * worked through click, confirm and clickText, and read through shown. Server state is checked
 * with orders, order, afterSales and balance, each a direct post for userId, so userWithOrder must
 * run before any of them.
 */
package com.cyrira;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.ui.activity.Afteractivist_Detail_Activity;
import com.cyrira.ui.activity.My_ActivistActivity;
import com.cyrira.ui.activity.My_OrderActivity;
import com.cyrira.ui.activity.Order_DetailsActivity;
import com.cyrira.ui.activity.WeiquangActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.cyrira.AppTestSupport.enc;
import static com.cyrira.AppTestSupport.next;
import static com.cyrira.AppTestSupport.post;
import static com.cyrira.AppTestSupport.result;
import static com.cyrira.AppTestSupport.texts;
import static com.cyrira.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J22-J25: my orders, order details, after-sale requests and the list of them. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Set by userWithOrder, and read by the server queries and by top-ups.
     */
    private String mobile;
    private String userId;
    /** How many of the shop's products userWithOrder's order holds, two of each. */
    private int lines = 1;

    @Before
    public void setUp() {
        AppTestSupport.server();
    }

    /** Lets ButterKnife re-enable clicks (a posted runnable) before the next test logs in. */
    @After
    public void tearDown() {
        idle();
    }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    public void myOrdersPayByBalanceConfirmReceiptAndDelete() {
        // The order is left unpaid and unreceived, so the list opens on its 待付款 entry.
        String orderId = userWithOrder(false, false);
        AppTestSupport.server().topUp(mobile, "100");
        My_OrderActivity orders = openFromMyTab(R.id.my_order_ry, My_OrderActivity.class);
        waitFor(() -> shown(orders).contains("待付款"));
        // Two bottles at 3 yuan each make the 6 yuan line and total shown in the row.
        assertTrue(shown(orders).toString(), shown(orders).containsAll(Arrays.asList("¥6", "共计2个商品 总计6元")));

        click(orders, "立即付款");
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.yue_radiobutton).performClick();
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        // A wrong pay password is refused with a toast and the order stays unpaid, which is
        // checked before the right password is tried.
        AppTestSupport.enterPayPassword("654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", order(orderId).get("state_pay").getAsString());
        pay.findViewById(R.id.go_zhifu_btn).performClick();
        AppTestSupport.enterPayPassword("123456");
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", order(orderId).get("state_pay").getAsString());
        // Paying 6 yuan out of the 100 just topped up leaves 94.
        assertEquals("94", balance());
        pay.dismiss();

        click(orders, "待收货");
        waitFor(() -> shown(orders).contains("等待发货"));
        click(orders, "确认收货");
        confirm(true);
        // The deletion is checked through the type=3 list in orders, which no longer holds the
        // order.
        waitFor(() -> shown(orders).contains("无数据")); // the tab's reload has its reply before the next tab asks
        assertEquals("1", order(orderId).get("state_deal").getAsString());

        click(orders, "已完成");
        waitFor(() -> shown(orders).contains("申请维权"));
        click(orders, "删除");
        confirm(true);
        waitFor(() -> shown(orders).contains("无数据"));
        assertEquals(0, orders().size());
    }

    @Test
    public void orderDetailsShowTheLinesAndConfirmReceipt() {
        String orderId = userWithOrder(true, false);
        // userWithOrder already logged the user in, so the orders screen can be built directly
        // rather than through the main screen.
        My_OrderActivity orders = Robolectric.buildActivity(My_OrderActivity.class).setup().get();
        waitFor(() -> shown(orders).contains("等待发货"));
        orders.findViewById(R.id.details_rl).performClick();
        Order_DetailsActivity details = next(orders, Order_DetailsActivity.class);
        List<String> seen = shown(details);
        assertTrue(seen.toString(), seen.containsAll(java.util.Arrays.asList(
                "待确认", "李四", "阳光大学北区5栋", "共计2件商品", "总计￥6", "矿泉水", "X2")));

        click(details, "确认收货");
        // confirm returns the dialog's message, so the question asked is checked as well as the
        // answer.
        assertEquals("是否要确认完成收货？", confirm(true));
        waitFor(details::isFinishing);
        assertEquals("1", order(orderId).get("state_deal").getAsString());
    }

    @Test
    public void afterSaleRequestOnAFinishedOrder() {
        String orderId = userWithOrder(true, true);
        My_OrderActivity orders = Robolectric.buildActivity(My_OrderActivity.class).setup().get();
        waitFor(() -> shown(orders).contains("申请维权"));
        click(orders, "申请维权");
        WeiquangActivity weiquan = next(orders, WeiquangActivity.class);

        weiquan.findViewById(R.id.select_fl).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picker position 1 is the 退货退款 choice, which the server stores as tuikuan_type 2.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(1);
        clickText(picker.getWindow().getDecorView(), "确定");
        idle();
        assertEquals("退货退款", ((TextView) weiquan.findViewById(R.id.tuikuan_type_tv)).getText().toString());
        ((EditText) weiquan.findViewById(R.id.tuikaun_et)).setText("2");
        ((EditText) weiquan.findViewById(R.id.cause_et)).setText("少送了一瓶");
        // The request carries 2 as the refund and the reason text, checked on the server below.
        weiquan.findViewById(R.id.tuikuan_bt).performClick();
        waitFor(weiquan::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject request = afterSales().get(0).getAsJsonObject().getAsJsonObject("orderAfterSales");
        assertEquals(orderId, request.get("order_id").getAsString());
        assertEquals("2", request.get("tuikuan_type").getAsString());
        assertEquals("2", request.get("refund").getAsString());
        assertEquals("少送了一瓶", request.get("about_requirements").getAsString());
    }

    @Test
    public void evaluatingAFinishedOrderOfThreeProductsRatesThemAll() {
        // lines must be set before userWithOrder, which reads it to put three products, two of
        // each, into the order.
        lines = 3;
        userWithOrder(true, true);
        My_OrderActivity orders = Robolectric.buildActivity(My_OrderActivity.class).setup().get();
        waitFor(() -> shown(orders).contains("申请维权"));
        orders.findViewById(R.id.details_rl).performClick();
        Order_DetailsActivity details = next(orders, Order_DetailsActivity.class);
        click(details, "评价");
        Intent rate = shadowOf(details).getNextStartedActivity();
        // The rating screen gets one sub-order id per product line, joined by commas, so three
        // lines give three ids.
        assertEquals(3, rate.getStringExtra("sub_order_id").split(",").length);
    }

    @Test
    public void myRightsListOpensTheRequestDetail() {
        String orderId = userWithOrder(true, true);
        // The request is inserted straight on the server with tuikuan_type 1 and refund 6, which
        // the detail screen shows as 仅退款 and 6.
        result(post("index/insertAfter.do", "user_id=" + userId + "&business_type=1&oper_type=1&about_id=" + orderId
                + "&about_requirements=" + enc("水是漏的") + "&title=" + enc("退款") + "&tuikuan_type=1&refund=6"));
        My_ActivistActivity rights = openFromMyTab(R.id.my_activist_ry, My_ActivistActivity.class);
        waitFor(() -> shown(rights).containsAll(java.util.Arrays.asList("阳光便利店", "矿泉水", "待处理")));

        click(rights, "矿泉水");
        Afteractivist_Detail_Activity detail = next(rights, Afteractivist_Detail_Activity.class);
        assertTrue(shown(detail).containsAll(java.util.Arrays.asList("待处理", "仅退款", orderId, "水是漏的", "6")));
        detail.findViewById(R.id.lixian_tv).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the dial action and the start of the tel: number are checked.
        assertTrue(dial.getData().toString().startsWith("tel:0755-8"));
    }

    @Test
    public void reviewOfAFinishedOrderOfFourProductsNamesEachLine() {
        lines = 4;
        userWithOrder(true, true);
        My_OrderActivity orders = Robolectric.buildActivity(My_OrderActivity.class).setup().get();
        waitFor(() -> shown(orders).contains("评价"));
        click(orders, "评价");
        // With four lines the 评价 button on the list row passes four comma-separated sub-order ids.
        assertEquals(4, shadowOf(orders).getNextStartedActivity().getStringExtra("sub_order_id").split(",").length);
    }

    // ---- rules, branches and refusals ----------------------------------------------------------

    @Test
    public void cancellingADeleteKeepsTheOrderAndClosingEndsIt() {
        String orderId = userWithOrder(false, false);
        My_OrderActivity orders = Robolectric.buildActivity(My_OrderActivity.class).setup().get();
        waitFor(() -> shown(orders).contains("待付款"));

        click(orders, "删除");
        // Answering no to the delete leaves the order unpaid, state_pay 0, after idling runs any
        // posted work.
        confirm(false);
        idle();
        assertEquals("0", order(orderId).get("state_pay").getAsString());

        click(orders, "关闭交易");
        confirm(true);
        waitFor(() -> shown(orders).contains("交易关闭"));
        // Closing moves state_pay to 2, and the closed order no longer offers 立即付款.
        assertEquals("2", order(orderId).get("state_pay").getAsString());
        assertFalse(shown(orders).contains("立即付款"));
    }

    @Test
    public void alipayShownAsChosenIsUsedEvenAfterBalanceWasPicked() {
        String orderId = userWithOrder(false, false);
        AppTestSupport.server().topUp(mobile, "100");
        My_OrderActivity orders = Robolectric.buildActivity(My_OrderActivity.class).setup().get();
        waitFor(() -> shown(orders).contains("待付款"));
        click(orders, "立即付款");
        ShadowDialog.getLatestDialog().findViewById(R.id.yue_radiobutton).performClick();
        // Balance is picked on the first dialog, which is then dismissed without paying.
        ShadowDialog.getLatestDialog().dismiss();

        click(orders, "立即付款");                       // the new dialog shows 支付宝 chosen
        ShadowDialog.getLatestDialog().findViewById(R.id.go_zhifu_btn).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));  // the Alipay stand-in never pays
        assertEquals("0", order(orderId).get("state_pay").getAsString());
        // The payment failed, so the order stays unpaid and the 100 yuan top-up is untouched.
        assertEquals("100", balance());
    }

    @Test
    public void orderDetailsDeleteAsksFirst() {
        String orderId = userWithOrder(false, false);
        My_OrderActivity orders = Robolectric.buildActivity(My_OrderActivity.class).setup().get();
        waitFor(() -> shown(orders).contains("待付款"));
        orders.findViewById(R.id.details_rl).performClick();
        Order_DetailsActivity details = next(orders, Order_DetailsActivity.class);
        assertTrue(shown(details).contains("待付款"));

        click(details, "删除订单");
        confirm(false);
        // After the no, idling lets posted work run, so the still-open screen proves the order
        // survived.
        idle();
        assertFalse(details.isFinishing());
        click(details, "删除订单");
        confirm(true);
        waitFor(details::isFinishing);
        // After the yes the screen finishes and the type=3 list is empty.
        assertEquals(0, orders().size());
    }

    @Test
    public void afterSaleRequestNeedsTypeAndReasonAndIsRefusedTwice() {
        String orderId = userWithOrder(true, true);
        WeiquangActivity weiquan = weiquan(orderId);
        ((EditText) weiquan.findViewById(R.id.tuikaun_et)).setText("1");
        // A refund without a chosen type is refused first, even though an amount is filled in.
        weiquan.findViewById(R.id.tuikuan_bt).performClick();
        assertEquals("请选择退款类型", ShadowToast.getTextOfLatestToast());
        // Idling between taps lets the previous tap's posted work run before the next click.
        idle();
        // The refusal asks for the reason only, because no type is needed for an appeal.
        weiquan.findViewById(R.id.shensu_bt).performClick();       // an appeal needs only the reason
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server.
        assertEquals(0, afterSales().size());

        ((EditText) weiquan.findViewById(R.id.cause_et)).setText("商家不发货");
        idle();
        weiquan.findViewById(R.id.shensu_bt).performClick();
        waitFor(weiquan::isFinishing);

        // A second screen for the same order submits another appeal, which the server refuses, so
        // only the first request exists.
        WeiquangActivity again = weiquan(orderId);
        ((EditText) again.findViewById(R.id.cause_et)).setText("还是没有发货");
        again.findViewById(R.id.shensu_bt).performClick();
        waitFor(() -> "该订单已申请维权".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals(1, afterSales().size());
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** A fresh user, logged in, with an address and one order of two bottles of water (6 yuan). */
    private String userWithOrder(boolean paid, boolean received) {
        // Each call makes a new user and logs in, overwriting mobile and userId, so a test uses
        // one order per user.
        mobile = AppTestSupport.newUser();
        AppTestSupport.logIn(mobile);
        userId = UserInfo.getInstance().getUser_id();
        result(post("index/updatePayPwd.do", "user_id=" + userId + "&new_pwd=123456&pay_pwd=123456"));
        String addressId = result(post("index/insertAddress.do", "user_id=" + userId + "&contact_name=" + enc("李四")
                + "&contact_mobile=" + mobile + "&contact_address=" + enc("阳光大学北区5栋"))).getAsJsonObject().get("address_id").getAsString();
        String shopId = null;
        // The loop does not stop at a match, so the last shop with that name wins; with none,
        // shopId stays null.
        for (JsonElement s : result(post("index/getRecShop.do", "pageNo=1&pageSize=20")).getAsJsonObject().getAsJsonArray("shopInfoList")) {
            if (s.getAsJsonObject().get("shop_name").getAsString().equals("阳光便利店")) {
                shopId = s.getAsJsonObject().get("shop_id").getAsString();
            }
        }
        JsonArray products = new JsonArray();
        // Products from all directories are pooled, so lines can span directories; lines above the
        // pool's size fail on products.get(i).
        for (JsonElement dir : result(post("index/getShop.do", "shop_id=" + shopId)).getAsJsonObject().getAsJsonArray("dirOneList")) {
            products.addAll(dir.getAsJsonObject().getAsJsonArray("productInfoList"));
        }
        String productId = products.get(0).getAsJsonObject().get("product_id").getAsString();
        // Two units also go into the cart; the order itself is built from jsonMessage below.
        result(post("index/insetShopCar.do", "user_id=" + userId + "&product_id=" + productId + "&product_num=2"));
        String json = "[{\"shop_id\":\"" + shopId + "\",\"productSimpleList\":[{\"product_id\":\"" + productId + "\",\"product_num\":2}";
        for (int i = 1; i < lines; i++) {
            // A JsonElement's toString keeps the JSON quotes of a string id, so each further
            // product is written as a quoted value like the first.
            json += ",{\"product_id\":" + products.get(i).getAsJsonObject().get("product_id") + ",\"product_num\":2}";
        }
        json += "]}]";
        String orderId = result(post("index/insertOrder.do", "user_id=" + userId + "&jsonMessage=" + enc(json)
                + "&address_id=" + addressId)).getAsJsonObject().get("order_id").getAsString();
        if (paid) {
            // The top-up equals the order's money_yuan total, so the balance covers this payment.
            AppTestSupport.server().topUp(mobile, order(orderId).get("money_yuan").getAsString());
            result(post("index/accountPay.do", "user_id=" + userId + "&order_id=" + orderId + "&money=6&business_type=1&pay_pwd=123456"));
        }
        if (received) {
            // type=3 marks the order received, giving the finished state the after-sale tests
            // need.
            result(post("index/updateOrder.do", "order_id=" + orderId + "&type=3"));
        }
        return orderId;
    }

    /** Opens the 我的 tab of MainActivity, taps the entry and builds the screen it starts. */
    private static <T extends Activity> T openFromMyTab(int entryId, Class<T> screen) {
        // A new MainActivity is built on each call and is not destroyed by this class.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_tab_tv).performClick();
        // After the entry appears, idling runs pending posted work before the tap.
        waitFor(() -> main.findViewById(entryId) != null);
        idle();
        main.findViewById(entryId).performClick();
        return next(main, screen);
    }

    private static WeiquangActivity weiquan(String orderId) {
        // The intent carries the order id as about_id and an empty shop_id.
        Intent intent = new Intent().putExtra("about_id", orderId).putExtra("shop_id", "");
        return Robolectric.buildActivity(WeiquangActivity.class, intent).setup().get();
    }

    /** The visible texts of a screen, after laying it out (the paused looper draws no frames). */
    private static List<String> shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The decor view is measured exactly at 1080 by 4000 and laid out, so lists create their
        // rows before texts collects the strings.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return texts(root);
    }

    /** Taps the first visible view showing this text (a row button, a tab). */
    private static void click(Activity activity, String text) {
        // Laying out first creates rows that may hold the text; idling then runs posted work so
        // the view can take the click.
        shown(activity);
        idle();
        clickText(activity.getWindow().getDecorView(), text);
    }

    private static void clickText(View root, String text) {
        // The click goes to the nearest clickable ancestor of the matching text, since a label
        // inside a row or tab often does not handle clicks itself.
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text + " in " + texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View withText(View v, String text) {
        // Views that are not VISIBLE are skipped with everything under them, so hidden tabs and
        // menus are never matched, unlike the recursive search in MyTaskJobsTest.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * when there is none.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses 确认 or 取消 on the confirm dialog on top; returns what it asked. */
    private static String confirm(boolean yes) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message is read before the button is pressed, and trimmed so that spacing around the
        // question does not affect comparisons.
        String asked = ((TextView) d.findViewById(android.R.id.message)).getText().toString().trim();
        d.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        return asked;
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private JsonArray orders() {
        // type=3 is the list these tests look orders up in, whatever the order's state.
        return result(post("index/getMyOrderList.do", "user_id=" + userId + "&type=3&pageNo=1&pageSize=20"))
                .getAsJsonObject().getAsJsonArray("orderList");
    }

    /**
     * Linear search of that list; a missing order fails the test with its id in the message.
     */
    private JsonObject order(String orderId) {
        for (JsonElement o : orders()) {
            if (o.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + orderId);
    }

    private JsonArray afterSales() {
        // The user's after-sale requests as the server holds them, used to count requests and read
        // the stored fields.
        return result(post("index/afterActivist.do", "user_id=" + userId)).getAsJsonObject().getAsJsonArray("afterSalesLists");
    }

    private String balance() {
        // The balance string in yuan, compared as text such as "94".
        return result(post("index/getAccount.do", "user_id=" + userId + "&pageNo=1&pageSize=30"))
                .getAsJsonObject().getAsJsonObject("account").get("balance_yuan").getAsString();
    }
}
