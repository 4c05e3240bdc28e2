package com.zenrinix.chongfan.bean;

import java.io.Serializable;

/**
 * A month of the dealer's bills: key is the label shown, value is "yyyy-MM".
 */
public class DealerOrderDate implements Serializable {

    private static final long serialVersionUID = -3385722718941735460L;
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
