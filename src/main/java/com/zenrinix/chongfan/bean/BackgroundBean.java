/*
 * Serializable pair of start and end strings, read through getters and with no setters.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class BackgroundBean implements Serializable {
    private static final long serialVersionUID = -5706899866033869137L;
    private String start;
    private String end;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
