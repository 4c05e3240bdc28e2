/*
 * Read-only snapshot of a product being bought. It holds the goods id and group-buy id, the name,
 * image and store name, and the normal price, group-buy price and freight.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class BuyCommodityBean implements Serializable {
    private static final long serialVersionUID = 3042898338116957473L;
    private int goods_id;
    private int groupbuy_id;
    private String goods_name;
    private String goods_image;
    /**
     * Money values are kept as strings, so they must be parsed before any arithmetic, and a null
     * value stays null.
     */
    private String goods_price;
    private String groupbuy_price;
    private String goods_freight;
    private String store_name;

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public int getGroupbuy_id() {
        return groupbuy_id;
    }

    public String getGroupbuy_price() {
        return groupbuy_price;
    }

    public String getGoods_freight() {
        return goods_freight;
    }

    public String getStore_name() {
        return store_name;
    }
}
