/*
 * Holds one order-list entry and turns its remaining-time value into a point on the device's
 * monotonic clock. Order fields are read through getters, and the state can be changed in place
 * through the single setter. received is stamped by SystemClock.elapsedRealtime when the object is
 * constructed, and getDeadline adds time to it. The time left at any moment is then getDeadline()
 * minus the current elapsedRealtime, which keeps counting through deep sleep and ignores
 * wall-clock changes.
 */
package com.zenrinix.chongfan.bean;

import android.os.SystemClock;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderListBean implements Serializable {

    private static final long serialVersionUID = -1178216421269427989L;
    private String order_id;
    private String order_sn;
    private int order_state;
    private String order_amount;
    private String add_time;
    private int order_source;
    private int mt_type;
    private String glod_id;
    private String cashback;
    private String cashback_desc;
    private int order_type;
    private String finnshed_time;
    private long time;
    /** When the list answer was read, on the SystemClock.elapsedRealtime clock; time counts from here. */
    private final transient long received = SystemClock.elapsedRealtime();
    private String gettime;
    private ArrayList<CommodityBean> order_goods = new ArrayList<>();
    private String order_explain;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_state() {
        return order_state;
    }

    /**
     * The only setter in the class; it changes the state on an existing instance without
     * rebuilding it.
     */
    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getFinnshed_time() {
        return finnshed_time;
    }

    public ArrayList<CommodityBean> getOrder_goods() {
        return order_goods;
    }


    public int getOrder_source() {
        return order_source;
    }

    public String getCashback() {
        return cashback;
    }

    public String getCashback_desc() {
        return cashback_desc;
    }

    public String getGettime() {
        return gettime;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getOrder_explain() {
        return order_explain;
    }

    public long getTime() {
        return time;
    }

    /** When the payment time runs out, on the SystemClock.elapsedRealtime clock. */
    public long getDeadline() {
        // Example: received 10,000 and time 1,800,000 give 1,810,000, so at elapsedRealtime
        // 910,000 there are 900,000 left. time must be in milliseconds, as elapsedRealtime is, for
        // the sum to land on that clock.
        return received + time;
    }

    public String getGlod_id() {
        return glod_id;
    }

    public int getMt_type() {
        return mt_type;
    }
}
