/*
 * Serializable user profile: avatar image URL, nickname, sign_up text, gender and two verification
 * flags, all kept as read-only strings. The flags are strings, so callers must test them against
 * "0" and not against a number.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

public class UserUpdateBean implements Serializable {

    private String head_image_url;
    private String nick_name;
    private String sign_up;
    private String gender;
    private String flag_shiming;      //"0" 未实名认证
    private String flag_xuesheng;     //"0" 未学生认证

    public String getHead_image_url() {
        return head_image_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getSign_up() {
        return sign_up;
    }

    public String getGender() {
        return gender;
    }

    public String getFlag_shiming() {
        return flag_shiming;
    }

    public String getFlag_xuesheng() {
        return flag_xuesheng;
    }

}
