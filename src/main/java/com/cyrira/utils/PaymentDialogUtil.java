/*
 * Builds checkout dialogs in which a radio group stores one of three options in the static
 * zhifuType, and a button routes the order by that value. Option 0 calls the
 * AliPayAccountPresenter, option 1 only shows a toast, and option 2 opens a password dialog from
 * ZhiFu_PwdDialogUtil that feeds the YueAccountPayPresenter. The store variant also shows the
 * delivery fee and address, opens an address picker, and can submit the cart as an order instead.
 * Each show call overwrites the static context and zhifuType, and sendMessage reads both later, so
 * a show call must run before it.
 */
package com.cyrira.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrira.R;
import com.cyrira.component.bean.AddressListBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.YueAccountPayContract;
import com.cyrira.contract.presenter.AliPayAccountPresenter;
import com.cyrira.contract.presenter.ShoppingCartPresenter;
import com.cyrira.ui.activity.My_Common_AddressActivity;

public class PaymentDialogUtil {

    /**
     * Selected option shared by the dialogs and sendMessage: 0 for zhifubao, 1 for wechat, 2 for
     * yue. Each show call resets it to 0, so a choice from an earlier dialog is not reused before
     * the user touches the radio group.
     */
    public static int zhifuType = 0;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Holds the context of the most recent show call. The click handlers and sendMessage read it
     * to show toasts and, cast to Activity, to open the password dialog.
     */
    static Context context;

