/*
 * Pairs a version string with its download URL, both read-only.
 */
package com.cyrira.component.bean;

public class VersionUpdateBean {

    private String down_version;
    private String down_url;

    public String getDown_version() {
        return down_version;
    }

    public String getDown_url() {
        return down_url;
    }

}
