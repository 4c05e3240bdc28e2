/*
 * Data for the order confirmation step: delivery address, purchased goods, total amount, payment
 * options and a message.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfirmOrderBean implements Serializable {
    private static final long serialVersionUID = -9122928784825298616L;
    private AddressBean address_info;
    private BuyCommodityBean goodsbuy_info;//购买商品信息
    /**
     * Both purchase slots share BuyCommodityBean, whose groupbuy_id and groupbuy_price fields
     * carry the group-buy side. Each slot is read through its own getter.
     */
    private BuyCommodityBean groupbuygoods_info;//购买商品信息
    private String order_amount;
    /**
     * Starts as an empty list, so a response without payment options yields no entries rather than
     * null.
     */
    private ArrayList<PaymentInfBean.PaymentListBean> payment_list = new ArrayList<>();
    private String message;

    public AddressBean getAddress_info() {
        return address_info;
    }

    public BuyCommodityBean getGoodsbuy_info() {
        return goodsbuy_info;
    }

    public BuyCommodityBean getGroupbuygoods_info() {
        return groupbuygoods_info;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public ArrayList<PaymentInfBean.PaymentListBean> getPayment_list() {
        return payment_list;
    }

    public String getMessage() {
        return message;
    }
}
