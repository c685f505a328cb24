/*
 * One record with a remark, an operation flag, a creation time and an amount in yuan, all kept as
 * read-only strings.
 */
package com.cyrira.component.bean;

public class ShouZhiBean {

    private String remark;
    private String oper_flag;
    private String create_time;
    private String amount_yuan;

    public String getRemark() {
        return remark;
    }

    public String getOper_flag() {
        return oper_flag;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAmount_yuan() {
        return amount_yuan;
    }

}
