/*
 * Groups a person's display values, kept as Strings, with a list of WorkPingjiaBean entries, all
 * exposed through plain getters and setters.
 */
package com.cyrira.component.bean;

import java.io.Serializable;
import java.util.List;

public class WorkBean implements Serializable{

    private String nick_name;
    private String num;
    private String level_star;
    private String head_image_url;
    private String sign_up;
    /**
     * Package-private, so classes in this package can read or replace the list directly and bypass
     * the accessors. Serializing a WorkBean also serializes this list, which throws
     * NotSerializableException if the list implementation is not Serializable.
     */
    List<WorkPingjiaBean> commentList;

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getLevel_star() {
        return level_star;
    }

    public void setLevel_star(String level_star) {
        this.level_star = level_star;
    }


    public String getSign_up() {
        return sign_up;
    }

    public void setSign_up(String sign_up) {
        this.sign_up = sign_up;
    }

    public List<WorkPingjiaBean> getCommentList() {
        return commentList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getCommentList.
     */
    public void setCommentList(List<WorkPingjiaBean> commentList) {
        this.commentList = commentList;
    }
}
