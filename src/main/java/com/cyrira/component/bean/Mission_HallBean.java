/*
 * Holds a single mission name string, exposed read-only through its getter.
 */
package com.cyrira.component.bean;

public class Mission_HallBean {

    private String missionname;

    public String getMissionname() {
        return missionname;
    }

}
