/*
 * Holds the current user's profile as a single shared object whose accessors go straight to
 * SPUtil: each getter reads, and each setter writes, one key named after the field inside the
 * store named by THEONE_CACHE_USER_INFO. The getters do not read the private fields; saveInfoCache
 * copies all of them into the store at once, while a single setter updates one key at a time.
 * checkUserLogin treats a non-empty stored user_id as logged in, and cleanCache hands the whole
 * store to SPUtil.clear.
 */
package com.cyrira.component.bean;

import android.text.TextUtils;

import com.cyrira.utils.SPUtil;

public class UserInfo {

    /**
     * Name of the one store used by every accessor and by cleanCache; changing it leaves values
     * saved under the old name unreachable.
     */
    public static final String THEONE_CACHE_USER_INFO = "cache_user_info";
    /**
     * Created lazily by getInstance; because all data lives in SPUtil rather than in fields, a
     * second instance would read and write the same values.
     */
    private static UserInfo instance;

    /**
     * No method here assigns these fields, and saveInfoCache is the only method that reads them,
     * pushing their current values into the store.
     */
    private String user_id;
    private String head_image_url;
    private String nick_name;
    private String real_name;
    private String birthday;
    private String gender;
    private String create_time;
    private String operation_time;
    private String mobile;     //电话
    private String tell_phone; //固定电话
    private String email;      //电子邮箱
    private String province_id;
    private String city_id;
    private String address;
    private String state;
    private String qq;
    private String weixin;    //微信号
    private String recommended_user_id;  //推荐人id
    private String remark;               //备注
    private String idcard_image_01;      //身份
    private String idcard_image_02;
    private String idcard_number;
    private String about_student_image_url;
    private String token;
    private String weixin_open_id;
    private String school_id;
    private String student_id;
    private String professional_name;
    private String school_year;
    private String sign_up;

    private String flag_shiming;
    private String flag_xuesheng;
    /**
     * The field name and its store key both use the spelling flay_pay, so renaming only the key
     * would lose access to values already stored under flay_pay.
     */
    private String flay_pay;

    /**
     * Private, so getInstance is the only way to get an object.
     */
    private UserInfo() {

    }

