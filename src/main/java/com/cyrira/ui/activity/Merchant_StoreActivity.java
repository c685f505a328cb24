/*
 * Shows one store's categorised menu and the current user's cart for that store, and runs checkout
 * and payment from it. On start, setView asks for the cart. showShopCarListByShop sums the cart
 * into zongji and then asks for the store detail. showStoreDetail fills the category and product
 * lists and calls setData, which links the category ListView to the flat product ListView through
 * the showTitle offsets. Checkout turns the cart into JSON for getJiesuan, and jiesuan and
 * loadOrder hand off to PaymentDialogUtil. An Alipay order runs PayTask on a worker thread and
 * reports back through mHandler1, while the header image is downloaded on another thread and
 * blurred into the background through mHandler.
 */
package com.cyrira.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.CyriRaApplication;
import com.cyrira.adapter.Merchant_Store_ClassificationAdapter;
import com.cyrira.adapter.Merchant_Store_ItemAdapter;
import com.cyrira.adapter.Merchant_Store_Shopping_CartAdapter;
import com.cyrira.component.bean.AddressListBean;
import com.cyrira.component.bean.MoneyViewBean;
import com.cyrira.component.bean.ProductSimple;
import com.cyrira.component.bean.ShopCarByShop;
import com.cyrira.component.bean.ShopSimple;
import com.cyrira.component.bean.ShoppingCartData;
import com.cyrira.component.bean.StoreDetailBean;
import com.cyrira.component.bean.UserInfo;
import com.cyrira.contract.AlipayAccountPayContract;
import com.cyrira.contract.MerchantStoreContract;
import com.cyrira.contract.ShoppingCartContract;
import com.cyrira.contract.YueAccountPayContract;
import com.cyrira.contract.presenter.AliPayAccountPresenter;
import com.cyrira.contract.presenter.MerchantStorePresenter;
import com.cyrira.contract.presenter.ShoppingCartPresenter;
import com.cyrira.contract.presenter.YueAccountPresenter;
import com.cyrira.utils.AlipayResult;
import com.cyrira.utils.BaseUtils;
import com.cyrira.utils.PaymentDialogUtil;
import com.cyrira.utils.SPUtil;
import com.cyrira.utils.ToastHelper;
import com.cyrira.utils.listener.ShoppingCartBiz;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The base-class presenter comes from presenter() and is an AliPayAccountPresenter, so the casts
 * of getPresenter() in loadOrder, jiesuan and onActivityResult hold. The store, cart and balance
 * presenters are plain fields that setView creates.
 */
public class Merchant_StoreActivity extends BaseViewActivity<AlipayAccountPayContract.AlipayAccountPayPresenter> implements MerchantStoreContract.MerchantStoreView, ShoppingCartContract.ShoppingCartView, AlipayAccountPayContract.AlipayAccountPayView, YueAccountPayContract.YueAccountPayView {


    /**
     * Message codes for mHandler: MSG_SUCCESS carries the downloaded Bitmap in obj, and
     * MSG_FAILURE carries nothing.
     */
    private static final int MSG_SUCCESS = 0;
    private static final int MSG_FAILURE = 1;

