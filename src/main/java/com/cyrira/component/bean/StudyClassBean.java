/*
 * Holds one value string, exposed read-only through its getter.
 */
package com.cyrira.component.bean;

public class StudyClassBean {

    private String value;

    public String getValue() {
        return value;
    }

}
