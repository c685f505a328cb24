/*
 * Lets the user change the payment password: three fields take the old, the new and the repeated
 * password, and the confirm tap checks them and sends them with the token and user id to the
 * presenter. check() trims the inputs into old_pwd, new_pwd and pay_pwd, which the send step then
 * reads. The outcome returns through getZhifuPwd_Success.
 */
package com.cyrira.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.ZhifuPwdContract;
import com.cyrira.contract.presenter.ZhifuPwdPresenter;
import com.cyrira.utils.SPUtil;

public class ZhifuPwdActivity extends BaseViewActivity<ZhifuPwdContract.ZhifuPwdPresenter> implements ZhifuPwdContract.ZhifuPwdView {
    @BindView(R.id.old_pwd_et)
    EditText oldPwdEt;
    String old_pwd;
    String new_pwd;
    String pay_pwd;
    @BindView(R.id.new_pwd_tv)
    EditText newPwdEt;
    @BindView(R.id.repeat_pwd_tv)
    TextView repeatPwdTv;
    @BindView(R.id.repeat_pwd_et)
    EditText repeatPwdEt;

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhifu_pwd);
        ButterKnife.bind(this);
        setTitleText("支付密码");
        setDefBackBtn();
    }

    /**
     * An empty old or new password gives the same toast. The repeat is not tested for emptiness,
     * but with a non-empty new password an empty repeat fails the equality test. Trimming comes
     * first, so "1234 " and " 1234" match.
     */
    private boolean check() {
        boolean isInputValid = false;
        old_pwd = oldPwdEt.getText().toString().trim();
        new_pwd = newPwdEt.getText().toString().trim();
        pay_pwd = repeatPwdEt.getText().toString().trim();
        if (TextUtils.isEmpty(old_pwd)) {
            showToast(getString(R.string.lb_pwd_empty));
        } else if (TextUtils.isEmpty(new_pwd)) {
            showToast(getString(R.string.lb_pwd_empty));
        } else if (!new_pwd.equals(pay_pwd)) {
            showToast(getString(R.string.differen_password_error));
        } else {
            isInputValid = true;
        }
        return isInputValid;
    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected ZhifuPwdContract.ZhifuPwdPresenter presenter() {
        return new ZhifuPwdPresenter(this,this);
    }

    /**
     * A false result is ignored: no flag change and no toast.
     */
    @Override
    public void getZhifuPwd_Success(boolean b) {
        // On success the screen stays open; a toast confirms the change, and the cached user now
        // has a pay password, so the next balance payment asks for it.
        if (b){
            UserInfo.getInstance().setFlay_pay("1");
            Toast.makeText(this,"支付密码修改成功",Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.queding_tv)
    public void onViewClicked() {
        // User id and token are read before validation, so they are fetched even when check()
        // fails; a missing token is an empty string.
        String user_id = UserInfo.getInstance().getUser_id();
        String token = SPUtil.get("cache_token_info", "token", "");
        // check() fills old_pwd, new_pwd and pay_pwd first.
        if (check()) {
        getPresenter().getData(token, user_id, old_pwd, new_pwd, pay_pwd);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
    }
}
