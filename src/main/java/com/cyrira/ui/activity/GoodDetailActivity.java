/*
 * Shows one product of a shop together with that shop's cart, and starts checkout and payment from
 * it. onCreate reads the product, shop and price extras and asks MerchantStorePresenter for the
 * cart. showShopCarListByShop stores the cart, sums zongji and requests the product detail, whose
 * callback loadGoodDetail fills the page and sets the add button and settlement label. Cart
 * changes report back through loadShopCar or loadDelOne, which reload the cart, so each change
 * reruns that same chain. Settlement serializes the cart to JSON, jiesuan opens the payment
 * dialog, and Alipay runs on a worker thread that reports through mHandler1.
 */
package com.cyrira.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.privoto.library.ui.activity.BaseRecycleViewActivity;
import com.privoto.library.utils.ImageHelper;
import com.privoto.library.utils.http.HttpConstant;
import com.cyrira.R;
import com.cyrira.adapter.Merchant_Store_ItemAdapter;
import com.cyrira.adapter.Merchant_Store_Shopping_CartDirAdapter;
import com.cyrira.adapter.OrderCommentAdapter;
import com.cyrira.component.bean.AddressListBean;
import com.cyrira.component.bean.GoodDetailBean;
import com.cyrira.component.bean.MoneyViewBean;
import com.cyrira.component.bean.ProductSimple;
import com.cyrira.component.bean.ShopCarByShop;
import com.cyrira.component.bean.ShopSimple;
import com.cyrira.component.bean.ShoppingCartData;
import com.cyrira.component.bean.StoreDetailBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.AlipayAccountPayContract;
import com.cyrira.contract.GoodDetailContract;
import com.cyrira.contract.MerchantStoreContract;
import com.cyrira.contract.ShoppingCartContract;
import com.cyrira.contract.YueAccountPayContract;
import com.cyrira.contract.presenter.AliPayAccountPresenter;
import com.cyrira.contract.presenter.GoodDetailPresenter;
import com.cyrira.contract.presenter.MerchantStorePresenter;
import com.cyrira.contract.presenter.ShoppingCartPresenter;
import com.cyrira.contract.presenter.YueAccountPresenter;
import com.cyrira.utils.AlipayResult;
import com.cyrira.utils.BaseUtils;
import com.cyrira.utils.MyNestedScrollView;
import com.cyrira.utils.PaymentDialogUtil;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.ToastHelper;
import com.cyrira.utils.listener.ShoppingCartBiz;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoodDetailActivity extends BaseRecycleViewActivity<GoodDetailContract.GoodDetailPresenter> implements MyNestedScrollView.OnScrollListener, GoodDetailContract.GoodDetailView, ShoppingCartContract.ShoppingCartView, AlipayAccountPayContract.AlipayAccountPayView, YueAccountPayContract.YueAccountPayView, MerchantStoreContract.MerchantStoreView {
    private OrderCommentAdapter adapter;
    private ShoppingCartPresenter shoppingCartPresenter;
    /**
     * Also reused as scratch: click parses the product_num extra into it, and loadShopCarList
     * overwrites it with the count from ShoppingCartBiz.
     */
    private int countGoods;// 商品的总数量
    private int countMoney;// 总金额
    private String product_id;
    /**
     * Every cart query, cart clear and settlement payload is scoped to this shop id from the
     * intent.
     */
    private String shop_id;
    String qisong;
    String peisong;
    private int product_price;
    private int total_product_price;
    private int cart_num;
    private int mProduct_num;
    private String state_id;
    private String state_num;
    /**
     * jiesuan keeps both amounts here so that onActivityResult can reopen the payment dialog after
     * an address is chosen; an empty mstrMoney means settlement has not been reached yet.
     */
    private String mstrMoney;
    private String mstrMoney_pei;
    String money;
    @BindView(R.id.bg_framely)
    ImageView bg_framely;
    @BindView(R.id.myNestedScrollView)
    MyNestedScrollView myNestedScrollView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_inventory)
    TextView tv_inventory;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_rmb)
    TextView tv_rmb;
    @BindView(R.id.tv_add_shopping)
    TextView tv_add_shopping;
    @BindView(R.id.iv_go_shopping)
    ImageView iv_go_shopping;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.shopping_carts_rl)
    RelativeLayout shopping_carts_rl;
    @BindView(R.id.iv_settlement)
    TextView iv_settlement;
    /**
     * Rebuilt on each settlement to hold exactly one ShopSimple, so the JSON sent is a one-element
     * array.
     */
    List<ShopSimple> shoplist = new ArrayList<>();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * showShopCarListByShop replaces this reference rather than copying into it; check, settlement
     * and the popup all read whichever list is current.
     */
    private List<ShopCarByShop> shopCarList = new ArrayList<>();
    /**
     * Stays null until the popup is first opened; after that showShopCarListByShop feeds each new
     * cart list into it.
     */
    Merchant_Store_Shopping_CartDirAdapter cartadapter;
    /**
     * Holds the JSON from the last settlement, and the payment dialog receives it in both jiesuan
     * and onActivityResult.
     */
    private String jsonMessage;
    private YueAccountPresenter yueAccountPayPresenter;
    private AliPayAccountPresenter alipayAccountPayPresenter;
    private MerchantStorePresenter merchantStorePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        // The translucent status and navigation flags exist only from KitKat on, so older devices
        // keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        product_id = getIntent().getStringExtra("product_id");
        shop_id = getIntent().getStringExtra("shop_id");
        // qisongprice must be present and numeric. loadGoodDetail and settlement parse it with
        // Double.valueOf, which throws otherwise.
        qisong = getIntent().getStringExtra("qisongprice");
        peisong = getIntent().getStringExtra("peisongprice");
        shoppingCartPresenter = new ShoppingCartPresenter(GoodDetailActivity.this, this);
        merchantStorePresenter = new MerchantStorePresenter(GoodDetailActivity.this, this);
        alipayAccountPayPresenter = new AliPayAccountPresenter(GoodDetailActivity.this, this);
        // Loading the cart comes first because its callback then requests the product detail,
        // which needs the cart to decide the add button state.
        merchantStorePresenter.getShopCarListByShopId(shop_id, UserInfo.getInstance().getUser_id());
        yueAccountPayPresenter = new YueAccountPresenter(GoodDetailActivity.this, this);


    }

    @Override
    protected View getLoadingTargetView() {
        return swipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        initRecycleView();
        adapter = new OrderCommentAdapter(this);
        initAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        myNestedScrollView.setOnScrollListener(this);
        // The detail is also requested after every cart load, so loadGoodDetail can run several
        // times; each run redraws from the current shopCarList and zongji.
        getPresenter().getGoodDetail(product_id);
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected GoodDetailPresenter presenter() {
        return new GoodDetailPresenter(this, this);
    }

    /**
     * Sum of price times quantity over the cart rows, in yuan. It stays 0 until the first cart
     * load, so until then any positive qisong wins the comparisons.
     */
    double zongji = 0;

    @Override
    public void onScroll(int scrollY) {

    }

    @Override
    public void loadGoodDetail(final GoodDetailBean data) {

        // icon_stort serves as both the placeholder and the error image.
        ImageHelper.getInstance().displayImage(data.getProductInfo().getProduct_image_url(), bg_framely, R.mipmap.icon_stort, R.mipmap.icon_stort);
        product_price = data.getProductInfo().getProduct_price();
        tv_title.setText(data.getProductInfo().getProduct_name());
        tv_count.setText("已售" + data.getProductInfo().getNum_sale());
        tv_inventory.setText("库存" + data.getProductInfo().getInventory_num());
        tv_desc.setText(data.getProductInfo().getProduct_desc());
        tv_rmb.setText("¥" + BaseUtils.subZeroAndDot(data.getProductInfo().getProduct_price_yuan()));
        // A product that is already in the cart gets a non-clickable button, so this button can
        // add it only once.
        if (check(data.getProductInfo().getProduct_id())) {
            tv_add_shopping.setText("商品已加入");
            tv_add_shopping.setClickable(false);
        } else {
            tv_add_shopping.setText("加入购物车");
            tv_add_shopping.setClickable(true);
        }

        // Example: with qisong "20" and zongji 15.5 the label shows "¥ 20"; with zongji 20 or more
        // it shows the settle text, because equality falls to the else branch.
        if (Double.valueOf(qisong) > zongji) {
            iv_settlement.setText("¥ " + subZeroAndDot(String.valueOf(qisong)));
        } else {
            iv_settlement.setText("去结算");
        }
    }

    /**
     * Scans the cart linearly and stops at the first row whose product id matches. An empty cart,
     * or a null or empty id, yields false.
     */
    boolean check(String tproduct_id) {
        boolean ty = false;
        for (int i = 0; i < shopCarList.size(); i++) {
            if (!TextUtils.isEmpty(tproduct_id) && tproduct_id.equals(shopCarList.get(i).getProduct_id())) {
                ty = true;
                break;
            }
            ty = false;
        }
        return ty;
    }

    @OnClick({R.id.retren_iv, R.id.tv_add_shopping, R.id.iv_go_shopping, R.id.iv_settlement})
    void click(View view) {
        switch (view.getId()) {
            case R.id.retren_iv:
                finish();
                break;
            case R.id.tv_add_shopping:
                // With a non-empty product_num extra, the existing row cart_id is set to
                // product_num plus one. Otherwise a single unit is added.
                if (getIntent().getStringExtra("product_num") != null && !getIntent().getStringExtra("product_num").equals("")) {
                    countGoods = Integer.parseInt(getIntent().getStringExtra("product_num"));
                    countGoods++;
                    shoppingCartPresenter.updateShopCar(getIntent().getStringExtra("cart_id"), Integer.toString(countGoods));
                } else {
                    shoppingCartPresenter.addShopCar(UserInfo.getInstance().getUser_id(), product_id, "1");
                }
                break;
            case R.id.iv_settlement:
                // This uses the same qisong-versus-zongji test as loadGoodDetail, so the label and
                // this check agree for the same cart.
                if (shopCarList.size() > 0) {
                    if (Double.valueOf(qisong) > zongji) {
                        showToast("起送价不足");
                        return;
                    }
                    String addressId = SPUtil.get("cache_token_info", "addressId", "");
                    ShopSimple shop = new ShopSimple();
                    List<ProductSimple> simplelist = new ArrayList<>();
                    // Each cart row becomes a ProductSimple carrying only its id and quantity.
                    // Example: two rows give one shop entry with two products.
                    for (int i = 0; i < shopCarList.size(); i++) {
                        ProductSimple simple = new ProductSimple();
                        simple.setProduct_id(shopCarList.get(i).getProduct_id());
                        simple.setProduct_num(shopCarList.get(i).getProduct_num());
                        simplelist.add(simple);
                    }
                    shop.setProductSimpleList(simplelist);
                    shop.setShop_id(shop_id);
                    shoplist.clear();
                    shoplist.add(shop);
                    Gson gson = new Gson();
                    jsonMessage = gson.toJson(shoplist);
                    shoppingCartPresenter.getJiesuan(jsonMessage);
                } else
                    ToastHelper.getInstance()._toast("亲，请选择选择商品！");
                break;
            case R.id.iv_go_shopping:
                // The popup opens only when the cart has rows; an empty cart gives a toast
                // instead.
                if (shopCarList.size() == 0) {
                    ToastHelper.getInstance()._toast("亲，请选择选择商品！");
                } else showPopwindow();
                break;
        }
    }

    @Override
    public void loadShopCar(MoneyViewBean data) {
        // The returned MoneyViewBean is ignored. The cart is reloaded instead, which recomputes
        // the totals and the button state through showShopCarListByShop.
        merchantStorePresenter.getShopCarListByShopId(shop_id, UserInfo.getInstance().getUser_id());
    }

    /**
     * Only strings with a dot after the first character change: "12.500" becomes "12.5", and
     * "12.00" becomes "12." and then "12". The dot check keeps "100" whole, and ".5" is returned
     * unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    @Override
    public void loadShopCarList(List<ShoppingCartData> data) {
        // ShoppingCartBiz gives the count at index 0 and the money at index 1 as strings. parseInt
        // throws if either one is not a whole number.
        String[] infos = ShoppingCartBiz.getStoreShopping(data, shop_id);
        countGoods = Integer.parseInt(infos[0]);
        countMoney = Integer.parseInt(infos[1]);
        tv_total.setText(String.valueOf(countGoods));
        tv_total_money.setText("总计" + "¥ " + String.valueOf(countMoney));
    }

    @Override
    public void loadDelOne(String data) {
        // Clearing the cart in the popup reports here; the reloaded cart resets the totals and the button.
        merchantStorePresenter.getShopCarListByShopId(shop_id, UserInfo.getInstance().getUser_id());
    }

    @Override
    public void loadcleanShopCar(String data) {

    }

    @Override
    public void AlipayAccountPay_Success(String payOrder) {
        // Hands the order string from the presenter to payV2, which runs the Alipay SDK off the
        // main thread.
        payV2(payOrder);
    }

    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void loadOrder(String order_id, String money) {


        // The money is trimmed with BaseUtils.subZeroAndDot before it is passed on, and the cart
        // is reloaded afterwards so the page totals follow the server's cart.
        PaymentDialogUtil.sendMessage(BaseUtils.subZeroAndDot(money), "1", order_id,
                UserInfo.getInstance().getFlay_pay(), alipayAccountPayPresenter, yueAccountPayPresenter);

        merchantStorePresenter.getShopCarListByShopId(shop_id, UserInfo.getInstance().getUser_id());
    }

    @Override
    public void jiesuan(String money, String money_pei) {
        // mstrMoney and mstrMoney_pei are saved before the dialog opens, so a later address pick
        // in onActivityResult can rebuild the same dialog.
        this.money = money;
        mstrMoney_pei = money_pei;
        mstrMoney = money;
        String addressId = SPUtil.get("cache_token_info", "addressId", "");
        PaymentDialogUtil.showPayStoreDialog(1, "", jsonMessage, addressId, BaseUtils.subZeroAndDot(money_pei),
                this, BaseUtils.subZeroAndDot(money), "1", UserInfo.getInstance().getFlay_pay(),
                alipayAccountPayPresenter, yueAccountPayPresenter, shoppingCartPresenter);
    }


    @Override
    public void YueAccountPay_Success(String success) {
        // Only the text views are reset. zongji and shopCarList keep their old values until the
        // next cart load, so the settlement check still sees the old cart.
        total_product_price = 0;
        cart_num = 0;
        tv_total.setText(String.valueOf(0));
        tv_total_money.setText("总计" + "¥ " + String.valueOf(0));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This switches on resultCode alone, so a RESULT_OK from any request lands here.
        // data.toString and get(0) run unguarded, so data must carry a non-empty AddressListBean
        // list.
        switch (resultCode) {
            case RESULT_OK:
                String addressId;
                Log.i("data=", data.toString());
                List<AddressListBean> addressListBeanList = (ArrayList<
                        AddressListBean>) data.getSerializableExtra("AddressListBean");
                addressId = addressListBeanList.get(0).getAddress_id();
                // When the returned id is non-empty, the dialog uses the id cached in SPUtil, not
                // the one just returned. The dialog reopens only if jiesuan has already stored the
                // amounts.
                if (!TextUtils.isEmpty(addressId)) {
                    addressId = SPUtil.get("cache_token_info", "addressId", "");
                    if (!TextUtils.isEmpty(mstrMoney)) {
                        PaymentDialogUtil.showPayStoreDialog(1, "", jsonMessage, addressId, BaseUtils.subZeroAndDot(mstrMoney_pei),
                                this, BaseUtils.subZeroAndDot(mstrMoney), "1", UserInfo.getInstance().getFlay_pay(),
                                alipayAccountPayPresenter, yueAccountPayPresenter, shoppingCartPresenter);
                    }
                } else ToastHelper.getInstance()._toast("亲，先选择商品！");
                break;
        }
    }

    @Override
    public void showStoreDetail(StoreDetailBean data) {

    }

    @Override
    public void showShopCarListByShop(List<ShopCarByShop> data) {
        // tv_total shows the number of cart rows, not the sum of quantities. Example: rows
        // ("12.5", 2) and ("3", 1) give 2 rows and zongji 28.0, which is displayed as "28".
        this.shopCarList.clear();
        this.shopCarList = data;
        tv_total.setText(String.valueOf(shopCarList.size()));
        zongji = 0;

        for (int i = 0; i < shopCarList.size(); i++) {
            jiazongjia = Double.valueOf(shopCarList.get(i).getProduct_price_yuan()) * Double.valueOf(shopCarList.get(i).getProduct_num());
            zongji += jiazongjia;
        }
        tv_total_money.setText("总计" + "¥ " + String.valueOf(subZeroAndDot(String.valueOf(zongji))));
        // Re-requesting the detail refreshes the add button and settlement label against the new
        // cart and zongji.
        getPresenter().getGoodDetail(product_id);
        if (cartadapter != null) {
            cartadapter.setdata(shopCarList);
            cartadapter.notifyDataSetChanged();
        }

    }

    /**
     * Subtotal of one row in the loop above; it is kept only between iterations.
     */
    double jiazongjia;

    /**
     * Inflates the cart layout into a full-width, focusable popup and shows it at the bottom of
     * the window that holds shopping_carts_rl. The popup's list adapter is the one that
     * showShopCarListByShop refreshes later.
     */
    private void showPopwindow() {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_merchant_store_cart, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        //设置动画
        window.setAnimationStyle(R.style.take_photo_anim);
        //设置 动画的加载地点
        window.showAtLocation(shopping_carts_rl, Gravity.BOTTOM, 0, 0);
        //初始化UI
        TextView empty_cart = (TextView) view.findViewById(R.id.tv_business_shopping_cart);
        ListView goodsCart = (ListView) view.findViewById(R.id.lv_business_shopping_cart);
        //设置点击事件
        empty_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoppingCartPresenter.cleanShopCar(UserInfo.getInstance().getUser_id(), shop_id);
                window.dismiss();
            }
        });


        // The adapter starts on the current list reference. Because showShopCarListByShop swaps
        // that reference, it calls setdata to hand over each new list.
        cartadapter = new Merchant_Store_Shopping_CartDirAdapter(GoodDetailActivity.this, shopCarList);
        goodsCart.setAdapter(cartadapter);
        cartadapter.setOnMerchantStoreChangeListener(new Merchant_Store_ItemAdapter.MerchantStoreChangeListener() {
            @Override
            public void addShopCar(String user_id, String product_id, String product_num, String price) {

            }

            @Override
            public void updateShopCar(String cart_id, String product_num, String price, int addAndSubtract) {


                // Both branches send the adapter's product_num unchanged; they differ only in
                // setting mProduct_num to -1 when addAndSubtract is 1, and to 1 otherwise.
                if (addAndSubtract == 1) {
                    mProduct_num = -1;
                    shoppingCartPresenter.updateShopCar(cart_id, product_num);
                } else {
                    mProduct_num = 1;
                    shoppingCartPresenter.updateShopCar(cart_id, product_num);
                }
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                System.out.println("popWindow消失");
            }
        });

    }

    @Override
    public void onLoadMoreData(int pulltoRefresh, List data) {
        // On the first page the refresh spinner stops. Null data with an empty adapter shows a
        // retry that requests the detail again, and an empty list leaves the adapter as it is.
        // Later pages go straight to setListViewStatus.
        if (pulltoRefresh == HttpConstant.FIRST_PAGE_NUM_DEFAULT) {
            /**
             * 第一次加载，没有网络
             */
            swipeRefreshLayout.setRefreshing(false);
            if (data == null) {
                if (adapter.getItemCount() == 0) {
                    showNetError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getPresenter().getGoodDetail(product_id);
                        }
                    });
                }
                return;
            }
            if (data.size() == 0) {
                return;
            }
        }
        setListViewStatus(adapter, data, pulltoRefresh);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All five presenters are destroyed here, including the base class's own presenter
        // returned by getPresenter.
        alipayAccountPayPresenter.destroy();
        shoppingCartPresenter.destroy();
        getPresenter().destroy();
        yueAccountPayPresenter.destroy();
        merchantStorePresenter.destroy();
    }

    /**
     * PayTask.payV2 blocks until the payment finishes, so it runs on a new thread. The result map
     * goes to mHandler1 under SDK_PAY_FLAG, which handles it on the thread that created the
     * handler.
     */
    public void payV2(final String payOrder) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(GoodDetailActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler1.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The result map is wrapped in AlipayResult; the value of getResult is
                    // discarded, and only the result status decides which toast appears.
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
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
}
