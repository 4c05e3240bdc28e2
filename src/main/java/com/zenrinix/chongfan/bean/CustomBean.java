/*
 * Display data for a pet card and member profile. It covers card and background images with their
 * transparency values, ranking and wealth text, pet name, portraits and traits, tag lists, and
 * icon links for the tacit-score items. Every scalar field is a String, and both lists start
 * empty. Only CardTag exposes a setter.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomBean implements Serializable {
    private static final long serialVersionUID = -2612574167553684009L;

    private String card_background;//卡片封面
    /**
     * Transparency values are strings, so they must be parsed before being used as numbers, and an
     * unset one stays null.
     */
    private String card_cover_transparency;//卡片封面透明度
    private String my_background;//我的背景图
    private String my_background_transparency;//我的背景图透明度
    private String collect_cover;//分享海报封面
    private String member_ranking;//排名
    private String member_wealth_desc;//上升等级描述
    private String member_wealth;//财富指数
    private String pet_name;//宠物名
    private String pet_breed_poster;//品种海报
    private String pet_poster_transparency;//宠物透明度
    private String pet_poster;//宠物模型
    private String pet_desc;//性格描述(默契值)
    private String pet_job;//职业（默契值）
    private String pet_date;//入住时间（默契值）
    private String pet_avatar;//宠物头像（会员概况）
    private String pet_name_poster;//宠物签名照
    //标签
    private ArrayList<CardTag> card_tag = new ArrayList<>();
    private ArrayList<String> card_tag_member = new ArrayList<>();
    private String food_icon;//默契值-今日是否用优惠券
    private String snack_icon;//默契值-今日购买零食
    private String offering_icon;//默契值-今日是否用供粮优惠券
    private String health_icon;//默契值-今日购买保健品
    private String more_icon;//默契值-社区贡献度

    public String getFood_icon() {
        return food_icon;
    }

    public String getSnack_icon() {
        return snack_icon;
    }

    public String getOffering_icon() {
        return offering_icon;
    }

    public String getHealth_icon() {
        return health_icon;
    }

    public String getMore_icon() {
        return more_icon;
    }

    /**
     * There is no card_cover field. This getter returns card_background, so it always matches
     * getCard_background.
     */
    public String getCard_cover() {
        return card_background;
    }


    public String getCollect_cover() {
        return collect_cover;
    }

    public String getMy_background() {
        return my_background;
    }

    public String getMy_background_transparency() {
        return my_background_transparency;
    }


    public ArrayList<CardTag> getCard_tag() {
        return card_tag;
    }

    public ArrayList<String> getCard_tag_member() {
        return card_tag_member;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getPet_avatar() {
        return pet_avatar;
    }

    public String getCard_cover_transparency() {
        return card_cover_transparency;
    }

    public String getCard_background() {
        return card_background;
    }

    public String getPet_name_poster() {
        return pet_name_poster;
    }

    public String getPet_breed_poster() {
        return pet_breed_poster;
    }

    public String getPet_poster() {
        return pet_poster;
    }

    public String getPet_desc() {
        return pet_desc;
    }

    public String getPet_job() {
        return pet_job;
    }

    public String getPet_date() {
        return pet_date;
    }

    public String getMember_ranking() {
        return member_ranking;
    }

    public String getMember_wealth_desc() {
        return member_wealth_desc;
    }

    public String getMember_wealth() {
        return member_wealth;
    }

    public String getPet_poster_transparency() {
        return pet_poster_transparency;
    }

    /**
     * One tag with a name and an int current flag. setIs_current lets callers change which tag is
     * marked current on the existing objects. As a non-static inner class, each instance holds a
     * reference to its CustomBean.
     */
    public class CardTag implements Serializable {
        private static final long serialVersionUID = -5173077849297604290L;

        private String tag_name;
        /**
         * An unset flag reads as 0.
         */
        private int is_current;

        public String getTag_name() {
            return tag_name;
        }

        public int getIs_current() {
            return is_current;
        }

        public void setIs_current(int is_current) {
            this.is_current = is_current;
        }
    }
}
