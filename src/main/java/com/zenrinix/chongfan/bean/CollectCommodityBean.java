/*
 * Groups collected products under one store name. The CommodityBean list starts empty.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CollectCommodityBean implements Serializable {
    private static final long serialVersionUID = -4395102491370748454L;
    private String store_name;
    private ArrayList<CommodityBean> goods_list = new ArrayList<>();

    public String getStore_name() {
        return store_name;
    }

    public ArrayList<CommodityBean> getGoods_list() {
        return goods_list;
    }
}
