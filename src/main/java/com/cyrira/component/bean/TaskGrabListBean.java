/*
 * Plain data holder for one person entry tied to a task: user id, nickname, avatar URL, sign-up
 * value, creation time and the entry's own id. All of these are kept as strings with pass-through
 * accessors, and toString builds a one-line text of every field.
 */
package com.cyrira.component.bean;

public class TaskGrabListBean {

    private String user_id;
    private String nick_name;
    private String head_image_url;
    private String sign_up;
    private String create_time;
    /**
     * Identifies this entry itself, as opposed to user_id, which identifies the person; both are
     * free text with no format check.
     */
    private String task_grab_id;


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHead_image_url() {
        return head_image_url;
    }

    public void setHead_image_url(String head_image_url) {
        this.head_image_url = head_image_url;
    }

    public String getSign_up() {
        return sign_up;
    }

    public void setSign_up(String sign_up) {
        this.sign_up = sign_up;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTask_grab_id() {
        return task_grab_id;
    }

    public void setTask_grab_id(String task_grab_id) {
        this.task_grab_id = task_grab_id;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside quotes, e.g. user_id='null', so an unset
        // value looks different from an empty one, user_id=''.
        return "TaskGrabListBean{" +
                "user_id='" + user_id + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", head_image_url='" + head_image_url + '\'' +
                ", sign_up='" + sign_up + '\'' +
                ", create_time='" + create_time + '\'' +
                ", task_grab_id='" + task_grab_id + '\'' +
                '}';
    }
}
