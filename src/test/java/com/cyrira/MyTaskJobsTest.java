/*
 * Robolectric tests for posted and enrolled tasks, rating a worker and the list of ratings on
 * one's own work. Each test first builds server state with direct posts: publishTask creates a
 * verified publisher and a paid task, enrol adds a verified worker who takes one place and pays a
 * deposit, and startWork makes the task running. It then logs in as publisher or worker, opens
 * screens through open, next or openFromMyTab, and works rows, confirm dialogs and the rating
 * form. It checks both the shown texts and the server's view through task, balance and ratings.
 * The helpers fill the instance fields in that order, so enrol and startWork need publishTask to
 * have run first.
 */
package com.cyrira;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cyrira.component.bean.OrderAllBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.ui.activity.MyTaskActivity;
import com.cyrira.ui.activity.Order_DetailsActivity;
import com.cyrira.ui.activity.PingjiaActivity;
import com.cyrira.ui.activity.Task_DetailsActivity;
import com.cyrira.ui.activity.WorkPingjiaActivity;
import com.cyrira.utils.MD5;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

import static com.cyrira.AppTestSupport.enc;
import static com.cyrira.AppTestSupport.logIn;
import static com.cyrira.AppTestSupport.newUser;
import static com.cyrira.AppTestSupport.post;
import static com.cyrira.AppTestSupport.result;
import static com.cyrira.AppTestSupport.server;
import static com.cyrira.AppTestSupport.texts;
import static com.cyrira.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J13-J15 and J38: my posted and enrolled tasks with their state changes, evaluations, my work evaluations. */
@RunWith(RobolectricTestRunner.class)
public class MyTaskJobsTest {

    /**
     * publishTask sets publisher, publisherId, name and taskId; enrol sets worker, workerId and
     * grabId and reads taskId, so it only works after publishTask.
     */
    private String publisher, publisherId, worker, workerId, taskId, grabId, name;