    /**
     * Shows the plain payment dialog for an existing order. The price, order id and business type
     * are passed unchanged to whichever presenter the chosen option uses.
     */
    public static void showPayDialog(Context ctx, final String price, final String order_Id, final String business_type, final AliPayAccountPresenter zhifubaoPresenter, final YueAccountPayContract.YueAccountPayPresenter yueAccountPayPresenter) {
        context = ctx;
        zhifuType = 0;
        View view = LayoutInflater.from(context).inflate(R.layout.payment_dailog, null);
        TextView go_zhifu_btn = (TextView) view.findViewById(R.id.go_zhifu_btn);
        TextView price_tv = (TextView) view.findViewById(R.id.price_tv);
        ImageView zhifubao = (ImageView) view.findViewById(R.id.zhifubao);
        final ImageView weixin = (ImageView) view.findViewById(R.id.weixin);
        final ImageView yue = (ImageView) view.findViewById(R.id.yue);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        // Keeps zhifuType in step with the radio group. Each case swaps the chosen option's icon
        // to its _l image and the other two to _g.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取变更后的选中项的ID
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId); //获取页面中该ID对应的View组件
                radioButton.getText().toString();
                switch (checkedId) {
                    case R.id.zhifubao_radiobutton:
                        zhifuType = 0;
                        weixin.setImageResource(R.mipmap.weixin_icon_g);
                        zhifubao.setImageResource(R.mipmap.zhifubao_icon_l);
                        yue.setImageResource(R.mipmap.yue_icon_g);
                        break;
                    case R.id.wechat_radiobutton:
                        zhifuType = 1;
                        weixin.setImageResource(R.mipmap.weixin_icon_l);
                        zhifubao.setImageResource(R.mipmap.zhifubao_icon_g);
                        yue.setImageResource(R.mipmap.yue_icon_g);
                        break;
                    case R.id.yue_radiobutton:
                        zhifuType = 2;
                        weixin.setImageResource(R.mipmap.weixin_icon_g);
                        zhifubao.setImageResource(R.mipmap.zhifubao_icon_g);
                        yue.setImageResource(R.mipmap.yue_icon_l);
                        break;
                }
            }
        });
        // For example, a price of "12.5" is shown as "￥12.5". The text is not parsed or formatted.
        price_tv.setText("￥" + price);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        // show() creates and displays the dialog in one step. The button listener is attached
        // afterwards because it needs this dialog reference to dismiss it.
        final AlertDialog dialog = builder.show();
        go_zhifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (zhifuType == 0) {
                        zhifubaoPresenter.getData(order_Id, price, business_type);
                        dialog.dismiss();
                    } else if (zhifuType == 1) {
                        // The dialog stays open, so the user can pick another option.
                        Toast.makeText(context, "正在开发中", Toast.LENGTH_SHORT).show();
                    } else {
                        // The cast requires the context passed to showPayDialog to be an Activity.
                        // Otherwise it throws, the catch below prints the trace, and this dialog
                        // stays open.
                        ZhiFu_PwdDialogUtil.showYesPayPwdDialog((Activity) context, price, order_Id, business_type, yueAccountPayPresenter);
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Shows the store checkout dialog. If payType is 2 it pays an existing order like
     * showPayDialog. For any other payType it submits jsonMessage as a new order through the
     * ShoppingCartPresenter. ctx must be an Activity, because the cast below runs outside any try
     * block.
     */
    public static void showPayStoreDialog(final int payType, final String order_Id,final String jsonMessage,final String addressId,String peisong, Context ctx, final String price, final String business_type, final String flay_pay, final AliPayAccountPresenter zhifubaoPresenter,
                                          final YueAccountPayContract.YueAccountPayPresenter yueAccountPayPresenter,final ShoppingCartPresenter shoppingCartPresenter) {
        context = ctx;
        zhifuType = 0;
        final Activity activity = (Activity) ctx;
        View view = LayoutInflater.from(context).inflate(R.layout.dailog_store_payment, null);
        TextView go_zhifu_btn = (TextView) view.findViewById(R.id.go_zhifu_btn);
        TextView price_tv = (TextView) view.findViewById(R.id.price_tv);
        TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        TextView tv_address = (TextView) view.findViewById(R.id.tv_address);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        ImageView zhifubao = (ImageView) view.findViewById(R.id.zhifubao);
        final ImageView weixin = (ImageView) view.findViewById(R.id.weixin);
        final ImageView yue = (ImageView) view.findViewById(R.id.yue);
        TextView peisong_tv = (TextView) view.findViewById(R.id.peisong_tv);
         // Phone, address and name are each read from a newly constructed AddressListBean, not
         // from the addressId argument. The name line shows a prompt instead when that address is
         // empty.
         tv_phone.setText(new AddressListBean().getPhone());
         tv_address.setText(new AddressListBean().getAddress());
        if(TextUtils.isEmpty(new AddressListBean().getAddress())){
            tv_name.setText("请选择收获地址");
        }else {
            tv_name.setText(new AddressListBean().getName());
        }
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取变更后的选中项的ID
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId); //获取页面中该ID对应的View组件
                radioButton.getText().toString();
                switch (checkedId) {
                    case R.id.zhifubao_radiobutton:
                        zhifuType = 0;
                        weixin.setImageResource(R.mipmap.weixin_icon_g);
                        zhifubao.setImageResource(R.mipmap.zhifubao_icon_l);
                        yue.setImageResource(R.mipmap.yue_icon_g);
                        break;
                    case R.id.wechat_radiobutton:
                        zhifuType = 1;
                        weixin.setImageResource(R.mipmap.weixin_icon_l);
                        zhifubao.setImageResource(R.mipmap.zhifubao_icon_g);
                        yue.setImageResource(R.mipmap.yue_icon_g);
                        break;
                    case R.id.yue_radiobutton:
                        zhifuType = 2;
                        weixin.setImageResource(R.mipmap.weixin_icon_g);
                        zhifubao.setImageResource(R.mipmap.zhifubao_icon_g);
                        yue.setImageResource(R.mipmap.yue_icon_l);
                        break;
                }
            }
        });
        // For example, peisong "3" and price "20" show "配送费：￥3" and "￥20" on separate lines.
        peisong_tv.setText("配送费：￥"+peisong);
        price_tv.setText("￥" + price);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle);
        builder.setView(view);
        final AlertDialog dialog = builder.show();

        // 点击跳转到选择地址Activity
        view.findViewById(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(ctx, My_Common_AddressActivity.class);
                    intent.putExtra("type", 1);
                    activity.startActivityForResult(intent, 0);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        go_zhifu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pays an existing order. Unlike showPayDialog, none of these branches dismisses
                // the dialog.
                if (payType == 2) {
                    try {
                        if (zhifuType == 0) {
                            zhifubaoPresenter.getData(order_Id, price, business_type);
                        } else if (zhifuType == 1) {
                            Toast.makeText(context, "正在开发中", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.i("paytag", "flay_pay" + flay_pay);
                            // A flay_pay of "0" leads to the dialog that sends the user to
                            // ZhifuPwdActivity. Any other value asks for the password and pays.
                            if (flay_pay.equals("0")) {
                                ZhiFu_PwdDialogUtil.showNoPayPwdDialog(context);
                            } else {
                                ZhiFu_PwdDialogUtil.showYesPayPwdDialog(activity, price, order_Id, business_type, yueAccountPayPresenter);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    try {
                        // The address check reads a new AddressListBean again. addressId is passed
                        // through to insertOrder without being checked here.
                        if(!TextUtils.isEmpty(new AddressListBean().getAddress())){
                            // Posts the cart JSON with the current user's id. The dialog closes
                            // only after this call returns without throwing.
                            shoppingCartPresenter.insertOrder(jsonMessage, UserInfo.getInstance().getUser_id(), addressId);
                            dialog.dismiss();
                        }else {
                            ToastHelper.getInstance()._toast("亲，请选择选择收货地址！");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Repeats the payment routing of showPayStoreDialog without a dialog. It uses the zhifuType
     * and context left by the latest show call, and that context must be an Activity for the yue
     * path.
     */
    public static void sendMessage(String price,String business_type,String order_Id,String flay_pay,AliPayAccountPresenter zhifubaoPresenter,YueAccountPayContract.YueAccountPayPresenter yueAccountPayPresenter) {
        try {
            if (zhifuType == 0) {
                zhifubaoPresenter.getData(order_Id, price, business_type);
            } else if (zhifuType == 1) {
                Toast.makeText(context, "正在开发中", Toast.LENGTH_SHORT).show();
            } else {
                Log.i("paytag", "flay_pay" + flay_pay);
                if (flay_pay.equals("0")) {
                    ZhiFu_PwdDialogUtil.showNoPayPwdDialog(context);
                } else {
                    ZhiFu_PwdDialogUtil.showYesPayPwdDialog((Activity) context, price, order_Id, business_type, yueAccountPayPresenter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
