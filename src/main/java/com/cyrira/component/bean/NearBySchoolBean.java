/*
 * Describes one school by id and name, plus latitude and longitude kept as strings. Callers must
 * parse the coordinates before doing any arithmetic on them.
 */
package com.cyrira.component.bean;

public class NearBySchoolBean {

    private String school_id;
    private String school_name;
    private String latitude;
    private String longitude;

    public String getSchool_id() {
        return school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

}
