/*
 * Holds one directory id string, exposed read-only through its getter.
 */
package com.cyrira.component.bean;

public class StoreTypeBean {

    private String one_dir_id;

    public String getOne_dir_id() {
        return one_dir_id;
    }

}