    /** Every screen a test builds, destroyed after it so its EventBus subscribers leave with it. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        server();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();        // lets ButterKnife's debounce re-enable clicks
        // Each controller goes down in lifecycle order, pause then stop then destroy; clearing the
        // static list afterwards keeps the next test from tearing the same screens down a second
        // time.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
    }

    // ---- the jobs ----------------------------------------------------------------------------

    @Test
    public void postedTaskClosesItsSignUpAndLeavesTheSigningUpTab() {
        // Two places at 100 yuan a day, so the publisher's 1000 yuan drop by a 200 yuan escrow
        // when publishTask pays.
        publishTask(2);
        MyTaskActivity myTasks = openMyTasks(publisher);
        View list = list(myTasks, "posted");
        assertTrue(texts(rowWith(list, name)).contains("报名中"));

        rowWith(list, name).findViewById(R.id.jiezhi_task_tv).performClick();   // 截止报名
        answer(true);
        // Closing sign-up is checked on both sides: the row's label changes and the server reports
        // deal_flag 5 for the task.
        waitFor(() -> texts(rowWith(list, name)).contains("报名截止"));
        assertEquals("5", task().get("deal_flag").getAsString());

        list.findViewById(R.id.baoming_ing_ly).performClick();                  // 报名中 tab
        // Once sign-up is closed the task no longer appears under the signing-up tab, so that tab
        // falls back to its empty-list text.
        waitFor(() -> texts(list).contains("无数据"));
    }

    @Test
    public void enrolledTaskCancelsTheEnrolmentAndGetsTheDepositBack() {
        publishTask(2);
        enrol();
        MyTaskActivity myTasks = openMyTasks(worker);
        // The worker's task is listed under the enrol tab, whose fragment is tagged enrol, so that
        // tab is selected before list looks the fragment up.
        myTasks.findViewById(R.id.enrol_tab_tv).performClick();
        View list = list(myTasks, "enrol");
        assertTrue(texts(rowWith(list, name)).contains("报名中"));

        rowWith(list, name).findViewById(R.id.cancel_tv).performClick();        // 取消报名
        answer(true);
        // Cancelling gives the place back, so remaining places return to 2 of 2, and the 10 yuan
        // deposit is refunded: 1000 - 10 + 10 = 1000.
        waitFor(() -> texts(list).contains("无数据"));
        assertEquals("2", task().get("num_people_remain").getAsString());
        assertEquals("1000", balance(workerId));
    }

    @Test
    public void publisherRatesTheWorkerOfAFinishedTask() {
        publishTask(1);
        enrol();
        startWork();
        // Posted as the publisher with type=0, this finishes the running task on the server, so
        // the details screen then offers 评价 on the worker's row.
        result(post("index/updateDealFlag.do", "user_id=" + publisherId + "&task_id=" + taskId + "&type=0"));
        logIn(publisher);
        Task_DetailsActivity details = open(Task_DetailsActivity.class,
                new Intent().putExtra("task_id", taskId));
        rowWith(details.getWindow().getDecorView(), nick(workerId)).findViewById(R.id.pinglun_tv).performClick();   // 评价
        // next asserts that the tap started PingjiaActivity and builds it from that very intent,
        // so the extras put in by the details row reach the form.
        PingjiaActivity pingjia = next(details, PingjiaActivity.class);

        tapStar(pingjia, 4);
        ((TextView) pingjia.findViewById(R.id.content_et)).setText("干活认真");
        // Ticking the anonymous box is what leaves nick_name empty on the stored comment in the
        // last assertion.
        pingjia.findViewById(R.id.ivCheckGroup).performClick();   // 匿名
        submit(pingjia);
        waitFor(pingjia::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The worker is fresh, so the first entry of their comment list is the comment just
        // submitted.
        JsonObject comment = ratings(workerId).getAsJsonArray("commentList").get(0).getAsJsonObject();
        assertEquals("干活认真", comment.get("content").getAsString());
        assertEquals("4", comment.get("level_star").getAsString());
        assertEquals("", comment.get("nick_name").getAsString());   // what 工作评价 shows as the rater
    }

    @Test
    public void workEvaluationsListTheRatingsOnMyWork() {
        publishTask(1);
        enrol();
        startWork();
        result(post("index/updateDealFlag.do", "user_id=" + publisherId + "&task_id=" + taskId + "&type=0"));
        // A five-star comment is written straight to the server as the publisher, against the
        // worker's grab id, so the screen has exactly one rating to show.
        result(post("index/insertComment.do", "user_id=" + publisherId + "&type=2&sub_order_id=" + grabId
                + "&level_star=5&content=" + enc("准时又细心") + "&anonymity=1&images_url="));
        logIn(worker);
        MainActivity main = open(MainActivity.class, new Intent());
        WorkPingjiaActivity work = openFromMyTab(main, R.id.work_pingjia_rl, WorkPingjiaActivity.class);

        assertTrue(texts(rowWith(work.getWindow().getDecorView(), "准时又细心")).contains(nick(publisherId)));
        // One rating of five stars gives the count 1次 and the score 5分.
        assertEquals("1次", ((TextView) work.findViewById(R.id.jianzhi_tv)).getText().toString());
        assertEquals("5分", ((TextView) work.findViewById(R.id.core_tv)).getText().toString());
    }

    // ---- rules, branches and refusals --------------------------------------------------------

    @Test
    public void detailsScreenEndsARunningTaskAndPaysTheWorker() {
        publishTask(1);
        enrol();
        startWork();
        logIn(publisher);
        Task_DetailsActivity details = open(Task_DetailsActivity.class,
                new Intent().putExtra("task_id", taskId));
        TextView button = (TextView) details.findViewById(R.id.baoming_btn);
        // The label is awaited because the task details arrive after setup; with the task running
        // it reads 结束任务.
        waitFor(() -> button.getText().toString().equals("结束任务"));

        button.performClick();
        answer(true);
        waitFor(() -> "已完成".equals(((Toolbar) details.findViewById(R.id.toolbar)).getTitle()));
        // the list is rebuilt for the finished task: the worker can now be rated
        waitFor(() -> texts(rowWith(details.getWindow().getDecorView(), nick(workerId))).contains("评价"));
        // Ending the task gives deal_flag 1 and settles the worker: 1000 - 10 deposit + 100 pay +
        // 10 deposit back = 1100.
        assertEquals("1", task().get("deal_flag").getAsString());
        assertEquals("1100", balance(workerId));    // a day's pay (100) and the deposit (10) back
    }

    @Test
    public void detailsScreenSwipeMarksAnEnrolmentDoneAndPaysItsWages() {
        publishTask(1);
        enrol();                                        // the only place is taken: sign-up closes
        logIn(publisher);
        Task_DetailsActivity details = open(Task_DetailsActivity.class, new Intent().putExtra("task_id", taskId));
        // The worker's row is a SwipeMenuLayout; opening it with zero duration and then calling
        // computeScroll once applies the scroll at once, with no animation frames to wait for.
        SwipeMenuLayout row = (SwipeMenuLayout) rowWith(details.getWindow().getDecorView(), nick(workerId));
        row.smoothOpenRightMenu(0);                     // swiped open
        row.computeScroll();

        ((View) withText(row, "任务完成").getParent()).performClick();
        // The tap lands on the parent of the text 任务完成, which this class's withText finds even
        // inside the swipe menu; the confirm dialog it raises is then answered yes.
        answer(true);
        waitFor(() -> "1100".equals(balance(workerId)));  // a day's pay (100) and the deposit (10) back
    }

    @Test
    public void deleteAnsweredNoKeepsTheTaskAndYesCancelsItAndRefundsTheEscrow() {
        publishTask(2);
        MyTaskActivity myTasks = openMyTasks(publisher);
        View list = list(myTasks, "posted");
        // The escrow has been paid: 1000 - 2 × 100 = 800.
        assertEquals("800", balance(publisherId));

        rowWith(list, name).findViewById(R.id.del_task_tv).performClick();   // 删除
        answer(false);
        // Idling runs whatever the no answer posted before deal_flag is read, so the assertion
        // sees the settled state.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", task().get("deal_flag").getAsString());

        rowWith(list, name).findViewById(R.id.del_task_tv).performClick();
        answer(true);
        waitFor(() -> texts(list).contains("无数据"));
        // A yes cancels the task (deal_flag 3) and returns the whole escrow: 800 + 200 = 1000.
        assertEquals("3", task().get("deal_flag").getAsString());
        assertEquals("1000", balance(publisherId));
    }

    @Test
    public void reopeningAFullTaskIsRefusedWithTheServersReason() {
        publishTask(1);
        // With one place and one worker, sign-up closes by itself; the row shows 报名截止 and
        // deal_flag is 5, as after a manual close.
        enrol();                                        // the only place is taken: sign-up closes
        MyTaskActivity myTasks = openMyTasks(publisher);
        View list = list(myTasks, "posted");
        waitFor(() -> texts(rowWith(list, name)).contains("报名截止"));

        rowWith(list, name).findViewById(R.id.again_task_tv).performClick();  // 重开
        answer(true);
        // The server's refusal text arrives as the toast word for word, and the task keeps
        // deal_flag 5.
        waitFor(() -> "名额已满或报名时间已过,不能重开".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", task().get("deal_flag").getAsString());
    }

    @Test
    public void anEvaluationNeedsStarsAndText() {
        publishTask(1);
        enrol();
        startWork();
        result(post("index/updateDealFlag.do", "user_id=" + publisherId + "&task_id=" + taskId + "&type=0"));
        logIn(publisher);
        // The form is opened directly with type 2 and the worker's grab id as sub_order_id, which
        // is what a rating of a worker carries.
        PingjiaActivity pingjia = open(PingjiaActivity.class, new Intent()
                .putExtra("type", "2").putExtra("sub_order_id", grabId));
        ((TextView) pingjia.findViewById(R.id.content_et)).setText("还行");
        submit(pingjia);
        // The text is filled but no star is set, so the form refuses for the missing score before
        // it looks at the text.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());

        tapStar(pingjia, 3);
        ((TextView) pingjia.findViewById(R.id.content_et)).setText(" ");
        // A single space counts as no content, so the second refusal asks for text; the form stays
        // open and the server holds no comment for the worker.
        submit(pingjia);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        assertFalse(pingjia.isFinishing());
        assertEquals(0, ratings(workerId).getAsJsonArray("commentList").size());
    }

    @Test
    public void anOrdersDetailsScreenEvaluatesTheOrdersProduct() {
        String buyer = newUser();
        logIn(buyer);
        // The buyer is the logged in user, so the order is made for the user id UserInfo holds and
        // can be rated from this session.
        OrderAllBean order = receivedOrder(buyer, UserInfo.getInstance().getUser_id());
        // The order goes in as the bean extra together with i set to 1; with it the details screen
        // shows a 评价 button.
        Order_DetailsActivity details = open(Order_DetailsActivity.class,
                new Intent().putExtra("bean", order).putExtra("i", "1"));
        details.findViewById(R.id.pingjia_tv).performClick();              // 评价
        PingjiaActivity pingjia = next(details, PingjiaActivity.class);

        tapStar(pingjia, 5);
        ((TextView) pingjia.findViewById(R.id.content_et)).setText("水很甜");
        submit(pingjia);
        waitFor(pingjia::isFinishing);
        // The rated product is the one in the order's first sub-order, and its comment list on the
        // server must now contain the text.
        String productId = order.getOrderInfoSub().get(0).getProductInfo().getProduct_id();
        JsonElement comments = result(post("index/productCommentMessage.do", "product_id=" + productId + "&pageNo=1&pageSize=10"))
                .getAsJsonObject().get("commentInfoList");
        assertTrue(comments.toString().contains("水很甜"));
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** A fresh publisher (verified, 1000 yuan) with a task of 100 yuan a day and the escrow paid. */
    private void publishTask(int places) {
        publisher = verifiedUser();
        publisherId = userId(publisher);
        // The nanoTime suffix keeps this task's name apart from tasks created earlier, so rowWith
        // matches the row of this test's task.
        name = "搬书" + System.nanoTime();
        // Sign-up closes one day from now, work starts in two and ends in three, so a fresh task
        // is still open for sign-up.
        taskId = result(post("index/insertTask.do", "user_id=" + publisherId + "&task_name=" + enc(name)
                + "&money_choujin=100&num_people_max=" + places + "&time_last_sign_up=" + enc(day(1))
                + "&time_start_work=" + enc(day(2)) + "&time_end_work=" + enc(day(3)) + "&school_name=" + enc("阳光大学")
                + "&benefits1=1&benefits2=0&benefits3=0&task_desc=" + enc("搬书")))
                .getAsJsonObject().getAsJsonObject("task").get("task_id").getAsString();
        // Paying the task id with the pay password verifiedUser set moves the escrow, places × 100
        // yuan, out of the publisher's balance.
        result(post("index/accountPay.do", "user_id=" + publisherId + "&order_id=" + taskId + "&pay_pwd=123456"));
    }

