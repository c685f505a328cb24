/*
 * Robolectric tests that drive the app's wallet screens against the server that AppTestSupport
 * provides. Each test gets a new user from setUp, seeds balances, cards and withdrawals by posting
 * straight to the server's endpoints, and only then opens activities, clicks views and waits on
 * the asynchronous replies with waitFor. Any activity that a screen starts is built from the
 * intent it queued, through next(). List rows are read by laying out the RecyclerView by hand.
 * Results are checked on three things: view texts, the latest toast, and the JSON the server
 * returns for the same user.
 */
package com.cyrira;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.ui.activity.AddBankkaActivity;
import com.cyrira.ui.activity.BankLIstActivirty;
import com.cyrira.ui.activity.MyAccountActivity;
import com.cyrira.ui.activity.ShouZhouActivity;
import com.cyrira.ui.activity.TiXianActivity;
import com.cyrira.ui.activity.ZhifuPwdActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cyrira.AppTestSupport.post;
import static com.cyrira.AppTestSupport.texts;
import static com.cyrira.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J26-J30: my account, income and expense details, withdraw, bank cards, payment password. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Mobile number of the user created in setUp for the current test, so each test starts with
     * its own balance and card list.
     */
    private String mobile;

    @Before
    public void setUp() {
        AppTestSupport.server();
        mobile = AppTestSupport.newUser();
    }

    @After
    public void tearDown() {
        idle();   // lets ButterKnife's debounce re-enable clicks before the looper is reset
    }

    // ---- the jobs -----------------------------------------------------------------------------

    @Test
    public void myAccountShowsBalanceIncomeAndRecords() {
        // The balance is seeded on the server before login, so the account screen's first load
        // already sees 100.
        AppTestSupport.server().topUp(mobile, "100");
        logIn(mobile);
        MainActivity main = openMyTab();

        main.findViewById(R.id.account_ly).performClick();
        MyAccountActivity account = next(main, MyAccountActivity.class);
        // Only week_shouyi is waited for; the balance, the month income and the record row are
        // then read at once, on the assumption that they arrived in the same load.
        waitFor(() -> text(account, R.id.week_shouyi).equals("￥100"));

        assertEquals("￥100", text(account, R.id.yue_num_tv));
        assertEquals("￥100", text(account, R.id.month_shouyi));
        assertTrue(rowTexts(account).containsAll(Arrays.asList("充值", "+100")));
    }

    @Test
    public void detailsListTheRecordsAndFilterWithdrawals() {
        AppTestSupport.server().topUp(mobile, "100");
        logIn(mobile);
        String card = addCard("6222000011112222");
        // A withdrawal of 30 is recorded straight on the server, so the details list has one "提现"
        // and one "充值" record to filter between.
        post("index/insertAccountDetail.do", me() + "&money=30&bank_id=" + card + "&remark=");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();

        account.findViewById(R.id.more_list).performClick();
        ShouZhouActivity details = next(account, ShouZhouActivity.class);
        waitFor(() -> rowTexts(details).containsAll(Arrays.asList("提现", "充值")));

        // The toolbar item is tapped before the filter button is clicked; only after it does the
        // test click bt_getmoney.
        menu(details);
        details.findViewById(R.id.bt_getmoney).performClick();
        // The filter holds only when withdrawals remain and the top-up row has gone, so a list
        // still showing both does not pass.
        waitFor(() -> rowTexts(details).contains("提现") && !rowTexts(details).contains("充值"));
        // The amount shows as "30", with no decimals, as the server's yuan() strips trailing zeros
        // from 3000 fen.
        assertTrue(rowTexts(details).contains("30"));

        // a filter with no records: payments (支出)
        idle();
        // The idle() just before this click lets the debounce from the previous click re-enable
        // clicks; without it this click could be dropped.
        details.findViewById(R.id.bt_setmoney).performClick();
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("无数据"));
    }

    @Test
    public void withdrawToACardPickedFromTheList() {
        AppTestSupport.server().topUp(mobile, "100");
        logIn(mobile);
        addCard("6222000033334444");
        // The controller is kept so that the test can pause and resume the account screen after
        // the withdrawal.
        ActivityController<MyAccountActivity> screen = Robolectric.buildActivity(MyAccountActivity.class,
                new Intent().putExtra("yue_text", "100")).setup();
        MyAccountActivity account = screen.get();
        waitFor(() -> text(account, R.id.week_shouyi).equals("￥100"));

        account.findViewById(R.id.schooProve_ll).performClick();
        // This first TiXianActivity is started without a card, so the card has to be picked from
        // the list that bank_name opens.
        TiXianActivity noBank = next(account, TiXianActivity.class);
        noBank.findViewById(R.id.bank_name).performClick();
        BankLIstActivirty pick = next(noBank, BankLIstActivirty.class);
        waitFor(() -> rows(pick).size() == 1);
        // A bare press on the row's tixian_ll is enough to pick the card; the list then starts a
        // new TiXianActivity and finishes itself.
        touch(rows(pick).get(0).findViewById(R.id.tixian_ll));
        TiXianActivity withdraw = next(pick, TiXianActivity.class);
        assertTrue(pick.isFinishing());

        // "中国银行" comes from addCard, which gives every card it adds that bank name.
        assertEquals("中国银行", text(withdraw, R.id.bank_name_tv));
        ((TextView) withdraw.findViewById(R.id.money_et)).setText("30.009");
        // The assertion expects the field to cut the typed text to two decimals: "30.009" becomes
        // "30.00".
        assertEquals("30.00", text(withdraw, R.id.money_et));
        // The fee 0.18 equals 30.00 × 0.006, the POUNDAGE the server's account rows carry.
        assertEquals("提现金额为30.00元(含0.18手续费)", text(withdraw, R.id.tixian_tv));
        withdraw.findViewById(R.id.btn_sign).performClick();
        waitFor(withdraw::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // 100 − 30 leaves 7000 fen, which the server's yuan() prints as "70".
        assertTrue(post("index/getAccount.do", me()).contains("\"balance_yuan\":\"70\""));

        screen.pause().resume(); // back on my account
        waitFor(() -> text(account, R.id.yue_num_tv).equals("￥70"));
    }

    @Test
    public void bankCardAddedFromTheMyTab() {
        logIn(mobile);
        MainActivity main = openMyTab();
        main.findViewById(R.id.mybank_rela).performClick();
        BankLIstActivirty list = next(main, BankLIstActivirty.class);
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("无数据"));

        menu(list);
        AddBankkaActivity add = next(list, AddBankkaActivity.class);
        fillCard(add, "张三", "建设路支行", "6222000055556666");
        pickBank(add, "中国建设银行");
        menu(add);
        BankLIstActivirty after = next(add, BankLIstActivirty.class);
        waitFor(() -> rows(after).size() == 1);
        assertTrue(texts(rows(after).get(0)).containsAll(Arrays.asList("中国建设银行", "建设路支行", "6222000055556666")));
    }

    @Test
    public void bankCardEditedAndDeletedFromTheList() throws Exception {
        logIn(mobile);
        String first = addCard("6222000077770001");
        addCard("6222000077770002");
        BankLIstActivirty list = Robolectric.buildActivity(BankLIstActivirty.class, new Intent().putExtra("i", "1")).setup().get();
        waitFor(() -> rows(list).size() == 2);

        // edit the first card
        touch(rows(list).get(0).findViewById(R.id.tixian_ll));
        // The press on the row just before this line is what the test relies on to show its edit
        // and delete buttons; the last check of this test confirms that for the card left.
        rows(list).get(0).findViewById(R.id.bianji_tv).performClick();
        AddBankkaActivity edit = next(list, AddBankkaActivity.class);
        fillCard(edit, "李四", "新支行", "6222000077770009");
        pickBank(edit, "招商银行");
        menu(edit);
        waitFor(edit::isFinishing);
        JsonObject edited = card(first);
        assertEquals("招商银行", edited.get("bank_name").getAsString());
        assertEquals("新支行", edited.get("bank_name_sub").getAsString());
        assertEquals("李四", edited.get("bank_user_name").getAsString());
        assertEquals("6222000077770009", edited.get("bank_no").getAsString());

        // delete it: a new list deletes the card and still manages the one left
        Thread.sleep(2100);
        touch(rows(list).get(0).findViewById(R.id.tixian_ll));
        rows(list).get(0).findViewById(R.id.shanchu_tv).performClick();
        BankLIstActivirty deleted = next(list, BankLIstActivirty.class);
        long settled = System.currentTimeMillis() + 1000;   // the list loads, then reloads once the delete is done
        // All three conditions must hold at once, and for at least a second, so the first load,
        // which may still show both cards, cannot satisfy the wait.
        waitFor(() -> System.currentTimeMillis() > settled && card(first) == null && rows(deleted).size() == 1);
        View left = rows(deleted).get(0);
        assertEquals("6222000077770002", text(left, R.id.bank_no));
        touch(left.findViewById(R.id.tixian_ll));
        assertEquals(View.VISIBLE, left.findViewById(R.id.bianji_tv).getVisibility());
    }

    @Test
    public void aRowRefreshedWhileACardIsOpenNeverEditsAnotherCard() throws Exception {
        logIn(mobile);
        String gone = addCard("6222000077770001");
        String kept = addCard("6222000077770002");
        BankLIstActivirty list = Robolectric.buildActivity(BankLIstActivirty.class, new Intent().putExtra("i", "1")).setup().get();
        waitFor(() -> rows(list).size() == 2);
        // The card at index 1 has its buttons open while the card at index 0 is deleted behind the
        // list's back.
        touch(rows(list).get(1).findViewById(R.id.tixian_ll));           // a card's buttons open
        post("index/deleteBank.do", me() + "&bank_id=" + gone);           // another phone deletes the other card
        // The refresh listener is read from SwipeRefreshLayout's private field and called
        // directly, which reloads the list without a pull gesture.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(list.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        waitFor(() -> rows(list).size() == 1);

        View left = rows(list).get(0);
        touch(left.findViewById(R.id.tixian_ll));
        touch(left.findViewById(R.id.tixian_ll));
        left.findViewById(R.id.bianji_tv).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        // After the refresh, the edit button either starts nothing or starts the edit for the card
        // still on the server, never for the deleted one.
        assertTrue(edit == null || kept.equals(edit.getStringExtra("bank_id")));
    }

    // ---- rules and refusals -------------------------------------------------------------------

    @Test
    public void withdrawRefusesAnEmptyAmountAndMoreThanTheBalance() {
        AppTestSupport.server().topUp(mobile, "100");
        logIn(mobile);
        String card = addCard("6222000099990001");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        waitFor(() -> text(account, R.id.week_shouyi).equals("￥100"));
        Intent picked = new Intent().putExtra("bank_name", "中国银行").putExtra("bank_id", card);
        TiXianActivity withdraw = Robolectric.buildActivity(TiXianActivity.class, picked).setup().get();

        withdraw.findViewById(R.id.btn_sign).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((TextView) withdraw.findViewById(R.id.money_et)).setText(".");
        // The assertion expects a lone "." to be turned into "0.".
        assertEquals("0.", text(withdraw, R.id.money_et));

        idle();
        ((TextView) withdraw.findViewById(R.id.money_et)).setText("100.01");
        withdraw.findViewById(R.id.btn_sign).performClick();
        // 100.01 exceeds the shown balance of 100, and the toast is read at once without waiting,
        // so this refusal is expected before any request is sent.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        // the balance shown is stale: another phone withdrew 80 meanwhile, so the server refuses
        post("index/insertAccountDetail.do", me() + "&money=80&bank_id=" + card + "&remark=");
        idle();
        // The toast is cleared so that the wait below cannot be satisfied by the identical toast
        // from the local refusal above.
        ShadowToast.reset();
        ((TextView) withdraw.findViewById(R.id.money_et)).setText("50");
        withdraw.findViewById(R.id.btn_sign).performClick();
        // The screen still shows 100, so 50 passes the local check; the server holds 20 and
        // refuses, because in move() 5000 fen > 2000 fen.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());
        // The refused withdrawal leaves the server's balance at 100 − 80 = 20.
        assertTrue(post("index/getAccount.do", me()).contains("\"balance_yuan\":\"20\""));
    }

    @Test
    public void addCardRefusesAnEmptyNameAndACardAlreadyAdded() {
        logIn(mobile);
        addCard("6222000011110000");
        AddBankkaActivity add = Robolectric.buildActivity(AddBankkaActivity.class, new Intent().putExtra("a", "2")).setup().get();
        fillCard(add, "", "支行", "6222000011110000");
        pickBank(add, "中国银行");
        menu(add);
        // Read without waiting, so the empty holder name is expected to be refused before any
        // request.
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.chikaren_et)).setText("王五");
        menu(add);
        // This refusal comes from the server, so the test waits for it.
        waitFor(() -> "该银行卡已添加".equals(ShadowToast.getTextOfLatestToast()));
        // Counts the occurrences of "bank_id" in the reply: with one card, split gives two parts,
        // so 2 − 1 = 1 card.
        assertEquals(1, post("index/getBankList.do", me()).split("bank_id").length - 1);
    }

    @Test
    public void payPasswordRefusesADifferentRepeatAndAWrongOldPassword() {
        logIn(mobile);
        ZhifuPwdActivity pwd = Robolectric.buildActivity(ZhifuPwdActivity.class).setup().get();
        AppTestSupport.fillPwd(pwd, "000000", "111111", "111112");
        // The mismatched repeat is refused at once; the later two outcomes come from the server
        // and are waited for.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        idle();
        AppTestSupport.fillPwd(pwd, "000000", "111111", "111111");
        waitFor(() -> "支付密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        AppTestSupport.fillPwd(pwd, "999999", "222222", "222222");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Logs in through LoginActivity and forgets the screens that login opened. */
    private static void logIn(String mobile) {
        AppTestSupport.logIn(mobile);
        idle();
        // getNextStartedActivity removes each queued intent, so the loop empties the queue and the
        // later next() calls cannot pick up an intent that login left behind.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    private static MainActivity openMyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_tab_tv).performClick();
        // The null check comes first so that the wait keeps polling, rather than throwing, while
        // yes_login_ly is not yet in the view tree.
        waitFor(() -> main.findViewById(R.id.yes_login_ly) != null && main.findViewById(R.id.yes_login_ly).isShown());
        return main;
    }

    /** The form field that names the logged-in user to the stand-in. */
    private static String me() {
        // Every direct post to the server sends this field, so it acts for the user logged in
        // through UserInfo.
        return "user_id=" + UserInfo.getInstance().getUser_id();
    }

    /** A card of the logged-in user, added on the stand-in (as another phone would); returns its id. */
    private static String addCard(String no) {
        String reply = post("index/insertBank.do", me() + "&bank_name=中国银行&bank_name_sub=城东支行&bank_user_name=张三&bank_no=" + no);
        // The reply is read as {"result":{"bank_id":...}}; a reply of another shape throws here
        // and fails the test.
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("result").get("bank_id").getAsString();
    }

    /** The card as the stand-in holds it, or null. */
    private static JsonObject card(String bankId) {
        // Scans the whole card list on each call, so a waitFor that polls card() sends one request
        // per poll.
        JsonObject reply = JsonParser.parseString(post("index/getBankList.do", me())).getAsJsonObject();
        for (JsonElement c : reply.getAsJsonObject("result").getAsJsonArray("bankList")) {
            if (c.getAsJsonObject().get("bank_id").getAsString().equals(bankId)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** Builds the activity the given one starts next (once the reply that starts it has come), as the system would. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // peek rather than get, so the intent stays queued for AppTestSupport.next to build from.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        T activity = AppTestSupport.next(from, type);
        // Runs the work the new activity posted while starting, so its views are ready when the
        // test uses them.
        idle();
        return activity;
    }

    private static void idle() {
        // Runs every task already due on the main looper; callbacks posted for later stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the toolbar's menu item, as the user does. */
    private static void menu(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Calls the toolbar's lb_user_center action as a tap would. The same item opens the filter
        // on the details screen, opens the add screen from the list and saves on the add screen.
        toolbar.getMenu().performIdentifierAction(R.id.lb_user_center, 0);
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's rows (without the load-more footer), laid out. */
    private static List<View> rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.recycler_view);
        List<View> rows = new ArrayList<>();
        // A list that is missing or hidden, such as when the "无数据" view is shown instead, counts
        // as no rows.
        if (rv == null || !rv.isShown()) {
            return rows;
        }
        // Robolectric does not lay views out, and RecyclerView creates its row views only during
        // layout; rows below 3000 px are not counted.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Any child that contains load_hint_tv is the load-more footer, not a record.
            if (rv.getChildAt(i).findViewById(R.id.load_hint_tv) == null) {
                rows.add(rv.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<String> rowTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (View row : rows(activity)) {
            out.addAll(texts(row));
        }
        return out;
    }

    /** Taps the view with that text, as a finger would: the tap goes to the nearest clickable parent. */
    private static void tap(View root, String text) {
        for (View v : all(root)) {
            // Takes the first TextView, in the pre-order of all(), whose text equals the given
            // one.
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                View target = v;
                // Climbs from that view to its nearest clickable ancestor, which is where a real
                // tap would land.
                while (!target.isClickable()) {
                    target = (View) target.getParent();
                }
                target.performClick();
                idle();
                return;
            }
        }
        // Fails the test, rather than doing nothing, when no view shows that text.
        throw new AssertionError("no " + text);
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // Sends only a press at (1, 1) with no release, so only code that reacts to the down event
        // runs; no click follows.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private static void fillCard(AddBankkaActivity add, String holder, String branch, String no) {
        ((TextView) add.findViewById(R.id.chikaren_et)).setText(holder);
        ((TextView) add.findViewById(R.id.zhihang_et)).setText(branch);
        ((TextView) add.findViewById(R.id.card_number_et)).setText(no);
    }

    /** Opens the bank picker (filled from the dictionary once it has arrived) and submits the named bank. */
    private static void pickBank(AddBankkaActivity add, String bank) {
        // Reopens the picker until its wheel lists the bank, since the list is filled only once
        // the dictionary arrives.
        waitFor(() -> {
            add.findViewById(R.id.bank_et).performClick();
            idle();
            Dialog picker = ShadowDialog.getLatestDialog();
            NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
            int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(bank);
            // A picker without the bank is dismissed, so that the next attempt's dialog becomes
            // the latest one.
            if (index < 0) {
                picker.dismiss();
                return false;
            }
            // This assumes that the wheel's values start at 0, so the position in the list is the
            // value.
            wheel.setValue(index);
            return true;
        });
        // Confirms through the dialog still open from the last successful attempt.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(bank, text(add, R.id.bank_et));
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // Returns the first match in pre-order, so in nested views an outer one wins.
        for (View v : all(root)) {
            if (type.isInstance(v)) {
                return type.cast(v);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        // The root comes first, then each child's subtree in order, which gives a depth-first
        // pre-order.
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
