/*
 * Tree node for region data. Each node has an id, a name in n and its sub-regions in c.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CityBean implements Serializable {
    private static final long serialVersionUID = 8697068343232675013L;
    private String id;
    private String n;
    /**
     * c defaults to an empty list, so a leaf node can be walked without a null check.
     */
    private ArrayList<CityBean> c = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getN() {
        return n;
    }

    public ArrayList<CityBean> getC() {
        return c;
    }
}
