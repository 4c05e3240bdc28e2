/*
 * Serves as a general ad or link entry that also feeds the XBanner library. It implements
 * BaseBannerInfo, so an XBanner can take a list of these directly, and getXBannerUrl answers with
 * the image string. Alongside image, jump, url and platform_id it carries text fields, a WordBean
 * of title and price strings, a corner, a background colour, lists of GoodsList goods and poster
 * strings, and two int ids. The constructors cover the empty, image-only and jump/url cases; other
 * fields are filled only by reflection-based mechanisms.
 */
package com.zenrinix.chongfan.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class NativeAdBean implements Serializable, BaseBannerInfo {

    private static final long serialVersionUID = 4773606589060934799L;
    private String image;
    private String jump;
    private String url;
    private int platform_id;

    private String content;
    private String title;
    private String subtitle;
    private String word;
    private WordBean word_obj;
    private String corner;
    private String bg_color;
    /**
     * Field initializers run for every constructor, so any of the four leaves both lists empty
     * rather than null.
     */
    private ArrayList<GoodsList> goods_list = new ArrayList<>();
    private ArrayList<String> poster_list = new ArrayList<>();
    private int id;
    private int ap_id;

    public NativeAdBean() {

    }

    /**
     * Image-only entry, enough for a banner page since both banner getters read image.
     */
    public NativeAdBean(String image) {
        this.image = image;
    }

    public NativeAdBean(String jump, String url) {
        this.jump = jump;
        this.url = url;
    }

    /**
     * Like the two-argument form but also sets platform_id, which otherwise stays 0.
     */
    public NativeAdBean(String jump, String url, int platform_id) {
        this.jump = jump;
        this.url = url;
        this.platform_id = platform_id;
    }


    @Override
    public String getXBannerUrl() {
        return image;
    }

    @Override
    public String getXBannerTitle() {
        return image;
    }

    public String getImage() {
        return image;
    }

    public String getJump() {
        return jump;
    }

    public String getUrl() {
        return url;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getWord() {
        return word;
    }

    public WordBean getWord_obj() {
        return word_obj;
    }

    public String getCorner() {
        return corner;
    }

    public String getBg_color() {
        return bg_color;
    }

    public ArrayList<GoodsList> getGoods_list() {
        return goods_list;
    }

    public ArrayList<String> getPoster_list() {
        return poster_list;
    }

    public int getId() {
        return id;
    }

    public int getAp_id() {
        return ap_id;
    }

    /**
     * Non-static inner class: each instance holds a reference to its enclosing NativeAdBean, which
     * Java serialization writes along with it.
     */
    public class GoodsList implements Serializable {

        private static final long serialVersionUID = -1966038667178364039L;
        private String goods_name;
        private String goods_image;
        private String groupbuy_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGroupbuy_price() {
            return groupbuy_price;
        }
    }

    /**
     * Price strings are kept as received; price_diff is taken as given, not computed from price
     * and price_cost.
     */
    public class WordBean implements Serializable {

        private static final long serialVersionUID = 5632372769295843791L;
        private String title;
        private String price;
        private String price_cost;
        private String price_diff;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_cost() {
            return price_cost;
        }

        public String getPrice_diff() {
            return price_diff;
        }
    }
}