    @BindView(R.id.iv_follow)
    ImageView iv_follow;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.iv_go_shopping)
    ImageView iv_go_shopping;
    @BindView(R.id.bg_framely)
    FrameLayout bg_framely;

    /**
     * Shows the minimum-order price while the cart total is below it, and the checkout label
     * otherwise (see showStoreDetail).
     */
    @BindView(R.id.iv_settlement)
    TextView iv_settlement;
    @BindView(R.id.shopping_carts_rl)
    RelativeLayout shopping_carts_rl;
    /**
     * Shows the number of cart rows after showShopCarListByShop, or the ShoppingCartBiz count
     * after loadShopCarList.
     */
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.merchant_store_image)
    ImageView merchant_store_image;
    @BindView(R.id.tv_store_address)
    TextView tv_store_address;
    @BindView(R.id.manjian_desc)
    TextView manjian_desc;
    @BindView(R.id.youhui_jeishao)
    TextView youhui_jeishao;
    /**
     * Category list, one row per DirOneList entry.
     */
    @BindView(R.id.lv_menu)
    ListView lv_menu;
    /**
     * Flat product list holding every category's products back to back, addressed by the showTitle
     * offsets.
     */
    @BindView(R.id.lv_home)
    ListView lv_home;
    @BindView(R.id.tv_titile)
    TextView tv_titile;

    private MerchantStorePresenter merchantStorePresenter;
    private StoreDetailBean.ShopInfoBean shopInfoBean;
    private StoreDetailBean.CollectFocusSubscribeInfoBean collectFocusSubscribeInfo;
    private Merchant_Store_ClassificationAdapter menuAdapter;
    private Merchant_Store_ItemAdapter homeAdapter;
    /**
     * Index into DirOneList of the category whose name the header shows while scrolling; it starts
     * at 0.
     */
    private int currentItem;
    private String shop_id;
    private ShoppingCartPresenter shoppingCartPresenter;
    /**
     * Both values come from Integer.parseInt on ShoppingCartBiz output, so a non-integer string
     * throws there.
     */
    private int countGoods, countMoney;

    //定义一个集合用来存储更新的购物车数据
    private List<ShoppingCartData> data;
    /**
     * Checkout payload, cleared on every checkout so it holds exactly one ShopSimple for this
     * store.
     */
    List<ShopSimple> shoplist = new ArrayList<ShopSimple>();
    List<ShopSimple> mShopSimple = new ArrayList<ShopSimple>();
    /**
     * JSON of the last checkout. jiesuan and onActivityResult pass it to the pay dialog, so it is
     * set only once the settlement button has run.
     */
    private String jsonMessage;
    private String state_id;
    private int state_num;
    private Boolean state = false;
    private ImageView settlement_iv;
    /**
     * Flat product list passed to both adapters. showStoreDetail clears it before setData refills
     * it.
     */
    private List<StoreDetailBean.DirOneListBean.ProductInfoListBean> productInfoList = new ArrayList<>();
    /**
     * Reassigned to the presenter's list on each cart load, so the object changes every time.
     * homeAdapter is rebuilt in setData, and Cartadapter gets the new list through setdata.
     */
    private List<ShopCarByShop> ShopCarList = new ArrayList<>();
    private List<StoreDetailBean.DirOneListBean> DirOneList = new ArrayList<>();
    /**
     * Flat start index of each category's products, parallel to DirOneList and built in setData.
     */
    private ArrayList<Integer> showTitle;
    /**
     * Set to -1 or 1 by the adapters' updateShopCar callbacks and reset to 0 after a balance
     * payment.
     */
    private int mProduct_num = 0;
    private Boolean Price = true;
    Merchant_Store_Shopping_CartAdapter Cartadapter;
    private TextView total_tv;
    private YueAccountPresenter yueAccountPayPresenter;
    private MoneyViewBean moneyViewBean;
    String money;
    /**
     * Amount and freight saved by jiesuan so onActivityResult can reopen the pay dialog after an
     * address is picked. An empty mstrMoney means no checkout has run yet.
     */
    private String mstrMoney;
    private String mstrMoneypei;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_store);
        // FLAG_TRANSLUCENT_STATUS and FLAG_TRANSLUCENT_NAVIGATION exist from API 19 (KitKat), so
        // older devices skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //透明导航栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // Store id sent with every store and cart request; it is null if the starting Intent lacks
        // the extra.
        shop_id = getIntent().getStringExtra("shop_id");
        setView();
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();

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
    protected AliPayAccountPresenter presenter() {
        // Becomes the base class's presenter and is later cast back to AliPayAccountPresenter for
        // the pay dialogs.
        return new AliPayAccountPresenter(this, this);
    }

    private void applyBlur(Bitmap bmp) {
        // Called only from mHandler on the main thread, with the bitmap that getUrlBitmap
        // downloaded.
        BaseUtils.blur(bmp, this, bg_framely);
    }

    /**
     * Only the cart is requested here. showShopCarListByShop then requests the store detail, so
     * zongji is already summed when showStoreDetail compares it with the minimum order.
     */
    private void setView() {
        merchantStorePresenter = new MerchantStorePresenter(this, this);
        yueAccountPayPresenter = new YueAccountPresenter(this, this);
        shoppingCartPresenter = new ShoppingCartPresenter(this, this);
        merchantStorePresenter.getShopCarListByShopId(shop_id, UserInfo.getInstance().getUser_id());
    }

    /**
     * Runs after every store-detail load. Index 0 of DirOneList, when there is one, supplies the
     * header title.
     */
    private void setData() {
        if (!DirOneList.isEmpty())
            tv_titile.setText(DirOneList.get(0).getOne_dir_name());
        // A new menu adapter is built on each store-detail load, over the refilled DirOneList.
        menuAdapter = new Merchant_Store_ClassificationAdapter(this, DirOneList);
        // Flattens all categories into one list. showStoreDetail clears productInfoList first, so
        // reloads do not append duplicates.
        showTitle = new ArrayList<>();
        for (int i = 0; i < DirOneList.size(); i++) {
            // showTitle holds the flat index of each category's first product, one entry per
            // category in menu order, also for a category without products. For example,
            // categories of 3, 2 and 4 products give [0, 3, 5].
            showTitle.add(productInfoList.size());
            productInfoList.addAll(DirOneList.get(i).getProductInfoList());
        }

        homeAdapter = new Merchant_Store_ItemAdapter(Merchant_StoreActivity.this, productInfoList, DirOneList, ShopCarList);
        homeAdapter.setOnMerchantStoreChangeListener(new Merchant_Store_ItemAdapter.MerchantStoreChangeListener() {
            @Override
            public void addShopCar(String user_id, String product_id, String product_num, String price) {
                // Double.valueOf throws NumberFormatException on a non-numeric price string.
                mPrice = Double.valueOf(price);
                shoppingCartPresenter.addShopCar(user_id, product_id, product_num);
            }

            @Override
            public void updateShopCar(String cart_id, String product_num, String price, int addAndSubtract) {

                // An addAndSubtract of 1 sets mProduct_num to -1 and Price to false, and any other
                // value sets 1 and true. Both branches send the same update with the quantity the
                // adapter passed in.
                if (addAndSubtract == 1) {
                    mProduct_num = -1;
                    Price = false;
                    shoppingCartPresenter.updateShopCar(cart_id, product_num);
                } else {
                    Price = true;
                    mProduct_num = 1;
                    shoppingCartPresenter.updateShopCar(cart_id, product_num);
                }
            }
        });
        lv_menu.setAdapter(menuAdapter);
        lv_home.setAdapter(homeAdapter);
        // Restores the row recorded by the scroll listener, so a reload after a cart change keeps
        // the user's place. Position 0 needs no call, because a fresh adapter starts at the top.
        if(stop_position!=0){
            lv_home.setSelection(stop_position);
        }

        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menuAdapter.setSelectItem(position);
                menuAdapter.notifyDataSetInvalidated();
                // Jumps to the category's first product; with offsets [0, 3, 5], tapping category
                // 2 selects row 5.
                lv_home.setSelection(showTitle.get(position));
                tv_titile.setText(DirOneList.get(position).getOne_dir_name());
            }

        });


        lv_home.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Merchant_StoreActivity.this, GoodDetailActivity.class);
                for (ShopCarByShop shopCarByShop : ShopCarList) {
                    // Copies the cart id and quantity when the product is already in the cart; if
                    // several rows match, the last one wins.
                    if (productInfoList.get(position).getProduct_id() != null && productInfoList.get(position).getProduct_id().equals(shopCarByShop.getProduct_id())) {
                        intent.putExtra("cart_id", shopCarByShop.getCart_id());
                        intent.putExtra("product_num", "" + shopCarByShop.getProduct_num());
                    }
                }
                intent.putExtra("product_id", productInfoList.get(position).getProduct_id());
                intent.putExtra("shop_id", shop_id);
                // qisong and peisong are the trimmed strings set in showStoreDetail.
                intent.putExtra("qisongprice", qisong);
                intent.putExtra("peisongprice", peisong);
                startActivity(intent);
            }
        });
        lv_home.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int scrollState;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                this.scrollState = scrollState;
                // Records the first visible row at every scroll-state change, for setData to
                // restore after the next reload.
                stop_position=lv_home.getFirstVisiblePosition();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // scrollState starts at 0, which is SCROLL_STATE_IDLE, so onScroll calls before
                // any scroll gesture, or after it settles, leave the header alone.
                if (scrollState != SCROLL_STATE_IDLE) {
                    Log.d("jiejie", "onScroll  firstVisibleItem" + firstVisibleItem + "  visibleItemCount" + visibleItemCount + "  totalItemCount" + totalItemCount);
                    // Matches only when the top row is exactly a category's first product; with
                    // [0, 3, 5], row 4 gives -1 and the header stays. Sizes 3, 0 and 4 give [0, 3,
                    // 3], and indexOf returns the first match, so row 3 selects the empty category
                    // 1.
                    int current = showTitle.indexOf(firstVisibleItem);
                    System.out.println(current + "dd" + firstVisibleItem);
                    if (currentItem != current && current >= 0) {
                        currentItem = current;
                        tv_titile.setText(DirOneList.get(current).getOne_dir_name());
                        menuAdapter.setSelectItem(currentItem);
                        menuAdapter.notifyDataSetInvalidated();
                    }

                }
            }
        });

    }

    /**
     * First visible row of lv_home, 0 until the list has been scrolled.
     */
    int stop_position;
    /**
     * Butter Knife routes the back, follow, settlement and cart buttons here.
     */
    @OnClick({R.id.retren_iv, R.id.iv_follow, R.id.iv_settlement, R.id.iv_go_shopping})
    void click(View v) {
        switch (v.getId()) {
            case R.id.retren_iv:
                finish();
                break;
            case R.id.iv_follow:
                merchantStorePresenter.isFollow(shop_id, UserInfo.getInstance().getUser_id(), null);
                break;

            case R.id.iv_settlement:
                if (ShopCarList.size() > 0) {
                    // Blocks checkout while the cart total is below the store's minimum; for
                    // example, qisong "20" against zongji 18.5 shows the toast.
                    if (Double.valueOf(qisong) > zongji) {
                        showToast("起送价不足");
                    } else {
                        String addressId = SPUtil.get("cache_token_info", "addressId", "");
                        // 去结算
                        ShopSimple ShopSimple = new ShopSimple();
                        List<ProductSimple> productSimplelist = new ArrayList<ProductSimple>();
                        // One ProductSimple per cart row, carrying only the product id and
                        // quantity; no prices are sent.
                        for (int i = 0; i < ShopCarList.size(); i++) {

                            ProductSimple productSimple = new ProductSimple();
                            productSimple.setProduct_id(ShopCarList.get(i).getProduct_id());
                            productSimple.setProduct_num(ShopCarList.get(i).getProduct_num());

                            productSimplelist.add(productSimple);
                        }
                        ShopSimple.setProductSimpleList(productSimplelist);
                        ShopSimple.setShop_id(shopInfoBean.getShop_id());
                        shoplist.clear();
                        shoplist.add(ShopSimple);
                        Gson gson = new Gson();
                        // Serialises a JSON array of one shop object. The getJiesuan reply arrives
                        // in jiesuan(money, freightPrice).
                        jsonMessage = gson.toJson(shoplist);
                        Log.e("=======", jsonMessage);
                        shoppingCartPresenter.getJiesuan(jsonMessage);
                    }
                } else {
                    showToast("亲，请选择选择商品！");
                }
                break;
            case R.id.iv_go_shopping:

                // The cart popup opens only when the cart has rows.
                if (ShopCarList.size() == 0) {
                    showToast("亲，请选择选择商品！");
                } else {
                    showPopwindow();
                }

                break;
            default:
                break;

        }
    }

    /**
     * Minimum-order and delivery amounts in yuan as strings, set by showStoreDetail after trimming
     * with BaseUtils.subZeroAndDot.
     */
    String qisong;
    String peisong;

    @Override
    public void showStoreDetail(StoreDetailBean data) {

        // Both lists are cleared before refilling, so that setData does not append a second copy
        // on reload.
        productInfoList.clear();
        DirOneList.clear();
        shopInfoBean = data.getShopInfo();
        qisong = BaseUtils.subZeroAndDot(data.getShopInfo().getMoney_qisong_yuan());
        peisong = BaseUtils.subZeroAndDot(data.getShopInfo().getMoeny_peisong_yuan());
        tv_store_name.setText(data.getShopInfo().getShop_name());
        youhui_jeishao.setText(data.getShopInfo().getHui_desc());
        // jian_desc holds two comma-separated parts: the first follows 满 and the second follows 减,
        // so "30,5" becomes 满30减5. An empty or null value shows 暂无.
        if (!TextUtils.isEmpty(data.getShopInfo().getJian_desc()))
            manjian_desc.setText("满" + data.getShopInfo().getJian_desc().split(",")[0] + "减" + data.getShopInfo().getJian_desc().split(",")[1]);
        else
            manjian_desc.setText("暂无");
        tv_store_address.setText(data.getSchool().getAddress());
        // The base class's displayImage fills the header ImageView, while getUrlBitmap downloads
        // the same image again for the blurred background.
        displayImage(0, data.getShopInfo().getShop_title_image(), merchant_store_image, R.color.transparent);
        getUrlBitmap(data.getShopInfo().getShop_title_image());
        collectFocusSubscribeInfo = data.getCollectFocusSubscribeInfo();
        DirOneList.addAll(data.getDirOneList());

        // zongji was summed by showShopCarListByShop before it requested this detail, so the label
        // matches the current cart.
        if (Double.valueOf(qisong) > zongji) {
            iv_settlement.setText("¥ " + subZeroAndDot(String.valueOf(qisong)));
        } else {
            iv_settlement.setText("去结算");
        }
        setData();
    }

    /**
     * Downloads on a new thread and posts the result to mHandler, so that the views are touched
     * only on the main thread.
     */
    public void getUrlBitmap(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bm = null;
                try {

                    // 创建URL
                    URL iconUrl = new URL(url);
                    // 获取连接
                    URLConnection conn = iconUrl.openConnection();
                    HttpURLConnection http = (HttpURLConnection) conn;
                    // 获取文件大小
                    int length = http.getContentLength();
                    // 创建连接
                    conn.connect();
                    // 获得文件流
                    InputStream is = conn.getInputStream();
                    // 长度未知时使用默认缓冲区大小
                    BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
                    // 转化成Bitmap
                    bm = BitmapFactory.decodeStream(bis);

                    bis.close();
                    is.close();
                    mHandler.obtainMessage(MSG_SUCCESS, bm).sendToTarget();

                } catch (Exception e) {
                    // Any exception, including a malformed URL or an I/O error, posts MSG_FAILURE,
                    // which is only logged.
                    mHandler.obtainMessage(MSG_FAILURE).sendToTarget();
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Created while the Activity is constructed on the main thread, so handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case MSG_SUCCESS:
                    Log.e("======", "SUCCESS: ");

                    applyBlur((Bitmap) msg.obj);
                    break;
                case MSG_FAILURE:
                    Log.e("======", "MSG_FAILURE: ");
                    break;
            }
        }

    };

    /**
     * Price times quantity of the row being summed; after the loop it holds the last row's
     * subtotal.
     */
    double jiazongjia;
    /**
     * Cart total in yuan, summed over price times quantity for every row.
     */
    double zongji = 0;

    @Override
    public void showShopCarListByShop(List<ShopCarByShop> data) {
        // Empties the previous list object, which the adapters were given, before the field points
        // to the new data.
        ShopCarList.clear();
        ShopCarList = data;
        tv_total.setText(String.valueOf(ShopCarList.size()));
        zongji = 0;
        for (int i = 0; i < ShopCarList.size(); i++) {
            // For example, price "3.5" with quantity 2 gives 7.0; with a second row worth 4.0 the
            // total is 11.0, which subZeroAndDot shows as "11".
            jiazongjia = Double.valueOf(ShopCarList.get(i).getProduct_price_yuan()) * Double.valueOf(ShopCarList.get(i).getProduct_num());
            zongji += jiazongjia;
            Log.e("======", i + "=======");
        }
        tv_total_money.setText("总计¥ " + subZeroAndDot(String.valueOf(zongji)));
        // Each cart load also reloads the store detail, so every cart change rebuilds both lists
        // through setData.
        merchantStorePresenter.getStoreDetail(shop_id, UserInfo.getInstance().getUser_id());
        // Cartadapter stays null until the cart popup has been opened once.
        if (Cartadapter != null) {
            Cartadapter.setdata(ShopCarList);
            Cartadapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadShopCar(MoneyViewBean moneyViewBean) {
        // The MoneyViewBean is ignored; the method only reloads the cart, which in turn reloads
        // the detail.
        merchantStorePresenter.getShopCarListByShopId(shop_id, UserInfo.getInstance().getUser_id());
    }

    /**
     * Trims trailing zeros, and then a trailing dot, only when the string has a dot after its
     * first character: "12.50" becomes "12.5", "10.0" becomes "10", while "100" and ".5" are
     * returned unchanged.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    @Override
    public void loadShopCarList(List<ShoppingCartData> serializableExtra) {
        data = serializableExtra;
        // infos[0] is the goods count and infos[1] the money for this shop, both parsed as int
        // below.
        String[] infos = ShoppingCartBiz.getStoreShopping(data, shop_id);
        countGoods = Integer.parseInt(infos[0]);
        countMoney = Integer.parseInt(infos[1]);

        tv_total.setText(String.valueOf(countGoods));
        tv_total_money.setText("总计¥ " + String.valueOf(countMoney));
    }

    @Override
    public void loadDelOne(String data) {
        // Acts only on the exact reply "success", resetting the cart view to zero items and zero
        // money.
        if (data.equals("success")) {
            ShopCarList.clear();
            homeAdapter.notifyDataSetChanged();
            Cartadapter.notifyDataSetChanged();
            countGoods = 0;
            mPrice = 0;
            tv_total.setText(String.valueOf(countGoods));
            tv_total_money.setText("总计¥ " + String.valueOf(mPrice));
        }
    }

    @Override
    public void loadcleanShopCar(String data) {

    }

    /**
     * Opens payment for the created order through PaymentDialogUtil, then reloads the cart.
     */
    @Override
    public void loadOrder(String order_id, String money) {
        Log.e("ceshi", "价格是多少" + money);
        PaymentDialogUtil.sendMessage(BaseUtils.subZeroAndDot(money), "1", order_id, UserInfo.getInstance().getFlay_pay(),
                (AliPayAccountPresenter) getPresenter(), yueAccountPayPresenter);
        merchantStorePresenter.getShopCarListByShopId(shop_id, UserInfo.getInstance().getUser_id());
    }

    @Override
    public void jiesuan(String money, String freightPrice) {
        // The amounts are kept so onActivityResult can reopen the same dialog after an address is
        // chosen.
        this.money = money;
        mstrMoney = money;
        mstrMoneypei = freightPrice;
        String addressId = SPUtil.get("cache_token_info", "addressId", "");
        PaymentDialogUtil.showPayStoreDialog(1, "", jsonMessage, addressId, BaseUtils.subZeroAndDot(freightPrice),
                this, BaseUtils.subZeroAndDot(money), "1",
                UserInfo.getInstance().getFlay_pay(), (AliPayAccountPresenter) getPresenter(), yueAccountPayPresenter,shoppingCartPresenter);
    }


    /**
     * Resets the displayed count and money to 0 without asking the server for the cart again.
     */
    @Override
    public void YueAccountPay_Success(String success) {
        // data is only set by loadShopCarList.
        if (data != null)
            data.clear();
        mProduct_num = 0;
        countMoney = 0;
        tv_total.setText(String.valueOf(0));
        tv_total_money.setText("总计¥ " + String.valueOf(countMoney));
    }

    @Override
    public void AlipayAccountPay_Success(String payOrder) {
        // Starts the Alipay flow with the order string the presenter returned.
        payV2(payOrder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches only on resultCode. A RESULT_OK result must carry a non-empty AddressListBean
        // list, because index 0 is read.
        switch (resultCode) {
            case RESULT_OK: {
                ArrayList<AddressListBean> list = (ArrayList<AddressListBean>) data.getSerializableExtra("AddressListBean");
                String address_id = list.get(0).getAddress_id();
                if (!TextUtils.isEmpty(address_id)) {
                    // The dialog receives the addressId cached in SPUtil; the returned address_id
                    // is only checked for emptiness.
                    String addressId = SPUtil.get("cache_token_info", "addressId", "");
                    if (!TextUtils.isEmpty(mstrMoney)) {
                        PaymentDialogUtil.showPayStoreDialog(1, "", jsonMessage, addressId, BaseUtils.subZeroAndDot(mstrMoneypei),
                                this, BaseUtils.subZeroAndDot(mstrMoney), "1",
                                UserInfo.getInstance().getFlay_pay(), (AliPayAccountPresenter) getPresenter(), yueAccountPayPresenter,shoppingCartPresenter);
                    }
                } else {
                    ToastHelper.getInstance()._toast("亲，先选择商品！");
                }
            }
            break;
        }
    }

    /**
     * Builds a new popup and a new Cartadapter on every open, over the current ShopCarList.
     */
    private void showPopwindow() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.activity_merchant_store_cart, null);
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外面消失
        window.setFocusable(true);
        //设置layout的背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        window.setBackgroundDrawable(dw);
        //动画效果的播放
        window.setAnimationStyle(R.style.take_photo_anim);
        //设置Gravity，让它显示在底部
        window.showAtLocation(tv_titile, Gravity.BOTTOM, 0, 0);
        TextView empty_cart = (TextView) contentView.findViewById(R.id.tv_business_shopping_cart);
        ListView goodsCart  = (ListView) contentView.findViewById(R.id.lv_business_shopping_cart);

        empty_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server reply arrives in loadcleanShopCar, which leaves the view unchanged.
                shoppingCartPresenter.cleanShopCar(UserInfo.getInstance().getUser_id(), shopInfoBean.getShop_id());
                window.dismiss();
            }
        });

        Cartadapter = new Merchant_Store_Shopping_CartAdapter(Merchant_StoreActivity.this, productInfoList, DirOneList, ShopCarList);
        goodsCart.setAdapter(Cartadapter);
        // The popup never adds products, so addShopCar is left empty and only quantity changes are
        // forwarded.
        Cartadapter.setOnMerchantStoreChangeListener(new Merchant_Store_ItemAdapter.MerchantStoreChangeListener() {
            @Override
            public void addShopCar(String user_id, String product_id, String product_num, String price) {

            }

            @Override
            public void updateShopCar(String cart_id, String product_num, String price, int addAndSubtract) {
                // Same mapping as the product list: addAndSubtract 1 sets -1 and false, and
                // anything else sets 1 and true.
                if (addAndSubtract == 1) {
                    mProduct_num = -1;
                    Price = false;
                    shoppingCartPresenter.updateShopCar(cart_id, product_num);

                } else {
                    Price = true;
                    mProduct_num = 1;

                    shoppingCartPresenter.updateShopCar(cart_id, product_num);
                }
            }
        });
        //popWindow消失监听方法
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                System.out.println("popWindow消失");
            }
        });
    }

    /**
     * After the activity was stopped, for example on return from GoodDetailActivity, it reloads
     * the cart and then the store detail.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        merchantStorePresenter.getShopCarListByShopId(shop_id, UserInfo.getInstance().getUser_id());
    }
     @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Price of the last product added, zeroed by loadDelOne and shown there as the total.
     */
    private double mPrice;

    /**
     * Receives the Alipay result map that payV2 posts from its worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CyriRaApplication.SDK_PAY_FLAG: {
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj, true);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(Merchant_StoreActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Merchant_StoreActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付业务
     */
    public void payV2(final String payOrder) {

        // PayTask.payV2 blocks until the payment finishes, so it runs on its own thread rather
        // than the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(Merchant_StoreActivity.this);
                Map<String, String> result = alipay.payV2(payOrder, true);
                Log.e("msp", result.toString());
                Message msg = new Message();
                msg.what = CyriRaApplication.SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the SDK result to mHandler1 so the toast is shown on the main thread.
                mHandler1.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


}