    /** A fresh worker (verified, 1000 yuan) signs up for one place and pays the deposit. */
    private void enrol() {
        worker = verifiedUser();
        workerId = userId(worker);
        // num_people=1 asks for one place; the returned task_grab_id is both the order the deposit
        // is paid against here and the sub_order_id a rating of this worker uses.
        grabId = result(post("index/insertTaskGrab.do", "user_id=" + workerId + "&task_id=" + taskId + "&num_people=1"))
                .getAsJsonObject().get("task_grab_id").getAsString();
        result(post("index/accountPay.do", "user_id=" + workerId + "&order_id=" + grabId + "&pay_pwd=123456"));
    }

    /** The clock passes the task's start of work: the stand-in moves it to 98 (进行中) on the next request. */
    @SuppressWarnings("unchecked")
    private void startWork() {
        try {
            // The server keeps its tables in the private field data, and its method t(name)
            // returns a table as a map from id to column map, so the task's row is changed in
            // place.
            Field f = StandInServer.class.getDeclaredField("data");
            f.setAccessible(true);
            Object data = f.get(server());
            Method t = data.getClass().getDeclaredMethod("t", String.class);
            t.setAccessible(true);
            // The change is made while holding data's monitor, so it cannot interleave with any
            // code that locks the same object.
            synchronized (data) {
                ((Map<String, Map<String, Object>>) t.invoke(data, "task")).get(taskId).put("time_start_work", "2000-01-01 00:00");
            }
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an AssertionError, which fails the test without a
            // throws clause on every caller.
            throw new AssertionError(e);
        }
        // Reading the task is the next request, so this both sets off the state change and checks
        // that deal_flag became 98.
        assertEquals("98", task().get("deal_flag").getAsString());
    }

