/*
 * Plain in-memory holder for a user's profile, with direct field reads and writes and nothing
 * saved anywhere, unlike UserInfo, whose accessors go to SPUtil. Most fields are typed Object and
 * four are int, so a caller copying values into UserInfo, which takes strings throughout, must
 * convert each one. It has no counterpart for UserInfo's flay_pay.
 */
package com.cyrira.component.bean;

public class UserInfoBean {
    private String user_id;
    private String head_image_url;
    private String nick_name;
    /**
     * Typed Object, so any value can sit here; turning a missing value into text with
     * String.valueOf gives "null" rather than "", and that would then be stored as a real string.
     */
    private Object real_name;
    private Object birthday;
    /**
     * Primitive int, so it reads 0 when never set and a caller cannot tell that from an explicit
     * 0.
     */
    private int gender;
    private Object create_time;
    private Object operation_time;
    private Object mobile;
    private Object tell_phone;
    private Object email;
    private Object province_id;
    private Object city_id;
    private Object address;
    /**
     * Also an int with a 0 default, while UserInfo keeps state as a string; String.valueOf(state)
     * turns 2 into "2".
     */
    private int state;
    private Object qq;
    private Object weixin;    //微信号
    private Object recommended_user_id;
    private Object remark;
    private Object idcard_image_01;
    private Object idcard_image_02;
    private Object idcard_number;
    private Object about_student_image_url;
    /**
     * Held as Object, so a caller needs a type check or conversion before using it as text; a cast
     * to String fails with ClassCastException if another type was stored.
     */
    private Object token;
    private Object weixin_open_id;
    private Object school_id;
    private Object student_id;
    private Object professional_name;
    private Object school_year;
    /**
     * Object here but String in both UserInfo and TaskGrabListBean, so it needs the same
     * conversion as the other Object fields.
     */
    private Object sign_up;

    /**
     * Both flags are ints defaulting to 0, unlike UserInfo's string flags, so converting an unset
     * flag with String.valueOf yields "0", not "".
     */
    private int flag_shiming;
    private int flag_xuesheng;

    /**
     * Only user_id, head_image_url and nick_name are typed String, so these three can be passed
     * straight to UserInfo's setters without conversion.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * Returns the stored reference as is, with no conversion or empty default, so this can return
     * null.
     */
    public Object getReal_name() {
        return real_name;
    }

    public void setReal_name(Object real_name) {
        this.real_name = real_name;
    }

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public Object getCreate_time() {
        return create_time;
    }

    public void setCreate_time(Object create_time) {
        this.create_time = create_time;
    }

    public Object getOperation_time() {
        return operation_time;
    }

    public void setOperation_time(Object operation_time) {
        this.operation_time = operation_time;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getTell_phone() {
        return tell_phone;
    }

    public void setTell_phone(Object tell_phone) {
        this.tell_phone = tell_phone;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getProvince_id() {
        return province_id;
    }

    public void setProvince_id(Object province_id) {
        this.province_id = province_id;
    }

    public Object getCity_id() {
        return city_id;
    }

    public void setCity_id(Object city_id) {
        this.city_id = city_id;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Object getQq() {
        return qq;
    }

    public void setQq(Object qq) {
        this.qq = qq;
    }

    public Object getWeixin() {
        return weixin;
    }

    public void setWeixin(Object weixin) {
        this.weixin = weixin;
    }

    public Object getRecommended_user_id() {
        return recommended_user_id;
    }

    public void setRecommended_user_id(Object recommended_user_id) {
        this.recommended_user_id = recommended_user_id;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getIdcard_image_01() {
        return idcard_image_01;
    }

    public void setIdcard_image_01(Object idcard_image_01) {
        this.idcard_image_01 = idcard_image_01;
    }

    public Object getIdcard_image_02() {
        return idcard_image_02;
    }

    public void setIdcard_image_02(Object idcard_image_02) {
        this.idcard_image_02 = idcard_image_02;
    }

    public Object getIdcard_number() {
        return idcard_number;
    }

    public void setIdcard_number(Object idcard_number) {
        this.idcard_number = idcard_number;
    }

    public Object getAbout_student_image_url() {
        return about_student_image_url;
    }

    public void setAbout_student_image_url(Object about_student_image_url) {
        this.about_student_image_url = about_student_image_url;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getWeixin_open_id() {
        return weixin_open_id;
    }

    public void setWeixin_open_id(Object weixin_open_id) {
        this.weixin_open_id = weixin_open_id;
    }

    public Object getSchool_id() {
        return school_id;
    }

    public void setSchool_id(Object school_id) {
        this.school_id = school_id;
    }

    public Object getStudent_id() {
        return student_id;
    }

    public void setStudent_id(Object student_id) {
        this.student_id = student_id;
    }

    public Object getProfessional_name() {
        return professional_name;
    }

    public void setProfessional_name(Object professional_name) {
        this.professional_name = professional_name;
    }

    public Object getSchool_year() {
        return school_year;
    }

    public void setSchool_year(Object school_year) {
        this.school_year = school_year;
    }

    public Object getSign_up() {
        return sign_up;
    }

    public void setSign_up(Object sign_up) {
        this.sign_up = sign_up;
    }

    public int getFlag_shiming() {
        return flag_shiming;
    }

    public void setFlag_shiming(int flag_shiming) {
        this.flag_shiming = flag_shiming;
    }

    public int getFlag_xuesheng() {
        return flag_xuesheng;
    }

    /**
     * Accepts any int; nothing here limits the flag to particular values.
     */
    public void setFlag_xuesheng(int flag_xuesheng) {
        this.flag_xuesheng = flag_xuesheng;
    }
}
