/*
 * Shows the two dialogs that follow the yue option. One sends the user to ZhifuPwdActivity, and
 * the other collects a six-character password and passes it with the order to the
 * YueAccountPayPresenter.
 */
package com.cyrira.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrira.R;
import com.cyrira.contract.YueAccountPayContract;
import com.cyrira.ui.activity.ZhifuPwdActivity;

public class ZhiFu_PwdDialogUtil {
    public static void showNoPayPwdDialog(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.zhifu_pwd_dailog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        // The whole inflated view is the click target. A tap anywhere on it closes the dialog,
        // then starts ZhifuPwdActivity.
        view.setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(context, ZhifuPwdActivity.class));
        });
    }


    /**
     * Calls presenter.getData only when the trimmed input has exactly six characters, then closes
     * the dialog. Empty or other-length input shows a toast, and the dialog stays open for another
     * try.
     */
    public static void showYesPayPwdDialog(final Activity context, final String price, final String order_Id, final String business_type, final YueAccountPayContract.YueAccountPayPresenter presenter) {
        View view = LayoutInflater.from(context).inflate(R.layout.zhifu_pwd_yes_dailog, null);
        final EditText zhifu_pwd_ed = (EditText) view.findViewById(R.id.zhifu_pwd_ed);
        TextView go_zhifu_btn = (TextView) view.findViewById(R.id.go_zhifu_btn);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        go_zhifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The input is trimmed before each check. For example, " 123456 " becomes
                    // "123456", which has length 6 and is sent, while "12345" gets the
                    // format-error toast.
                    if (TextUtils.isEmpty(zhifu_pwd_ed.getText().toString().trim())) {
                        Toast.makeText(context, "请输入支付密码！", Toast.LENGTH_SHORT).show();
                    } else if (zhifu_pwd_ed.getText().toString().trim().length() == 6) {
                        presenter.getData(order_Id, price, business_type, zhifu_pwd_ed.getText().toString().trim());
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, "支付密码格式错误！", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