    /** A finished (received) order of one product, as the order list hands it on. */
    private static OrderAllBean receivedOrder(String mobile, String userId) {
        // Builds one unit of the first product in the first directory of the first recommended
        // shop, delivered to a new address for this user.
        String addressId = result(post("index/insertAddress.do", "user_id=" + userId + "&contact_name=" + enc("李四")
                + "&contact_mobile=" + mobile + "&contact_address=" + enc("阳光大学北区5栋"))).getAsJsonObject().get("address_id").getAsString();
        String shopId = result(post("index/getRecShop.do", "pageNo=1&pageSize=20")).getAsJsonObject()
                .getAsJsonArray("shopInfoList").get(0).getAsJsonObject().get("shop_id").getAsString();
        String productId = result(post("index/getShop.do", "shop_id=" + shopId)).getAsJsonObject()
                .getAsJsonArray("dirOneList").get(0).getAsJsonObject().getAsJsonArray("productInfoList").get(0)
                .getAsJsonObject().get("product_id").getAsString();
        String json = "[{\"shop_id\":\"" + shopId + "\",\"productSimpleList\":[{\"product_id\":\"" + productId + "\",\"product_num\":1}]}]";
        String orderId = result(post("index/insertOrder.do", "user_id=" + userId + "&jsonMessage=" + enc(json)
                + "&address_id=" + addressId)).getAsJsonObject().get("order_id").getAsString();
        // 100 yuan and a pay password are set up just before paying, so accountPay has both funds
        // and a password to check.
        server().topUp(mobile, "100");
        result(post("index/updatePayPwd.do", "user_id=" + userId + "&new_pwd=123456&pay_pwd=123456"));
        result(post("index/accountPay.do", "user_id=" + userId + "&order_id=" + orderId + "&pay_pwd=123456"));
        // type=3 on updateOrder marks the paid order received.
        result(post("index/updateOrder.do", "order_id=" + orderId + "&type=3"));
        // The order is read back as the first entry of the type=1 list and turned into
        // OrderAllBean by Gson, the object Order_DetailsActivity takes as its bean extra.
        JsonElement first = result(post("index/getMyOrderList.do", "user_id=" + userId + "&type=1&pageNo=1&pageSize=20"))
                .getAsJsonObject().getAsJsonArray("orderList").get(0);
        return new Gson().fromJson(first, OrderAllBean.class);
    }

