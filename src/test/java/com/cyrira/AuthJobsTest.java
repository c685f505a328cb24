/*
 * Robolectric tests drive the login, register, forgot-password and log-out screens by setting
 * field text and clicking buttons. They then check the toasts, the started activities, the cached
 * UserInfo and the token saved under cache_token_info. Replies come back on other threads, so each
 * step that needs the network loops through waitFor, which idles the main looper until its
 * condition holds. Setup done outside the app, such as sending a code or changing a password, goes
 * straight to the server through post, and server().lastCode reads the code the server issued.
 * Every test uses a mobile from freshMobile or newUser, so earlier registrations do not clash.
 */
package com.cyrira;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.ui.LoginActivity;
import com.cyrira.ui.activity.Forgot_PasswordActivity;
import com.cyrira.ui.activity.RegisterActivity;
import com.cyrira.utils.MD5;
import com.cyrira.utils.SPUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicLong;

import static com.cyrira.AppTestSupport.PASSWORD;
import static com.cyrira.AppTestSupport.next;
import static com.cyrira.AppTestSupport.post;
import static com.cyrira.AppTestSupport.server;
import static com.cyrira.AppTestSupport.text;
import static com.cyrira.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1-J4: register with an SMS code, log in, forgot password, log out. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    /**
     * The seed is 15800000000 plus (nanoTime % 1000) * 1000, so runs start in different blocks of
     * a thousand; a remainder of 42 gives 15800042000, and the first mobile is 15800042001.
     */
    private static final AtomicLong mobiles = new AtomicLong(15800000000L + System.nanoTime() % 1000 * 1000);

    @Before
    public void setUp() throws Exception {
        // The server is started and its address set before any activity is built, so the app's
        // requests reach it.
        server();
        // ButterKnife drops clicks until a posted runnable runs; a test that ended without idling leaves it off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null is passed as the receiver.
        enabled.setBoolean(null, true);
    }

    @After
    public void idle() {
        // Drains the work this test posted, so it cannot run during the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registerWithSmsCodeOpensMainWithTheUserCached() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_tv).performClick();
        // next asserts that the register link started RegisterActivity and builds it from that
        // intent.
        RegisterActivity register = next(login, RegisterActivity.class);
        String mobile = freshMobile();

        // the school picker: wait for the campuses, choose the second one
        TextView school = (TextView) register.findViewById(R.id.xuanze_xuexiao);
        // The click is repeated on each pass until a dialog is showing, since early clicks may
        // come before the campuses arrive.
        waitFor(() -> {
            school.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // Index 1 is the second campus; its displayed name is kept to compare with the field and
        // to look up its id.
        wheel.setValue(1);
        String chosen = wheel.getDisplayedValues()[1];
        viewWithText(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals(chosen, school.getText().toString());

        // The code is left empty because none has been requested yet.
        fill(register, mobile, "", PASSWORD, PASSWORD);
        register.findViewById(R.id.we_time).performClick();
        // A we_time label ending in s is taken as the sign that the code request has gone out, so
        // lastCode has a code to return.
        waitFor(() -> text(register, R.id.we_time).endsWith("s"));
        ((TextView) register.findViewById(R.id.code_ed)).setText(server().lastCode(mobile));
        register.findViewById(R.id.register_btn).performClick();
        // peek leaves the intent queued so that getNextStartedActivity below can still read it.
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertEquals(mobile, UserInfo.getInstance().getMobile());
        // The cached school id must match the server's id for the chosen campus name.
        assertEquals(schoolId(chosen), UserInfo.getInstance().getSchool_id());
        assertFalse(SPUtil.get("cache_token_info", "token", "").isEmpty());
    }

    @Test
    public void registerRefusesMismatchedRepeatWrongCodeAndTakenMobile() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String mobile = freshMobile();
        post("sys/msg/sendYZM.do", "mobile=" + mobile);
        ((TextView) register.findViewById(R.id.xuanze_xuexiao)).setText("阳光大学");

        // The repeat differs from the password, and the toast is asserted straight after the click
        // with no waiting, so this check happens before any request.
        fill(register, mobile, server().lastCode(mobile), PASSWORD, "654321");
        register.findViewById(R.id.register_btn).performClick();
        assertEquals(register.getString(R.string.differen_password_error), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        // A code that surely differs from the real one is chosen: 111111 if the server issued
        // 000000, otherwise 000000.
        fill(register, mobile, "000000".equals(server().lastCode(mobile)) ? "111111" : "000000", PASSWORD, PASSWORD);
        register.findViewById(R.id.register_btn).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // newUser has already registered this mobile, so the server answers that it is taken.
        fill(register, AppTestSupport.newUser(), "123456", PASSWORD, PASSWORD);
        register.findViewById(R.id.register_btn).performClick();
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // None of the three refused attempts opened another screen.
        assertNull(shadowOf(register).getNextStartedActivity());
        // The server still has no such account, so the refused attempts registered nothing.
        assertTrue(post("index/doLogin.do", "mobile=" + mobile + "&password=" + MD5.getMD5(PASSWORD)).contains("该手机号未注册"));
    }

    @Test
    public void logInCachesTokenAndUserAndOpensMain() {
        String mobile = AppTestSupport.newUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.account)).setText(mobile);
        ((TextView) login.findViewById(R.id.pwd)).setText(PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SPUtil.get("cache_token_info", "token", "").isEmpty());
        assertEquals(mobile, UserInfo.getInstance().getMobile());
        // A fresh login screen shows the mobile that last logged in.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(mobile, text(again, R.id.account));
    }

    @Test
    public void logInRefusesTenDigitPhoneAndWrongPassword() {
        String mobile = AppTestSupport.newUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.account)).setText(mobile.substring(1));
        ((TextView) login.findViewById(R.id.pwd)).setText(PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(login.getString(R.string.phone_erron), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.account)).setText(mobile);
        ((TextView) login.findViewById(R.id.pwd)).setText("1234567");
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // The failed login left no token behind.
        assertTrue(SPUtil.get("cache_token_info", "token", "").isEmpty());
    }

    @Test
    public void forgotPasswordSetsANewPassword() throws Exception {
        String mobile = AppTestSupport.newUser();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_pwd_tv).performClick();
        Forgot_PasswordActivity forgot = next(login, Forgot_PasswordActivity.class);

        // The new password 654321 is typed into both password fields before the code is requested.
        fill(forgot, mobile, "", "654321", "654321");
        forgot.findViewById(R.id.we_time).performClick();
        waitFor(() -> text(forgot, R.id.we_time).endsWith("s"));
        ((TextView) forgot.findViewById(R.id.code_ed)).setText(server().lastCode(mobile));
        forgot.findViewById(R.id.repeat_password_bt).performClick();
        // The screen finishing is the sign that the server accepted the new password.
        waitFor(forgot::isFinishing);

        // The server now refuses the old password and accepts the new one with status "0".
        assertTrue(post("index/doLogin.do", "mobile=" + mobile + "&password=" + MD5.getMD5(PASSWORD)).contains("密码错误"));
        assertEquals("0", new JSONObject(post("index/doLogin.do", "mobile=" + mobile + "&password=" + MD5.getMD5("654321"))).getString("status"));
    }

    @Test
    public void forgotPasswordWithoutCodeSendsNothing() {
        Forgot_PasswordActivity forgot = Robolectric.buildActivity(Forgot_PasswordActivity.class).setup().get();
        fill(forgot, AppTestSupport.newUser(), "", "654321", "654321");
        forgot.findViewById(R.id.repeat_password_bt).performClick();
        // An empty code is refused before any request, and the screen stays open.
        assertEquals(forgot.getString(R.string.yanzhengma_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void logOutAfterConfirmShowsTheLoggedOutTab() {
        AppTestSupport.logIn(AppTestSupport.newUser());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my_tab_tv).performClick();
        View logout = main.findViewById(R.id.zhuxiao_ry);
        // The log-out row is waited for because it appears only once the logged-in state has been
        // shown.
        waitFor(() -> logout.getVisibility() == View.VISIBLE);

        logout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UserInfo.getInstance().checkUserLogin());
        assertEquals(View.VISIBLE, main.findViewById(R.id.yes_login_ly).getVisibility());

        logout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserInfo.getInstance().checkUserLogin());
        assertTrue(SPUtil.get("cache_token_info", "token", "").isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_login_ly).getVisibility());
        assertEquals("--", text(main, R.id.yue_num_tv));
    }

    /** The token travels in the header: once the server has dropped it, even a code request sends the user back to log in. */
    @Test
    public void aTokenTheServerDroppedSendsTheUserBackToLogIn() {
        String mobile = AppTestSupport.newUser();
        AppTestSupport.logIn(mobile);
        post("sys/msg/sendYZM.do", "mobile=" + mobile);
        // The password is changed through the server directly, outside the app, while the app
        // still holds the session's token.
        post("index/forgetPassword.do", "mobile=" + mobile + "&password=" + MD5.getMD5("654321") + "&code=" + server().lastCode(mobile));

        // Activities started earlier are cleared, so the assertion below can only see the one
        // started by the refused request.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Forgot_PasswordActivity forgot = Robolectric.buildActivity(Forgot_PasswordActivity.class).setup().get();
        forgot.findViewById(R.id.we_time).performClick();
        waitFor(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserInfo.getInstance().checkUserLogin());
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static String freshMobile() {
        // incrementAndGet gives each caller in this run a distinct mobile.
        return String.valueOf(mobiles.incrementAndGet());
    }

    /**
     * The register and forgot-password screens share these four field ids, so one helper fills
     * both.
     */
    private static void fill(Activity screen, String mobile, String code, String password, String repeat) {
        ((TextView) screen.findViewById(R.id.account)).setText(mobile);
        ((TextView) screen.findViewById(R.id.code_ed)).setText(code);
        ((TextView) screen.findViewById(R.id.loging_pwd_ed)).setText(password);
        ((TextView) screen.findViewById(R.id.repeat_pwd)).setText(repeat);
    }

    /**
     * The full school list is fetched from the server on each call, and an AssertionError is
     * thrown when no entry has the name.
     */
    private static String schoolId(String name) throws Exception {
        JSONArray schools = new JSONObject(post("index/getSchoolListAll.do", "")).getJSONObject("result").getJSONArray("schoolList");
        for (int i = 0; i < schools.length(); i++) {
            if (schools.getJSONObject(i).getString("school_name").equals(name)) {
                return schools.getJSONObject(i).getString("school_id");
            }
        }
        throw new AssertionError("no school " + name);
    }

    /**
     * The tree is searched depth-first, parent before children, and the first view of the type is
     * returned, or null if there is none.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only an exact text match counts; the first one found depth-first is returned, or null if
     * there is none.
     */
    private static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
