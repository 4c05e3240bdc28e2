/*
 * Wraps one answer that pairs an AddressBean with a FreeOrderBean and a message string; all three
 * are read through getters and stay null if never filled.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class FreeOrderAffirmBean implements Serializable {

    private static final long serialVersionUID = 663600668562692922L;
    private AddressBean address_info;
    private FreeOrderBean free_info;
    private String message;

    public AddressBean getAddress_info() {
        return address_info;
    }

    public FreeOrderBean getFree_info() {
        return free_info;
    }

    public String getMessage() {
        return message;
    }
}