    /**
     * A new user with real-name and student checks done, pay password 123456 and 1000 yuan; the
     * mobile number is returned, since logIn and topUp take it.
     */
    private static String verifiedUser() {
        String mobile = newUser();
        String id = userId(mobile);
        result(post("index/shiMing.do", "user_id=" + id + "&real_name=" + enc("李四") + "&idcard_number=110101199001011234"));
        result(post("index/xueSheng.do", "user_id=" + id + "&school_name=" + enc("阳光大学") + "&student_id=20240001"));
        result(post("index/updatePayPwd.do", "user_id=" + id + "&new_pwd=123456&pay_pwd=123456"));
        server().topUp(mobile, "1000");
        return mobile;
    }

    private static String userId(String mobile) {
        // The id is obtained by logging in through the API with the MD5 of the shared test
        // password.
        return result(post("index/doLogin.do", "mobile=" + mobile + "&password=" + MD5.getMD5(AppTestSupport.PASSWORD)))
                .getAsJsonObject().getAsJsonObject("user").get("user_id").getAsString();
    }

    private static String nick(String userId) {
        // Screens show people by nickname, so rows are looked up by the nickname the server
        // reports rather than a fixed string.
        return result(post("index/myContent.do", "user_id=" + userId)).getAsJsonObject().getAsJsonObject("user").get("nick_name").getAsString();
    }

