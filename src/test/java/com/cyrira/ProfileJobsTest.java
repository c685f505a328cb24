package com.cyrira;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyrira.component.bean.UserInfo;
import com.cyrira.ui.LoginActivity;
import com.cyrira.ui.activity.AboutOurActivity;
import com.cyrira.ui.activity.Edit_AddressActivity;
import com.cyrira.ui.activity.Mission_HallActivity;
import com.cyrira.ui.activity.My_Common_AddressActivity;
import com.cyrira.ui.activity.NameProveActivity;
import com.cyrira.ui.activity.Personal_DataActivity;
import com.cyrira.ui.activity.SchoolProveActivity;
import com.cyrira.ui.activity.UserFankuiActivity;
import com.cyrira.utils.OSSUtils;
import com.cyrira.utils.SPUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static com.cyrira.AppTestSupport.logIn;
import static com.cyrira.AppTestSupport.newUser;
import static com.cyrira.AppTestSupport.post;
import static com.cyrira.AppTestSupport.server;
import static com.cyrira.AppTestSupport.texts;
import static com.cyrira.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J31-J35, J37, J39: the my tab, personal data with avatar, proofs, addresses, feedback, about us. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void setUp() {
        server();
    }

    // ---- one test per job ---------------------------------------------------------------------

    @Test
    public void myTabShowsNameBalanceAndProofBadges() {
        String mobile = newUser();
        server().topUp(mobile, "12.5");
        logIn(mobile);
        Activity main = myTab().get();
        assertEquals("用户" + mobile.substring(7), text(main, R.id.user_name_tv));
        assertEquals("12.5", text(main, R.id.yue_num_tv));
        assertEquals(R.mipmap.shiming_icon, imageRes(main, R.id.shiming_renzheng));
        assertEquals(R.mipmap.xueshimao_icon, imageRes(main, R.id.xuexiao_renzheng));
    }

    @Test
    public void personalDataUploadsTheAvatarAndTheMyTabShowsIt() throws Exception {
        logIn(newUser());
        ActivityController<MainActivity> tab = myTab();
        click(tab.get(), R.id.guanli_tv);
        Personal_DataActivity data = next(tab.get(), Personal_DataActivity.class);
        text(data, R.id.nick_name_ed, "小林");
        text(data, R.id.gexin_ed, "爱跑步");
        click(data, R.id.nv);
        click(data, R.id.touxiang_fry);
        pickImage(data, png());
        waitFor(() -> String.valueOf(field(data, "cImageUrl")).startsWith(OSSUtils.ENDPOINT));
        click(data, R.id.wancheng_tv);
        waitFor(data::isFinishing);
        assertEquals("完成个人资料编辑！", ShadowToast.getTextOfLatestToast());

        tab.pause().resume();
        waitFor(() -> "小林".equals(text(tab.get(), R.id.user_name_tv)));
        assertEquals("爱跑步", text(tab.get(), R.id.personalized_signature_tv));
        assertEquals("2", myContent().getJSONObject("user").getString("gender"));
        // the avatar the my tab loads is the picture uploaded to the object store
        waitFor(() -> imageRes(tab.get(), R.id.touxiang_iv) != R.mipmap.m_touxiang_icon);
        ImageView avatar = (ImageView) tab.get().findViewById(R.id.touxiang_iv);
        android.graphics.Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertEquals(0xffff0000, shown.getPixel(3, 3)); // the picked picture's red dot
    }

    @Test
    public void realNameProofSetsTheFlagAndTheMissionHallLetsThrough() throws Exception {
        logIn(newUser());
        ActivityController<MainActivity> tab = myTab();
        click(tab.get(), R.id.nameProve_ll);
        NameProveActivity prove = next(tab.get(), NameProveActivity.class);
        text(prove, R.id.zhenshiname_tv, "林小雨");
        assertEquals("女", choose(prove, R.id.sex_tv, "性别选择", 1));
        text(prove, R.id.IDnumber_tv, "110101200001011234");
        File png = png();
        click(prove, R.id.addphone_iv);
        pickImage(prove, png);
        click(prove, R.id.addphone_iv);
        pickImage(prove, png);
        waitFor(() -> ((Map<?, ?>) field(prove, "imageUrls")).size() == 2);
        click(prove, R.id.name_commit_tv);
        waitFor(prove::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JSONObject user = myContent().getJSONObject("user");
        assertEquals("1", user.getString("flag_shiming"));
        assertEquals("110101200001011234", user.getString("idcard_number"));
        assertTrue(user.getString("idcard_image_02").startsWith(OSSUtils.ENDPOINT));
        tab.pause().resume();
        waitFor(() -> imageRes(tab.get(), R.id.shiming_renzheng) == R.mipmap.yishiming_icon);

        // publishing in the mission hall now stops only at the student proof
        Mission_HallActivity hall = Robolectric.buildActivity(Mission_HallActivity.class).setup().get();
        menu(hall);
        assertEquals("您还未学生认证还不能发单！", ShadowToast.getTextOfLatestToast());
        assertEquals(SchoolProveActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void studentProofSetsTheFlagAndTheSchool() throws Exception {
        logIn(newUser());
        ActivityController<MainActivity> tab = myTab();
        click(tab.get(), R.id.schooProve_ll);
        SchoolProveActivity prove = next(tab.get(), SchoolProveActivity.class);
        String school = choose(prove, R.id.school_name_tv, "学校选择", 1);
        String year = choose(prove, R.id.begin_time_tv, "入学年份", 2);
        String major = choose(prove, R.id.study_class_tv, "专业选择", 0);
        text(prove, R.id.studentID_tv, "20230815");
        click(prove, R.id.add_schoolphone_iv);
        pickImage(prove, png());
        waitFor(() -> ((Map<?, ?>) field(prove, "imageUrls")).size() == 1);
        click(prove, R.id.school_commit_tv);
        waitFor(prove::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JSONObject user = myContent().getJSONObject("user");
        assertEquals("1", user.getString("flag_xuesheng"));
        assertEquals(year + " " + major + " 20230815", user.getString("school_year") + " "
                + user.getString("professional_name") + " " + user.getString("student_id"));
        assertEquals(schoolId(school), user.getString("school_id"));
        tab.pause().resume();
        waitFor(() -> imageRes(tab.get(), R.id.xuexiao_renzheng) == R.mipmap.yishiming_xiaoxiao_icon);
    }

    @Test
    public void addressAddedOnTheEditScreenShowsInTheListAsDefault() throws Exception {
        logIn(newUser());
        ActivityController<MainActivity> tab = myTab();
        click(tab.get(), R.id.common_address_ry);
        ActivityController<My_Common_AddressActivity> list = nextController(tab.get(), My_Common_AddressActivity.class);
        menu(list.get());
        Edit_AddressActivity edit = next(list.get(), Edit_AddressActivity.class);
        text(edit, R.id.shouhuo_name, "林小雨");
        text(edit, R.id.shouhuo_phone, "13912345678");
        assertEquals("北京市", choose(edit, R.id.xuanze, "地区选择", 0));
        assertEquals("北京市北京市东城区", text(edit, R.id.shouhuo_diqu));
        text(edit, R.id.dizhi_juti, "学府路1号3栋");
        menu(edit);
        waitFor(edit::isFinishing);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());

        list.pause().resume();
        waitFor(() -> rows(list.get()).size() == 1);
        View row = rows(list.get()).get(0);
        assertEquals(List.of("林小雨", "13912345678", "学府路1号3栋"), texts(row));
        assertEquals(View.VISIBLE, row.findViewById(R.id.default_address_iv).getVisibility());
        JSONObject stored = addresses().getJSONObject(0);
        assertEquals("北京市 北京市 东城区", stored.getString("province") + " " + stored.getString("city") + " " + stored.getString("region"));
    }

    @Test
    public void feedbackIsSubmittedWithTitleAndContent() {
        String mobile = newUser();
        logIn(mobile);
        ActivityController<MainActivity> tab = myTab();
        click(tab.get(), R.id.userfankui_rl);
        UserFankuiActivity feedback = next(tab.get(), UserFankuiActivity.class);
        text(feedback, R.id.title_et, "配送太慢");
        text(feedback, R.id.content_et, "希望晚上也能送到宿舍");
        assertEquals("10/200", text(feedback, R.id.count_tv));
        menu(feedback);
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedbackOf(mobile).contains("配送太慢|希望晚上也能送到宿舍"));
    }

    @Test
    public void aboutUsShowsVersionAndQrCodeAndDialsTheHotline() {
        logIn(newUser());
        ActivityController<MainActivity> tab = myTab();
        click(tab.get(), R.id.aboutour_tv);
        AboutOurActivity about = next(tab.get(), AboutOurActivity.class);
        assertEquals("v1.0", text(about, R.id.about_tv));
        ImageView code = (ImageView) about.findViewById(R.id.iv_code);
        assertEquals(400, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());

        click(about, R.id.iv_code);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(about, R.id.tel_tv);
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    // ---- rules, branches and error paths ------------------------------------------------------

    @Test
    public void loggedOutMyTabOffersOnlyLoginAndRegister() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        click(main, R.id.my_tab_tv);
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_login_ly).getVisibility());
        assertEquals("--", text(main, R.id.yue_num_tv));
        click(main, R.id.my_order_ry);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main, R.id.go_login_ivb);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void avatarPickCancelledChangesNothingAndAFailedUploadIsToasted() throws Exception {
        logIn(newUser());
        ActivityController<MainActivity> tab = myTab();
        click(tab.get(), R.id.guanli_tv);
        Personal_DataActivity data = next(tab.get(), Personal_DataActivity.class);
        click(data, R.id.touxiang_fry);
        Intent pick = shadowOf(data).getNextStartedActivityForResult().intent;
        shadowOf(data).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("上传头像", text(data, R.id.touxiang_tv));

        click(data, R.id.touxiang_fry);
        pickImage(data, new File("/no/such/picture.png"));
        waitFor(() -> "头像上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", field(data, "cImageUrl"));
    }

    @Test
    public void editIconEditsThatAddressAndARowTapMakesItDefault() throws Exception {
        logIn(newUser());
        String first = addAddress("林小雨", "13900000001");
        String second = addAddress("王大力", "13900000002");
        ActivityController<My_Common_AddressActivity> list = Robolectric.buildActivity(My_Common_AddressActivity.class).setup();
        waitFor(() -> rows(list.get()).size() == 2);
        View secondRow = rowWith(list.get(), "王大力");
        secondRow.findViewById(R.id.edit_address_iv).performClick();
        Edit_AddressActivity edit = next(list.get(), Edit_AddressActivity.class);
        assertEquals("王大力", text(edit, R.id.shouhuo_name));
        text(edit, R.id.shouhuo_phone, "13700000002");
        menu(edit);
        waitFor(edit::isFinishing);
        assertEquals("13700000002", address(second).getString("contact_mobile"));
        assertEquals("广东省", address(second).getString("province"));
        assertEquals("13900000001", address(first).getString("contact_mobile"));

        list.pause().resume();
        waitFor(() -> rowWith(list.get(), "13700000002") != null);
        rowWith(list.get(), "王大力").performClick();
        waitFor(() -> "1".equals(address(second).getString("other_flag")));
        assertEquals("0", address(first).getString("other_flag"));
        waitFor(() -> rowWith(list.get(), "王大力") != null
                && rowWith(list.get(), "王大力").findViewById(R.id.default_address_iv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addressWithoutPhoneOrRegionStaysOnTheScreen() {
        logIn(newUser());
        Edit_AddressActivity edit = Robolectric.buildActivity(Edit_AddressActivity.class,
                new Intent().putExtra("type", "0")).setup().get();
        text(edit, R.id.shouhuo_name, "林小雨");
        text(edit, R.id.dizhi_juti, "学府路1号");
        menu(edit);
        assertEquals("联系电话未填写", ShadowToast.getTextOfLatestToast());
        text(edit, R.id.shouhuo_phone, "13912345678");
        menu(edit);
        assertEquals("未选择地区", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void feedbackWithoutTitleOrContentIsRefusedAndContentStopsAt200() {
        String mobile = newUser();
        logIn(mobile);
        UserFankuiActivity feedback = Robolectric.buildActivity(UserFankuiActivity.class).setup().get();
        text(feedback, R.id.content_et, "希望晚上也能送到宿舍");
        menu(feedback);
        assertEquals(feedback.getString(R.string.title_empty), ShadowToast.getTextOfLatestToast());
        text(feedback, R.id.title_et, "配送太慢");
        text(feedback, R.id.content_et, "");
        menu(feedback);
        assertEquals(feedback.getString(R.string.content_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(feedbackOf(mobile).isEmpty());

        ((TextView) feedback.findViewById(R.id.content_et)).append(new String(new char[201]).replace('\0', '好'));
        assertEquals(200, text(feedback, R.id.content_et).length());
    }

    @Test
    public void realNameProofNeedsTheIdNumberAndBothPictures() throws Exception {
        logIn(newUser());
        NameProveActivity prove = Robolectric.buildActivity(NameProveActivity.class).setup().get();
        text(prove, R.id.zhenshiname_tv, "林小雨");
        choose(prove, R.id.sex_tv, "性别选择", 0);
        click(prove, R.id.name_commit_tv);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        text(prove, R.id.IDnumber_tv, "110101200001011234");
        click(prove, R.id.addphone_iv);
        pickImage(prove, png());
        click(prove, R.id.name_commit_tv);
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
        assertFalse(prove.isFinishing());
        assertEquals("0", UserInfo.getInstance().getFlag_shiming());
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Logged in already: MainActivity with the my tab open and loaded. */
    private static ActivityController<MainActivity> myTab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        click(c.get(), R.id.my_tab_tv);
        waitFor(() -> c.get().findViewById(R.id.yes_login_ly).getVisibility() == View.VISIBLE);
        return c;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    /** The screen the tap started, built from its intent. */
    private static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** A tap; the main looper then runs, which also lets ButterKnife take the next tap. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toolbar's menu item (新增, 保存, 提交...). */
    private static void menu(Activity a) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.lb_user_center, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view until the picker titled so opens, turns its first wheel to index, confirms; returns that item. */
    private static String choose(Activity a, int id, String title, int index) {
        waitFor(() -> {
            click(a, id);
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(title);
        });
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = first(picker, NumberPicker.class);
        wheel.setValue(index);
        String chosen = wheel.getDisplayedValues()[index];
        withText(picker, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return chosen;
    }

    /** The gallery was opened: hand the file back as the picked image. */
    private static void pickImage(Activity activity, File file) {
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The list's rows, laid out. */
    private static List<View> rows(Activity list) {
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycler_view);
        List<View> out = new java.util.ArrayList<>();
        if (rv == null) {
            return out; // the loading or empty state stands in its place
        }
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** The row showing that text, or null. */
    private static View rowWith(Activity list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        return null;
    }

    /** The logged-in user's request to the stand-in, outside the app. */
    private static JSONObject call(String path, String form) throws Exception {
        String auth = "token=" + SPUtil.get("cache_token_info", "token", "") + "&user_id=" + UserInfo.getInstance().getUser_id();
        JSONObject reply = new JSONObject(post(path, auth + form));
        assertEquals(reply.toString(), "0", reply.getString("status"));
        return reply;
    }

    private static JSONObject myContent() throws Exception {
        return call("index/myContent.do", "").getJSONObject("result");
    }

    private static JSONArray addresses() throws Exception {
        return call("index/getAddressList.do", "").getJSONObject("result").getJSONArray("userAddressInfoList");
    }

    private static JSONObject address(String id) throws Exception {
        JSONArray list = addresses();
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("address_id").equals(id)) {
                return list.getJSONObject(i);
            }
        }
        throw new AssertionError("no address " + id);
    }

    private static String addAddress(String name, String mobile) throws Exception {
        return call("index/insertAddress.do", "&contact_name=" + name + "&contact_mobile=" + mobile
                + "&province=广东省&city=广州市&region=天河区&contact_address=五山路" + mobile.substring(9))
                .getJSONObject("result").getString("address_id");
    }

    private static String schoolId(String name) {
        for (Map<String, Object> s : server().rows("school")) {
            if (name.equals(s.get("school_name"))) {
                return String.valueOf(s.get("school_id"));
            }
        }
        throw new AssertionError("no school " + name);
    }

    /** "title|content" of the feedback the stand-in holds from that user. */
    private static List<String> feedbackOf(String mobile) {
        String userId = null;
        for (Map<String, Object> u : server().rows("user")) {
            if (mobile.equals(u.get("mobile"))) {
                userId = String.valueOf(u.get("user_id"));
            }
        }
        List<String> out = new java.util.ArrayList<>();
        for (Map<String, Object> f : server().rows("feedback")) {
            if (f.get("user_id").equals(userId) && "100".equals(f.get("business_type"))) {
                out.add(f.get("title") + "|" + f.get("about_requirements"));
            }
        }
        return out;
    }

    private static File png() throws Exception {
        File f = File.createTempFile("pick", ".png");
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        img.setRGB(3, 3, 0xff0000);
        ImageIO.write(img, "png", f);
        return f;
    }

    /**
     * The photo screens keep imageUrls in their superclass, UpImageActivity.
     */
    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f;
        try {
            f = o.getClass().getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            f = o.getClass().getSuperclass().getDeclaredField(name);
        }
        f.setAccessible(true);
        return f.get(o);
    }

    private static int imageRes(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void text(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    private static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
