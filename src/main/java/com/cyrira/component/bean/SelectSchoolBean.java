/*
 * Holds one school name string, exposed read-only through its getter.
 */
package com.cyrira.component.bean;

public class SelectSchoolBean {

    private String school_name;

    public String getSchool_name() {
        return school_name;
    }

}
