/*
 * Runs the registration screen: it collects phone, verification code, password twice and a school,
 * then submits them. onCreate stores the device location in CyriRaApplication's shared latitude
 * and longitude, builds the campus and send-code presenters, and asks for nearby campuses.
 * showCampusInfo fills two parallel lists that the school picker reads. The code button checks the
 * phone number and asks sendCodePresenter for a code; a successful reply starts a countdown on
 * that button. The register button runs check() and sends the MD5 of the password with the other
 * fields; a successful reply opens MainActivity, and onDestroy tears down all three presenters and
 * the countdown.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.MainActivity;
import com.cyrira.R;
import com.cyrira.CyriRaApplication;
import com.cyrira.component.bean.NearBySchoolBean;
import com.cyrira.contract.City_CampusContract;
import com.cyrira.contract.RegisterContract;
import com.cyrira.contract.SendCodeContract;
import com.cyrira.contract.presenter.City_CampusPresenter;
import com.cyrira.contract.presenter.RegisterPresenter;
import com.cyrira.contract.presenter.SendCodePresenter;
import com.cyrira.utils.Captcha;
import com.cyrira.utils.LocationUtils;
import com.cyrira.utils.MD5;

import java.util.ArrayList;
import java.util.List;

/**
 * Registration screen. It is the view for three presenters: registration (base presenter), campus
 * lookup (cityCampusPresenter) and code sending (sendCodePresenter).
 */