    private JsonObject task() {
        return result(post("index/getTask.do", "task_id=" + taskId)).getAsJsonObject().getAsJsonObject("task");
    }

    private static JsonObject ratings(String userId) {
        return result(post("index/getCommentList.do", "user_id=" + userId + "&pageNo=1&pageSize=10")).getAsJsonObject();
    }

    private static String balance(String userId) {
        // The balance comes back as a yuan string, which the tests compare as text, for example
        // "1100".
        return result(post("index/getAccount.do", "user_id=" + userId + "&pageNo=1&pageSize=30"))
                .getAsJsonObject().getAsJsonObject("account").get("balance_yuan").getAsString();
    }

    private static MyTaskActivity openMyTasks(String mobile) {
        logIn(mobile);
        MainActivity main = open(MainActivity.class, new Intent());
        return openFromMyTab(main, R.id.my_task_ry, MyTaskActivity.class);
    }

    private static <T extends Activity> T openFromMyTab(MainActivity main, int entry, Class<T> type) {
        main.findViewById(R.id.my_tab_tv).performClick();
        // The entry view exists only once the my tab's fragment is shown, so the wait covers both
        // its creation and its visibility.
        waitFor(() -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        main.findViewById(entry).performClick();
        return next(main, type);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Every screen built here is recorded in screens, which is what lets tearDown destroy it
        // after the test.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // The started intent is read from the shadow and checked against the expected class before
        // the screen is built, so a tap that opened another screen fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The view of the tab's list fragment. */
    private static View list(MyTaskActivity activity, String tag) {
        // The fragment is found by its tag, posted or enrol, and its view may be created after the
        // activity, hence the wait.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /** The row showing the text, once the list under root (recycler_view or swipe_recycler_view) shows it. */
    private static View rowWith(View root, String text) {
        // A one-element array carries the row out of the lambda, which may only capture
        // effectively final locals.
        View[] found = new View[1];
        waitFor(() -> {
            View list = root.findViewById(R.id.recycler_view);
            RecyclerView rv = (RecyclerView) (list != null ? list : root.findViewById(R.id.swipe_recycler_view));
            if (rv == null) {
                return false;
            }
            // Measuring and laying the list out at 1000 by 3000 makes the RecyclerView create its
            // child rows; without a layout it has no children to search.
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 3000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(text)) {
                    found[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The text view under root showing the text, shown or not (a closed swipe menu). */
    private static TextView withText(View root, String text) {
        // Visibility is not checked, so text inside a closed swipe menu is found too; the search
        // is depth-first and returns the first match.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Answers the confirm dialog on top: 确认 or 取消. */
    private static void answer(boolean yes) {
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    /** Taps the n-th star of the rating bar. */
    private static void tapStar(PingjiaActivity pingjia, int n) {
        View bar = pingjia.findViewById(R.id.quality_rating_bar);
        // Each star is taken to be 17 dp wide; with density 1 and no padding, star 4 gives x = 0 +
        // 3.5 × 17 = 59.5, the middle of the fourth star.
        float star = 17 * bar.getResources().getDisplayMetrics().density;
        float x = bar.getPaddingLeft() + (n - 0.5f) * star;
        // A down and an up at the same point make a tap; y is fixed at 5 pixels inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** The toolbar's 提交. */
    private static void submit(PingjiaActivity pingjia) {
        ((Toolbar) pingjia.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.lb_user_center, 0);
    }

    private static String day(int days) {
        // days is multiplied as a long, so the product cannot overflow int; day(2) is now plus
        // 172,800,000 ms, printed as yyyy-MM-dd HH:mm:ss.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }
}
