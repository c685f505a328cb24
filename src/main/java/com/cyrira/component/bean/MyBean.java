/*
 * Bundles one AccountBean and one UserUpdateBean. Serializing it also serializes both, which fails
 * if either is non-null and its class is not Serializable.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

public class MyBean implements Serializable {

    AccountBean account;
    UserUpdateBean user;

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public UserUpdateBean getUser() {
        return user;
    }

    public void setUser(UserUpdateBean user) {
        this.user = user;
    }

}
