/*
 * Represents one message-list entry: an id, an int type, title, subtitle, time and image strings,
 * int read, jump and end markers, a jump type and value pair, and an attached CommodityBean. All
 * values are read through getters only, and the int markers read 0 when never filled.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

/**
 * 消息通知页
 */
public class MessageBean implements Serializable {

    private static final long serialVersionUID = -4610285473086328523L;
    private String mmessage_id;
    private int mmessage_type;
    private String mmessage_title;
    private String mmessage_subtitle;
    private int is_read;
    private String mmessage_addtime;
    private int is_jump;
    private int is_end;
    private String mmessage_image;
    /**
     * jump_type and jump_value are strings, separate from the int is_jump; the class does not tie
     * them together.
     */
    private String jump_type;
    private String jump_value;
    private CommodityBean material;

    public String getMmessage_id() {
        return mmessage_id;
    }

    public int getMmessage_type() {
        return mmessage_type;
    }

    public String getMmessage_title() {
        return mmessage_title;
    }

    public String getMmessage_subtitle() {
        return mmessage_subtitle;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getMmessage_addtime() {
        return mmessage_addtime;
    }

    public int getIs_jump() {
        return is_jump;
    }

    public int getIs_end() {
        return is_end;
    }

    public String getMmessage_image() {
        return mmessage_image;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public CommodityBean getMaterial() { return material; }
}
