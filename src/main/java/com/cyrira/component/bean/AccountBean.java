/*
 * Serializable holder of an account balance kept as a yuan string.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

public class AccountBean implements Serializable {

    private String balance_yuan;

    public String getBalance_yuan() {
        return balance_yuan;
    }

}
