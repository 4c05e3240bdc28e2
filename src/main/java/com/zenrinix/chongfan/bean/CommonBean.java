/*
 * Shared response holder whose fields cover collections, mall lists, profile cover, the tacit and
 * member-summary cards, messages, group-buy data, store classes, free orders, red envelopes,
 * popups, paging, share, dealer and ad data. Every list field starts as an empty ArrayList, so a
 * missing list reads as empty. Object and String fields stay null, and ints and booleans default
 * to 0 and false. PopUpBean and AdsBean are declared as non-static inner classes.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 公共数据bean
 */
public class CommonBean implements Serializable {
    private static final long serialVersionUID = -3695312598483504575L;
    private ArrayList<CollectCommodityBean> collect_list = new ArrayList<>();
    //商城列表
    private ArrayList<SearchBean.MallBean> mall_list = new ArrayList<>();
    /**
     * An unset value reads as 0 here, which is the int form of the empty case in the note.
     */
    private int has_time;//为空，只显示时间，为1，显示上午提现到账，为2，显示最快5分钟
    private String nickname;
    private String cover;//用户封面
    /**
     * tacit and made share the CustomBean type. Each is read through its own getter and uses the
     * fields relevant to its card.
     */
    private CustomBean tacit;//默契值
    private CustomBean made;//会员概况
    private String file;
    //消息中心
    private int unread_total;//未读消息
    private ArrayList<MessageBean> message_list = new ArrayList<>();
    /**
     * groupbuy and groupbuy_info are both SeckillCommodityBean and are read separately.
     * groupbuy_notes holds the matching SeckillRecordBean entries.
     */
    private SeckillCommodityBean groupbuy;
    private String time;
    private SeckillCommodityBean groupbuy_info;
    private ArrayList<SeckillRecordBean> groupbuy_notes = new ArrayList<>();
    private AdsBean ads;
    //商城分类bean
    private ArrayList<StoreClassBean> storeclass_list = new ArrayList<>();
    private ExtendInfoBean extend_info;
    /**
     * free_list and mfree_list are separate lists of the same FreeOrderBean type, and free holds a
     * single entry.
     */
    private ArrayList<FreeOrderBean> free_list = new ArrayList<>();
    private FreeOrderBean free;
    private ArrayList<FreeOrderBean> mfree_list = new ArrayList<>();

    //商圈免单
    private String free_code;
    private String free_id;

    //红包
    private ArrayList<VoucherBean> voucher_list = new ArrayList<>();//我的-红包
    private ArrayList<PopUpBean> popup_list = new ArrayList<>();
    private int has_new;
    private String member_voucher;

    /**
     * page and hasmore carry paging state. hasmore defaults to false when never set, so a loader
     * checking it stops after the first page.
     */
    private int page;
    private boolean hasmore;

    //提示信息
    private String message;

    private ShareBean share_info;
    private DealerInfoBean dealer_info;
    private SplashAdBean ads_info;

    public ArrayList<CollectCommodityBean> getCollect_list() {
        return collect_list;
    }

    public ArrayList<SearchBean.MallBean> getMall_list() {
        return mall_list;
    }

    public int getHas_time() {
        return has_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCover() {
        return cover;
    }

    public CustomBean getTacit() {
        return tacit;
    }

    public CustomBean getMade() {
        return made;
    }

    public String getFile() {
        return file;
    }

    public int getUnread_total() {
        return unread_total;
    }

    public ArrayList<MessageBean> getMessage_list() {
        return message_list;
    }

    public SeckillCommodityBean getGroupbuy() {
        return groupbuy;
    }

    public String getTime() {
        return time;
    }

    public SeckillCommodityBean getGroupbuy_info() {
        return groupbuy_info;
    }

    public ArrayList<SeckillRecordBean> getGroupbuy_notes() {
        return groupbuy_notes;
    }

    public ShareBean getShare_info() {
        return share_info;
    }

    public DealerInfoBean getDealer_info() {
        return dealer_info;
    }

    public ArrayList<StoreClassBean> getStoreclass_list() {
        return storeclass_list;
    }

    public ExtendInfoBean getExtend_info() {
        return extend_info;
    }

    public ArrayList<FreeOrderBean> getFree_list() {
        return free_list;
    }

    public FreeOrderBean getFree() {
        return free;
    }

    public ArrayList<FreeOrderBean> getMfree_list() {
        return mfree_list;
    }

    public String getFree_code() {
        return free_code;
    }

    public String getFree_id() {
        return free_id;
    }

    public ArrayList<VoucherBean> getVoucher_list() {
        return voucher_list;
    }

    public ArrayList<PopUpBean> getPopup_list() {
        return popup_list;
    }

    public int getHas_new() {
        return has_new;
    }

    public String getMember_voucher() {
        return member_voucher;
    }

    public int getPage() {
        return page;
    }

    public String getMessage() {
        return message;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public SplashAdBean getAds_info() {
        return ads_info;
    }

    public AdsBean getAds() {
        return ads;
    }

    /**
     * Because this is a non-static inner class, each instance holds a reference to an enclosing
     * CommonBean, and Java serialization of it also writes that outer object.
     */
    public class PopUpBean implements Serializable {
        private static final long serialVersionUID = 8043609519786694198L;
        private int popup_id;
        private String popup_type;
        private String popup_title;

        public int getPopup_id() {
            return popup_id;
        }

        public String getPopup_type() {
            return popup_type;
        }

        public String getPopup_title() {
            return popup_title;
        }
    }

    /**
     * Holds two ActivityBean lists, floatBar and banner, both empty by default. As a non-static
     * inner class, it carries a reference to the enclosing CommonBean like PopUpBean.
     */
    public class AdsBean implements Serializable {
        private static final long serialVersionUID = -2187664884676922462L;
        private ArrayList<ActivityBean> floatBar = new ArrayList<>();
        private ArrayList<ActivityBean> banner = new ArrayList<>();

        public ArrayList<ActivityBean> getFloatBar() {
            return floatBar;
        }

        public ArrayList<ActivityBean> getBanner() {
            return banner;
        }

    }
}
