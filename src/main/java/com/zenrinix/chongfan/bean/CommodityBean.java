/*
 * Flat product record used for lists and detail pages. It covers identity, image, store and source
 * platform, coupon data, rebate and real price pairs, gift data, and several int display codes.
 * Money values are strings, except goods_coupon, which is a double. Every field is read-only
 * except is_compare, the only value callers can rewrite after the bean is built.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class CommodityBean implements Serializable {
    private static final long serialVersionUID = -8876943503499613092L;
    private String goods_id;
    private String mcollect_id;//收藏id
    private String goods_name;
    private String goods_image;
    private String goods_price;
    /**
     * As a double this defaults to 0.0 when never set, which cannot be told apart from a
     * zero-value coupon.
     */
    private double goods_coupon;//优惠券价格
    private String goods_url;
    private String store_name;
    private int goods_source;
    private String goods_source_desc;
    /**
     * The field is read through two getters with different spellings, getGoods_coupon_validatime
     * and getGoods_coupon_validtime, and both return the same value.
     */
    private String goods_coupon_validtime;//商品券有效期
    private String goods_salenum;
    private String goods_voucher;
    private int goods_use;
    /**
     * The rebate, real-price and saved-price fields come in parallel normal/vip pairs, each read
     * through its own getter.
     */
    private String goods_rebate_normal;
    private String goods_rebate_vip;
    private String goods_realprice_normal;
    private String goods_realprice_vip;
    private String goods_saveprice_normal;
    private String goods_saveprice_vip;
    private String material_url;
    private String coupon_url;
    private String jump;
    private String ext;
    private String rebate_ratio;
    private String gift_amount;
    private String gift_num;
    private String gift_surplus_num;
    private String gift_url;
    /**
     * An unset int reads as 0, which is not one of the states listed.
     */
    private int gift_state;//赚客吧赠品状态1:已下单 2：待提交3：待退回
    private int time;
    private String goods_gift;
    /**
     * This is the only field with a setter, so callers can switch a product's code in place. For
     * example, setting it to 3 moves the product into the no-rebate case from the note.
     */
    private int is_compare;//1:比价 2:转链 3:不返利 4:无车，小象，返利网
    private int type;//2:商品详情
    private int is_off;// 1不显示分享
    /**
     * The boolean defaults to false. Its getter is isNotRebate, following the usual boolean naming
     * for this field.
     */
    private boolean isNotRebate;//商品是否返利

    public String getGoods_id() {
        return goods_id;
    }

    public String getMcollect_id() {
        return mcollect_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public double getGoods_coupon() {
        return goods_coupon;
    }

    public int getGoods_source() {
        return goods_source;
    }

    public String getGoods_source_desc() {
        return goods_source_desc;
    }

    /**
     * Same field as getGoods_coupon_validtime below. Either getter may be used.
     */
    public String getGoods_coupon_validatime() {
        return goods_coupon_validtime;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getGoods_salenum() {
        return goods_salenum;
    }

    public int getGoods_use() {
        return goods_use;
    }

    public String getGoods_rebate_normal() {
        return goods_rebate_normal;
    }

    public String getGoods_rebate_vip() {
        return goods_rebate_vip;
    }

    public String getGoods_realprice_normal() {
        return goods_realprice_normal;
    }

    public String getGoods_realprice_vip() {
        return goods_realprice_vip;
    }

    public String getGoods_saveprice_normal() {
        return goods_saveprice_normal;
    }

    public String getGoods_saveprice_vip() {
        return goods_saveprice_vip;
    }

    public String getMaterial_url() {
        return material_url;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public String getJump() {
        return jump;
    }

    public String getGoods_coupon_validtime() {
        return goods_coupon_validtime;
    }

    public String getRebate_ratio() {
        return rebate_ratio;
    }

    public String getGift_amount() {
        return gift_amount;
    }

    public String getGift_num() {
        return gift_num;
    }

    public String getGift_surplus_num() {
        return gift_surplus_num;
    }

    public String getGift_url() {
        return gift_url;
    }

    public int getGift_state() {
        return gift_state;
    }

    public String getGoods_gift() {
        return goods_gift;
    }

    public String getExt() {
        return ext;
    }

    public int getTime() {
        return time;
    }

    public String getGoods_voucher() {
        return goods_voucher;
    }

    public int getIs_off() {
        return is_off;
    }

    public int getIs_compare() {
        return is_compare;
    }

    /**
     * Overwrites the code in place. Any view already rendered from the old value is not refreshed
     * by this call.
     */
    public void setIs_compare(int is_compare) {
        this.is_compare = is_compare;
    }

    public boolean isNotRebate() {
        return isNotRebate;
    }

    public int getType() {
        return type;
    }
}
