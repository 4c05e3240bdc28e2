/*
 * Holds the data for a ranking view: head and rule texts, a poster entry, a foot block, class
 * tabs, ranked pet entries, a list of ways, and middle and footer lists of ActivityBean and
 * NativeAdBean items. The nested types are inner classes, so each instance belongs to a
 * RankingBean, and serializing it also writes that outer object. PetRankingBean serves both as
 * each ranking row and as the poster, and it links to MemberPrizeBean for prize data. Every field
 * is read through getters; none has a setter.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class RankingBean implements Serializable {
    private static final long serialVersionUID = -6177243106144218564L;
    private String head;
    private String rankingRules;
    private String wealthRules;
    private PetRankingBean poster;
    private FootBean foot;
    /**
     * All five lists start empty, and their getters return these very lists, so a caller that
     * changes one changes this bean. poster and foot start null and need a null check.
     */
    private ArrayList<ClassBean> class_list = new ArrayList<>();
    private ArrayList<PetRankingBean> ranking = new ArrayList<>();
    private ArrayList<WayListBean> way_list = new ArrayList<>();
    private ArrayList<ActivityBean> middle = new ArrayList<>();
    private ArrayList<NativeAdBean> footer = new ArrayList<>();

    public String getHead() {
        return head;
    }

    /**
     * Reads the same class_list as getClass_list, so both getters always return the same object.
     */
    public ArrayList<ClassBean> getClassList() {
        return class_list;
    }

    public ArrayList<PetRankingBean> getRanking() {
        return ranking;
    }

    public FootBean getFoot() {
        return foot;
    }

    public ArrayList<WayListBean> getWay_list() {
        return way_list;
    }

    public String getWealthRules() {
        return wealthRules;
    }

    public String getRankingRules() {
        return rankingRules;
    }

    public ArrayList<ClassBean> getClass_list() {
        return class_list;
    }

    public PetRankingBean getPoster() {
        return poster;
    }

    public ArrayList<ActivityBean> getMiddle() {
        return middle;
    }

    public ArrayList<NativeAdBean> getFooter() {
        return footer;
    }

    public class ClassBean implements Serializable {

        private static final long serialVersionUID = -8870727461745167644L;
        private String class_id;
        private String class_name;
        private String class_desc;
        private String class_background;
        /**
         * An int rather than a boolean, so callers compare it as a number. Like the other ints
         * here, it reads 0 when unset.
         */
        private int is_current;

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getClass_desc() {
            return class_desc;
        }

        public String getClass_background() {
            return class_background;
        }

        public int getIs_current() {
            return is_current;
        }
    }

    /**
     * Wealth and ranking values are strings, so sorting or arithmetic on them needs parsing first,
     * and a value that is not a number would fail there.
     */
    public class PetRankingBean implements Serializable {

        private static final long serialVersionUID = 8160533986901869549L;
        private String member_id;
        private String pet_name;
        private String pet_avatar;
        private String pet_breed;
        private String pet_job_index;
        private String member_wealth;
        private String member_wealth_desc;
        private String pet_date;
        private String member_ranking;
        private String pet_poster; //海报背景
        private String pet_desc; //主人描述
        private String pet_job; //职业
        /**
         * Kept as a string, so whatever uses it as a number must convert it first.
         */
        private String pet_poster_transparency; //透明度
        /**
         * Null when no prize data is present, so callers must check it before reading word or
         * image.
         */
        private MemberPrizeBean member_prize; //中奖
        /**
         * Stored apart from pet_name with its own getter, so the two values can differ. The same
         * holds for pet_breed_poster and pet_breed.
         */
        private String pet_name_poster;
        private String pet_breed_poster;

        public String getMember_id() {
            return member_id;
        }

        public String getPet_name() {
            return pet_name;
        }

        public String getPet_avatar() {
            return pet_avatar;
        }

        public String getPet_breed() {
            return pet_breed;
        }

        public String getPet_job_index() {
            return pet_job_index;
        }

        public String getMember_wealth() {
            return member_wealth;
        }

        public String getMember_wealth_desc() {
            return member_wealth_desc;
        }

        public String getMember_ranking() {
            return member_ranking;
        }

        public String getPet_date() {
            return pet_date;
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

        public String getPet_poster_transparency() {
            return pet_poster_transparency;
        }

        public MemberPrizeBean getMember_prize() {
            return member_prize;
        }

        public String getPet_name_poster() {
            return pet_name_poster;
        }

        public String getPet_breed_poster() {
            return pet_breed_poster;
        }
    }

    /**
     * Repeats many PetRankingBean field names (wealth, poster, breed, desc, job, ranking) and adds
     * title, subtitle, button, jump and url. It is a separate class, though, so code written
     * against one type does not accept the other.
     */
    public class FootBean implements Serializable {

        private static final long serialVersionUID = -3968649609425922980L;
        private String title;
        private String subtitle;
        private String desc;
        private String member_wealth;
        private String member_wealth_desc;
        private String button;
        private String pet_avatar;
        private String jump;
        private String url;
        private String pet_name;
        private String pet_name_poster;
        private String pet_breed; //宠物品种
        private String pet_breed_poster;
        private String pet_date; //海报底部时间
        private String pet_poster; //海报背景
        private String pet_desc; //主人描述
        private String pet_job; //职业
        private String pet_poster_transparency; //透明度
        private String member_ranking; //排行

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDesc() {
            return desc;
        }

        public String getMember_wealth() {
            return member_wealth;
        }

        public String getMember_wealth_desc() {
            return member_wealth_desc;
        }

        public String getButton() {
            return button;
        }

        public String getPet_avatar() {
            return pet_avatar;
        }

        public String getJump() {
            return jump;
        }

        public String getUrl() {
            return url;
        }

        public String getPet_name() {
            return pet_name;
        }

        public String getPet_name_poster() {
            return pet_name_poster;
        }

        public String getPet_breed() {
            return pet_breed;
        }

        public String getPet_breed_poster() {
            return pet_breed_poster;
        }

        public String getPet_date() {
            return pet_date;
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

        public String getPet_poster_transparency() {
            return pet_poster_transparency;
        }

        public String getMember_ranking() {
            return member_ranking;
        }
    }

    /**
     * id is an int and reads 0 when unset; the other fields are strings that stay null.
     */
    public class WayListBean implements Serializable {

        private static final long serialVersionUID = -6837448246671729727L;
        private int id;
        private String image;
        private String title;
        private String subtitle;
        private String desc;
        private String button;
        private String jump;
        private String url;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDesc() {
            return desc;
        }

        public String getButton() {
            return button;
        }

        public String getJump() {
            return jump;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Reached within this class only through PetRankingBean.getMember_prize.
     */
    public class MemberPrizeBean implements Serializable {

        private static final long serialVersionUID = 769161340629974980L;
        private String word;
        private String image;

        public String getWord() {
            return word;
        }

        public String getImage() {
            return image;
        }
    }
}
