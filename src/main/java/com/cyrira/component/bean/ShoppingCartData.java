/*
 * Models a shopping cart grouped by shop. Each ShoppingCartData holds one shop's details and a
 * list of ProductInfoListBean items, and each item can carry a ShoppingCartInfoBean with the cart
 * row for that product. The @SerializedName annotations tie the innermost type to Gson, which
 * matches JSON keys to field names unless an annotation gives another key. The editing and
 * selection flags are plain fields beside the parsed data, and nothing here derives them from
 * other values. Group and child selection therefore stay in step only through the code that calls
 * the setters.
 */
package com.cyrira.component.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Several numeric fields here are int, unlike in ShopInfoListBean. Gson accepts a JSON number or a
 * numeric string for them but fails with JsonSyntaxException on text such as "abc" or a fraction
 * such as 1.5. A missing or null key leaves the int at 0.
 */
public class ShoppingCartData {

    //	    商家购物车Bean

    private boolean editing;
    //管理状态和是否选中状态
    private boolean groupSelected;
    private String shop_id;
    private String shop_name;
    private String longitude;
    private String latitude;
    /**
     * type is an int here, while ShopInfoListBean keeps the same name as a string.
     */
    private int type;
    private String one_dir_id;
    private String school_id;
    private String shop_title_image;
    /**
     * money_qisong is an int while money_qisong_yuan beside it is a string. No member converts
     * between them, so the two can disagree if only one is set.
     */
    private int money_qisong;
    private String money_qisong_yuan;
    //	    商家起送费 元
    private String moeny_peisong_yuan;
    //	    商家配送费
    private String level_star;
    private String hui_desc;
    private String jian_desc;
    private String create_time;
    private String operation_time;
    /**
     * order_weight_value, flag_tuijian, state, num_sale, money_sale, monthSale and flag are ints
     * here but strings in ShopInfoListBean. Copying values between the two types needs parsing in
     * one direction and formatting in the other.
     */
    private int order_weight_value;
    private String business_start_time;
    private String business_end_time;
    private int flag_tuijian;
    private int state;
    private int num_sale;
    private int money_sale;
    private int monthSale;
    private int flag;
    /**
     * Null when the JSON has no productInfoList key or when it was never set. The getter returns
     * the stored list itself, so changes made through it show up in this object.
     */
    private List<ProductInfoListBean> productInfoList;

    /**
     * editing and groupSelected start false and stay false after Gson parsing unless the JSON has
     * keys with these exact names. Setting them changes nothing in productInfoList.
     */
    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    /**
     * Nothing here derives this flag from the children. After every item's childSelected becomes
     * true, this still reads false until setGroupSelected(true) is called, and the reverse holds
     * too.
     */
    public boolean isGroupSelected() {
        return groupSelected;
    }

