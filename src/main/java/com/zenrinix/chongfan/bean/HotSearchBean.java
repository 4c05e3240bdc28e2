/*
 * Holds one hot search word with an int id and a style string, all read through getters; style is
 * kept as raw text and not parsed here.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class HotSearchBean implements Serializable {

    private static final long serialVersionUID = -2353737518888480587L;
    private int id;
    private String word_content;
    private String style;

    public int getId() {
        return id;
    }

    public String getWord_content() {
        return word_content;
    }

    public String getStyle() {
        return style;
    }
}
