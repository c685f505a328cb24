/*
 * Serializable school location: id, name, address, latitude and longitude, with the coordinates
 * kept as strings, so they need parsing before any numeric use.
 */
package com.cyrira.component.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {

    private String school_id;
    private String school_name;
    private String address;
    private String latitude;
    private String longitude;

    public String getSchool_id() {
        return school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

}
