/*
 * One account bill entry: remark, operation flag, yuan amount, bill type and creation time, all
 * held as strings and readable only through getters.
 */
package com.cyrira.component.bean;

public class AccountBeanDetailListBean {

    private String remark;
    private String oper_flag;
    private String amount_yuan;
    private String bill_type;
    private String create_time;

    public String getRemark() {
        return remark;
    }

    public String getOper_flag() {
        return oper_flag;
    }

    public String getAmount_yuan() {
        return amount_yuan;
    }

    public String getBill_type() {
        return bill_type;
    }

    public String getCreate_time() {
        return create_time;
    }

}
