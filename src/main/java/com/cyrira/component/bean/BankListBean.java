/*
 * Bank entry holding id, name, bank_name_sub and number as strings, exposed only through getters.
 */
package com.cyrira.component.bean;

public class BankListBean {

    private String bank_id;
    private String bank_name;
    private String bank_name_sub;
    private String bank_no;

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_name_sub() {
        return bank_name_sub;
    }

    public String getBank_no() {
        return bank_no;
    }

}
