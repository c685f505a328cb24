/*
 * Collects student-verification input and submits it through SchoolProvePresenter. Besides the
 * presenter from presenter(), onCreate starts SelectSchoolPresenter, which fills schoolList
 * through showCampusInfo, and StudyClassPresenter, which fills classList through showStudyInfo;
 * both are destroyed in onDestroy. On commit the school, year and major are read back from the
 * picker labels, together with the typed student number and the URL imageUrls holds for the one
 * picked photo. A true reply copies the year, major, student number and photo URL into UserInfo
 * and closes the screen.
 */
package com.cyrira.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cyrira.R;
import com.cyrira.component.bean.SelectSchoolBean;
import com.cyrira.component.bean.StudyClassBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.SchoolProveContract;
import com.cyrira.contract.SelectSchoolContract;
import com.cyrira.contract.StudyClassContract;
import com.cyrira.contract.presenter.SchoolProvePresenter;
import com.cyrira.contract.presenter.SelectSchoolPresenter;
import com.cyrira.contract.presenter.StudyClassPresenter;
import com.cyrira.utils.SPUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 学生认证: school, entry year, major, student number and a photo of the student card. Schools come
 * from getSchoolListAll.do, majors from the dictionary (type "1"); the photo is uploaded as soon as
 * it is picked.
 */
public class SchoolProveActivity extends UpImageActivity<SchoolProveContract.SchoolProvePresenter> implements SchoolProveContract.SchoolProveView, SelectSchoolContract.SelectSchoolView, StudyClassContract.StudyClassView {

    @BindView(R.id.school_name_tv)
    TextView schoolNameTv;
    @BindView(R.id.begin_time_tv)
    TextView beginTimeTv;
    @BindView(R.id.study_class_tv)
    TextView studyClassTv;
    @BindView(R.id.studentID_tv)
    EditText studentIDEt;
    @BindView(R.id.add_schoolphone_iv)
    ImageView addSchoolphoneIv;
    @BindView(R.id.explain_school_tv)
    TextView explainSchoolTv;
    @BindView(R.id.school_commit_tv)
    TextView schoolCommitTv;
    @BindView(R.id.schoolProve_rv)
    RecyclerView schoolProveRv;

    /**
     * One student-card photo. UpImageAdapter type 1 reports a removal while fewer than two are
     * left, which covers it.
     */
    private static final int MAX_IMAGES = 1;
    /**
     * These are the picker sources. schoolList and classList start empty and stay empty until the
     * presenters call back, which is why their pickers check isEmpty; yearList is complete once
     * onCreate has run.
     */
    List<String> schoolList = new ArrayList<>();
    List<String> classList = new ArrayList<>();
    List<String> yearList = new ArrayList<>();
    private SelectSchoolContract.SelectSchoolPresenter selectSchoolPresenter;
    private StudyClassContract.StudyClassPresenter studyClassPresenter;
    /**
     * check() fills these request fields and getSchoolProve_Success reads them again.
     */
    String school_name;
    String school_year;
    String professional_name;
    String student_id;
    String about_student_image_url;

    public SchoolProveActivity() {
        super(MAX_IMAGES);
    }

