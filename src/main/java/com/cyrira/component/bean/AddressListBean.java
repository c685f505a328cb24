/*
 * Shipping address record with read-only getters, plus a way to store the chosen address in
 * preferences. saveAddressBean writes the id, name, mobile and street line under
 * CACHE_ADDRESS_INFO and the id again under addressId in cache_token_info. The three store-backed
 * getters read that store back, so every instance returns the same last saved values. Province,
 * city and region are never saved, so only the instance's own getters give them.
 */
package com.cyrira.component.bean;

import com.cyrira.utils.SPUtil;

import java.io.Serializable;

/**
 * getName, getPhone and getAddress read the address last picked (saveAddressBean), not the fields
 * of this instance.
 */
public class AddressListBean implements Serializable {

    /**
     * Preference file name shared by saveAddressBean and the three getters that read the store.
     */
    public static final String CACHE_ADDRESS_INFO = "CACHE_ADDRESS_INFO";

    private String address_id;
    private String contact_name;
    private String contact_mobile;
    private String province;
    private String city;
    private String region;
    private String contact_address;
    private String other_flag;      //"0" 非默认地址

    public String getAddress_id() {
        return address_id;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getContact_address() {
        return contact_address;
    }

    public String getOther_flag() {
        return other_flag;
    }

    /**
     * 保存选中的收货地址
     */
    public void saveAddressBean() {
        SPUtil.put(CACHE_ADDRESS_INFO, "address_id", address_id);
        SPUtil.put(CACHE_ADDRESS_INFO, "contact_name", contact_name);
        SPUtil.put(CACHE_ADDRESS_INFO, "contact_mobile", contact_mobile);
        SPUtil.put(CACHE_ADDRESS_INFO, "contact_address", contact_address);
        SPUtil.put("cache_token_info", "addressId", address_id);
    }

    public String getName() {
        // The "" default is what comes back before saveAddressBean has ever run.
        return SPUtil.get(CACHE_ADDRESS_INFO, "contact_name", "");
    }

    public String getPhone() {
        return SPUtil.get(CACHE_ADDRESS_INFO, "contact_mobile", "");
    }

    public String getAddress() {
        return SPUtil.get(CACHE_ADDRESS_INFO, "contact_address", "");
    }

    /**
     * Prints the instance's fields, which can differ from what getName, getPhone and getAddress
     * return from the store.
     */
    @Override
    public String toString() {
        return "AddressListBean{" +
                "address_id='" + address_id + '\'' +
                ", contact_name='" + contact_name + '\'' +
                ", contact_mobile='" + contact_mobile + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", region='" + region + '\'' +
                ", contact_address='" + contact_address + '\'' +
                ", other_flag='" + other_flag + '\'' +
                '}';
    }
}
