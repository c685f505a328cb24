/*
 * Holds one task entry as plain text fields, with a getter and setter for most of them and a
 * toString that renders them as text. Every value is a String, including counts, times and
 * amounts, so the class does no parsing, validation or formatting. Callers must convert values
 * themselves and handle null, which every field holds until it is set. Because the class is
 * Serializable and all its fields are Strings, an instance can go whole through Java
 * serialization.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

public class UserTaskListBean implements Serializable {

    /**
     * task_id : 任务id
     * task_title_image : 任务图片
     * task_name : 任务名称
     * num_people_remain : 剩余名额
     * time_last_sign_up : 报名截止时间
     * time_start_work : 任务工作开始时间
     * time_end_work : 任务工作结束时间
     * work_address : 任务工作地点
     * welfare_desc_list : 补贴描述列表
     * pay_state : 支付状态
     */

    private String task_id;
    /**
     * task_grab_id has a getter but no setter, so code outside this class cannot assign it, and
     * toString leaves it out.
     */
    private String task_grab_id;
    private String nick_name;
    private String task_title_image;
    private String task_name;
    private String money_choujin;
    private String money_yuan;
    /**
     * Kept as a String, so a caller that compares or counts remaining places must parse it and
     * handle null or non-numeric text itself.
     */
    private String num_people_remain;
    /**
     * The three time fields are stored exactly as set; nothing here checks that the sign-up
     * deadline, start and end are in any order.
     */
    private String time_last_sign_up;
    private String time_start_work;
    private String time_end_work;
    private String work_address;
    /**
     * Held as a single String; this class does not split it into separate entries.
     */
    private String welfare_desc_list;
    private String pay_state;
    /**
     * Like pay_state, this is unchecked text; no set of allowed values is enforced here.
     */
    private String deal_flag;
    /**
     * The three benefit fields are independent Strings; none is derived from welfare_desc_list or
     * from the others.
     */
    private String benefits1;
    private String benefits2;
    private String benefits3;

    public String getTime_last_sign_up() {
        return time_last_sign_up;
    }

    public void setTime_last_sign_up(String time_last_sign_up) {
        this.time_last_sign_up = time_last_sign_up;
    }

    public String getTask_grab_id() {
        return task_grab_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getTask_title_image() {
        return task_title_image;
    }

    public void setTask_title_image(String task_title_image) {
        this.task_title_image = task_title_image;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getMoney_choujin() {
        return money_choujin;
    }

    public void setMoney_choujin(String money_choujin) {
        this.money_choujin = money_choujin;
    }

    public String getMoney_yuan() {
        return money_yuan;
    }

    public void setMoney_yuan(String money_yuan) {
        this.money_yuan = money_yuan;
    }

    public String getNum_people_remain() {
        return num_people_remain;
    }

    public void setNum_people_remain(String num_people_remain) {
        this.num_people_remain = num_people_remain;
    }

    public String getTime_start_work() {
        return time_start_work;
    }

    public void setTime_start_work(String time_start_work) {
        this.time_start_work = time_start_work;
    }

    public String getTime_end_work() {
        return time_end_work;
    }

    public void setTime_end_work(String time_end_work) {
        this.time_end_work = time_end_work;
    }

    public String getWork_address() {
        return work_address;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public String getWelfare_desc_list() {
        return welfare_desc_list;
    }

    public void setWelfare_desc_list(String welfare_desc_list) {
        this.welfare_desc_list = welfare_desc_list;
    }

    public String getPay_state() {
        return pay_state;
    }

    public void setPay_state(String pay_state) {
        this.pay_state = pay_state;
    }

    public String getDeal_flag() {
        return deal_flag;
    }

    public void setDeal_flag(String deal_flag) {
        this.deal_flag = deal_flag;
    }

    public String getBenefits1() {
        return benefits1;
    }

    public void setBenefits1(String benefits1) {
        this.benefits1 = benefits1;
    }

    public String getBenefits2() {
        return benefits2;
    }

    public void setBenefits2(String benefits2) {
        this.benefits2 = benefits2;
    }

    public String getBenefits3() {
        return benefits3;
    }

    public void setBenefits3(String benefits3) {
        this.benefits3 = benefits3;
    }

    /**
     * Builds text from every field except task_grab_id and wraps each value in single quotes.
     * String concatenation turns a null field into the word null, so an unset task_id appears as
     * task_id='null' instead of throwing.
     */
    @Override
    public String toString() {
        return "UserTaskListBean{" +
                "task_id='" + task_id + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", task_title_image='" + task_title_image + '\'' +
                ", task_name='" + task_name + '\'' +
                ", money_choujin='" + money_choujin + '\'' +
                ", money_yuan='" + money_yuan + '\'' +
                ", num_people_remain='" + num_people_remain + '\'' +
                ", time_last_sign_up='" + time_last_sign_up + '\'' +
                ", time_start_work='" + time_start_work + '\'' +
                ", time_end_work='" + time_end_work + '\'' +
                ", work_address='" + work_address + '\'' +
                ", welfare_desc_list='" + welfare_desc_list + '\'' +
                ", pay_state='" + pay_state + '\'' +
                ", deal_flag='" + deal_flag + '\'' +
                ", benefits1='" + benefits1 + '\'' +
                ", benefits2='" + benefits2 + '\'' +
                ", benefits3='" + benefits3 + '\'' +
                '}';
    }
}
