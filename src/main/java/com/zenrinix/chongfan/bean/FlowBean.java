/*
 * Describes one content section with an id, text fields, an image, several int markers and the
 * list of CommodityBean goods it shows. Fields are read through getters only. The goods list has
 * no initializer, so it is null unless it was filled.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FlowBean implements Serializable {

    private static final long serialVersionUID = 7705296116531473463L;
    private int flow_id;
    private String flow_name;
    private String flow_tag;
    private String flow_title;
    private String flow_desc;
    private int flow_recommend;
    private String flow_image;
    private int goods_source;
    /**
     * An int marker that reads 0 when never filled; its values are not defined here.
     */
    private int is_current;
    private ArrayList<CommodityBean> flow_goods;

    public int getFlow_id() {
        return flow_id;
    }

    public String getFlow_name() {
        return flow_name;
    }

    public String getFlow_tag() {
        return flow_tag;
    }

    public String getFlow_title() {
        return flow_title;
    }

    public String getFlow_desc() {
        return flow_desc;
    }

    public int getFlow_recommend() {
        return flow_recommend;
    }

    public String getFlow_image() {
        return flow_image;
    }

    public int getGoods_source() {
        return goods_source;
    }

    public int getIs_current() {
        return is_current;
    }

    public ArrayList<CommodityBean> getFlow_goods() {
        return flow_goods;
    }
}
