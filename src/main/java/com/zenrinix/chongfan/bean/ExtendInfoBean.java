/*
 * Holds one record of store, company, contact, identity and bank details as plain values. Every
 * field is private with only a getter, and there is no constructor or setter. Values can therefore
 * only be written by reflection-based filling such as Java deserialization, and the object is
 * read-only to the rest of the code.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class ExtendInfoBean implements Serializable {

    /**
     * Fixed stream version: Java deserialization rejects a stream whose UID differs, so change it
     * only when older serialized copies are meant to stop loading.
     */
    private static final long serialVersionUID = -2493505835366725976L;

    private String dextend_id;
    private String dealer_id;
    private String store_name;
    /**
     * Primitive, so a value that was never filled reads as 0 and cannot be told from a real 0; the
     * same holds for dealer_auth_state.
     */
    private int store_type;
    private String storeclass_id;
    private String storeclass_name;
    private String company_name;
    private String brand_name;
    private String contacts_name;
    private String contacts_phone;
    private String dealer_auth_name;
    private String dealer_auth_idcard;
    private String dealer_auth_idcard_image1;
    private String dealer_auth_idcard_image2;
    private int dealer_auth_state;
    /**
     * Times are kept as the raw strings received; nothing in this class parses or checks their
     * format.
     */
    private String dealer_auth_verifytime;
    private String bank_account_name;
    private String bank_account_number;
    private String bank_name;
    private String dextend_addtime;
    private String dextend_updatetime;

    public String getDextend_id() {
        return dextend_id;
    }

    public String getDealer_id() {
        return dealer_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public int getStore_type() {
        return store_type;
    }

    public String getStoreclass_id() {
        return storeclass_id;
    }

    public String getStoreclass_name() {
        return storeclass_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getContacts_name() {
        return contacts_name;
    }

    public String getContacts_phone() {
        return contacts_phone;
    }

    public String getDealer_auth_name() {
        return dealer_auth_name;
    }

    public String getDealer_auth_idcard() {
        return dealer_auth_idcard;
    }

    public String getDealer_auth_idcard_image1() {
        return dealer_auth_idcard_image1;
    }

    public String getDealer_auth_idcard_image2() {
        return dealer_auth_idcard_image2;
    }

    public int getDealer_auth_state() {
        return dealer_auth_state;
    }

    public String getDealer_auth_verifytime() {
        return dealer_auth_verifytime;
    }

    public String getBank_account_name() {
        return bank_account_name;
    }

    public String getBank_account_number() {
        return bank_account_number;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getDextend_addtime() {
        return dextend_addtime;
    }

    public String getDextend_updatetime() {
        return dextend_updatetime;
    }
}
