/*
 * Holds seventeen string values for one task entry and prints them through toString. It contains
 * all twelve of Live_TaskBean's fields and adds money_yuan, time_last_sign_up, welfare_desc_list,
 * pay_state and deal_flag; neither class converts to the other. All values are text, so numbers,
 * times and states are neither parsed nor checked.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so the JVM computes one from the
 * fields and methods, and changing them makes earlier serialized forms fail to load.
 */
public class MyTaskListBean implements Serializable {

    /**
     * Each field begins null, and getters return it unchanged.
     */
    private String task_id;
    private String nick_name;
    private String task_title_image;
    private String task_name;
    /**
     * money_choujin and money_yuan are two independent strings; setting one never updates the
     * other.
     */
    private String money_choujin;
    private String money_yuan;
    /**
     * Kept as text, so any value is accepted and the caller must parse it; e.g.
     * Integer.parseInt("3") gives 3, while text that is not a number throws NumberFormatException.
     */
    private String num_people_remain;
    /**
     * time_last_sign_up is not compared with time_start_work or time_end_work, so the three times
     * are accepted in any order.
     */
    private String time_last_sign_up;
    private String time_start_work;
    private String time_end_work;
    private String work_address;
    private String welfare_desc_list;
    /**
     * pay_state and deal_flag hold whatever text is set, and no allowed values are enforced.
     */
    private String pay_state;
    private String deal_flag;
    /**
     * The three benefits slots are fixed, and unused ones stay null.
     */
    private String benefits1;
    private String benefits2;
    private String benefits3;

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
     * Emits the fields in declaration order, each single-quoted, so a null prints as 'null'; e.g.
     * a fresh bean's text begins MyTaskListBean{task_id='null', nick_name='null'.
     */
    @Override
    public String toString() {
        return "MyTaskListBean{" +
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
