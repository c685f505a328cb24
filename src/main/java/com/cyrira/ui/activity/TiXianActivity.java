/*
 * Withdraws money to a chosen bank card: it shows the card name from the intent, checks the typed
 * amount, shows the fee computed from a stored rate, and sends token, user id, amount and card id
 * to the presenter. addMessage runs on each resume; only when the intent carries "bank_name" does
 * it load the balance and fee rate from the "data" preferences and attach the amount watcher. The
 * watcher keeps money in step with the field. The submit button then checks in order for an empty
 * amount, a missing card, and an amount above the balance before it calls the presenter.
 */
package com.cyrira.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.TiXianContract;
import com.cyrira.contract.presenter.TiXianPresenter;
import com.cyrira.utils.SPUtil;

import java.text.DecimalFormat;

/**
 * 提现
 */

public class TiXianActivity extends BaseViewActivity<TiXianContract.TiXianPresenter> implements TiXianContract.TiXianView {
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.money_et)
    EditText moneyEt;
    @BindView(R.id.all_get_tv)
    TextView allGetTv;
    @BindView(R.id.tixian_tv)
    TextView tixianTv;
    @BindView(R.id.btn_sign)
    Button btnSign;

    /**
     * Both values are read from the "data" preferences and default to "" when absent; poundage is
     * multiplied by the amount to get the fee.
     */
    private String balance_yuan;
    private String poundage;
    private String bank_name;
    private String bank_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian);
        ButterKnife.bind(this);
        setTitleText("提现");
        setDefBackBtn();
    }

    /**
     * Updated by the text watcher from the amount field; it stays null until the user edits the
     * field, and check() and the balance test read it.
     */
    private String money;
    @Override
    protected void onResume() {
        super.onResume();
        addMessage();
    }

    public void addMessage() {
        // Without a "bank_name" extra nothing below runs, so bank_id stays null and the submit
        // button only asks the user to pick a bank.
        if(getIntent().getStringExtra("bank_name") != null){
        bank_name = getIntent().getStringExtra("bank_name");
        bank_id = getIntent().getStringExtra("bank_id");
        SharedPreferences pref = getSharedPreferences("data", Context.MODE_PRIVATE);
        balance_yuan = pref.getString("balance_yuan", "");
        poundage = pref.getString("poundage", "");

        bankNameTv.setText(bank_name);
        moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                money = s.toString().trim();
                if (!TextUtils.isEmpty(money) && !money.equals(".") && !TextUtils.isEmpty(poundage)) {
                    double i = Double.parseDouble(money);
                    double j = Double.parseDouble(poundage);
                    tixianTv.setText("提现金额为0.00" +money + "元(含0.00手续费)");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("message==", "onTextChanged");
                money = s.toString().trim();
                if (!TextUtils.isEmpty(money) && !money.equals(".") && !TextUtils.isEmpty(poundage)) {
                    double i = Double.parseDouble(money);
                    double j = Double.parseDouble(poundage);
                    // For example, an amount of "100" with a rate of "0.006" gives 0.6, shown as
                    // "0.60".
                    double x = i * j;
                    DecimalFormat df = new DecimalFormat("#####0.00");
                    String d = df.format(x);
                    tixianTv.setText("提现金额为" + money + "元(含" + d + "手续费)");
                }

                // More than two decimals are cut back: for "12.345" the dot is at index 2, and
                // 6-1-2=3 > 2, so the text becomes "12.34". The setText call runs this watcher
                // again with the shorter text.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        moneyEt.setText(s);
                        moneyEt.setSelection(s.length());
                    }
                }
                // Only a field that holds just "." is matched; it becomes "0." with the cursor
                // after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    moneyEt.setText(s);
                    moneyEt.setSelection(2);
                }
                // A leading zero followed by anything but a dot is cut back to "0", so "05"
                // becomes "0" while "0.5" is kept.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        moneyEt.setText(s.subSequence(0, 1));
                        moneyEt.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field, not s: a cut made by setText above leaves s holding the longer text.
                money = moneyEt.getText().toString().trim();
                if (TextUtils.isEmpty(money) && !TextUtils.isEmpty(poundage)) {
                    tixianTv.setText("提现金额为0.00" +money + "元(含0.00手续费)");
                }
            }
        });

        // At resume, money is null until the user has typed, so the button gets the active colour;
        // the grey colour appears only when the last amount exceeds the balance.
        if (money !=null&&compareAmount(money, balance_yuan) > 0) {
            btnSign.setBackgroundColor(Color.parseColor("#b1b0af"));
        }else{
            btnSign.setBackgroundColor(Color.parseColor("#e68328"));
        }

    }
    }

    // 按数值比较金额，无法解析时退回字符串比较
    private static int compareAmount(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            // If either value does not parse, the strings are compared by character; with an empty
            // balance, for example, "5".compareTo("") is positive and counts as over the balance.
            return a.compareTo(b);
        }
    }

    /**
     * Only emptiness is checked here; the bank and balance checks follow in onViewClicked.
     */
    private boolean check() {
        boolean flag = true;
        if (TextUtils.isEmpty(money)) {
            showToast(getString(R.string.getmoney_empty));
            flag = false;
        }
        return flag;
    }

    @OnClick({R.id.bank_name_tv,R.id.all_get_tv, R.id.btn_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_name_tv:
                finish();
                break;
            case R.id.all_get_tv:
                // Setting the text fires the watcher, which updates money and the fee line to the
                // full balance.
                moneyEt.setText(balance_yuan);
                btnSign.setBackgroundColor(Color.parseColor("#e68328"));
                break;
            case R.id.btn_sign:
                if(check()){
                    // bank_id is set only when the intent carried "bank_name", so this catches a
                    // screen opened without a chosen card.
                    if(bank_id ==null){
                        Toast.makeText(this,"请先选择银行",Toast.LENGTH_SHORT).show();
                    }else {
                        if (money !=null&&compareAmount(money, balance_yuan) >  0) {
                            btnSign.setBackgroundColor(Color.parseColor("#b1b0af"));
                            Toast.makeText(this,"余额不足",Toast.LENGTH_SHORT).show();
                        } else {
                            // The last presenter argument is passed as an empty string.
                            String user_id = com.cyrira.component.bean.UserInfo.getInstance().getUser_id();
                            String token = SPUtil.get("cache_token_info", "token", "");
                            getPresenter().getData(token, user_id, money, bank_id,"");
                        }
                    }

                }

                break;
        }
    }

    @Override
    public void getTiXian_Success(boolean b) {
        // A false result does nothing here, and the screen stays open.
        if(b){
            finish();
            Toast.makeText(this,"提现成功",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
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
    protected TiXianContract.TiXianPresenter presenter() {
        return new TiXianPresenter(this,this);
    }

    @OnClick(R.id.bank_name)
    public void onViewClicked() {
        // Opens the bank list with "i" set to "2" and closes this screen, so the withdrawal screen
        // is not kept open behind the list.
        Intent intent = new Intent(this,BankLIstActivirty.class);
        intent.putExtra("i","2");
        startActivity(intent);
        finish();
    }
}
