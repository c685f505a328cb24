/*
 * Groups an account summary: week and month money strings, a poundage string, one AccountBean and
 * a list of detail entries. All are read-only, since the class never assigns its own fields.
 */
package com.cyrira.component.bean;

import java.util.List;

public class MyAccountBean {

    private String weekMoney;
    private String monthMoney;
    private String poundage;
    private AccountBean account;
    private List<AccountBeanDetailListBean> detailList;

    public String getWeekMoney() {
        return weekMoney;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public String getPoundage() {
        return poundage;
    }

    public AccountBean getAccount() {
        return account;
    }

    public List<AccountBeanDetailListBean> getDetailList() {
        return detailList;
    }

}
