/*
 * Holds one entry with an int id, an icon, name, intro, corner text, a URL, a jump string and int
 * platform and row markers, all read-only through getters.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class KingKongBean implements Serializable {

    private static final long serialVersionUID = 6080493111776281643L;
    private int vj_id;
    private String vj_icon;
    private String vj_name;
    private String vj_intro;
    private String vj_corner;
    private String vj_url;
    private int platform_id;
    /**
     * An int marker whose values are not defined here; it reads 0 when never filled.
     */
    private int is_row;
    private String vj_jump;

    public int getVj_id() {
        return vj_id;
    }

    public String getVj_icon() {
        return vj_icon;
    }

    public String getVj_name() {
        return vj_name;
    }

    public String getVj_intro() {
        return vj_intro;
    }

    public String getVj_corner() {
        return vj_corner;
    }

    public String getVj_url() {
        return vj_url;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public int getIs_row() {
        return is_row;
    }

    public String getVj_jump() {
        return vj_jump;
    }
}
