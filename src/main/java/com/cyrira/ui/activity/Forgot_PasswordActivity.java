/*
 * Resets a password in two steps. The time button checks the phone number and asks
 * SendCodePresenter for a verification code. The reset button validates the whole form and sends
 * the phone, the MD5 of the new password and the code to the presenter from presenter(). A
 * successful code request starts a countdown on the time button, a successful reset closes the
 * screen, and both presenters are destroyed in onDestroy.
 */
package com.cyrira.ui.activity;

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

import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.ForgetPasswordContract;
import com.cyrira.contract.SendCodeContract;
import com.cyrira.contract.presenter.ForgetPasswordPresenter;
import com.cyrira.contract.presenter.SendCodePresenter;
import com.cyrira.utils.Captcha;
import com.cyrira.utils.MD5;

public class Forgot_PasswordActivity extends BaseViewActivity<ForgetPasswordContract.ForgetPasswordPresenter> implements ForgetPasswordContract.ForgetPasswordView, SendCodeContract.SendCodeView {

    @BindView(R.id.forgot_retrun)
    ImageView forgot_retrun;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.we_time)
    TextView weTime;
    @BindView(R.id.code_ed)
    EditText codeEd;
    @BindView(R.id.loging_pwd_ed)
    EditText logingPwdEd;
    @BindView(R.id.repeat_pwd)
    EditText repeatPwd;
    @BindView(R.id.repeat_password_bt)
    Button repeatPasswordBt;
    /**
     * Form values copied in by check or the code click, and read from here by the presenter calls.
     */
    String phone;
    String code;
    String login_password;
    String repeat_password;

    /**
     * Second presenter, used for sending codes, created in onCreate beside the one from
     * presenter(). It reports back through getSendCode_Success.
     */
    SendCodePresenter sendCodePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password_activity);
        ButterKnife.bind(this);
        // Translucent status and navigation bars are requested only on API 19 and later, where
        // these flags exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        sendCodePresenter =new SendCodePresenter(this,this);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Prefills the phone field with the stored user's mobile number when one is set.
        if (!TextUtils.isEmpty(UserInfo.getInstance().getMobile())){
            account.setText(UserInfo.getInstance().getMobile());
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
    protected ForgetPasswordContract.ForgetPasswordPresenter presenter() {
        return new ForgetPasswordPresenter(this,this);
    }

    @OnClick(R.id.forgot_retrun)
    void getforgot_retrun(){
     finish();
    }
    @OnClick({R.id.we_time, R.id.repeat_password_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.we_time:
                Log.e("=====","time");
                phone =account.getText().toString().trim();
                // Same phone rules as check: non-empty and exactly 11 characters after trimming.
                // Only then is a code requested.
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.phone_empty));
                } else if (phone.toString().length()!=11){
                    showToast(getString(R.string.phone_erron));
                }else{
                    sendCodePresenter.getData(phone);
                }
                break;
            case R.id.repeat_password_bt:
                if (check()) {
                    // A loading dialog is shown before the request, and the last argument is
                    // always "0".
                    getDialogs().getLoadingDialog("");
                    if (login_password.length() < 21) {
                        getPresenter().getData(phone, MD5.getMD5(login_password), code, "0");
                    } else {
                        getPresenter().getData(phone, MD5.getMD5(login_password), code, "0");
                    }
                }
                break;
        }
    }
    /**
     * Trims the four inputs into fields, then tests them in order and shows a toast only for the
     * first failure. The order is: phone empty or not 11 characters, code empty, password empty or
     * shorter than 6, then passwords not equal. For example, a 5 character password is rejected
     * before the repeat is compared.
     */
    private boolean check() {
        boolean isCanLogin = false;
        phone =account.getText().toString().trim();
        code=codeEd.getText().toString().trim();
        login_password = logingPwdEd.getText().toString().trim();
        repeat_password=repeatPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.phone_empty));
        } else if (phone.toString().length()!=11){
            showToast(getString(R.string.phone_erron));
        }else  if (TextUtils.isEmpty(code)) {
            showToast(getString(R.string.yanzhengma_empty));
        }else if (TextUtils.isEmpty(login_password)) {
            showToast(getString(R.string.lb_pwd_empty));
        }
        else if (login_password.length() < 6) {
            showToast(getString(R.string.geshi_password_error));
        }else if (!login_password.equals(repeat_password)){
            showToast(getString(R.string.differen_password_error));
        }
        else{
            isCanLogin =true;
        }

        return isCanLogin;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
        sendCodePresenter.destroy();
    }
    @Override
    public void getForgetPassword_Success(boolean b) {
        if (b){
            finish();
        }
    }

    @Override
    public void getSendCode_Success(boolean b) {
        if (b){
            // 60*1000 gives 60000 milliseconds, passed to Captcha with a 1000 millisecond tick and
            // the we_time view.
            captchaTime(60*1000);
        }
    }
    public void captchaTime(long vtime){
        Captcha timer = new Captcha(vtime, 1000,weTime);
        timer.start();
    }
}
