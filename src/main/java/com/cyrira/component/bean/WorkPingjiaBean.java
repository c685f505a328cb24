/*
 * Carries one entry's text values as Strings, with a getter and setter for each and no validation;
 * WorkBean holds a list of these entries.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

public class WorkPingjiaBean implements Serializable {

    private String nick_name;
    private String content;
    private String level_star;
    private String create_time;
    private String head_image_url;
    /**
     * Stored and returned exactly as given; nothing in this class builds it, checks it or combines
     * it with head_image_url.
     */
    private String https;


    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getHttps() {
        return https;
    }

    public void setHttps(String https) {
        this.https = https;
    }


    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevel_star() {
        return level_star;
    }

    public void setLevel_star(String level_star) {
        this.level_star = level_star;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }


}
