/*
 * Shows the logged-in user's shopping cart, grouped by shop, in an expandable list and handles
 * checkout and payment. initViewsAndEvents asks ShoppingCartPresenter for the cart, and
 * loadShopCarList fills data and refreshes the adapter. Each change the adapter reports rebuilds
 * the selected total and shoplist. Tapping settle sends shoplist as JSON to getJiesuan, and its
 * jiesuan callback opens the payment dialog; the amounts are kept so onActivityResult can reopen
 * the dialog after an address is picked. An Alipay payment runs on a worker thread, and its result
 * comes back through mHandler1 to show a toast.
 */
package com.cyrira.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.privoto.library.ui.fragment.BaseViewFragment;
import com.cyrira.R;
import com.cyrira.CyriRaApplication;
import com.cyrira.adapter.MyExpandableListAdapter;
import com.cyrira.component.bean.AddressListBean;
import com.cyrira.component.bean.MoneyViewBean;
import com.cyrira.component.bean.ProductSimple;
import com.cyrira.component.bean.ShopSimple;
import com.cyrira.component.bean.ShoppingCartData;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.AlipayAccountPayContract;
import com.cyrira.contract.ShoppingCartContract;
import com.cyrira.contract.YueAccountPayContract;
import com.cyrira.contract.presenter.AliPayAccountPresenter;
import com.cyrira.contract.presenter.ShoppingCartPresenter;
import com.cyrira.contract.presenter.YueAccountPresenter;
import com.cyrira.ui.LoginActivity;
import com.cyrira.ui.activity.Merchant_StoreActivity;
import com.cyrira.utils.AlipayResult;
import com.cyrira.utils.BaseUtils;
import com.cyrira.utils.DBHelper;
import com.cyrira.utils.DecimalUtil;
import com.cyrira.utils.PaymentDialogUtil;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.ToastHelper;
import com.cyrira.utils.listener.OnShoppingCartChangeListener;
import com.cyrira.utils.listener.ShoppingCartBiz;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShoppingFragment extends BaseViewFragment<AlipayAccountPayContract.AlipayAccountPayPresenter> implements ShoppingCartContract.ShoppingCartView, AlipayAccountPayContract.AlipayAccountPayView, YueAccountPayContract.YueAccountPayView {

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.ivSelectAll)
    ImageView ivSelectAll;
    @BindView(R.id.btnSettle)
    TextView btnSettle;
    @BindView(R.id.tvCountMoney)
    TextView tvCountMoney;
    @BindView(R.id.rlShoppingCartEmpty)
    RelativeLayout rlShoppingCartEmpty;
    @BindView(R.id.rlBottomBar)
    RelativeLayout rlBottomBar;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.rlShoppingCartLogin)
    RelativeLayout rlShoppingCartLogin;
    /**
     * Created again on every logged-in initViewsAndEvents call, so it replaces any earlier
     * adapter.
     */
    private MyExpandableListAdapter adapter;
    /**
     * The single list instance shared with the adapter through setList; loadShopCarList refills it
     * in place, and it is read by hasSelectedGoods and trimmed by delSelectGoods.
     */
    private List<ShoppingCartData> data = new ArrayList<>();
    private ShoppingCartPresenter shoppingCartPresenter;
    private YueAccountPresenter yueAccountPayPresenter;
    /**
     * jsonMessage is set on each settle tap and reused by jiesuan and onActivityResult, so it
     * always holds the selection from the latest tap.
     */
    private String jsonMessage, countMoney;
    private double peisongMoney;
    /**
     * Rebuilt from scratch on every onDataChange; holds only the shops that have at least one
     * selected product, each with the id and quantity of those products.
     */
    List<ShopSimple> shoplist = new ArrayList<>();
    boolean qisongCheck = true;
    String money;


    /**
     * The amounts from the last jiesuan callback; onActivityResult reopens the payment dialog only
     * once mstrMoney is non-empty.
     */
    private String mstrMoney, mstrMoney_pei;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.shopping_fragment;
    }


    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // DBHelper and ToastHelper are initialised before either branch runs, so both branches can
        // use them.
        DBHelper.init(getActivity());
        ToastHelper.getInstance().init(getActivity());
        // Resets the select-all icon to unchecked before any cart data is loaded.
        ShoppingCartBiz.checkItem(false, ivSelectAll);
        // Without a user id only the login panel is shown; with one it is hidden. The presenters
        // and the adapter are created only in the logged-in branch.
        if (TextUtils.isEmpty(UserInfo.getInstance().getUser_id())) {
            rlShoppingCartLogin.setVisibility(View.VISIBLE);
            tv_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            Log.i("wuxiao", "initViewsAndEvents");
            rlShoppingCartLogin.setVisibility(View.GONE);
            data.clear();
            shoppingCartPresenter = new ShoppingCartPresenter(getActivity(),this);
            shoppingCartPresenter.getShopCarList(UserInfo.getInstance().getUser_id());
            yueAccountPayPresenter = new YueAccountPresenter(getContext(), this);
            setAdapter();
        }
    }

    /**
     * Builds the adapter and wires the list and bottom-bar callbacks; called only from the
     * logged-in branch, after shoppingCartPresenter exists.
     */
    private void setAdapter() {

        adapter = new MyExpandableListAdapter(getActivity());
        expandableListView.setAdapter(adapter);
        adapter.setOnShoppingCartChangeListener(new OnShoppingCartChangeListener() {
            @Override
            public void onDataChange(List<ShoppingCartData> listGoods) {
                peisongMoney = 0;
                shoplist.clear();
                int goodsCount = data.size();
                if (goodsCount == 0) {
                    showEmpty(true);
                } else {
                    showEmpty(false);
                }
                String[] infos = new String[2];
                String selectedCount = "0";
                String selectedMoney = "0";

                // peisongMoney is the sum of every group's getMoeny_peisong_yuan, whether or not
                // anything in that group is selected.
                for (int i = 0; i < listGoods.size(); i++) {
                    List<ProductSimple> simplelist = new ArrayList<>();
                    // Double.valueOf throws on a value that is not a number, which would abort the
                    // whole recalculation.
                    double peisongYuan = Double.valueOf(listGoods.get(i).getMoeny_peisong_yuan());
                    peisongMoney = peisongMoney + peisongYuan;
                    ShopSimple shop = new ShopSimple();
                    shop.setShop_id(listGoods.get(i).getShop_id());
                    for (int j = 0; j < listGoods.get(i).getProductInfoList().size(); j++) {
                        boolean isSelected = listGoods.get(i).getProductInfoList().get(j).isChildSelected();

                        if (isSelected) {
                            ProductSimple simple = new ProductSimple();
                            simple.setProduct_id(listGoods.get(i).getProductInfoList().get(j).getProduct_id());
                            simple.setProduct_num(listGoods.get(i).getProductInfoList().get(j).getShoppingCartInfo().getProduct_num());
                            simplelist.add(simple);
                            // Price and quantity are turned into strings for DecimalUtil; for
                            // selected lines of 2.5 × 3 and 1 × 2 the total grows to 7.5, then
                            // 9.5.
                            String price = listGoods.get(i).getProductInfoList().get(j).getProduct_price_yuan() + "";
                            String num = listGoods.get(i).getProductInfoList().get(j).getShoppingCartInfo().getProduct_num() + "";
                            String countMoney = DecimalUtil.multiply(price, num);
                            selectedMoney = DecimalUtil.add(selectedMoney, countMoney);
                            // Counts selected lines, not units, so the two lines above give a
                            // count of 2.
                            selectedCount = DecimalUtil.add(selectedCount, "1");
                        }
                    }
                    // A shop with nothing selected is left out, so the JSON sent at settle lists
                    // only shops being bought from.
                    if (simplelist.size() != 0) {
                        shop.setProductSimpleList(simplelist);
                        shoplist.add(shop);
                    }

                }
                infos[0] = selectedCount;
                infos[1] = selectedMoney;
                // countMoney is the field, not a local, so it keeps the last formatted total.
                countMoney = String.format(getResources().getString(R.string.count_money), infos[1]);
                String countGoods = String.format(getResources().getString(R.string.count_goods), infos[0]);
                String shopCount = String.format(getResources().getString(R.string.shop_title), goodsCount + "");
                tvCountMoney.setText(countMoney);
                btnSettle.setText(countGoods);

            }

            @Override
            public void onSelectItem(boolean isSelectedAll) {
                ShoppingCartBiz.checkItem(isSelectedAll, ivSelectAll);
            }

            @Override
            public void onDelCarItem(String cart_id) {
                shoppingCartPresenter.delOne(cart_id);
            }

            @Override
            public void updateShopCar(String cart_id, String product_num, String price, int addAndSubtract) {
                if (addAndSubtract == 1) {
                    shoppingCartPresenter.updateShopCar(cart_id, product_num);
                } else {
                    shoppingCartPresenter.updateShopCar(cart_id, product_num);
                }

            }

            @Override
            public void updatePage() {
                shoppingCartPresenter.getShopCarList(UserInfo.getInstance().getUser_id());
                ShoppingCartBiz.checkItem(false, ivSelectAll);
            }
        });


        // The select-all and settle listeners are attached only when the adapter supplies a
        // listener.
        if (adapter.getAdapterListener() != null) {
            ivSelectAll.setOnClickListener(adapter.getAdapterListener());
            btnSettle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty selection shows a toast instead of calling the presenter.
                    if (ShoppingCartBiz.hasSelectedGoods(data)) {
                        String addressId = SPUtil.get("cache_token_info", "addressId", "");
                        Log.e("=========", shoplist.toString());
                        Gson gson = new Gson();
                        jsonMessage = gson.toJson(shoplist);
                        Log.e("=======", jsonMessage);
                        // The reply arrives later through the jiesuan callback.
                        shoppingCartPresenter.getJiesuan(jsonMessage);
                    } else {
                        ToastHelper.getInstance()._toast("亲，先选择商品！");
                    }
                }
            });
        }
        // Removes the default expand arrow, since every group is kept expanded.
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                Intent intent = new Intent(mContext, Merchant_StoreActivity.class);
                intent.putExtra("shop_id", data.get(i).getShop_id());
                startActivity(intent);
                // Returning true consumes the tap, so the group neither collapses nor expands and
                // the shop page opens instead.
                return true;
            }
        });

    }

    /**
     * Swaps between the list with its bottom bar and the empty-cart panel.
     */
    public void showEmpty(boolean isEmpty) {
        if (isEmpty) {
            expandableListView.setVisibility(View.GONE);
            rlShoppingCartEmpty.setVisibility(View.VISIBLE);
            rlBottomBar.setVisibility(View.GONE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
            rlShoppingCartEmpty.setVisibility(View.GONE);
            rlBottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 更新列表
     */
    private void updateListView() {
        // Groups start collapsed after a data change, so they are expanded again each time.
        adapter.setList(data);
        adapter.notifyDataSetChanged();
        expandAllGroup();
    }

    /**
     * 展开所有group
     */
    private void expandAllGroup() {
        // Expands by index over data, which matches the list just given to the adapter.
        for (int i = 0; i < data.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    /**
     * Looks the id up in the host activity's views, not the fragment's; the unchecked cast fails
     * only where the result is used as the wrong type.
     */
    protected <T extends View> T $(int id) {
        return (T) super.getActivity().findViewById(id);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * This presenter becomes the base class presenter, which loadOrder, jiesuan and
     * onActivityResult cast back to AliPayAccountPresenter.
     */
    @Override
    protected AliPayAccountPresenter presenter() {
        return new AliPayAccountPresenter(getActivity(), this);
    }


    @Override
    public void loadShopCar(MoneyViewBean data) {
        // The MoneyViewBean is ignored; any cart change is followed by a full reload.
        shoppingCartPresenter.getShopCarList(UserInfo.getInstance().getUser_id());
    }

    @Override
    public void loadShopCarList(List<ShoppingCartData> carData) {
        // Clears and refills instead of replacing the list, so the adapter and the listeners keep
        // the same instance.
        this.data.clear();
        this.data.addAll(carData);
        ShoppingCartBiz.checkItem(false, ivSelectAll);
        updateListView();

    }

    @Override
    public void loadDelOne(String data) {
    }

    @Override
    public void loadcleanShopCar(String data) {

    }

    @Override
    public void loadOrder(String order_id, String money) {
        // The amount is passed through subZeroAndDot before it reaches the payment dialog, then
        // the cart is reloaded.
        PaymentDialogUtil.sendMessage(BaseUtils.subZeroAndDot(money), "1", order_id, UserInfo.getInstance().getFlay_pay(), (AliPayAccountPresenter) getPresenter(), yueAccountPayPresenter);
        shoppingCartPresenter.getShopCarList(UserInfo.getInstance().getUser_id());
    }

    @Override
    public void jiesuan(String money, String money_pei) {
        // Stores both amounts so onActivityResult can reopen the dialog with them later.
        this.money = money;
        mstrMoney_pei = money_pei;
        mstrMoney = money;
        String addressId = SPUtil.get("cache_token_info", "addressId", "");
        // Uses jsonMessage from the last settle tap and the address id cached in preferences.
        PaymentDialogUtil.showPayStoreDialog(1, "", jsonMessage, addressId, BaseUtils.subZeroAndDot(money_pei), getActivity(), BaseUtils.subZeroAndDot(money), "1", UserInfo.getInstance().getFlay_pay(), (AliPayAccountPresenter) getPresenter(), yueAccountPayPresenter, shoppingCartPresenter);
    }

    @Override
    public void YueAccountPay_Success(String success) {
        // Removes the paid items from the local list and redraws, without reloading from the
        // server.
        ShoppingCartBiz.delSelectGoods(data);
        updateListView();
    }

    @Override
    public void AlipayAccountPay_Success(String payOrder) {
        // Hands the order string from the server to the Alipay SDK.
        payV2(payOrder);
    }

    public void payV2(String payOrder) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.payV2 blocks until the payment finishes, so it runs on its own thread,
                // not the UI thread.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());
                Message msg = new Message();
                msg.what = CyriRaApplication.SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result map back through the handler, so the toast is not shown from
                // the worker thread.
                mHandler1.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created when the fragment is constructed and bound to that thread's Looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CyriRaApplication.SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // Only the exact status string "9000" counts as success; any other value,
                    // including null, shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Only resultCode is checked, so any request that returns RESULT_OK takes this path.
        switch (resultCode) {
            case Activity.RESULT_OK:
                List<AddressListBean> data = (ArrayList<AddressListBean>) resultIntent.getSerializableExtra("AddressListBean");
                // Reads the first entry of the returned address list.
                String address_id = data.get(0).getAddress_id();
                if (!TextUtils.isEmpty(address_id)) {
                    String addressId = SPUtil.get("cache_token_info", "addressId", "");
                    // The dialog is reopened only if a checkout amount has already arrived through
                    // jiesuan.
                    if (!TextUtils.isEmpty(mstrMoney)) {
                        PaymentDialogUtil.showPayStoreDialog(1, "", jsonMessage, addressId, BaseUtils.subZeroAndDot(mstrMoney_pei), getActivity(), BaseUtils.subZeroAndDot(mstrMoney), "1", UserInfo.getInstance().getFlay_pay(), (AliPayAccountPresenter) getPresenter(), yueAccountPayPresenter, shoppingCartPresenter);
                    }
                } else {
                    ToastHelper.getInstance()._toast("亲，先选择商品！");
                }
                break;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs the whole setup again each time the fragment is shown or hidden, so login state and
        // cart contents are re-read and new presenters and an adapter are built.
        initViewsAndEvents();
    }
}
