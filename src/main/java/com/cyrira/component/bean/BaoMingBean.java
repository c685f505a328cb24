/*
 * Carries three string values, task_grab_id, money_yajin and business_type, and prints them
 * through toString; it does no parsing or checking, so a money value stays text.
 */
package com.cyrira.component.bean;

public class BaoMingBean {

    private String task_grab_id;
    private String money_yajin;
    private String business_type;

    public String getTask_grab_id() {
        return task_grab_id;
    }

    public void setTask_grab_id(String task_grab_id) {
        this.task_grab_id = task_grab_id;
    }

    public String getMoney_yajin() {
        return money_yajin;
    }

    public void setMoney_yajin(String money_yajin) {
        this.money_yajin = money_yajin;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    /**
     * Wraps each value in single quotes, so a null field prints as 'null' and looks the same as
     * the text null, e.g. task_grab_id='null'.
     */
    @Override
    public String toString() {
        return "BaoMingBean{" +
                "task_grab_id='" + task_grab_id + '\'' +
                ", money_yajin='" + money_yajin + '\'' +
                ", business_type='" + business_type + '\'' +
                '}';
    }
}
