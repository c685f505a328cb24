/*
 * Runs the screen where the user fills in a task and submits it. onCreate shows the stored avatar
 * and nickname and asks a school presenter for school names, which showCampusInfo collects into
 * list for the address picker. Clicks on the three toggles, the three date fields and the submit
 * button all go through getOnClick. Submit first runs check for empty fields, then compares the
 * picked times as numbers, and only then hands every value to the task presenter. A successful
 * result arrives in getLssue_Task_Success, which opens the confirmation screen and closes this
 * one.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.component.bean.LssueTaskBean;
import com.cyrira.component.bean.SelectSchoolBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.Lssue_TaskContract;
import com.cyrira.contract.SelectSchoolContract;
import com.cyrira.contract.presenter.Lssue_TaskPresenter;
import com.cyrira.contract.presenter.SelectSchoolPresenter;
import com.cyrira.utils.BaseUtils;
import com.cyrira.utils.view.CircleImageView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements both the task view and the school-selection view, so both presenters call back into
 * this one activity.
 */
public class Lssue_TasksActivity extends BaseViewActivity<Lssue_TaskContract.Lssue_TaskPresenter> implements Lssue_TaskContract.Lssue_TaskView, SelectSchoolContract.SelectSchoolView {


    /**
     * The fields below are filled by the generated binding when ButterKnife.bind runs in onCreate,
     * so they are null before that call and after unbind.
     */
    @BindView(R.id.mission_hall_iv)
    CircleImageView mission_hall_iv;
    @BindView(R.id.rijie_tv)
    TextView rijie_tv;
    @BindView(R.id.baofan_tv)
    TextView baofan_tv;
    @BindView(R.id.xiaonei_tv)
    TextView xiaonei_tv;
    @BindView(R.id.time_end_jiezhi_ry)
    RelativeLayout time_end_jiezhi_ry;
    @BindView(R.id.jeizhi_text)
    TextView jeizhi_text;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time_tv)
    TextView end_time_tv;
    @BindView(R.id.nick_name)
    TextView nick_name;
    @BindView(R.id.renwu_name_et)
    EditText renwu_name_et;
    @BindView(R.id.zhoujin_num_et)
    EditText zhoujin_num_et;
    @BindView(R.id.baoming_num_et)
    EditText baoming_num_et;
    @BindView(R.id.miaoshu_et)
    EditText miaoshu_et;
    @BindView(R.id.work_city_et)
    TextView work_city_tv;
    @BindView(R.id.now_lussue_task_btn)
    Button now_lussue_task_btn;

    /**
     * Trimmed copies of the text inputs, refreshed on each check call and read by the submit
     * branch right after it.
     */
    String renwu_name_text;
    String zhoujin_num_text;
    String baoming_num_text;
    String work_city_text;
    String miaoshu_text;

    /**
     * Each toggle flag starts true, meaning not chosen; a tap flips it and moves the matching type
     * string below between "0" and "1".
     */
    boolean rijie = true;
    boolean baofan = true;
    boolean xiaonei = true;

    /**
     * Sent to the presenter as subsidy, person and meal: "1" after an odd number of taps on that
     * toggle, "0" otherwise.
     */
    String rijie_type = "0";
    String baofan_type = "0";
    String xiaonei_type = "0";

    /**
     * Last values written by the three picker listeners; submit reads the TextViews instead, so
     * these only mirror them.
     */
    String jiezhiTime;
    String start_time_text;
    String end_time_text;
    /**
     * School names from showCampusInfo; empty until that callback arrives, and the address picker
     * will not open while it is empty.
     */
    List<String> list = new ArrayList<>();
    private SelectSchoolContract.SelectSchoolPresenter selectSchoolPresenter;

    /**
     * Copies the inputs into the fields above, then tests eight values in a fixed order and toasts
     * only the first one that is empty after trimming. Returns true only when none are empty. The
     * three time values are read straight from their TextViews, not from the picker fields.
     */
    public boolean check() {
        boolean ischeck = false;
        renwu_name_text = renwu_name_et.getText().toString().trim();
        zhoujin_num_text = zhoujin_num_et.getText().toString().trim();
        baoming_num_text = baoming_num_et.getText().toString().trim();
        work_city_text = work_city_tv.getText().toString().trim();
        miaoshu_text = miaoshu_et.getText().toString().trim();
        if (TextUtils.isEmpty(renwu_name_text)) {
            showToast("未编辑任务名");
        } else if (TextUtils.isEmpty(zhoujin_num_text)) {
            showToast("未输入酬金金额");
        } else if (TextUtils.isEmpty(baoming_num_text)) {
            showToast("未输入报名人数");
        } else if (TextUtils.isEmpty(jeizhi_text.getText().toString().trim())) {
            showToast("未选择报名截止时间");
        } else if (TextUtils.isEmpty(start_time.getText().toString().trim())) {
            showToast("未选择工作起始时间");
        } else if (TextUtils.isEmpty(end_time_tv.getText().toString().trim())) {
            showToast("未选择工作结束时间");
        } else if (TextUtils.isEmpty(work_city_text)) {
            showToast("未编辑工作地址");
        } else if (TextUtils.isEmpty(miaoshu_text)) {
            showToast("未编辑任务描述");
        } else {
            ischeck = true;
        }
        return ischeck;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lssue_tasks);
        // Must come after setContentView, because the binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        setTitleText("发布任务");
        setDefBackBtn();
        // With no avatar URL, a bundled image is decoded and rounded locally; otherwise the URL is
        // loaded with a placeholder image.
        if (TextUtils.isEmpty(UserInfo.getInstance().getHead_image_url())) {
            InputStream is = getResources().openRawResource(R.mipmap.icon_stort);
            Bitmap mBitmap = BitmapFactory.decodeStream(is);
            mission_hall_iv.setImageBitmap(BaseUtils.toRoundBitmap(mBitmap));
        } else {
            displayImage(0, UserInfo.getInstance().getHead_image_url(), mission_hall_iv, R.mipmap.m_touxiang_icon);
        }
        if (!TextUtils.isEmpty(UserInfo.getInstance().getNick_name())) {
            nick_name.setText(UserInfo.getInstance().getNick_name());
        }
        // Starts the school request at creation; its result lands in showCampusInfo, which fills
        // list for onViewClicked.
        selectSchoolPresenter = new SelectSchoolPresenter(this, this);
        selectSchoolPresenter.getCampusData();
    }

    @Override
    protected View getLoadingTargetView() {
        // No view is offered as a loading target.
        return null;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected Lssue_TaskContract.Lssue_TaskPresenter presenter() {
        // Builds the task presenter, passing this activity as both arguments; its calls below go
        // through getPresenter.
        return new Lssue_TaskPresenter(this, this);
    }

    /**
     * One handler for the three toggles, the three date fields and the submit button, chosen by
     * the clicked view's id.
     */
    @OnClick({R.id.rijie_tv, R.id.baofan_tv, R.id.xiaonei_tv, R.id.start_time, R.id.time_end_jiezhi_ry, R.id.end_time_tv, R.id.now_lussue_task_btn})
    public void getOnClick(View v) {
        switch (v.getId()) {
            case R.id.now_lussue_task_btn:
                // Nothing is sent unless check passes; its toast names the missing field.
                if (check()) {
                    //String这个获得的是yyyy-MM-dd HH:mm格式下的时间，去掉分隔符后按数字比较
                    String jiezhis = jeizhi_text.getText().toString().replaceAll(":", "");
                    // Removing ':', ' ' and '-' turns text in formatData's yyyy-MM-dd HH:mm form
                    // into twelve digits, yyyyMMddHHmm, so a larger number is a later minute. This
                    // holds only while every value comes from formatData.
                    double jiezhid = Double.valueOf(jiezhis.replace(" ", "").replace("-", ""));
                    //开始时间如上
                    String start_times = start_time.getText().toString().replaceAll(":", "");
                    double startd = Double.valueOf(start_times.replace(" ", "").replace("-", ""));
                    //结束时间如上
                    String ends = end_time_tv.getText().toString().replaceAll(":", "");
                    double endd = Double.valueOf(ends.replace(" ", "").replace("-", ""));
                    // The current time goes through the same format, so it is compared to the
                    // minute.
                    String mCurrentTime = formatData(new Date()).replaceAll(":", "");
                    double CurrentTimeD = Double.valueOf(mCurrentTime.replace(" ", "").replace("-", ""));

                    // Rules kept: now <= deadline, deadline <= start, deadline <= end and start <=
                    // end. Equal minutes pass because only a strict greater-than is rejected, and
                    // only the first broken rule is toasted.
                    if (CurrentTimeD > jiezhid) {
                        showToast("截止时间不能低于当前时间");
                    } else if (jiezhid > startd) {
                        showToast("截止时间不能超过任务开始时间");
                    } else if (jiezhid > endd) {
                        showToast("截止时间不能超过任务结束时间");
                    } else if (startd > endd) {
                        showToast("任务开始时间不能超过任务结束时间");
                    } else {
                        // The typed fields use the trimmed text from check, while the three times
                        // are sent untrimmed, as shown on screen.
                        String task_name = renwu_name_text;
                        String money = zhoujin_num_text;
                        String signupNumber = baoming_num_text;
                        String signupEndTime = jeizhi_text.getText().toString();
                        String workStartTime = start_time.getText().toString();
                        String workEndTime = end_time_tv.getText().toString();
                        String address = work_city_text;
                        String subsidy = rijie_type;
                        String person = baofan_type;
                        String meal = xiaonei_type;
                        String description = miaoshu_text;
                        getPresenter().getData(task_name, money, signupNumber, signupEndTime
                                , workStartTime, workEndTime, address, subsidy, person, meal, description);
                    }
                }
                break;
            case R.id.time_end_jiezhi_ry:
                // The three pickers differ only in which field and TextView they update. Each
                // opens at the current time, closes on a tap outside, and scrolls cyclically.
                TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The text keeps only year to minute, although the picker labels include
                        // seconds.
                        jiezhiTime = formatData(date);
                        jeizhi_text.setText(jiezhiTime);
                    }
                }).setCancelText("取消").setSubmitText("确认").setContentSize(16).setOutSideCancelable(true).isCyclic(true)
                        .setTitleBgColor(getResources().getColor(R.color.text_color_zun))
                        .setSubmitColor(getResources().getColor(R.color.white)).setCancelColor(getResources().getColor(R.color.white))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false).build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.start_time:
                TimePickerView start = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        start_time_text = formatData(date);
                        start_time.setText(start_time_text);
                    }
                }).setCancelText("取消").setSubmitText("确认").setContentSize(16).setOutSideCancelable(true).isCyclic(true)
                        .setTitleBgColor(getResources().getColor(R.color.text_color_zun))
                        .setSubmitColor(getResources().getColor(R.color.white)).setCancelColor(getResources().getColor(R.color.white))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false).build();
                start.setDate(Calendar.getInstance());
                start.show();
                break;
            case R.id.end_time_tv:
                TimePickerView end = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        end_time_text = formatData(date);
                        end_time_tv.setText(end_time_text);
                    }
                }).setCancelText("取消").setSubmitText("确认").setContentSize(16).setOutSideCancelable(true).isCyclic(true)
                        .setTitleBgColor(getResources().getColor(R.color.text_color_zun))
                        .setSubmitColor(getResources().getColor(R.color.white)).setCancelColor(getResources().getColor(R.color.white))
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false).build();
                end.setDate(Calendar.getInstance());
                end.show();
                break;
            case R.id.rijie_tv:
                // A tap on a true flag selects it: flag false, type "1" and its own background. A
                // second tap restores the shared chack_bg image and "0".
                if (rijie) {
                    rijie = false;
                    rijie_type = "1";
                    rijie_tv.setBackgroundResource(R.mipmap.rijie_bg);
                } else {
                    rijie = true;
                    rijie_type = "0";
                    rijie_tv.setBackgroundResource(R.mipmap.chack_bg);
                }
                break;
            case R.id.baofan_tv:
                if (baofan) {
                    baofan = false;
                    baofan_type = "1";
                    baofan_tv.setBackgroundResource(R.mipmap.baofan_bg);
                } else {
                    baofan = true;
                    baofan_type = "0";
                    baofan_tv.setBackgroundResource(R.mipmap.chack_bg);
                }
                break;
            case R.id.xiaonei_tv:
                if (xiaonei) {
                    xiaonei = false;
                    xiaonei_type = "1";
                    xiaonei_tv.setBackgroundResource(R.mipmap.xiaonei_bg);
                } else {
                    xiaonei = true;
                    xiaonei_type = "0";
                    xiaonei_tv.setBackgroundResource(R.mipmap.chack_bg);
                }
                break;
        }
    }

    //转换时间格式
    public String formatData(Date date) {
        // A null date gives an empty string, which check treats as not selected. A new formatter
        // per call avoids sharing a SimpleDateFormat, which is not thread-safe. It uses the
        // default time zone, the same one used for the current time.
        String strTime = "";
        if (date != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            strTime = formatter.format(date);
        }
        return strTime;
    }

    @Override
    public void getLssue_Task_Success(LssueTaskBean bean) {
        // Hands the returned bean to the confirmation screen under the key "bean", then finishes
        // so Back does not return to the filled form.
        Intent intent = new Intent(this, Task_Confirm_LssueDetailsActivity.class);
        intent.putExtra("bean", bean);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the task presenter to destroy after the base class has run its own teardown.
        getPresenter().destroy();
    }


    /**
     * 工作地点
     */
    @OnClick(R.id.work_city_et)
    public void onViewClicked() {
        // list is only filled by showCampusInfo, so an empty list means the school data has not
        // arrived or had no entries.
        if (list.size() == 0) {
            showToast("暂未获取学区信息");
        } else {
            ShowPickerView(1, "学校选择", list);
        }
    }

    /**
     * 自定义弹出框
     */
    private void ShowPickerView(final int i, String title, List<String> message) {// 弹出选择器
        // The chosen row is looked up in list by options1. onViewClicked passes list itself as
        // message, so the index matches the rows shown.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = list.get(options1);
                work_city_tv.setText(tx);
            }
        }).setTitleText(title)
                .setDividerColor(getResources().getColor(R.color.sanji_black))
                .setTextColorCenter(getResources().getColor(R.color.yiji_black)) //设置选中项文字颜色
                .setContentTextSize(20)
                .setTitleBgColor(getResources().getColor(R.color.text_org))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.white))
                .setTitleColor(getResources().getColor(R.color.white))
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(message);
        pvOptions.show();
    }

    @Override
    public void showCampusInfo(List<SelectSchoolBean> data) {
        // Appends each school name in the order received; entries already in list are kept.
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getSchool_name());
        }
    }
}
