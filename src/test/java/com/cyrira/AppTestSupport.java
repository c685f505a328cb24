package com.cyrira;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrira.ui.LoginActivity;
import com.cyrira.ui.activity.ZhifuPwdActivity;
import com.cyrira.component.bean.UserInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: one stand-in server for the run, and waiting on the paused main looper. */
public final class AppTestSupport {

    /** The stand-in's seeded account: verified, with a balance, a pay password and an address. */
    public static final String DEMO_MOBILE = "13800000000";
    public static final String PASSWORD = "123456";

    private static StandInServer server;
    private static final AtomicInteger users = new AtomicInteger();

    private AppTestSupport() {
    }

    /**
     * Starts the stand-in server once and points the app at it (HttpConstant reads the setting).
     * The run-time permissions are granted, as by a user who allowed them, so MainActivity asks
     * for none.
     */
    public static synchronized StandInServer server() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("cyrira.server", "http://127.0.0.1:" + server.port() + "/");
            System.setProperty("cyrira.oss", "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    /** Registers a new user on the stand-in (as another phone would) and returns the mobile. */
    public static String newUser() {
        String mobile = String.valueOf(13900000000L + users.incrementAndGet() * 7919L + System.nanoTime() % 1000);
        post("sys/msg/sendYZM.do", "mobile=" + mobile);
        post("index/doRegister.do", "mobile=" + mobile + "&password=" + md5(PASSWORD) + "&code="
                + server().lastCode(mobile) + "&school_id=1000");
        return mobile;
    }

    /** Logs in through LoginActivity, as a user would; returns when the token is cached. */
    public static void logIn(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.account)).setText(mobile);
        ((TextView) login.findViewById(R.id.pwd)).setText(PASSWORD);
        login.findViewById(R.id.login_btn).performClick();
        // A user logged in before leaves a token behind: wait for this user's own reply.
        waitFor(() -> mobile.equals(UserInfo.getInstance().getMobile()));
    }

    /** The newest dialog still showing that shows the text, or null. */
    public static Dialog dialogShowing(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && texts(dialogs.get(i).getWindow().getDecorView()).contains(text)) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Types the entry into the pay-password dialog that a balance payment opens, and confirms. */
    public static void enterPayPassword(String password) {
        waitFor(() -> dialogShowing("请输入支付密码") != null);
        View dialog = dialogShowing("请输入支付密码").getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.zhifu_pwd_ed)).setText(password);
        dialog.findViewById(R.id.go_zhifu_btn).performClick();
    }

    /** Fills the pay-password screen (old, new, repeat) and confirms. */
    public static void fillPwd(ZhifuPwdActivity pwd, String old, String fresh, String repeat) {
        ((TextView) pwd.findViewById(R.id.old_pwd_et)).setText(old);
        ((TextView) pwd.findViewById(R.id.new_pwd_tv)).setText(fresh);
        ((TextView) pwd.findViewById(R.id.repeat_pwd_et)).setText(repeat);
        pwd.findViewById(R.id.queding_tv).performClick();
    }

    /** A plain form POST to the stand-in, for setting the scene outside the app. */
    public static String post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server().port() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                java.util.Scanner scanner = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A");
                return scanner.hasNext() ? scanner.next() : "";
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The result of a stand-in reply, which must have status "0". */
    public static JsonElement result(String reply) {
        JsonObject o = JsonParser.parseString(reply).getAsJsonObject();
        assertEquals(reply, "0", o.get("status").getAsString());
        return o.get("result");
    }

    public static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the activity that the given one started last, from its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row of a list that shows the text, or null. */
    public static View row(ViewGroup list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String md5(String text) {
        return com.cyrira.utils.MD5.getMD5(text);
    }

    /** Runs the main looper until the condition holds; replies arrive from io threads. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every visible text under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
