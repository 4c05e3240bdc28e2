/*
 * Holds one groupbuy item: ids, images, a date, start, end and time strings, goods name and
 * prices, a buy limit, counts, a state, a detail body, order and log ids and a time value. Prices
 * and counts are strings, so comparisons or sums need parsing first; only groupbuy_state and time
 * are numeric. Every value is read through getters with no setters.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SeckillCommodityBean implements Serializable {
    private static final long serialVersionUID = 3767433524134264534L;
    private String groupbuy_id;
    /**
     * Starts as an empty list, unlike groupbuy_body, which starts null. Callers can loop over the
     * images directly but must null-check the body.
     */
    private ArrayList<String> groupbuy_image = new ArrayList<>();
    private String groupbuy_date;
    private String groupbuy_starttime;
    private String groupbuy_endtime;
    private String groupbuy_time; // (多个)时间限时抢
    private String goods_id;
    private String goods_name;
    private String goods_price; // 商品原价
    /**
     * Kept beside goods_price with its own getter, so the two can carry different text for the
     * same price. The same holds for the two groupbuy price fields.
     */
    private String goods_price_desc; // 商品原价
    private String groupbuy_price; // 抢购价
    private String groupbuy_price_desc; // 抢购价
    private String groupbuy_upper_limit;
    private String groupbuy_buyer_count; // 已购买(抢购)数量
    private String groupbuy_buy_quantity; // 库存数
    private String groupbuy_book; // 预约人数
    /**
     * An int that reads 0 when unset, so 0 cannot be told apart from a missing value.
     */
    private int groupbuy_state;
    private ArrayList<String> groupbuy_body; // 图文详情
    private String order_id; // 订单ID
    private String glog_id;
    /**
     * The only long field; getTime returns 0 when no value was set.
     */
    private long time;

    public String getGroupbuy_id() {
        return groupbuy_id;
    }

    public ArrayList<String> getGroupbuy_image() {
        return groupbuy_image;
    }

    public String getGroupbuy_date() {
        return groupbuy_date;
    }

    public String getGroupbuy_starttime() {
        return groupbuy_starttime;
    }

    public String getGroupbuy_endtime() {
        return groupbuy_endtime;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGroupbuy_price() {
        return groupbuy_price;
    }

    public String getGroupbuy_upper_limit() {
        return groupbuy_upper_limit;
    }

    public String getGroupbuy_buyer_count() {
        return groupbuy_buyer_count;
    }

    public String getGroupbuy_buy_quantity() {
        return groupbuy_buy_quantity;
    }

    public String getGroupbuy_book() {
        return groupbuy_book;
    }

    public int getGroupbuy_state() {
        return groupbuy_state;
    }

    public String getGoods_price_desc() {
        return goods_price_desc;
    }

    public String getGroupbuy_price_desc() {
        return groupbuy_price_desc;
    }

    public String getGroupbuy_time() {
        return groupbuy_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getGlog_id() {
        return glog_id;
    }

    public long getTime() {
        return time;
    }

    public ArrayList<String> getGroupbuy_body() {
        return groupbuy_body;
    }
}
