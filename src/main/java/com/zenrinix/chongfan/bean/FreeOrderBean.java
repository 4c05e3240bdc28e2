/*
 * Carries one free-order record: ids, goods name, images and price text, the start, end, report
 * and exchange times, the store name, code text, remarks, and a nested FreeCodeBean that counts
 * codes and lists each one as a CodeList. Prices and times stay strings as received, so any
 * arithmetic or date comparison happens in callers. FreeCodeBean and CodeList are non-static inner
 * classes, so each holds a reference to its enclosing FreeOrderBean, and Java serialization writes
 * that outer object with them.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FreeOrderBean implements Serializable {


    private static final long serialVersionUID = -8771860318364566722L;
    // 订单ID--
    private String free_id;
    // 商品的ID--
    private String goods_id;
    // 商品的名称--
    private String goods_name;
    /**
     * An int state that reads 0 when never filled, so 0 cannot be told from a missing value.
     */
    private int free_state;
    // 商品的图片--
    private String goods_image;
    // 商品的图
    private ArrayList<String> goods_images = new ArrayList<>();
    // 商品的原价--
    private String goods_price;
    // 商品的返现说明--
    private String goods_price_desc;
    // 拼团开始时间--
    private String free_starttime;
    // 拼团截止时间--
    private String free_endtime;
    // 成团上报时间--
    private String free_reporttime;
    // 拼团兑换时间--
    private String free_exchangetime;
    private int goods_source;
    private FreeCodeBean free_codes;
    private ArrayList<String> goods_body = new ArrayList<>();
    // 拼多多素材图片
    private String material_url;
    // 店铺名称--
    private String store_name;
    // 兑换码 --
    private String free_code;

    private String free_remarks;

    public String getFree_id() {
        return free_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getFree_state() {
        return free_state;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public ArrayList<String> getGoods_images() {
        return goods_images;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_price_desc() {
        return goods_price_desc;
    }

    public String getFree_starttime() {
        return free_starttime;
    }

    public String getFree_endtime() {
        return free_endtime;
    }

    public String getFree_reporttime() {
        return free_reporttime;
    }

    public String getFree_exchangetime() {
        return free_exchangetime;
    }

    public int getGoods_source() {
        return goods_source;
    }


    public String getMaterial_url() {
        return material_url;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getFree_code() {
        return free_code;
    }

    public FreeCodeBean getFree_codes() {
        return free_codes;
    }

    public ArrayList<String> getGoods_body() {
        return goods_body;
    }


    public String getFree_remarks() {
        return free_remarks;
    }

    public class FreeCodeBean implements Serializable {

        private static final long serialVersionUID = -8008938331470167620L;

        /**
         * num and hasnum are strings, so comparing them as counts needs parsing first, and
         * Integer.parseInt throws NumberFormatException on non-numeric text.
         */
        private String num;
        private String hasnum;
        private ArrayList<CodeList> code_list = new ArrayList<>();

        public String getNum() {
            return num;
        }

        public String getHasnum() {
            return hasnum;
        }

        public ArrayList<CodeList> getCode_list() {
            return code_list;
        }
    }

    public class CodeList implements Serializable {

        private static final long serialVersionUID = 4851165309725769402L;

        private String free_code;
        /**
         * A per-code int state, independent of the order-level free_state.
         */
        private int flog_state;

        public String getFree_code() {
            return free_code;
        }

        public int getFlog_state() {
            return flog_state;
        }
    }
}