public class RegisterActivity extends BaseViewActivity<RegisterContract.RegisterPresenter> implements RegisterContract.RegisterView, City_CampusContract.City_CampusView ,SendCodeContract.SendCodeView{
    @BindView(R.id.retren_iv)
    ImageView retren_iv;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.code_ed)
    EditText codeEd;
    @BindView(R.id.loging_pwd_ed)
    EditText logingPwdEd;
    @BindView(R.id.repeat_pwd)
    EditText repeatPwd;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.xuanze_xuexiao)
    TextView xuanze_xuexiao;
    @BindView(R.id.we_time)
    TextView we_time;
    City_CampusContract.City_CampusPresenter cityCampusPresenter;
    /**
     * check() fills these from the inputs; the code button also sets mobile. school_id stays null
     * until a row is chosen in the school picker.
     */
    String mobile, code, password, repeatpassword, selectschool,school_id;
    SendCodePresenter sendCodePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity);
        ButterKnife.bind(this);
        // The translucent status and navigation flags exist only from API 19, so older devices
        // skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // When no location is returned, the shared CyriRaApplication coordinates keep whatever
        // they held before, and the campus request below uses those values.
        Location location = LocationUtils.getInstance(this).showLocation();
        if (location != null) {
            CyriRaApplication.latitude = String.valueOf(location.getLatitude());
            CyriRaApplication.longitude= String.valueOf(location.getLongitude());
        }
        cityCampusPresenter = new City_CampusPresenter(this,this);
        sendCodePresenter =new SendCodePresenter(this,this);
        // Runs after the location is stored so the request sees fresh coordinates; results come
        // back through showCampusInfo.
        cityCampusPresenter.getCampusData(CyriRaApplication.longitude,CyriRaApplication.latitude);
    }


    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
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
    protected RegisterContract.RegisterPresenter presenter() {

        return new RegisterPresenter(this, this);
    }


    @OnClick({ R.id.we_time, R.id.register_btn, R.id.retren_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retren_iv:
                finish();
                break;
            // Checks only that the trimmed phone is non-empty and exactly 11 characters, so a
            // 10-character entry shows phone_erron. The countdown starts only when
            // getSendCode_Success reports true.
            case R.id.we_time:
                Log.e("=====","time");
                mobile = account.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showToast(getString(R.string.phone_empty));
                    return;
                }
                if (mobile.toString().length() != 11) {
                    showToast(getString(R.string.phone_erron));
                    return;
                }

                sendCodePresenter.getData(mobile);
                break;
            case R.id.register_btn:
                // check() also refreshes mobile, code and password from the inputs, so the values
                // sent here are current. Only the MD5 of the password is passed on.
                if (check()) {
                        getDialogs().getLoadingDialog("");

                        if(school_id!=null) {
                            getPresenter().getData(mobile, MD5.getMD5(password), code, school_id, "0");
                        }else{
                            getPresenter().getData(mobile, MD5.getMD5(password), code, school_id, "0");
                        }
                    }
            break;
         }
        }
    /**
     * Parallel lists: index i in schoolNameList and schoolIdList describe the same
     * school, so one picker position gives both.
     */
    List<String> schoolNameList=new ArrayList<>();
    List<String> schoolIdList=new ArrayList<>();
    /**
     * Reads all five inputs into the fields, then tests them in order; the first failing rule
     * shows its toast and returns false. After trimming, the password needs at least 6 characters,
     * so "abc12" fails. The repeat must match it exactly, and the school text must not be empty.
     */
    private boolean check() {
        mobile = account.getText().toString().trim();
        code = codeEd.getText().toString().trim();
        password = logingPwdEd.getText().toString().trim();
        repeatpassword = repeatPwd.getText().toString().trim();
        selectschool = xuanze_xuexiao.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showToast(getString(R.string.phone_empty));
        } else if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.yanzhengma_empty));
        } else if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.lb_pwd_empty));
        } else if (password.length() < 6) {
            showToast(getString(R.string.geshi_password_error));
        } else if (!password.equals(repeatpassword)) {
            showToast(getString(R.string.differen_password_error));
        } else if (TextUtils.isEmpty(selectschool)) {
            showToast(getString(R.string.school_empty));
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void getRegister_Success(boolean data) {
        if (data) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

    }

    @OnClick(R.id.retren_iv)
    void getretren_iv(){
        finish();
    }

    @OnClick(R.id.xuanze_xuexiao)
    void getxuanze_xuexiao() {
        if(schoolNameList.size()==0){
            showToast("暂未获取学区信息");
        }else {
            ShowPickerView();
        }
    }

    private void ShowPickerView() {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx=schoolNameList.get(options1);
                xuanze_xuexiao.setText(tx);
                school_id=schoolIdList.get(options1);
            }
        }) .setTitleText("学校选择")
                .setDividerColor(getResources().getColor(R.color.sanji_black))
                .setTextColorCenter(getResources().getColor(R.color.yiji_black)) //设置选中项文字颜色
                .setContentTextSize(20)
                .setTitleBgColor(getResources().getColor(R.color.text_org))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.white))
                .setTitleColor(getResources().getColor(R.color.white))
                .setOutSideCancelable(false)
                .build();


        // One level only: the names list supplies the rows.
        pvOptions.setPicker(schoolNameList);//一级选择器
        pvOptions.show();
    }

    @Override
    public void showCampusInfo(List<NearBySchoolBean> schoolBeanList) {
        // Appends without clearing, so every callback adds its schools after those already in the
        // lists.
        for(int i=0;i<schoolBeanList.size();i++){
            schoolNameList.add(schoolBeanList.get(i).getSchool_name());
            schoolIdList.add(schoolBeanList.get(i).getSchool_id());
        }
    }
    @Override
    protected void onDestroy() {
        // captcha is null if no code was ever sent successfully, which is why it is checked before
        // cancelling.
        super.onDestroy();
        cityCampusPresenter.destroy();
        getPresenter().destroy();
        sendCodePresenter.destroy();
        if (captcha != null)
            captcha.cancel();
    }

    @Override
    public void getSendCode_Success(boolean data) {
            if (data) {
                // 60 * 1000 = 60000 ms, counted in 1000 ms steps by captchaTime.
                captchaTime(60 * 1000);
            }

    }
    private Captcha captcha;
    /**
     * Captcha gets the total time, a 1000 ms step and the we_time view. The instance is kept so
     * onDestroy can cancel it.
     */
    public void captchaTime(long vtime) {
        captcha = new Captcha(vtime, 1000, we_time);
        captcha.start();

    }
}