    /**
     * Builds the object when none exists yet and otherwise returns the one already built.
     */
    public static UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    /**
     * Returns "" rather than null when no user_id is stored, and checkUserLogin treats that "" as
     * logged out.
     */
    public String getUser_id() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "user_id", "");
    }

    /**
     * Writes through to the store at once and keeps nothing in memory, so the next getUser_id
     * reads it back from the same key.
     */
    public void setUser_id(String user_id) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "user_id", user_id);
    }

    public String getHead_image_url() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "head_image_url", "");
    }

    public void setHead_image_url(String head_image_url) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "head_image_url", head_image_url);
    }

    public String getNick_name() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "nick_name", "");
    }

    public void setNick_name(String nick_name) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "nick_name", nick_name);
    }

    public String getReal_name() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "real_name", "");
    }

    public void setReal_name(String real_name) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "real_name", real_name);
    }

    public String getBirthday() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "birthday", "");
    }

    public void setBirthday(String birthday) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "birthday", birthday);
    }

    public String getGender() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "gender", "");
    }

    /**
     * Takes a String, so an int gender such as UserInfoBean's must be turned into text first; for
     * example, String.valueOf(1) gives "1".
     */
    public void setGender(String gender) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "gender", gender);
    }

    public String getCreate_time() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "create_time", "");
    }

    public void setCreate_time(String create_time) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "create_time", create_time);
    }

    public String getOperation_time() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "operation_time", "");
    }

    public void setOperation_time(String operation_time) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "operation_time", operation_time);
    }

    public String getMobile() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "mobile", "");
    }

    public void setMobile(String mobile) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "mobile", mobile);
    }

    public String getTell_phone() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "tell_phone", "");
    }

    public void setTell_phone(String tell_phone) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "tell_phone", tell_phone);
    }

    public String getEmail() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "email", "");
    }

    public void setEmail(String email) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "email", email);
    }

    public String getProvince_id() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "province_id", "");
    }

    public void setProvince_id(String province_id) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "province_id", province_id);
    }

    public String getCity_id() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "city_id", "");
    }

    public void setCity_id(String city_id) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "city_id", city_id);
    }

    public String getAddress() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "address", "");
    }

    public void setAddress(String address) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "address", address);
    }

    public String getState() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "state", "");
    }

    public void setState(String state) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "state", state);
    }

    public String getQq() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "qq", "");
    }

    public void setQq(String qq) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "qq", qq);
    }

    public String getWeixin() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "weixin", "");
    }

    public void setWeixin(String weixin) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "weixin", weixin);
    }

    public String getRecommended_user_id() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "recommended_user_id", "");
    }

    public void setRecommended_user_id(String recommended_user_id) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "recommended_user_id", recommended_user_id);
    }

    public String getRemark() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "remark", "");
    }

    public void setRemark(String remark) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "remark", remark);
    }

    public String getIdcard_image_01() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "idcard_image_01", "");
    }

    public void setIdcard_image_01(String idcard_image_01) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "idcard_image_01", idcard_image_01);
    }

    public String getIdcard_image_02() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "idcard_image_02", "");
    }

    public void setIdcard_image_02(String idcard_image_02) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "idcard_image_02", idcard_image_02);
    }

    public String getIdcard_number() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "idcard_number", "");
    }

    public void setIdcard_number(String idcard_number) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "idcard_number", idcard_number);
    }

    public String getAbout_student_image_url() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "about_student_image_url", "");
    }

    public void setAbout_student_image_url(String about_student_image_url) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "about_student_image_url", about_student_image_url);
    }

    /**
     * Like the other getters, a missing token comes back as "", so callers should test for empty
     * rather than null.
     */
    public String getToken() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "token", "");
    }

    public void setToken(String token) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "token", token);
    }

    public String getWeixin_open_id() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "weixin_open_id", "");
    }

    public void setWeixin_open_id(String weixin_open_id) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "weixin_open_id", weixin_open_id);
    }

    public String getSchool_id() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "school_id", "");
    }

    public void setSchool_id(String school_id) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "school_id", school_id);
    }

    public String getStudent_id() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "student_id", "");
    }

    public void setStudent_id(String student_id) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "student_id", student_id);
    }

    public String getProfessional_name() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "professional_name", "");
    }

    public void setProfessional_name(String professional_name) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "professional_name", professional_name);
    }

    public String getSchool_year() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "school_year", "");
    }

    public void setSchool_year(String school_year) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "school_year", school_year);
    }

    public String getSign_up() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "sign_up", "");
    }

    public void setSign_up(String sign_up) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "sign_up", sign_up);
    }

    /**
     * The shiming and xuesheng flags are strings here, while UserInfoBean holds them as ints, so
     * values moved across need converting, e.g. 1 to "1".
     */
    public String getFlag_shiming() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "flag_shiming", "");
    }

    public void setFlag_shiming(String flag_shiming) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "flag_shiming", flag_shiming);
    }

    public String getFlag_xuesheng() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "flag_xuesheng", "");
    }

    public void setFlag_xuesheng(String flag_xuesheng) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "flag_xuesheng", flag_xuesheng);
    }

    public String getFlay_pay() {
        return SPUtil.get(THEONE_CACHE_USER_INFO, "flay_pay", "");
    }

    public void setFlay_pay(String flay_pay) {
        SPUtil.put(THEONE_CACHE_USER_INFO, "flay_pay", flay_pay);
    }

    /**
     * Writes each of the 33 fields to its key in turn, each through its own setter, so a partly
     * filled object overwrites stored keys with whatever its fields hold. That includes null for
     * any field never filled, and how the store treats null is up to SPUtil.put.
     */
    public void saveInfoCache() {
        setUser_id(user_id);
        setHead_image_url(head_image_url);
        setNick_name(nick_name);
        setReal_name(real_name);
        setBirthday(birthday);
        setGender(gender);
        setCreate_time(create_time);
        setOperation_time(operation_time);
        setMobile(mobile);
        setTell_phone(tell_phone);
        setEmail(email);
        setProvince_id(province_id);
        setCity_id(city_id);
        setAddress(address);
        setState(state);
        setQq(qq);
        setWeixin(weixin);
        setRecommended_user_id(recommended_user_id);
        setRemark(remark);
        setIdcard_image_01(idcard_image_01);
        setIdcard_image_02(idcard_image_02);
        setIdcard_number(idcard_number);
        setAbout_student_image_url(about_student_image_url);
        setToken(token);
        setWeixin_open_id(weixin_open_id);
        setSchool_id(school_id);
        setStudent_id(student_id);
        setProfessional_name(professional_name);
        setSchool_year(school_year);
        setSign_up(sign_up);
        setFlag_shiming(flag_shiming);
        setFlag_xuesheng(flag_xuesheng);
        setFlay_pay(flay_pay);
    }

    /**
     * getInstance never returns null, so the result rests only on the stored user_id:
     * TextUtils.isEmpty is true for null and "", which gives false, while a stored value such as
     * "42" gives true. No other stored key is checked.
     */
    public boolean checkUserLogin() {
        UserInfo userInfo = UserInfo.getInstance();
        return userInfo != null && !TextUtils.isEmpty(userInfo.getUser_id());
    }

    /**
     * Wipes the whole named store in one call rather than key by key; afterwards, checkUserLogin
     * depends on SPUtil.clear having removed user_id.
     */
    public void cleanCache() {
        SPUtil.clear(THEONE_CACHE_USER_INFO);
    }
}
