/*
 * Holds twenty-two string values for one task, among them user_id, two people counts, sign-up and
 * work times, payment and handling states, and creation and change times. It implements
 * Serializable and adds nothing beyond accessors and toString, so any value is stored as given,
 * including null or text that is not a number.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping any of the twenty-two fields makes objects serialized earlier fail to load into the
 * new class.
 */
public class LssueTaskBean implements Serializable{

    /**
     * Every field starts null, and getters return the stored reference with no default.
     */
    private String task_id;
    private String user_id;
    private String task_title_image;
    private String task_name;
    private String money_choujin;
    /**
     * Declared right after money_choujin, although its getter and setter sit at the end of the
     * class; toString follows field order, so money_yuan prints sixth.
     */
    private String money_yuan;
    /**
     * Both people counts are Strings, so nothing here keeps num_people_remain at or below
     * num_people_max; e.g. a max of "5" and a remain of "7" are both accepted.
     */
    private String num_people_max;
    private String num_people_remain;
    private String time_last_sign_up;
    private String time_start_work;
    private String time_end_work;
    private String work_address;
    /**
     * welfare_desc_list is a single String, not a collection, and is held alongside the three
     * separate benefits slots; nothing here links or syncs them.
     */
    private String welfare_desc_list;
    private String benefits1;
    private String benefits2;
    private String benefits3;
    private String task_desc;
    /**
     * pay_state and deal_flag are free text with no set of allowed values checked here, so callers
     * compare the strings themselves.
     */
    private String pay_state;
    private String deal_flag;
    /**
     * Times are stored as text with no format check, so comparing or ordering them needs parsing
     * by the caller.
     */
    private String create_time;
    private String operation_time;
    /**
     * Also a plain String; like the other fields, it may be null until set.
     */
    private String trusteeship;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getNum_people_max() {
        return num_people_max;
    }

    public void setNum_people_max(String num_people_max) {
        this.num_people_max = num_people_max;
    }

    public String getNum_people_remain() {
        return num_people_remain;
    }

    public void setNum_people_remain(String num_people_remain) {
        this.num_people_remain = num_people_remain;
    }

    public String getTime_last_sign_up() {
        return time_last_sign_up;
    }

    public void setTime_last_sign_up(String time_last_sign_up) {
        this.time_last_sign_up = time_last_sign_up;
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

    public String getTask_desc() {
        return task_desc;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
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

    public String getTrusteeship() {
        return trusteeship;
    }

    public void setTrusteeship(String trusteeship) {
        this.trusteeship = trusteeship;
    }



    public String getMoney_yuan() {
        return money_yuan;
    }

    public void setMoney_yuan(String money_yuan) {
        this.money_yuan = money_yuan;
    }

    /**
     * Prints all twenty-two fields in declaration order with single quotes, so a null shows as
     * 'null'; e.g. a bean with only task_id "9" set starts task_id='9', user_id='null', and so on.
     */
    @Override
    public String toString() {
        return "LssueTaskBean{" +
                "task_id='" + task_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", task_title_image='" + task_title_image + '\'' +
                ", task_name='" + task_name + '\'' +
                ", money_choujin='" + money_choujin + '\'' +
                ", money_yuan='" + money_yuan + '\'' +
                ", num_people_max='" + num_people_max + '\'' +
                ", num_people_remain='" + num_people_remain + '\'' +
                ", time_last_sign_up='" + time_last_sign_up + '\'' +
                ", time_start_work='" + time_start_work + '\'' +
                ", time_end_work='" + time_end_work + '\'' +
                ", work_address='" + work_address + '\'' +
                ", welfare_desc_list='" + welfare_desc_list + '\'' +
                ", benefits1='" + benefits1 + '\'' +
                ", benefits2='" + benefits2 + '\'' +
                ", benefits3='" + benefits3 + '\'' +
                ", task_desc='" + task_desc + '\'' +
                ", pay_state='" + pay_state + '\'' +
                ", deal_flag='" + deal_flag + '\'' +
                ", create_time='" + create_time + '\'' +
                ", operation_time='" + operation_time + '\'' +
                ", trusteeship='" + trusteeship + '\'' +
                '}';
    }
}