    @Override
    View addImageButton() {
        return addSchoolphoneIv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_prove);
        setTitleText("学生认证");
        setDefBackBtn();
        showImagesIn(schoolProveRv, 1);
        // Entry years: this year and the nine before it.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Counting down from the current year Y gives Y first and Y-9 last, so the picker opens on
        // the current year.
        for (int i = 0; i < 10; i++) {
            yearList.add(String.valueOf(year - i));
        }
        // Both lookups start here, before any tap. A tap that comes before a reply gets the
        // not-loaded toast instead of an empty picker.
        selectSchoolPresenter = new SelectSchoolPresenter(this, this);
        selectSchoolPresenter.getCampusData();
        studyClassPresenter = new StudyClassPresenter(this, this);
        studyClassPresenter.getCampusData("1");
    }

    @Override
    protected SchoolProveContract.SchoolProvePresenter presenter() {
        return new SchoolProvePresenter(this, this);
    }

    @OnClick({R.id.school_name_tv, R.id.begin_time_tv, R.id.study_class_tv, R.id.add_schoolphone_iv, R.id.school_commit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.school_name_tv:
                // An empty list would leave the picker with nothing to choose, so the tap is
                // refused with a toast until showCampusInfo has run with data.
                if (schoolList.isEmpty()) {
                    showToast("暂未获取学校信息");
                } else {
                    ShowPickerView("学校选择", schoolList, schoolNameTv);
                }
                break;
            // Years need no check because onCreate always fills yearList.
            case R.id.begin_time_tv:
                ShowPickerView("入学年份", yearList, beginTimeTv);
                break;
            case R.id.study_class_tv:
                if (classList.isEmpty()) {
                    showToast("暂未获取专业信息");
                } else {
                    ShowPickerView("专业选择", classList, studyClassTv);
                }
                break;
            case R.id.add_schoolphone_iv:
                pickImage();
                break;
            case R.id.school_commit_tv:
                if (check()) {
                    String user_id = UserInfo.getInstance().getUser_id();
                    // When no token is cached, an empty string is sent as the token.
                    String token = SPUtil.get("cache_token_info", "token", "");
                    getPresenter().getData(token, user_id, about_student_image_url, school_name, student_id, professional_name, school_year);
                }
                break;
        }
    }

    /**
     * The chosen school, year and major are read back from their labels, so whatever the labels
     * show is what gets sent. The checks stop at the first failure; with the photo picked but its
     * upload not yet mapped to a URL in imageUrls, the last check shows the waiting toast and
     * returns false.
     */
    private boolean check() {
        boolean ret = false;
        school_name = schoolNameTv.getText().toString().trim();
        school_year = beginTimeTv.getText().toString().trim();
        professional_name = studyClassTv.getText().toString().trim();
        student_id = studentIDEt.getText().toString().trim();
        if (TextUtils.isEmpty(school_name)) {
            showToast("请选择学校");
        } else if (TextUtils.isEmpty(school_year)) {
            showToast("请选择入学年份");
        } else if (TextUtils.isEmpty(professional_name)) {
            showToast("请选择专业");
        } else if (TextUtils.isEmpty(student_id)) {
            showToast("请输入学号");
        } else if (bitmaps.isEmpty()) {
            showToast("请上传学生证照片");
        } else if (imageUrls.get(bitmaps.get(0)) == null) {
            showToast("图片上传中，请稍候");
        } else {
            about_student_image_url = imageUrls.get(bitmaps.get(0));
            ret = true;
        }
        return ret;
    }

    /**
     * The chosen entry of message is written into target.
     */
    private void ShowPickerView(String tt, final List<String> message, final TextView target) {
        // Only a confirmed selection writes the label; cancelling keeps the previous text, which
        // check() then reads as before.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                target.setText(message.get(options1));
            }
        }).setTitleText(tt)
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
        // Clearing first means a repeated reply replaces the list instead of adding to it. An
        // empty reply leaves the list empty, and the isEmpty check keeps the picker closed.
        schoolList.clear();
        for (int i = 0; i < data.size(); i++) {
            schoolList.add(data.get(i).getSchool_name());
        }
    }

    @Override
    public void showStudyInfo(List<StudyClassBean> list) {
        // The same replace rule applies here, and each entry shows the bean's getValue() text.
        classList.clear();
        for (int i = 0; i < list.size(); i++) {
            classList.add(list.get(i).getValue());
        }
    }

    @Override
    public void getSchoolProve_Success(boolean b) {
        // On true the shared UserInfo gets the xuesheng flag "1" and four of the submitted values.
        // On false the input stays for another try.
        if (b) {
            UserInfo.getInstance().setFlag_xuesheng("1");
            UserInfo.getInstance().setAbout_student_image_url(about_student_image_url);
            UserInfo.getInstance().setStudent_id(student_id);
            UserInfo.getInstance().setProfessional_name(professional_name);
            UserInfo.getInstance().setSchool_year(school_year);
            showToast("提交成功");
            finish();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The base class's teardown runs first; then the two presenters created in onCreate are
        // destroyed, so their lifetime ends with this activity.
        super.onDestroy();
        selectSchoolPresenter.destroy();
        studyClassPresenter.destroy();
    }
}
