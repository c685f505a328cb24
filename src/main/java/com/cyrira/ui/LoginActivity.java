/*
 * Runs the phone-number and password login screen. check() validates the two fields and stores
 * their trimmed text in the username and password fields. The login click then reads those fields
 * and hands them to the UserPresenter, whose getLogin_Success callback opens MainActivity. The
 * presenter comes from the base class's presenter() hook and is destroyed in onDestroy.
 */
package com.cyrira.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.cyrira.MainActivity;
import com.cyrira.R;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.UserContract;
import com.cyrira.contract.presenter.UserPresenter;
import com.cyrira.ui.activity.Forgot_PasswordActivity;
import com.cyrira.ui.activity.RegisterActivity;
import com.cyrira.utils.MD5;

public class LoginActivity extends BaseViewActivity<UserContract.UserPresenter> implements UserContract.UserView {

    @BindView(R.id.exit_app)
    ImageView exit_app;
    @BindView(R.id.login_btn)
    Button login_btn;
    @BindView(R.id.register_tv)
    TextView register_tv;
    @BindView(R.id.forgot_pwd_tv)
    TextView forgot_pwd_tv;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.pwd)
    EditText pwd;
    /**
     * Shared by the navigation handlers; each click overwrites it with a fresh Intent.
     */
    Intent intent;
    /**
     * Holds the trimmed account text, and the next field holds the trimmed password; both are set
     * only by check(), so they are stale until check() has run.
     */
    String username;
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        // Binding must come after setContentView, because the views it looks up live in the
        // inflated layout.
        ButterKnife.bind(this);
        // Translucent status and navigation bars are only requested on API 19 and up; older
        // devices keep their normal bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Prefills the account with the mobile number kept in the UserInfo singleton;
        // TextUtils.isEmpty treats null and "" alike, so either leaves the field blank.
        if (!TextUtils.isEmpty(UserInfo.getInstance().getMobile())) {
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
    protected UserContract.UserPresenter presenter() {
        // The activity is passed twice to the presenter and is also the UserView that receives
        // getLogin_Success.
        return new UserPresenter(this,this);
    }

    @OnClick(R.id.exit_app)
    void getexit_app() {
        finish();
    }

    @OnClick(R.id.login_btn)
    void getlogin_btn() {
        if (check()){
            // Shows a loading dialog with an empty message before the request starts.
            getDialogs().getLoadingDialog("");
            // Only the result of MD5.getMD5 on the password is passed on, never the typed text
            // itself.
            getPresenter().getData(username,MD5.getMD5(password),"0");
        }
    }

    @OnClick(R.id.register_tv)
    void getregister_tv() {
        intent=new Intent(LoginActivity.this,RegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.forgot_pwd_tv)
    void getforgot_pwd_tv() {
        intent=new Intent(LoginActivity.this,Forgot_PasswordActivity.class);
        startActivity(intent);
    }
    /**
     * Checks the fields in a fixed order and toasts only the first failure. For example,
     * "13800138000" with "abc12" passes the 11-character test, then fails on length 5 < 6, so it
     * shows the password-format toast and returns false.
     */
    private boolean check() {
        boolean ret = false;
        username = account.getText().toString().trim();
        password = pwd.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToast(getString(R.string.lb_account_empty));
        } else if (username.toString().length() != 11) {
            showToast(getString(R.string.phone_erron));
        } else if (TextUtils.isEmpty(password)) {
            showToast(getString(R.string.lb_pwd_empty));
        } else if (password.length() < 6) {
            showToast(getString(R.string.geshi_password_error));
        }
        else {
            ret = true;
        }
        return ret;
    }

    @Override
    public void getLogin_Success(boolean b) {
        // A false result leaves the user on this screen with no further action here.
        if (b){
            intent=new Intent(LoginActivity.this,
                    MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base class has finished its own teardown.
        getPresenter().destroy();
    }
}
