/*
 * Lets the user enter or edit a delivery address and pick province, city and district from a
 * three-level picker filled from the province.json asset. The intent extra "type" chooses the
 * mode: "0" starts empty, and any other value fills the form from the AddressListBean extra. The
 * asset is parsed in initViewsAndEvents and flattened on a background thread the first time the
 * area row is tapped. The picker is then shown through citymHandler. Saving validates the form
 * with check and hands the fields to the presenter, whose success callback closes the screen.
 */
package com.cyrira.ui.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.privoto.library.ui.activity.BaseViewActivity;
import com.cyrira.R;
import com.cyrira.component.bean.AddressListBean;
import com.cyrira.component.bean.JsonBean;
import com.cyrira.contract.InsertAddressContract;
import com.cyrira.contract.presenter.InsertAddressPresenter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

public class Edit_AddressActivity extends BaseViewActivity<InsertAddressContract.InsertAddressPresenter> implements InsertAddressContract.InsertAddressView{

    @BindView(R.id.shouhuo_name)
    EditText shouhuo_name;
    @BindView(R.id.shouhuo_phone)
    EditText shouhuo_phone;
    @BindView(R.id.shouhuo_diqu)
    TextView shouhuo_diqu;
    @BindView(R.id.dizhi_juti)
    EditText dizhi_juti;
    @BindView(R.id.xuanze)
    RelativeLayout xuanze;
    Intent intent;
    /**
     * Mode from the intent: "0" for a new address, anything else for editing. It is read again
     * when saving, so it must be non-null.
     */
    String type;
    /**
     * Address being edited. It is only set in edit mode and supplies the address id when saving.
     */
    AddressListBean bean;

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Background thread that flattens the picker data. It is created at most once, and its
     * liveness tells citymHandler whether parsing is still running.
     */
    private Thread thread;

    /**
     * Index-aligned picker columns: options2Items.get(p) holds the city names of province p, and
     * options3Items.get(p).get(c) holds the districts of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    String shouhuo_name_text;
    String shouhuo_phone_text;
    String shouhuo_diqu_text;
    String dizhi_juti_text;
    /**
     * Region parts sent to the presenter. They are filled from the bean in onCreate and
     * overwritten by each picker selection, separately from the joined text shown in shouhuo_diqu.
     */
    private String province_name;
    private String city_name;
    private String county_name;

    /**
     * Trims the four inputs into the *_text fields that onMenuItemClick sends, then checks them in
     * form order. Only the first empty one gets a toast, and the method returns true only when
     * none is empty. The region check uses the displayed text, not province_name.
     */
    public boolean check(){
        boolean bool = false;
        shouhuo_name_text = shouhuo_name.getText().toString().trim();
        shouhuo_phone_text = shouhuo_phone.getText().toString().trim();
        shouhuo_diqu_text = shouhuo_diqu.getText().toString().trim();
        dizhi_juti_text = dizhi_juti.getText().toString().trim();
        if (TextUtils.isEmpty(shouhuo_name_text)){
            showToast("收货名未填写");
        }else if (TextUtils.isEmpty(shouhuo_phone_text)){
            showToast("联系电话未填写");
        }else if (TextUtils.isEmpty(shouhuo_diqu_text)){
            showToast("未选择地区");
        }else if (TextUtils.isEmpty(dizhi_juti_text)){
            showToast("未填写详细地址");
        }else {
            bool = true;
        }
        return bool;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        intent = getIntent();
        type = intent.getStringExtra("type");
        if (type.equals("0")){
            setTitleText("新增收货地址");
        }else {
            setTitleText("修改收货地址");
            bean = (AddressListBean) intent.getSerializableExtra("bean");
            if (!TextUtils.isEmpty(bean.getContact_name()))
            shouhuo_name.setText(bean.getContact_name());
            if (!TextUtils.isEmpty(bean.getContact_mobile()))
            shouhuo_phone.setText(bean.getContact_mobile());
            if (!TextUtils.isEmpty(bean.getProvince())&&!TextUtils.isEmpty(bean.getCity())&&!TextUtils.isEmpty(bean.getRegion()))
                shouhuo_diqu.setText(bean.getProvince()+bean.getCity()+bean.getRegion());
            // Copied even when empty, so saving without reopening the picker resends the stored
            // values.
            province_name = bean.getProvince();
            city_name = bean.getCity();
            county_name = bean.getRegion();
            if (!TextUtils.isEmpty(bean.getContact_address()))
            dizhi_juti.setText(bean.getContact_address());
        }
        setMenuText("保存");
        setDefBackBtn();
    }
    @OnClick(R.id.xuanze)
    void getxuanze(){
        // Routed through the handler so the parse is started, or the picker shown, on the
        // handler's thread.
        citymHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // Only reads and parses the asset here. The nested picker lists are built later, off this
        // thread, on the first tap on xuanze.
        JsonData = getJson("province.json");//获取assets目录下的json文件数据
        jsonBean = parseData(JsonData);//用Gson 转成实体
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.lb_user_center:
                // Mode "0" creates an address with no id, and edit mode sends "1" with the bean's
                // address id. Nothing is sent when check fails.
                if (type.equals("0")){
                    if (check())
                        getPresenter().getData("0",shouhuo_name_text,shouhuo_phone_text,province_name,city_name,county_name,dizhi_juti_text,null);
                }else{
                    if (check())
                        getPresenter().getData("1",shouhuo_name_text,shouhuo_phone_text,province_name,city_name,county_name,dizhi_juti_text,bean.getAddress_id());
                }
                break;
        }
        return super.onOptionsItemSelected(item);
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
    protected InsertAddressContract.InsertAddressPresenter presenter() {
        return new InsertAddressPresenter(this,this);
    }

