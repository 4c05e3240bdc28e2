/*
 * App-wide settings record with no setters. It holds the splash silence time and app version as
 * ints, web links for the mall, wallet, goods detail, several shopping platforms, the card page
 * and the member avatar, an AdBean for the opening ad, and a nested group of tutorial links.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class ConfigListBean implements Serializable {
    private static final long serialVersionUID = -3037348339726551612L;
    private int splash_silence_time;
    private String mall_url;
    private String wallet_url;
    private String goods_detail_url;
    private String member_avatar;//用户头像
    /**
     * Held as an int, so version checks compare numbers and an unset value reads as 0.
     */
    private int app_version;
    private String jd_url;
    private String pdd_url;
    private String tb_url;
    private String dy_url;
    private String card_url;
    /**
     * The opening ad is an AdBean, so it can link to a further ad through its ads_serial field.
     */
    private AdBean ads_open;
    private CourseList course_list;//教程管理

    public int getSplash_silence_time() {
        return splash_silence_time;
    }

    public String getMall_url() {
        return mall_url;
    }

    public String getWallet_url() {
        return wallet_url;
    }

    public String getGoods_detail_url() {
        return goods_detail_url;
    }

    public AdBean getAds_open() {
        return ads_open;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public int getApp_version() {
        return app_version;
    }

    public String getJd_url() {
        return jd_url;
    }

    public String getPdd_url() {
        return pdd_url;
    }

    public String getTb_url() {
        return tb_url;
    }

    public String getDy_url() {
        return dy_url;
    }

    public String getCard_url() {
        return card_url;
    }

    public CourseList getCourse_list() {
        return course_list;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing ConfigListBean
     * and serializes it along with itself. mtGroup_url uses camel case, unlike its sibling fields,
     * and the field name must stay exactly as written.
     */
    public class CourseList implements Serializable {
        private static final long serialVersionUID = 4607992133679145901L;

        private String mt_url;//美团外卖教程网址
        private String elm_url;//饿了么教程网址
        private String mtGroup_url;//美团拼单教程网址
        private String hotel_url;//订酒店教程网址
        private String didi_url;//滴滴教程网址

        public String getMt_url() {
            return mt_url;
        }

        public String getElm_url() {
            return elm_url;
        }

        public String getMtGroup_url() {
            return mtGroup_url;
        }

        public String getHotel_url() {
            return hotel_url;
        }

        public String getDidi_url() {
            return didi_url;
        }
    }
}
