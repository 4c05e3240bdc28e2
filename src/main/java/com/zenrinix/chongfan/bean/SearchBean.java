/*
 * Holds search page data: message, url, title and content strings, a keyword, position and mall
 * ids, ad entries, hot words, goods, think entries and a SearchConfig. SearchConfig in turn groups
 * the mall, screen and class lists built from MallBean, ScreenBean and ClassifyBean. All nested
 * types are inner classes tied to a SearchBean, and every value is read through getters with no
 * setters.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchBean implements Serializable {

    private static final long serialVersionUID = -6926362901782041365L;
    private String message;
    private String url;
    private String title;
    private String content;
    // 搜索关键字
    private String keyword;
    // 资源ID
    private int position_id;
    /**
     * position_id and mall_id read 0 when unset, so 0 cannot be told apart from no value.
     */
    private int mall_id;

    /**
     * The four lists start empty, and the getters return them directly. search_config starts null,
     * so getSearch_config needs a null check before its lists are read.
     */
    private ArrayList<ActivityBean> ads = new ArrayList<>();
    private ArrayList<HotSearchBean> hot_words = new ArrayList<>();
    private ArrayList<CommodityBean> goods_list = new ArrayList<>();
    private ArrayList<ThinkBean> think_list = new ArrayList<>();
    private SearchConfig search_config;

    public ArrayList<ActivityBean> getAds() {
        return ads;
    }

    public ArrayList<HotSearchBean> getHot_words() {
        return hot_words;
    }

    public SearchConfig getSearch_config() {
        return search_config;
    }

    public ArrayList<CommodityBean> getGoods_list() {
        return goods_list;
    }

    public ArrayList<ThinkBean> getThink_list() {
        return think_list;
    }

    /**
     * The getter spells KeyWord with a capital W while the field is keyword, so a lookup for
     * getKeyword will not find it.
     */
    public String getKeyWord() {
        return keyword;
    }

    public int getPosition_id() {
        return position_id;
    }

    public int getMall_id() {
        return mall_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }

    public class ThinkBean implements Serializable {

        private static final long serialVersionUID = -11360733359866961L;
        private String think_name;

        public String getThink_name() {
            return think_name;
        }
    }

    public class SearchConfig implements Serializable {

        private static final long serialVersionUID = -2002968854629542733L;
        /**
         * All three lists start empty in each config object, and the getters return these same
         * lists.
         */
        private ArrayList<MallBean> mall_list = new ArrayList<>();
        private ArrayList<ScreenBean> screen_list = new ArrayList<>();
        private ArrayList<ClassifyBean> gc_list = new ArrayList<>();

        public ArrayList<MallBean> getMall_list() {
            return mall_list;
        }

        public ArrayList<ClassifyBean> getGc_list() {
            return gc_list;
        }

        public ArrayList<ScreenBean> getScreen_list() {
            return screen_list;
        }
    }

    public class MallBean implements Serializable {

        private static final long serialVersionUID = 5036209734598078531L;
        private int mall_id;
        private String mall_name;
        private String mall_logo;
        /**
         * An int, as in ScreenBean, so callers compare it as a number.
         */
        private int is_current;

        public int getMall_id() {
            return mall_id;
        }

        public String getMall_name() {
            return mall_name;
        }

        public String getMall_logo() {
            return mall_logo;
        }

        public int getIs_current() {
            return is_current;
        }
    }

    public class ScreenBean implements Serializable {

        private static final long serialVersionUID = 1918559195908134624L;
        private String screen_name;
        private int is_current;
        private int is_icon;
        /**
         * is_sort is a string while is_current and is_icon are ints, so these flags are compared
         * in different ways.
         */
        private String is_sort;

        public String getScreen_name() {
            return screen_name;
        }

        public int getIs_current() {
            return is_current;
        }

        public int getIs_icon() {
            return is_icon;
        }

        public String getIs_sort() {
            return is_sort;
        }

    }

    public class ClassifyBean implements Serializable {

        private static final long serialVersionUID = -2917307194372219360L;
        private String gc_image;
        private String gc_name;

        public String getGc_name() {
            return gc_name;
        }

        public String getGc_image() {
            return gc_image;
        }
    }
}
