/*
 * Holds a single business name string, read through its getter.
 */
package com.cyrira.component.bean;

public class BusinessBean {

    private String businessname;

    public String getBusinessname() {
        return businessname;
    }

}
