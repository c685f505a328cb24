/*
 * Holds twelve string values for one task listing and prints them all through toString. Every
 * field is a String, even the money, count and time values, so no number or date parsing happens
 * here and any text, including null, is accepted. The three benefits fields are separate slots,
 * not a list.
 */
package com.cyrira.component.bean;

public class Live_TaskBean {

    /**
     * Each field starts null and stays null until its setter runs; getters return it unchanged.
     */
    private String task_id;
    private String nick_name;
    private String task_title_image;
    private String task_name;
    private String money_choujin;
    /**
     * A String rather than an int, so a value such as "3" must be parsed by the caller, and text
     * that is not a number is not rejected here.
     */
    private String num_people_remain;
    /**
     * Start and end times are held as text, so neither their format nor their order is checked
     * here.
     */
    private String time_start_work;
    private String time_end_work;
    private String work_address;
    /**
     * Three fixed slots: a fourth benefit has nowhere to go, and an unused slot simply stays null.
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
     * Lists the fields in declaration order, each in single quotes, so a missing value prints as
     * 'null', e.g. benefits3='null', which looks the same as the text null.
     */
    @Override
    public String toString() {
        return "Live_TaskBean{" +
                "task_id='" + task_id + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", task_title_image='" + task_title_image + '\'' +
                ", task_name='" + task_name + '\'' +
                ", money_choujin='" + money_choujin + '\'' +
                ", num_people_remain='" + num_people_remain + '\'' +
                ", time_start_work='" + time_start_work + '\'' +
                ", time_end_work='" + time_end_work + '\'' +
                ", work_address='" + work_address + '\'' +
                ", benefits1='" + benefits1 + '\'' +
                ", benefits2='" + benefits2 + '\'' +
                ", benefits3='" + benefits3 + '\'' +
                '}';
    }
}
