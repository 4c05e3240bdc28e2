/*
 * Models one answer for the member-card screen: a card header, a list of tab entries, a list of
 * item entries, an ads holder and a message string. CardBean, AdsBean, ActivityTabBean and
 * fontClassBean are non-static inner classes, so each instance carries a hidden reference to its
 * enclosing FanKaBean and can only be created with one. Java serialization writes that outer
 * object along with them, which is why FanKaBean itself must stay Serializable. All members expose
 * getters only, so the structure is read-only once filled.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class FanKaBean implements Serializable {


    private static final long serialVersionUID = 3113300415909530782L;
    // 新会员卡上半身
    private CardBean card;
    // 用于会员卡Item布局字段
    private ArrayList<ActivityTabBean> pclass_list;
    // 用于会员卡模块Item数据
    private ArrayList<ActivityBean> perk_list;
    // 广告图
    private AdsBean ads;
    /**
     * Text returned alongside the data; nothing here interprets it.
     */
    private String message;

    public CardBean getCard() {
        return card;
    }


    public ArrayList<ActivityTabBean> getPclass_list() {
        return pclass_list;
    }

    public ArrayList<ActivityBean> getPerk_list() {
        return perk_list;
    }

    public AdsBean getAds() {
        return ads;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Card header; name, avatar, birthday, sex and valid time are strings as received, and is_pet
     * is an int whose values this class does not restrict.
     */
    public class CardBean implements Serializable {
        private static final long serialVersionUID = 4415188116276396432L;
        // 是否是宠物
        private int is_pet;
        // 卡片背景
        private String card_backdrop;
        // 头像
        private String card_pet_avatar;
        // 宠物名字
        private String card_pet_name;
        // 宠物的生日
        private String card_pet_birthday;
        // 宠物的性别
        private String card_pet_sex;
        // 家长
        private String card_title;
        // 编号
        private String card_number;
        // 权益
        private String card_authority;
        /**
         * These three slots reuse NativeAdBean, so each can carry an image, a jump string and a
         * URL like any ad entry.
         */
        private NativeAdBean card_rank;
        private NativeAdBean card_activity;
        private NativeAdBean card_renew;
        /**
         * Stored as an int beside the backdrop image string; like every primitive here it reads 0
         * when never filled.
         */
        private int card_backdrop_desc;
        // 宠物会员卡过期时间
        private String card_validtime;
        /**
         * A double, so the rebate keeps fractions; an unfilled value reads 0.0.
         */
        private double card_rebate;

        public String getCard_title() {
            return card_title;
        }

        public String getCard_backdrop() {
            return card_backdrop;
        }

        public int getCard_backdrop_desc() {
            return card_backdrop_desc;
        }

        public NativeAdBean getCard_activity() {
            return card_activity;
        }

        public NativeAdBean getCard_rank() {
            return card_rank;
        }


        public double getCard_rebate() {
            return card_rebate;
        }

        public String getCard_pet_name() {
            return card_pet_name;
        }

        public String getCard_pet_avatar() {
            return card_pet_avatar;
        }

        public String getCard_pet_birthday() {
            return card_pet_birthday;
        }

        public String getCard_pet_sex() {
            return card_pet_sex;
        }

        public String getCard_validtime() {
            return card_validtime;
        }

        public String getCard_authority() {
            return card_authority;
        }

        public String getCard_number() {
            return card_number;
        }

        public NativeAdBean getCard_renew() {
            return card_renew;
        }

        public int getIs_pet() {
            return is_pet;
        }
    }

    public class AdsBean implements Serializable {

        private static final long serialVersionUID = -1406764261936785188L;
        // 悬浮球
        private ArrayList<ActivityBean> floatBar = new ArrayList<>();

        public ArrayList<ActivityBean> getFloatBar() {
            return floatBar;
        }
    }

    /**
     * One tab entry; is_current is a per-tab int, and nothing in the class makes sure that only
     * one tab in pclass_list has it set.
     */
    public class ActivityTabBean implements Serializable {

        private static final long serialVersionUID = -5136478263597842034L;
        private int id;
        private String name;
        private String corner;
        private int is_current;
        private fontClassBean font_color;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public fontClassBean getFont_color() {
            return font_color;
        }

        public String getCorner() {
            return corner;
        }

        public int getIs_current() {
            return is_current;
        }
    }

    /**
     * Referenced by ActivityTabBean.font_color; holds the two strings as received and does not
     * check their format.
     */
    public class fontClassBean implements Serializable {

        private static final long serialVersionUID = 7636025051176165603L;

        private String unselect;
        private String selected;

        public String getUnselect() {
            return unselect;
        }

        public String getSelected() {
            return selected;
        }
    }
}