    /**
     * Builds a new picker on each call over the three aligned lists. It must run after
     * initJsonData has filled them, which citymHandler ensures.
     */
    private void ShowPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                // Example: choosing positions 0, 1, 0 takes province 0, city 1 of that province
                // and district 0 of that city. The shown text is the three names run together,
                // while each name is also kept separately for saving.
                province_name = options1Items.get(options1).getPickerViewText();
                city_name = options2Items.get(options1).get(options2);
                county_name = options3Items.get(options1).get(options2).get(options3);
                shouhuo_diqu.setText(tx);
            }
        })
                .setTitleText("地区选择")
                .setDividerColor(getResources().getColor(R.color.sanji_black))
                .setTextColorCenter(getResources().getColor(R.color.yiji_black)) //设置选中项文字颜色
                .setContentTextSize(20)
                .setTitleBgColor(getResources().getColor(R.color.text_org))
                .setSubmitColor(getResources().getColor(R.color.white))
                .setCancelColor(getResources().getColor(R.color.white))
                .setTitleColor(getResources().getColor(R.color.white))
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(options1Items, options2Items,options3Items);//三级选择器
        pvOptions.show();
    }
    /**
     * Runs on the background thread. It uses the parsed provinces as the first column and, for
     * each province, builds its city list and a matching list of district lists, then posts
     * MSG_LOAD_SUCCESS.
     */
    private void initJsonData() {

        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with null or no districts gets one empty entry so every city index
                    // has a third-column item. For example, a province whose second city lacks
                    // districts yields [[a, b], [""]].
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        citymHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private String JsonData;
    private ArrayList<JsonBean> jsonBean;

    /**
     * Created with the no-argument Handler constructor, so it uses the looper of the thread that
     * constructs the activity.
     */
    private Handler citymHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The first tap starts the parse. Later taps show the picker once the thread
                    // has finished and do nothing while it runs, since MSG_LOAD_SUCCESS will show
                    // it then.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    } else if (!thread.isAlive()) {
                        // 数据已解析完成，直接弹出选择器
                        ShowPickerView();
                    }
                    break;

                case MSG_LOAD_SUCCESS:

                    ShowPickerView();
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(Edit_AddressActivity.this, "解析数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Converts each object of the JSON array to a JsonBean with Gson. On any failure it posts
     * MSG_LOAD_FAILED and returns the beans converted before the error, possibly none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            citymHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    /**
     * Joins the asset's lines without separators, which leaves the JSON meaning unchanged. On an
     * IOException it returns whatever was read so far.
     */
    public String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public void getInsertAddress_Success(boolean b) {
        showToast("保存成功!");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().destroy();
    }
}
