/*
 * Holds take-away service data: a message, a short_url, wx_appid and wx_path, an alipay_mini_url
 * string and a WmListBean. WmListBean groups one banner and a list of activities, both built from
 * the nested ActivityBean. All nested types are inner classes, so each instance is tied to its
 * TakeAwayServiceBean.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class TakeAwayServiceBean implements Serializable {
    private static final long serialVersionUID = -7806267749436950950L;
    private String message;
    private String short_url;
    private String wx_appid;
    private String wx_path;
    private String alipay_mini_url;
    private WmListBean wm_list;

    public WmListBean getWm_list() {
        return wm_list;
    }

    public String getMessage() {
        return message;
    }

    public String getShort_url() {
        return short_url;
    }

    public String getWx_appid() {
        return wx_appid;
    }

    public String getWx_path() {
        return wx_path;
    }

    public String getAlipay_mini_url() {
        return alipay_mini_url;
    }

    public class WmListBean implements Serializable {
        private static final long serialVersionUID = -2273453850391033170L;
        /**
         * Spelled with three n's, and its getter keeps that spelling. It may be null, while
         * activity starts as an empty list.
         */
        private ActivityBean bannner;
        private ArrayList<ActivityBean> activity = new ArrayList<>();

        public ActivityBean getBannner() {
            return bannner;
        }

        public ArrayList<ActivityBean> getActivity() {
            return activity;
        }
    }

    /**
     * Inside this class, the name ActivityBean resolves to this nested type, not to the top-level
     * ActivityBean that other classes in the package use, so the two cannot be swapped.
     */
    public class ActivityBean implements Serializable {
        private static final long serialVersionUID = 4809671091730520329L;

        private String id;
        private String name;
        private String image;
        private String url;
        /**
         * An int that reads 0 when unset.
         */
        private int column;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public int getColumn() {
            return column;
        }
    }
}
