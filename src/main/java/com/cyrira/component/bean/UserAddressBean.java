/*
 * Serializable contact record of a name, a mobile number and an address, read through getters and
 * printed by toString.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

public class UserAddressBean implements Serializable {

    private String contact_name;
    private String contact_mobile;
    private String contact_address;

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getContact_address() {
        return contact_address;
    }

    /**
     * Every field prints in quotes, so a null field shows up as 'null' and not as an empty value.
     */
    @Override
    public String toString() {
        return "UserAddressBean{" +
                "contact_name='" + contact_name + '\'' +
                ", contact_mobile='" + contact_mobile + '\'' +
                ", contact_address='" + contact_address + '\'' +
                '}';
    }
}
