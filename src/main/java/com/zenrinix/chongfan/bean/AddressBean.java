/*
 * Delivery address record with ids, recipient name, area, street detail, phone, a default flag and
 * a show value. Only the default flag has a setter, so it can be changed without building a new
 * bean.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {

    private static final long serialVersionUID = -1592744337404521827L;
    private int address_id;
    private int member_id;
    private String address_realname;
    private String area_info;
    private String address_detail;
    private String address_phone;
    /**
     * The flag is a String, not an int, so it has to be compared with equals against "1" rather
     * than with ==.
     */
    private String address_is_default;//1默认地址
    private int address_show;

    public int getAddress_id() {
        return address_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getAddress_realname() {
        return address_realname;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public String getAddress_phone() {
        return address_phone;
    }

    public String getAddress_is_default() {
        return address_is_default;
    }

    public int getAddress_show() {
        return address_show;
    }

    public void setAddress_is_default(String address_is_default) {
        this.address_is_default = address_is_default;
    }
}
