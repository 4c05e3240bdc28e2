/*
 * Summary of a dealer account with identity, contact phone, page URL and QR code, promoted member
 * count, money totals kept as strings, a store_type int, and bill data. order_list and list both
 * hold DealerList entries, and date_list holds DealerOrderDate entries. All three lists start
 * empty.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DealerInfoBean implements Serializable {
    private static final long serialVersionUID = -2431798969879304439L;
    private String dealer_id;
    private String dealer_name;
    private String dealer_phone;
    private String dealer_url;
    private String dealer_qrcode;
    private String member_num;//推广会员数
    /**
     * Money totals are strings and need parsing before they are summed or compared.
     */
    private String received_money;//已返利金额
    private String receive_money;//待入账金额
    private String extract_money;//可提现金额
    private String extracted_money;//已提现金额
    /**
     * An unset value reads as 0.
     */
    private int store_type;//是否为一级会员
    private ArrayList<DealerList> order_list = new ArrayList<>();//账单列表
    private ArrayList<DealerOrderDate> date_list = new ArrayList<>();//账单日期
    private String rebates;//返利总额
    private ArrayList<DealerList> list = new ArrayList<>();

    public String getDealer_id() {
        return dealer_id;
    }

    public String getDealer_name() {
        return dealer_name;
    }

    public String getDealer_phone() {
        return dealer_phone;
    }

    public String getDealer_url() {
        return dealer_url;
    }

    public String getDealer_qrcode() {
        return dealer_qrcode;
    }

    public String getMember_num() {
        return member_num;
    }

    public String getReceived_money() {
        return received_money;
    }

    public String getReceive_money() {
        return receive_money;
    }

    public String getExtract_money() {
        return extract_money;
    }

    public String getExtracted_money() {
        return extracted_money;
    }

    public int getStore_type() {
        return store_type;
    }

    public ArrayList<DealerList> getOrder_list() {
        return order_list;
    }

    public ArrayList<DealerOrderDate> getDate_list() {
        return date_list;
    }

    public String getRebates() {
        return rebates;
    }

    public ArrayList<DealerList> getList() {
        return list;
    }

    /**
     * One bill line with a rebate amount string, int type and state codes, a source platform int,
     * an int add-time, the buyer's phone and an order number. As a non-static inner class, each
     * instance references the enclosing DealerInfoBean and is serialized with it.
     */
    public class DealerList implements Serializable {
        private static final long serialVersionUID = -8776924633510211771L;

        private String dealer_rebate;
        private int dlog_type;
        private int dlog_state;
        private int goods_source;//返利平台
        /**
         * Kept as an int, so it must be converted before it is passed to any date-formatting API
         * that expects a long.
         */
        private int dlog_addtime;
        private String buyer_phone;
        private String order_sn;

        public String getBuyer_phone() {
            return buyer_phone;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getDealer_rebate() {
            return dealer_rebate;
        }

        public int getDlog_type() {
            return dlog_type;
        }

        public int getGoods_source() {
            return goods_source;
        }

        public int getDlog_state() {
            return dlog_state;
        }

        public int getDlog_addtime() {
            return dlog_addtime;
        }
    }
}
