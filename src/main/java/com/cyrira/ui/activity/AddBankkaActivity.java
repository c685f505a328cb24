/*
 * Provides a form that adds a bank card or edits one, chosen by the "a" intent extra. The value
 * "1" means edit, which also reads "bank_id". On start, StudyClassPresenter is asked for list "2",
 * and the values it returns fill the bank-name picker. The menu action runs check(), then sends
 * the fields with the cached token and user id to AddBankkaPresenter (add) or BianjiBankPresenter
 * (edit). Their success callbacks either open the bank list or close this screen.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.component.bean.StudyClassBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.AddBankkaContract;
import com.cyrira.contract.BianjiBankContract;
import com.cyrira.contract.StudyClassContract;
import com.cyrira.contract.presenter.AddBankkaPresenter;
import com.cyrira.contract.presenter.BianjiBankPresenter;
import com.cyrira.contract.presenter.StudyClassPresenter;
import com.cyrira.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class AddBankkaActivity extends BaseViewActivity<AddBankkaContract.AddBankkaPresenter> implements AddBankkaContract.AddBankkaView, StudyClassContract.StudyClassView, BianjiBankContract.BianjiBankView {

    @BindView(R.id.chikaren_et)
    EditText chikarenEt;
    @BindView(R.id.bank_et)
    TextView bankTv;
    @BindView(R.id.zhihang_et)
    EditText zhihangEt;
    @BindView(R.id.card_number_et)
    EditText cardNumberEt;
    /**
     * The "a" extra; "1" selects edit mode, and any other value selects add mode.
     */
    private String type;
    String bank_name;
    String bank_name_sub;
    String bank_no;
    String bank_user_name;
    private StudyClassContract.StudyClassPresenter studyClassPresenter;
    /**
     * Filled only by showStudyInfo; until that callback arrives, the picker has no rows.
     */
    List<String> bankNameList = new ArrayList<String>();
    private String bank_id;
    /**
     * Created only in edit mode and null otherwise, which is why onDestroy checks it.
     */
    private BianjiBankContract.BianjiBankPresenter bianjiBankPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bankka);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("a");
        // Starting intents must carry the "a" extra, since equals is called on its value directly.
        if (type.equals("1")) {
            bank_id = getIntent().getStringExtra("bank_id");
            setTitleText("编辑银行卡");
            setDefBackBtn();
            setMenuText("完成");
            bianjiBankPresenter = new BianjiBankPresenter(this,this);
        } else {
            setTitleText("新增银行卡");
            setDefBackBtn();
            setMenuText("完成");
        }
        studyClassPresenter = new StudyClassPresenter(this,this);
        // The result arrives in showStudyInfo and becomes the picker's bank list.
        studyClassPresenter.getCampusData("2");
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String token;
        String user_id;
        switch (item.getItemId()) {
            // The submit action arrives under menu id lb_user_center in both modes.
            case R.id.lb_user_center:
                if (type.equals("1")) {
                    user_id = UserInfo.getInstance().getUser_id();
                    // Reads "token" from the "cache_token_info" store, defaulting to an empty
                    // string when nothing is cached.
                    token = SPUtil.get("cache_token_info", "token", "");
                    // check() both validates the fields and fills the bank_* fields, so it must
                    // run before the getData call that reads them.
                    if (check()){
                        bianjiBankPresenter.getData(token,user_id,bank_id,bank_name,bank_name_sub,bank_user_name,bank_no);
                    }

                } else {
                    user_id = UserInfo.getInstance().getUser_id();
                    token = SPUtil.get("cache_token_info", "token", "");
                    if (check()){
                        getPresenter().getData(token,user_id,bank_name,bank_name_sub,bank_user_name,bank_no);
                    }
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Reads and trims the four inputs, then checks name, bank, branch and card number in that
     * order, toasting the first empty one. For example, a branch of "  " trims to "", so it shows
     * the branch toast and returns false. The card number gets no format check.
     */
    private boolean check() {
        boolean ret = false;
        bank_user_name = chikarenEt.getText().toString().trim();
        // The bank text is set by the picker, since bank_et is a TextView rather than an input
        // field.
        bank_name = bankTv.getText().toString().trim();
        bank_name_sub = zhihangEt.getText().toString().trim();
        bank_no = cardNumberEt.getText().toString().trim();
        if (TextUtils.isEmpty(bank_user_name)) {
            showToast(getString(R.string.name_empty));
        } else if (TextUtils.isEmpty(bank_name)) {
            showToast(getString(R.string.bankname_empty));
        } else if (TextUtils.isEmpty(bank_name_sub)) {
            showToast(getString(R.string.zhihang_empty));
        }else if (TextUtils.isEmpty(bank_no)) {
            showToast(getString(R.string.bankcard_empty));
        } else {
            ret = true;
        }
        return ret;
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
    protected AddBankkaContract.AddBankkaPresenter presenter() {
        return new AddBankkaPresenter(this,this);
    }
    @Override
    public void getAddBankka_Success(boolean b) {
        if (b){
            // Sets RESULT_OK for any caller waiting on a result, then opens BankLIstActivirty with
            // "i" set to "1"; this activity does not finish here.
            setResult(RESULT_OK);
            Intent intent;
            intent = new Intent(AddBankkaActivity.this, BankLIstActivirty.class);
            intent.putExtra("i", "1");
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
        // studyClassPresenter is always created in onCreate, so it needs no null check, unlike the
        // edit presenter.
        studyClassPresenter.destroy();
        if (bianjiBankPresenter != null)
            bianjiBankPresenter.destroy();
    }

    @Override
    public void showStudyInfo(List<StudyClassBean> list) {
        // Appends without clearing, so each callback adds its values after any already present.
        for (int i = 0; i < list.size(); i++) {
            bankNameList.add(list.get(i).getValue());
        }
    }
    /**
     * The selected index is looked up in bankNameList rather than in message, so the two must be
     * the same list, as they are when called from onViewClicked.
     */
    private void ShowPickerView(String tt, List<String> message) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first-level index is used, because the picker is given a single list.
                String tx = bankNameList.get(options1);
                //返回的分别是三个级别的选中位置
                bankTv.setText(tx);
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
        // Passing one list produces a single-column picker.
        pvOptions.setPicker(message);
        pvOptions.show();

    }
    /**
     * Tapping the bank field opens the bank picker instead of a keyboard.
     */
    @OnClick(R.id.bank_et)
    public void onViewClicked() {
        ShowPickerView("银行选择", bankNameList);
    }

    @Override
    public void getBianjiBank_Success(boolean b) {
        // After a successful edit, the screen closes without setting a result.
        if (b){
            finish();
        }
    }
}
