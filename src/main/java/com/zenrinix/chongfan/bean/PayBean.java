/*
 * Holds the message and content strings from one payment answer, each read through a getter and
 * null if never filled.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class PayBean implements Serializable {

    private static final long serialVersionUID = 4233192267475177667L;
    private String message;
    private String content;

    public String getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }
}
