package com.cyrira.component.bean;

/**
 * 购物车金额（moneyView），内容未被读取
 */
public class MoneyViewBean {

}
