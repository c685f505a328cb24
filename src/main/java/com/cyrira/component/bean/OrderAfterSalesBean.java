/*
 * Serializable read-only after-sales record holding a processing state, a refund type and a
 * requirements text. The state and type are string codes, so they compare as text, not as numbers.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

public class OrderAfterSalesBean implements Serializable {

    private String state;               //0 待处理 1 已退款 2 退款失败 98 处理中
    private String tuikuan_type;        //1 仅退款 2 退货退款
    private String about_requirements;

    public String getState() {
        return state;
    }

    public String getTuikuan_type() {
        return tuikuan_type;
    }

    public String getAbout_requirements() {
        return about_requirements;
    }

}
