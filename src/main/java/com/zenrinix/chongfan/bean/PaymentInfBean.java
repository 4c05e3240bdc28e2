/*
 * Holds payment data: a message, one pay_info record, a list of payment methods and a VIP list.
 * The nested types are inner (non-static) classes, so each instance is tied to a PaymentInfBean,
 * and PayInfBean reads the outer message through that link. Only a payment method's select flag
 * and a VIP entry's is_current value have setters. Every other value is read-only through getters.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentInfBean implements Serializable {
    private static final long serialVersionUID = -4171247370862316904L;
    private String message;
    private PayInfBean pay_info;
    /**
     * Both lists start empty. The getters return these same list objects, not copies, so a caller
     * that edits one changes this bean.
     */
    private ArrayList<PaymentListBean> payment_list = new ArrayList<>();
    private ArrayList<VipList> vip_list = new ArrayList<>();

    /**
     * Sets only the message. pay_info stays null and both lists stay empty, so an object built
     * this way carries just the message.
     */
    public PaymentInfBean(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public PayInfBean getPay_info() {
        return pay_info;
    }

    public ArrayList<PaymentListBean> getPayment_list() {
        return payment_list;
    }

    public ArrayList<VipList> getVip_list() {
        return vip_list;
    }

    /**
     * Java serialization of an inner-class instance also writes its hidden reference to the
     * enclosing PaymentInfBean, so the outer object is written with it.
     */
    public class PaymentListBean implements Serializable {

        private static final long serialVersionUID = -6090840178415346361L;
        private String payment_code;
        private String payment_name;
        private String payment_pic;
        private String message;
        private boolean isSelect;

        public String getPayment_code() {
            return payment_code;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public String getPayment_pic() {
            return payment_pic;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The only setter in this type; it changes the selected state without touching the other
         * fields.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * pay_amount and the vip prices are strings, so any arithmetic on them needs parsing by the
     * caller first. time is the only long, and vip_renew the only int, which reads 0 when unset.
     */
    public class PayInfBean implements Serializable {

        private static final long serialVersionUID = -4679068978199464470L;
        private long time;
        private String payment_code;
        private String pay_sn;
        private String pay_amount;
        private String order_id;
        private String glog_id;
        private String vip_id;
        private String vip_name;
        private String vip_price;
        private String vip_costprice;
        private int vip_renew;

        public String getPay_sn() {
            return pay_sn;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getPayment_code() {
            return payment_code;
        }

        public long getTime() {
            return time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getGlog_id() {
            return glog_id;
        }

        public String getVip_id() {
            return vip_id;
        }

        public String getVip_name() {
            return vip_name;
        }

        public String getVip_price() {
            return vip_price;
        }

        public String getVip_costprice() {
            return vip_costprice;
        }

        public int getVip_renew() {
            return vip_renew;
        }

        // Message of the enclosing PaymentInfBean
        public String getMessage() {
            return message;
        }
    }

    public class VipList implements Serializable {

        private static final long serialVersionUID = -1704703481703218084L;
        private String vip_id;
        private String vip_name;
        private String vip_price;
        private String vip_unit;
        private String vip_costprice;
        private String vip_remarks;
        private int vip_renew;
        private int is_current;

        public String getVip_id() {
            return vip_id;
        }

        public String getVip_name() {
            return vip_name;
        }

        public String getVip_price() {
            return vip_price;
        }

        public String getVip_unit() {
            return vip_unit;
        }

        public String getVip_costprice() {
            return vip_costprice;
        }

        public int getVip_renew() {
            return vip_renew;
        }

        public String getVip_remarks() {
            return vip_remarks;
        }

        /**
         * Returns an int despite the is-prefix, so callers compare it as a number instead of
         * testing it as a boolean. setIs_current writes the same field.
         */
        public int isIs_current() {
            return is_current;
        }

        public void setIs_current(int is_current) {
            this.is_current = is_current;
        }
    }
}
