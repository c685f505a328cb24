/*
 * Runs the task flows end to end with Robolectric: browsing the mission hall, viewing a task,
 * enrolling with a deposit, and publishing a task with its pay held in escrow. Users and tasks are
 * made by posting straight to the server: each user is a mobile number, and each task is passed
 * around as a task_id|task_name string. Screens are built directly or followed from the intent a
 * click started. Every click is surrounded by idling so ButterKnife's click guard has reopened.
 * Balances, task fields and account details are read back from the server to check what each
 * payment changed.
 */
package com.cyrira;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cyrira.component.bean.LssueTaskBean;
import com.cyrira.ui.activity.BaoMing_TaskActivity;
import com.cyrira.ui.activity.Lssue_TasksActivity;
import com.cyrira.ui.activity.Mission_HallActivity;
import com.cyrira.ui.activity.NameProveActivity;
import com.cyrira.ui.activity.SchoolProveActivity;
import com.cyrira.ui.activity.Task_Confirm_LssueDetailsActivity;
import com.cyrira.ui.activity.Task_DetailsActivity;
import com.cyrira.utils.MD5;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.cyrira.AppTestSupport.newUser;
import static com.cyrira.AppTestSupport.next;
import static com.cyrira.AppTestSupport.post;
import static com.cyrira.AppTestSupport.server;
import static com.cyrira.AppTestSupport.texts;
import static com.cyrira.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J9-J12: the mission hall, task details, enrolling with a deposit, publishing with escrow. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    /**
     * Runs before every test so the server is ready before any helper posts to it.
     */
    @Before
    public void setUp() {
        server();
    }

    /** ButterKnife re-enables clicks by a posted runnable: let it run before the next test. */
    @After
    public void tearDown() {
        // Runs the main looper's queued tasks, so a click guard left shut by this test does not
        // swallow the next test's first click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void missionHallOpensFromHomeSortsByPayAndARowOpensTheTask() {
        // The dear task first: newest first lists the cheap one on top, so only the sorted reply
        // puts the dear one there.
        String rich = verifiedUser(true);
        // The extra 9000 on top of 1000 gives 10000, enough to escrow the 9999 task for one
        // person.
        server().topUp(rich, "9000");
        String dear = publishPaidTask(rich, "最贵的活" + System.nanoTime(), "9999", "1");
        String cheap = publishPaidTask(verifiedUser(true), "便宜的活" + System.nanoTime(), "1", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.mission_hall_iv) != null);
        clicked(main, R.id.mission_hall_iv);
        Mission_HallActivity hall = next(main, Mission_HallActivity.class);
        // Both loads show the waiting dialog, so waiting for it to close covers the second reply
        // as well.
        replied(); // the hall loads in onCreate and again in onResume
        // The cheap task was published last, so the default order puts it on top.
        assertTrue(texts(row(hall, 0)).contains(name(cheap)));

        clicked(hall, R.id.jiage_ly);
        replied();
        // Sorting by pay must put the 9999 task above the task paying 1.
        assertTrue(texts(row(hall, 0)).contains(name(dear)));

        ((TextView) hall.findViewById(R.id.srech_et)).setText(name(cheap));
        clicked(hall, R.id.sousuo_tv);
        replied();
        // Search narrows the list to the single task with the unique name.
        assertEquals(1, rows(hall));
        assertTrue(texts(row(hall, 0)).contains(name(cheap)));
        clicked(hall, R.id.zuixing_ly); // a tab keeps the search
        replied();
        assertEquals(1, rows(hall));
        // The row's click must open Task_DetailsActivity with that task's id.
        row(hall, 0).performClick();
        Intent open = shadowOf(hall).getNextStartedActivity();
        assertEquals(Task_DetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id(cheap), open.getStringExtra("task_id"));
    }

    @Test
    public void taskDetailsShowTheTaskWithEnrolForOthersAndCloseSignUpForThePublisher() {
        String publisher = verifiedUser(true);
        String task = publishPaidTask(publisher, "发传单" + System.nanoTime(), "50", "3");
        signIn(verifiedUser(false));
        Task_DetailsActivity details = details(task);
        List<String> shown = texts(details.getWindow().getDecorView());
        // Shows the task name, daily pay, no enrolments yet, the enrol button and the section
        // title. The list is printed if any of these is missing.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(name(task), "￥50/天", "暂无报名", "立即报名", "任务详情")));

        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.lb_user_center, 0);
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals("tel:" + publisher, dial.getDataString());

        signIn(publisher);
        Task_DetailsActivity own = details(task);
        // For the publisher's own task, the same button offers to close sign-up instead of
        // enrolling.
        assertEquals("截止报名", ((TextView) own.findViewById(R.id.baoming_btn)).getText().toString());
    }

    @Test
    public void enrolForTwoPaysTheDepositFromTheBalance() {
        // Price 50 for up to 3 people, published and paid by a separate rich user.
        String task = publishPaidTask(verifiedUser(true), "搬家" + System.nanoTime(), "50", "3");
        String worker = verifiedUser(true);
        signIn(worker);
        Task_DetailsActivity details = details(task);
        clicked(details, R.id.baoming_btn);
        BaoMing_TaskActivity enrol = next(details, BaoMing_TaskActivity.class);
        // One tap raises the count from 1 to 2, and the deposit shown becomes ￥10.0.
        clicked(enrol, R.id.jia);
        assertEquals("￥10.0", ((TextView) enrol.findViewById(R.id.yajing_tv)).getText().toString());

        payIn(enrol, R.id.zhifu_btn, R.id.yue_radiobutton);
        AppTestSupport.enterPayPassword("123456");
        waitFor(enrol::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Paying by balance takes the 10 deposit: 1000 − 10 = 990.
        assertEquals("990", account(worker, "balance_yuan"));
        assertTrue(post("index/getAccountDetail.do", "token=" + token(worker)).contains("报名押金"));
        // Two of three places are taken: 3 − 2 = 1.
        assertEquals("1", taskField(id(task), "num_people_remain"));
    }

    @Test
    public void publishFromTheHallPayTheEscrowByBalanceAndTheTaskShowsInTheHall() {
        String publisher = verifiedUser(true);
        signIn(publisher);
        Mission_HallActivity hall = Robolectric.buildActivity(Mission_HallActivity.class).setup().get();
        ((Toolbar) hall.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.lb_user_center, 0);
        Lssue_TasksActivity form = next(hall, Lssue_TasksActivity.class);
        String title = "发布测试" + System.nanoTime();
        fill(form, title, "20", "2");
        clicked(form, R.id.now_lussue_task_btn);
        // The form sends the task first and starts the confirm screen only after the reply.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Task_Confirm_LssueDetailsActivity confirm = next(form, Task_Confirm_LssueDetailsActivity.class);
        List<String> shown = texts(confirm.getWindow().getDecorView());
        // 20 a day for 2 people is shown as a ￥40 total.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(title, "￥20/天", "阳光大学", "￥40")));

        payIn(confirm, R.id.zhifu_btn, R.id.yue_radiobutton);
        AppTestSupport.enterPayPassword("123456");
        waitFor(confirm::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The escrow leaves 1000 − 40 = 960.
        assertEquals("960", account(publisher, "balance_yuan"));

        // A fresh hall is built so it loads after the payment and searches for the new title.
        Mission_HallActivity again = Robolectric.buildActivity(Mission_HallActivity.class).setup().get();
        ((TextView) again.findViewById(R.id.srech_et)).setText(title);
        clicked(again, R.id.sousuo_tv);
        waitFor(() -> texts(row(again, 0)).contains(title));
    }

    @Test
    public void alipayAnswersNotPaidSoTheDepositAndTheEscrowStayUnpaidAndTheScreensStay() {
        String task = publishPaidTask(verifiedUser(true), "代课" + System.nanoTime(), "50", "3");
        String worker = verifiedUser(true);
        signIn(worker);
        BaoMing_TaskActivity enrol = next(clicked(details(task), R.id.baoming_btn), BaoMing_TaskActivity.class);
        // Without the PaidAlipay shadow, the Alipay call does not report success, and the screen
        // must stay open.
        payIn(enrol, R.id.zhifu_btn, R.id.zhifubao_radiobutton);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(enrol.isFinishing());
        // A failed Alipay payment leaves the balance untouched at 1000.
        assertEquals("1000", account(worker, "balance_yuan"));

        String publisher = verifiedUser(true);
        signIn(publisher);
        Task_Confirm_LssueDetailsActivity confirm = confirmScreen(publisher);
        // Clears the earlier failure toast so the next wait cannot pass on it.
        ShadowToast.reset();
        payIn(confirm, R.id.zhifu_btn, R.id.zhifubao_radiobutton);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isFinishing());
        // pay_state stays 0, so the task remains unpaid.
        assertEquals("0", taskField(((LssueTaskBean) confirm.getIntent().getSerializableExtra("bean")).getTask_id(), "pay_state"));
    }

    @Test
    public void hallRefusesBlankSearchAndPublishingWithoutLoginOrRealNameProof() {
        Mission_HallActivity hall = Robolectric.buildActivity(Mission_HallActivity.class).setup().get();
        clicked(hall, R.id.sousuo_tv);
        // No user is logged in yet in this test, so the blank search and the publish attempt are
        // both refused.
        assertEquals("您未输入搜索内容！", ShadowToast.getTextOfLatestToast());
        ((Toolbar) hall.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.lb_user_center, 0);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        // The refused publish starts no activity.
        assertNull(shadowOf(hall).getNextStartedActivity());

        signIn(newUser());
        Mission_HallActivity unproved = Robolectric.buildActivity(Mission_HallActivity.class).setup().get();
        ((Toolbar) unproved.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.lb_user_center, 0);
        assertEquals("您还未实名认证还不能发单！", ShadowToast.getTextOfLatestToast());
        // A new user without real-name proof is sent to the real-name screen instead of the form.
        assertEquals(NameProveActivity.class.getName(), shadowOf(unproved).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishFormRefusesAnEmptyTitleOrPriceAndALateDeadlineAndSendsNothing() {
        String publisher = verifiedUser(true);
        signIn(publisher);
        Lssue_TasksActivity form = Robolectric.buildActivity(Lssue_TasksActivity.class).setup().get();
        fill(form, "", "20", "2");
        // The name check comes first: an empty title is refused while the price is filled.
        submit(form, "未编辑任务名");
        ((TextView) form.findViewById(R.id.renwu_name_et)).setText("无价之活");
        ((TextView) form.findViewById(R.id.zhoujin_num_et)).setText("");
        submit(form, "未输入酬金金额");
        ((TextView) form.findViewById(R.id.zhoujin_num_et)).setText("20");
        // Deadline 3 days out and start 2 days out: the deadline falls after the start, which must
        // be refused.
        pickTime(form, R.id.time_end_jiezhi_ry, 3);
        pickTime(form, R.id.start_time, 2);
        submit(form, "截止时间不能超过任务开始时间");
        assertNull(shadowOf(form).getNextStartedActivity());
        // No task of this publisher reached the server.
        assertTrue(post("index/getMyTaskList.do", "token=" + token(publisher) + "&type=0").contains("\"userTaskList\":[]"));
    }

    @Test
    public void enrolAsksForStudentProofFirstAndKeepsTheCountBetweenOneAndTheMax() {
        String task = publishPaidTask(verifiedUser(true), "看展" + System.nanoTime(), "50", "2");
        String mobile = newUser();
        // Real-name proof only, with no student proof, so enrolling must send the user to the
        // student screen.
        post("index/shiMing.do", "token=" + token(mobile) + "&real_name=王五&idcard_number=110101199001015678");
        signIn(mobile);
        Task_DetailsActivity details = clicked(details(task), R.id.baoming_btn);
        assertEquals("您还未学生认证还不能发单！", ShadowToast.getTextOfLatestToast());
        assertEquals(SchoolProveActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // The details screen refuses to start enrolment, so the enrol screen is built directly
        // with the extras details would pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaoMing_TaskActivity.class)
                .putExtra("task_id", id(task)).putExtra("task_price", "50").putExtra("task_name", name(task)).putExtra("max_num", "2");
        BaoMing_TaskActivity enrol = Robolectric.buildActivity(BaoMing_TaskActivity.class, intent).setup().get();
        // The count starts at 1 and cannot drop below it.
        clicked(enrol, R.id.jian);
        assertEquals("不得小于一人", ShadowToast.getTextOfLatestToast());
        clicked(enrol, R.id.jia);
        // With max_num 2, the second tap is refused and the count stays at 2.
        clicked(enrol, R.id.jia);
        assertEquals("不得超出报名人数", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) enrol.findViewById(R.id.num_tv)).getText().toString());
    }

    @Test
    public void aBalanceShortOfTheDepositIsRefusedWithTheServersMessage() {
        String task = publishPaidTask(verifiedUser(true), "看展" + System.nanoTime(), "50", "2");
        // A verified user without a top-up cannot cover the deposit.
        signIn(verifiedUser(false));
        BaoMing_TaskActivity enrol = next(clicked(details(task), R.id.baoming_btn), BaoMing_TaskActivity.class);
        payIn(enrol, R.id.zhifu_btn, R.id.yue_radiobutton);
        AppTestSupport.enterPayPassword("123456");
        // The refusal text comes from the server's reply, not from a check in the app.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(enrol.isFinishing());
    }

    /** Only here, among the tests, does Alipay answer paid. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void alipayAnsweringPaidShowsPaidAndClosesTheConfirmScreen() {
        // The shadow alone decides success, so a freshly posted, unpaid task is enough here.
        String publisher = verifiedUser(true);
        signIn(publisher);
        Task_Confirm_LssueDetailsActivity confirm = confirmScreen(publisher);
        payIn(confirm, R.id.zhifu_btn, R.id.zhifubao_radiobutton);
        waitFor(confirm::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** task_id|task_name of a task the publisher posted and paid by balance, outside the app. */
    private static String publishPaidTask(String publisher, String name, String price, String max) {
        // Logs in once and reuses the token for both the insert and the payment.
        String token = token(publisher);
        // The task id comes from the insert reply's result.task object.
        String id = field(insertTask(token, name, price, max), "task", "task_id");
        // Pays the escrow from the balance with the pay password that verifiedUser sets.
        // business_type 2 is the value this endpoint takes for task escrow.
        post("index/accountPay.do", "token=" + token + "&order_id=" + id + "&business_type=2&pay_pwd=123456");
        // Joined with '|' so one string carries both the id and the name; id and name split it
        // again.
        return id + "|" + name;
    }

    private static String insertTask(String token, String name, String price, String max) {
        // Sign-up closes in one day, work starts in two and ends in three, so this task passes the
        // form's date-order rule.
        return post("index/insertTask.do", "token=" + token + "&task_name=" + name + "&money_choujin=" + price
                + "&num_people_max=" + max + "&time_last_sign_up=" + day(1) + "&time_start_work=" + day(2)
                + "&time_end_work=" + day(3) + "&school_name=阳光大学&benefits1=1&benefits2=0&benefits3=1&task_desc=搬书");
    }

    /** The confirm screen for a task the (logged-in) publisher has just posted, as the form hands it on. */
    private static Task_Confirm_LssueDetailsActivity confirmScreen(String publisher) {
        // Inserted but not paid, so the confirm screen has something to pay.
        String json = insertTask(token(publisher), "代购" + System.nanoTime(), "30", "1");
        // Rebuilds the bean from the reply's task object, the way the form hands it to the confirm
        // screen.
        LssueTaskBean bean = new Gson().fromJson(field(json, "task"), LssueTaskBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Task_Confirm_LssueDetailsActivity.class).putExtra("bean", bean);
        return Robolectric.buildActivity(Task_Confirm_LssueDetailsActivity.class, intent).setup().get();
    }

    private static String id(String task) {
        // Everything before the first '|' is the id.
        return task.substring(0, task.indexOf('|'));
    }

    private static String name(String task) {
        // Everything after the first '|' is the name.
        return task.substring(task.indexOf('|') + 1);
    }

    private static String day(int days) {
        // The current time plus the given number of days, keeping the time of day.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // A new SimpleDateFormat on each call, in the format the insert endpoint receives.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    /** A fresh user with real-name and student proof done (as the proof screens would), with 1000 yuan if rich. */
    private static String verifiedUser(boolean rich) {
        // The mobile number identifies the user throughout, and every helper logs in with it.
        String mobile = newUser();
        String token = token(mobile);
        post("index/shiMing.do", "token=" + token + "&real_name=李四&idcard_number=110101199001011234");
        post("index/xueSheng.do", "token=" + token + "&school_name=阳光大学&student_id=20240001");
        // Sets the pay password 123456 that each balance payment enters.
        post("index/updatePayPwd.do", "token=" + token + "&new_pwd=123456&pay_pwd=123456");
        if (rich) {
            // Without a top-up, the user's balance is whatever a new account starts with.
            server().topUp(mobile, "1000");
        }
        return mobile;
    }

    private static String token(String mobile) {
        // Logs in anew on each call, with the MD5 of the shared test password.
        String json = post("index/doLogin.do", "mobile=" + mobile + "&password=" + MD5.getMD5(AppTestSupport.PASSWORD));
        try {
            return new JSONObject(json).getJSONObject("result").getString("token");
        } catch (Exception e) {
            // Failing with the raw reply makes a rejected login readable in the test report.
            throw new AssertionError(json, e);
        }
    }

    private static Task_DetailsActivity details(String task) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Task_DetailsActivity.class).putExtra("task_id", id(task));
        // Built directly with only task_id, as the hall's row passes it.
        Task_DetailsActivity details = Robolectric.buildActivity(Task_DetailsActivity.class, intent).setup().get();
        // Returns only after the details reply has put the task name on screen.
        waitFor(() -> texts(details.getWindow().getDecorView()).contains(name(task)));
        return details;
    }

    /** Logs in through LoginActivity and forgets the screens it started (started intents are app-wide). */
    private static void signIn(String mobile) {
        AppTestSupport.logIn(mobile);
        // Each call removes one started intent. Draining all of them keeps getNextStartedActivity
        // in later asserts from returning the login's screens.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** Waits until every request sent has its reply: until then its "请稍后..." dialog shows. */
    private static void replied() {
        // The dialog is looked up by its text, so any request showing it delays the return.
        waitFor(() -> AppTestSupport.dialogShowing("请稍后...") == null);
    }

    /** Clicks a view, idling before and after so ButterKnife's click guard is open again. */
    private static <T extends Activity> T clicked(T activity, int id) {
        // An always-true condition, so waitFor only lets pending work run before the click.
        waitFor(() -> true);
        activity.findViewById(id).performClick();
        waitFor(() -> true);
        return activity;
    }

    /** Taps the pay button, picks a way in the payment dialog and confirms. */
    private static void payIn(Activity activity, int payButton, int way) {
        clicked(activity, payButton);
        // The payment dialog may open after a reply, so it is waited for before a way is picked.
        waitFor(() -> dialogWith(R.id.go_zhifu_btn) != null);
        Dialog dialog = dialogWith(R.id.go_zhifu_btn);
        ((android.widget.RadioButton) dialog.findViewById(way)).setChecked(true);
        dialog.findViewById(R.id.go_zhifu_btn).performClick();
        // Lets the payment request go out before the caller waits on its result.
        waitFor(() -> true);
    }

    private static Dialog dialogWith(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Accepts only the latest dialog, and only while it shows and holds the view, so a closed
        // or unrelated dialog gives null.
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }

    /** Fills the publish form: title, pay, head count, the school picker and three times a day apart. */
    private static void fill(Lssue_TasksActivity form, String title, String price, String max) {
        ((TextView) form.findViewById(R.id.renwu_name_et)).setText(title);
        ((TextView) form.findViewById(R.id.zhoujin_num_et)).setText(price);
        ((TextView) form.findViewById(R.id.baoming_num_et)).setText(max);
        ((TextView) form.findViewById(R.id.miaoshu_et)).setText("帮忙");
        // The school field is clicked again on each poll until a showing dialog carries the 学校选择
        // title.
        waitFor(() -> {
            clicked(form, R.id.work_city_et);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains("学校选择");
        });
        // Confirms the picker's default school.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Deadline in 1 day, start in 2, end in 3 keeps the order the form requires.
        pickTime(form, R.id.time_end_jiezhi_ry, 1);
        pickTime(form, R.id.start_time, 2);
        pickTime(form, R.id.end_time_tv, 3);
        waitFor(() -> true);
    }

    /** Opens a time picker, sets its wheels to now plus some days and confirms. */
    private static void pickTime(Activity form, int id, int days) {
        clicked(form, id);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root, NumberPicker.class, wheels);
        // The wheels are taken in tree order: year, month, day.
        wheels.get(0).setValue(c.get(Calendar.YEAR));
        // Calendar months count from 0, so 1 is added for the month wheel.
        wheels.get(1).setValue(c.get(Calendar.MONTH) + 1);
        // NumberPicker clamps setValue to its range, so the day wheel is widened first. Otherwise
        // a 31st could be clamped by a shorter month's maximum.
        wheels.get(2).setMaxValue(31);
        wheels.get(2).setValue(c.get(Calendar.DAY_OF_MONTH));
        clickText(root, "确认");
    }

    private static void submit(Lssue_TasksActivity form, String toast) {
        clicked(form, R.id.now_lussue_task_btn);
        // The toast is checked right after the click, so the check must run before any request is
        // sent.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void clickText(View root, String text) {
        List<TextView> all = new ArrayList<>();
        collect(root, TextView.class, all);
        for (TextView t : all) {
            // contentEquals compares the CharSequence text without converting a styled string.
            if (text.contentEquals(t.getText())) {
                t.performClick();
                waitFor(() -> true);
                return;
            }
        }
        // Fails when no TextView in the tree has exactly that text.
        throw new AssertionError("no " + text);
    }

    private static <V extends View> void collect(View v, Class<V> type, List<V> out) {
        // Depth first, adding the parent before its children, so the list is in tree order.
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    private static String account(String mobile, String key) {
        // Reads one field of result.account from a fresh login.
        return field(post("index/getAccount.do", "token=" + token(mobile)), "account", key);
    }

    private static String taskField(String taskId, String key) {
        // getTask.do takes the id only, with no token.
        return field(post("index/getTask.do", "task_id=" + taskId), "task", key);
    }

    private static String field(String json, String object, String key) {
        try {
            // Reads result.object, then the key inside it; any missing level fails with the whole
            // reply.
            return new JSONObject(field(json, object)).getString(key);
        } catch (Exception e) {
            throw new AssertionError(json, e);
        }
    }

    private static String field(String json, String object) {
        try {
            // Returns the nested object as JSON text so the caller can parse it again or hand it
            // to Gson.
            return new JSONObject(json).getJSONObject("result").getJSONObject(object).toString();
        } catch (Exception e) {
            throw new AssertionError(json, e);
        }
    }

    /** Rows of a list screen; 0 while its loading view stands in for the list. */
    private static int rows(Activity list) {
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycler_view);
        if (rv == null) {
            return 0;
        }
        // Measure and layout at a fixed 1000 × 3000 force the rows to bind without a real window.
        // Only rows that fit in that height are counted.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.getChildCount();
    }

    /** A row of a list screen, or an empty view when there is none. */
    private static View row(Activity list, int i) {
        // An empty View stands in for a missing row, so callers can take texts of it without a
        // null check.
        return rows(list) > i ? ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(i) : new View(list);
    }
}