    public void setGroupSelected(boolean groupSelected) {
        this.groupSelected = groupSelected;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOne_dir_id() {
        return one_dir_id;
    }

    public void setOne_dir_id(String one_dir_id) {
        this.one_dir_id = one_dir_id;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getShop_title_image() {
        return shop_title_image;
    }

    public void setShop_title_image(String shop_title_image) {
        this.shop_title_image = shop_title_image;
    }

    public int getMoney_qisong() {
        return money_qisong;
    }

    public void setMoney_qisong(int money_qisong) {
        this.money_qisong = money_qisong;
    }

    public String getMoney_qisong_yuan() {
        return money_qisong_yuan;
    }

    public void setMoney_qisong_yuan(String money_qisong_yuan) {
        this.money_qisong_yuan = money_qisong_yuan;
    }

    public String getMoeny_peisong_yuan() {
        return moeny_peisong_yuan;
    }

    public void setMoeny_peisong_yuan(String moeny_peisong_yuan) {
        this.moeny_peisong_yuan = moeny_peisong_yuan;
    }

    public String getLevel_star() {
        return level_star;
    }

    public void setLevel_star(String level_star) {
        this.level_star = level_star;
    }

    public String getHui_desc() {
        return hui_desc;
    }

    public void setHui_desc(String hui_desc) {
        this.hui_desc = hui_desc;
    }

    public String getJian_desc() {
        return jian_desc;
    }

    public void setJian_desc(String jian_desc) {
        this.jian_desc = jian_desc;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public int getOrder_weight_value() {
        return order_weight_value;
    }

    public void setOrder_weight_value(int order_weight_value) {
        this.order_weight_value = order_weight_value;
    }

    public String getBusiness_start_time() {
        return business_start_time;
    }

    public void setBusiness_start_time(String business_start_time) {
        this.business_start_time = business_start_time;
    }

    public String getBusiness_end_time() {
        return business_end_time;
    }

    public void setBusiness_end_time(String business_end_time) {
        this.business_end_time = business_end_time;
    }

    public int getFlag_tuijian() {
        return flag_tuijian;
    }

    public void setFlag_tuijian(int flag_tuijian) {
        this.flag_tuijian = flag_tuijian;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getNum_sale() {
        return num_sale;
    }

    public void setNum_sale(int num_sale) {
        this.num_sale = num_sale;
    }

    public int getMoney_sale() {
        return money_sale;
    }

    public void setMoney_sale(int money_sale) {
        this.money_sale = money_sale;
    }

    public int getMonthSale() {
        return monthSale;
    }

    public void setMonthSale(int monthSale) {
        this.monthSale = monthSale;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<ProductInfoListBean> getProductInfoList() {
        return productInfoList;
    }

    public void setProductInfoList(List<ProductInfoListBean> productInfoList) {
        this.productInfoList = productInfoList;
    }

    @Override
    public String toString() {
        // Includes productInfoList, whose printout calls each item's toString in turn, so one
        // shop's log line grows with its item count.
        return "ShoppingCartData{" +
                "editing=" + editing +
                ", groupSelected=" + groupSelected +
                ", shop_id='" + shop_id + '\'' +
                ", shop_name='" + shop_name + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", type=" + type +
                ", one_dir_id='" + one_dir_id + '\'' +
                ", school_id='" + school_id + '\'' +
                ", shop_title_image='" + shop_title_image + '\'' +
                ", money_qisong=" + money_qisong +
                ", money_qisong_yuan='" + money_qisong_yuan + '\'' +
                ", moeny_peisong_yuan='" + moeny_peisong_yuan + '\'' +
                ", level_star='" + level_star + '\'' +
                ", hui_desc='" + hui_desc + '\'' +
                ", jian_desc='" + jian_desc + '\'' +
                ", create_time='" + create_time + '\'' +
                ", operation_time='" + operation_time + '\'' +
                ", order_weight_value=" + order_weight_value +
                ", business_start_time='" + business_start_time + '\'' +
                ", business_end_time='" + business_end_time + '\'' +
                ", flag_tuijian=" + flag_tuijian +
                ", state=" + state +
                ", num_sale=" + num_sale +
                ", money_sale=" + money_sale +
                ", monthSale=" + monthSale +
                ", flag=" + flag +
                ", productInfoList=" + productInfoList +
                '}';
    }

    /**
     * One product inside a shop group. The class is static, so it can be created and parsed
     * without an enclosing ShoppingCartData instance.
     */
    public static class ProductInfoListBean {

        //商品Bean
        private boolean childSelected;
        //子元素是否被选中
        private String product_price_yuan;


        /**
         * Null unless the JSON item has a shoppingCartInfo object. Code reading
         * getShoppingCartInfo().getProduct_num() must check for null first.
         */
        private ShoppingCartInfoBean shoppingCartInfo;
//            购物车对应的信息

        private boolean editing;
        //商品 编辑状态
        private String product_id;
        private int product_type;
        private String product_name;
        private String one_dir_id;
        private String product_desc;
        /**
         * inventory_num is not compared with cart_num anywhere here, so a cart_num above the stock
         * level is stored as given.
         */
        private int inventory_num;
        /**
         * product_price is an int while product_price_yuan is a string. Gson fills each from its
         * own key, and nothing here keeps them consistent.
         */
        private int product_price;
        private String create_time;
        private int state;
        private int order_weight_value;
        private int other_flag;
        private String shop_id;
        private int num_sale;
        private String product_image_url;
        //        商品缩略图
        private int cart_num;
        //            购物车 商品数量

        public boolean isEditing() {
            return editing;
        }

        public void setEditing(boolean editing) {
            this.editing = editing;
        }

        public boolean isChildSelected() {
            return childSelected;
        }

        public void setChildSelected(boolean childSelected) {
            this.childSelected = childSelected;
        }

        public String getProduct_price_yuan() {
            return product_price_yuan;
        }

        public void setProduct_price_yuan(String product_price_yuan) {
            this.product_price_yuan = product_price_yuan;
        }


        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getOne_dir_id() {
            return one_dir_id;
        }

        public void setOne_dir_id(String one_dir_id) {
            this.one_dir_id = one_dir_id;
        }

        public String getProduct_image_url() {
            return product_image_url;
        }

        public void setProduct_image_url(String product_image_url) {
            this.product_image_url = product_image_url;
        }

        public String getProduct_desc() {
            return product_desc;
        }

        public void setProduct_desc(String product_desc) {
            this.product_desc = product_desc;
        }

        public int getInventory_num() {
            return inventory_num;
        }

        public void setInventory_num(int inventory_num) {
            this.inventory_num = inventory_num;
        }

        public int getProduct_price() {
            return product_price;
        }

        public void setProduct_price(int product_price) {
            this.product_price = product_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getOrder_weight_value() {
            return order_weight_value;
        }

        public void setOrder_weight_value(int order_weight_value) {
            this.order_weight_value = order_weight_value;
        }

        public int getOther_flag() {
            return other_flag;
        }

        public void setOther_flag(int other_flag) {
            this.other_flag = other_flag;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public int getNum_sale() {
            return num_sale;
        }

        public void setNum_sale(int num_sale) {
            this.num_sale = num_sale;
        }

        /**
         * cart_num is stored separately from shoppingCartInfo.product_num, and setting one leaves
         * the other unchanged. A count shown from cart_num can therefore differ from the cart
         * row's count.
         */
        public int getCart_num() {
            return cart_num;
        }

        public void setCart_num(int cart_num) {
            this.cart_num = cart_num;
        }

        public ShoppingCartInfoBean getShoppingCartInfo() {
            return shoppingCartInfo;
        }

        public void setShoppingCartInfo(ShoppingCartInfoBean shoppingCartInfo) {
            this.shoppingCartInfo = shoppingCartInfo;
        }

        @Override
        public String toString() {
            // Leaves out product_price_yuan and product_image_url. It prints shoppingCartInfo with
            // Object's default toString, because ShoppingCartInfoBean defines none, so the output
            // shows the class name and a hash code rather than that bean's fields.
            return "ProductInfoListBean{" +
                    "childSelected=" + childSelected +
                    ", shoppingCartInfo=" + shoppingCartInfo +
                    ", editing=" + editing +
                    ", product_id='" + product_id + '\'' +
                    ", product_type=" + product_type +
                    ", product_name='" + product_name + '\'' +
                    ", one_dir_id='" + one_dir_id + '\'' +
                    ", product_desc='" + product_desc + '\'' +
                    ", inventory_num=" + inventory_num +
                    ", product_price=" + product_price +
                    ", create_time='" + create_time + '\'' +
                    ", state=" + state +
                    ", order_weight_value=" + order_weight_value +
                    ", other_flag=" + other_flag +
                    ", shop_id='" + shop_id + '\'' +
                    ", num_sale=" + num_sale +
                    ", cart_num=" + cart_num +
                    '}';
        }

        public static class ShoppingCartInfoBean {
    /*购物车对应的信息*/

            private Object cart_id;
            @SerializedName("product_id")
            private String product_idX;
            /**
             * product_num is an int count with no bound checked here, so 0 or a negative value is
             * stored as given.
             */
            private int product_num;
            /**
             * create_timeX and operation_time are typed Object like cart_id. A time sent as a JSON
             * number therefore arrives as a Double, and one sent as text arrives as a String.
             */
            @SerializedName("create_time")
            private Object create_timeX;
            private Object operation_time;
            private String user_id;
            /**
             * stateX takes the JSON key state, and a missing or null key leaves it at 0.
             */
            @SerializedName("state")
            private int stateX;

            /**
             * cart_id is typed Object, so Gson's default mapping stores a JSON number as Double, a
             * string as String and an object as a map. A caller casting it must check which type
             * came back; for example, 12 arrives as 12.0.
             */
            public Object getCart_id() {
                return cart_id;
            }

            public void setCart_id(Object cart_id) {
                this.cart_id = cart_id;
            }

            public String getProduct_idX() {
                return product_idX;
            }

            public void setProduct_idX(String product_idX) {
                this.product_idX = product_idX;
            }

            public int getProduct_num() {
                return product_num;
            }

            public void setProduct_num(int product_num) {
                this.product_num = product_num;
            }

            public Object getCreate_timeX() {
                return create_timeX;
            }

            public void setCreate_timeX(Object create_timeX) {
                this.create_timeX = create_timeX;
            }

            public Object getOperation_time() {
                return operation_time;
            }

            public void setOperation_time(Object operation_time) {
                this.operation_time = operation_time;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getStateX() {
                return stateX;
            }

            public void setStateX(int stateX) {
                this.stateX = stateX;
            }
        }
    }
}
