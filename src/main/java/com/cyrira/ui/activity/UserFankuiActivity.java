/*
 * Collects a feedback title and body, caps the body at 200 characters with a live count, and
 * submits both through the presenter when the menu action is tapped. onCreate binds the views with
 * ButterKnife before write() attaches the text watcher, because the watcher uses contentEt and
 * countTv. The menu handler runs check(), which stores the trimmed inputs in title and
 * about_requirements, and only then passes them with the token and user id to getData. The result
 * comes back through getUserFankui_Success, which closes the screen on success.
 */
package com.cyrira.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.UserFankuiContract;
import com.cyrira.contract.presenter.UserFankuiPresenter;
import com.cyrira.utils.SPUtil;

public class UserFankuiActivity extends BaseViewActivity<UserFankuiContract.UserFankuiPresenter> implements UserFankuiContract.UserFankuiView{
    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.count_tv)
    TextView countTv;
    /**
     * Both hold the trimmed input from the last check() call and are read only after it succeeds.
     */
    String about_requirements;
    String title;
    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_fankui);
        setTitleText("用户反馈");
        setDefBackBtn();
        setMenuText("提交");
        // Binding must come before write(), which dereferences the bound views.
        ButterKnife.bind(this);
        write();
    }

    @Override
    protected UserFankuiContract.UserFankuiPresenter presenter() {
        return new UserFankuiPresenter(this,this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()){
            case R.id.lb_user_center:
                // User id and token are read on every tap, even when validation then fails; a
                // missing token gives an empty string.
                String user_id = UserInfo.getInstance().getUser_id();
                String token = SPUtil.get("cache_token_info", "token", "");
                if (check()){
                    // The literal arguments are passed as they stand; only the content and the
                    // title come from the form.
                    getPresenter().getData(token,user_id,"100","1","",about_requirements,"","",title);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the title first, so with both fields blank only the title toast shows;
     * whitespace-only input counts as empty after trim().
     */
    private boolean check() {
        boolean isInputValid = false;
        title = titleEt.getText().toString().trim();
        about_requirements = contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast(getString(R.string.title_empty));
        } else if (TextUtils.isEmpty(about_requirements)) {
            showToast(getString(R.string.content_empty));
        } else {
            isInputValid = true;
        }
        return isInputValid;
    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    public void write(){
        final int num=200;
        contentEt.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;//记录输入的字数
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged, so wordNum already holds the full
                // new text when the length test runs.
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = num - s.length();
                // The count is drawn before trimming; the trimmed text fires the watcher again,
                // which redraws it, e.g. 205/200 and then 200/200.
                countTv.setText(s.length()+"/200");
                selectionStart = contentEt.getSelectionStart();
                selectionEnd = contentEt.getSelectionEnd();
                if (wordNum.length() > num) {
                    //删除多余输入的字
                    int tempSelection = selectionStart - (wordNum.length() - num);
                    s.delete(tempSelection, selectionEnd);
                    contentEt.setText(s);
                    contentEt.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    public void getUserFankui_Success(boolean b) {
        if (b){
            Toast.makeText(getBaseContext(),"提交成功",Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
    }

}
