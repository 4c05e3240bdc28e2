/*
 * Describes one navigation target as an int type and index plus a set of string ids, keyword, path
 * and URL fields, with three extra strings used by the member centre. One constructor takes no
 * arguments and the other sets only the three member strings. Every other field can only be filled
 * by reflection-based mechanisms, and getters are the only way to read values.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

/**
 * 跳转规则
 */
public class JumpBean implements Serializable {

    private static final long serialVersionUID = -5626485072938271315L;
    private String url;
    private String mall_id;
    private int type;
    private int index;
    private int position_id;
    private String keyword;
    private String groupbuy_id;
    private String free_id;
    private String username;
    private String path;
    private String adzone_id;
    private String material_id;
    // 会员中心使用
    // 会员等级
    private String member_ranking;
    // 财富增值
    private String member_wealth;
    // 返现通道
    private String pet_date;

    /**
     * Keeps a no-argument constructor available, since declaring the three-argument one removes
     * the implicit default.
     */
    public JumpBean() {
    }

    /**
     * Sets only the three member strings; type, index and position_id stay 0, and every other
     * string stays null.
     */
    public JumpBean(String member_ranking, String member_wealth, String pet_date) {
        this.member_ranking = member_ranking;
        this.member_wealth = member_wealth;
        this.pet_date = pet_date;
    }

    public String getUrl() {
        return url;
    }

    public String getMall_id() {
        return mall_id;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public int getPosition_id() {
        return position_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getGroupbuy_id() {
        return groupbuy_id;
    }

    public String getFree_id() {
        return free_id;
    }

    public String getUsername() {
        return username;
    }

    public String getPath() {
        return path;
    }

    public String getAdzone_id() {
        return adzone_id;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public String getMember_ranking() {
        return member_ranking;
    }

    public String getMember_wealth() {
        return member_wealth;
    }

    public String getPet_date() {
        return pet_date;
    }
}
