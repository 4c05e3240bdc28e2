/*
 * Holds one store class as an id string and a name string, each read through a getter and null
 * until filled.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class StoreClassBean implements Serializable {
    private static final long serialVersionUID = -6973718738254417150L;
    private String storeclass_id;
    private String storeclass_name;

    public String getStoreclass_id() {
        return storeclass_id;
    }

    public String getStoreclass_name() {
        return storeclass_name;
    }
}
