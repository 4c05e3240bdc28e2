/*
 * Gathers what one home-screen answer returns: simple profile values, lists of hot words, classes,
 * notices, flows, goods, addresses, orders and ads, an AdsBean of named ad lists, version info, a
 * paging flag, several link and app-id strings, a message and a relation id. Every list field
 * starts as an empty list, so a constructed instance can be iterated without null checks. ads and
 * version_info have no initializer and stay null unless filled. SearchHotWords, CnoticeBean and
 * AdsBean are non-static inner classes, each tied to its enclosing HomeBean, which Java
 * serialization writes along with them.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页数据
 */
public class HomeBean implements Serializable {


    private static final long serialVersionUID = -4452200750967417809L;
    /**
     * An int that reads 0 when never filled; this class assigns no meaning to its values.
     */
    private int home_animal;
    private String home_nickname;
    private String fan_image;
    /**
     * Each entry holds only word_content, unlike the separate HotSearchBean, which also has an id
     * and a style.
     */
    private ArrayList<SearchHotWords> hot_words = new ArrayList<>();
    private ArrayList<ClassifyBean> goodsClass = new ArrayList<>();
    private ArrayList<CnoticeBean> cnotice_list = new ArrayList<>();
    private AdsBean ads;
    private ArrayList<FlowBean> flow = new ArrayList<>();
    private ArrayList<CommodityBean> goods_list = new ArrayList<>();
    private ArrayList<ClassifyBean> gc_list = new ArrayList<>();
    private ArrayList<AddressBean> address_list = new ArrayList<>();
    private ArrayList<OrderListBean> order_list = new ArrayList<>();
    private ArrayList<NativeAdBean> ad = new ArrayList<>();
    private VersionInfoBean version_info;
    /**
     * A plain boolean that reads false when never filled, so a missing value cannot be told from
     * an explicit false.
     */
    private boolean hasmore;
    /**
     * These link and app-id strings are returned as received; nothing here checks that they are
     * present together.
     */
    private String short_url;
    private String wx_appid;
    private String wx_path;
    private String alipay_mini_url;
    private String message;
    private String relation_id;

    public int getHome_animal() {
        return home_animal;
    }

    public String getHome_nickname() {
        return home_nickname;
    }

    public String getFan_image() {
        return fan_image;
    }

    public ArrayList<ClassifyBean> getGoodsClass() {
        return goodsClass;
    }


    public ArrayList<CnoticeBean> getCnotice_list() {
        return cnotice_list;
    }

    public ArrayList<FlowBean> getFlow() {
        return flow;
    }

    public AdsBean getAds() {
        return ads;
    }

    public ArrayList<SearchHotWords> getHot_words() {
        return hot_words;
    }

    public ArrayList<CommodityBean> getGoods_list() {
        return goods_list;
    }

    public ArrayList<ClassifyBean> getGc_list() {
        return gc_list;
    }

    public ArrayList<AddressBean> getAddress_list() {
        return address_list;
    }

    public ArrayList<OrderListBean> getOrder_list() {
        return order_list;
    }

    public ArrayList<NativeAdBean> getAd() {
        return ad;
    }

    public VersionInfoBean getVersion_info() {
        return version_info;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public String getShort_url() {
        return short_url;
    }

    public String getWx_appid() {
        return wx_appid;
    }

    public String getWx_path() {
        return wx_path;
    }

    public String getAlipay_mini_url() {
        return alipay_mini_url;
    }

    public String getMessage() {
        return message;
    }

    public String getRelation_id() {
        return relation_id;
    }

    /**
     * Seven ad lists, each empty rather than null when built by the constructor. It is a separate
     * type from FanKaBean.AdsBean, which holds only floatBar, so neither can be assigned to the
     * other.
     */
    public class AdsBean implements Serializable {

        private static final long serialVersionUID = 4228417279812207548L;

        private ArrayList<ActivityBean> left = new ArrayList<>();
        private ArrayList<ActivityBean> vip = new ArrayList<>();
        private ArrayList<ActivityBean> activity = new ArrayList<>();
        private ArrayList<ActivityBean> goods = new ArrayList<>();
        private ArrayList<ActivityBean> bullet = new ArrayList<>();
        private ArrayList<ActivityBean> floatBar = new ArrayList<>();
        private ArrayList<ActivityBean> footBar = new ArrayList<>();

        public ArrayList<ActivityBean> getLeft() {
            return left;
        }

        public ArrayList<ActivityBean> getVip() {
            return vip;
        }

        public ArrayList<ActivityBean> getActivity() {
            return activity;
        }

        public ArrayList<ActivityBean> getGoods() {
            return goods;
        }

        public ArrayList<ActivityBean> getBullet() {
            return bullet;
        }

        public ArrayList<ActivityBean> getFloatBar() {
            return floatBar;
        }

        public ArrayList<ActivityBean> getFootBar() {
            return footBar;
        }
    }

    // 搜索热词
    public class SearchHotWords implements Serializable {

        private static final long serialVersionUID = -3717304863591035279L;

        private String word_content;

        public String getWord_content() {
            return word_content;
        }
    }

    /**
     * One notice line, holding only its content string.
     */
    public class CnoticeBean implements Serializable {

        private static final long serialVersionUID = -1041212421251500257L;

        private String cnotice_content;

        public String getCnotice_content() {
            return cnotice_content;
        }
    }
}
