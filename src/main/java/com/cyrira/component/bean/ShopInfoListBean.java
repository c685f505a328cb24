/*
 * Carries one shop's listing data as string fields with plain getters and setters and no logic.
 * Each setter stores its argument as given and each getter returns it, so unset fields read as
 * null. Numbers such as coordinates, fees, star level, sales and distance are all strings, so
 * callers parse them before comparing or sorting. Unlike ProductInfoBean, the class does not
 * implement Serializable.
 */
package com.cyrira.component.bean;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field null and
 * is filled one field at a time through the setters.
 */
public class ShopInfoListBean {

//	  店铺服务Bean
    private String money_qisong_yuan;
    //	    商家起送费 元
    private String moeny_peisong_yuan;
    //	    商家配送费
    private String shop_id;
    private String shop_name;
    /**
     * longitude and latitude are separate strings with no range or format check. A caller
     * computing a distance from them must parse both and handle null.
     */
    private String longitude;
    private String latitude;
    private String type;
    private String one_dir_id;
    private String school_id;
    private String shop_title_image;
    /**
     * money_qisong and moeny_peisong are stored apart from their _yuan counterparts above. No
     * member derives one from the other, so whoever builds the bean must set both sides.
     */
    private String money_qisong;
    private String moeny_peisong;
    /**
     * level_star is text, so sorting shops by it as a string puts "10" before "9" because '1'
     * sorts before '9'. Parse it first to compare numerically.
     */
    private String level_star;
    private String hui_desc;
    private String jian_desc;
    private String create_time;
    private String operation_time;
    private String order_weight_value;
    /**
     * Business start and end times are kept as given. Nothing here parses them or checks that the
     * start comes before the end, so an overnight range is left for callers to interpret.
     */
    private String business_start_time;
    private String business_end_time;
    /**
     * flag_tuijian and state are strings as well, and no fixed set of allowed values is enforced
     * here.
     */
    private String flag_tuijian;
    private String state;
    private String num_sale;
    private String money_sale;
    /**
     * monthSale sits beside num_sale and money_sale with no link between them; each is set on its
     * own.
     */
    private String monthSale;
    /**
     * Held as text next to the two coordinates but not computed from them here. It keeps whatever
     * value was last set.
     */
    private String distance;
    //	 距离
    private String flag;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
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

    public String getMoney_qisong() {
        return money_qisong;
    }

    public void setMoney_qisong(String money_qisong) {
        this.money_qisong = money_qisong;
    }

    public String getMoeny_peisong() {
        return moeny_peisong;
    }

    public void setMoeny_peisong(String moeny_peisong) {
        this.moeny_peisong = moeny_peisong;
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

    public String getOrder_weight_value() {
        return order_weight_value;
    }

    public void setOrder_weight_value(String order_weight_value) {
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

    public String getFlag_tuijian() {
        return flag_tuijian;
    }

    public void setFlag_tuijian(String flag_tuijian) {
        this.flag_tuijian = flag_tuijian;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNum_sale() {
        return num_sale;
    }

    public void setNum_sale(String num_sale) {
        this.num_sale = num_sale;
    }

    public String getMoney_sale() {
        return money_sale;
    }

    public void setMoney_sale(String money_sale) {
        this.money_sale = money_sale;
    }

    public String getMonthSale() {
        return monthSale;
    }

    public void setMonthSale(String monthSale) {
        this.monthSale = monthSale;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        // Prints every field except money_qisong_yuan and moeny_peisong_yuan, so those two values
        // never appear in this output even when set. Null fields print as 'null' inside quotes.
        return "ShopInfoListBean{" +
                "shop_id='" + shop_id + '\'' +
                ", shop_name='" + shop_name + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", type='" + type + '\'' +
                ", one_dir_id='" + one_dir_id + '\'' +
                ", school_id='" + school_id + '\'' +
                ", shop_title_image='" + shop_title_image + '\'' +
                ", money_qisong='" + money_qisong + '\'' +
                ", moeny_peisong='" + moeny_peisong + '\'' +
                ", level_star='" + level_star + '\'' +
                ", hui_desc='" + hui_desc + '\'' +
                ", jian_desc='" + jian_desc + '\'' +
                ", create_time='" + create_time + '\'' +
                ", operation_time='" + operation_time + '\'' +
                ", order_weight_value='" + order_weight_value + '\'' +
                ", business_start_time='" + business_start_time + '\'' +
                ", business_end_time='" + business_end_time + '\'' +
                ", flag_tuijian='" + flag_tuijian + '\'' +
                ", state='" + state + '\'' +
                ", num_sale='" + num_sale + '\'' +
                ", money_sale='" + money_sale + '\'' +
                ", monthSale='" + monthSale + '\'' +
                ", distance='" + distance + '\'' +
                ", flag='" + flag + '\'' +
                '}';
    }
}
