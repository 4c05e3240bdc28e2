/*
 * Carries the VIP page content: card images, a quiz block, member rights, a voucher offer, the
 * plan list, recent order entries, card body text and a message. The nested types are non-static
 * inner classes, so each belongs to an enclosing VipPageBean, and serializing one writes out that
 * outer object as well. No setters exist, so the fields are filled only by reflection, such as a
 * JSON mapper, or by Java deserialization.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class VipPageBean implements Serializable {
    /**
     * Changing this value makes previously serialized VipPageBean data unreadable.
     */
    private static final long serialVersionUID = -1584901031730376829L;
    /**
     * Every list field starts as an empty ArrayList, so a newly constructed instance returns empty
     * lists rather than null; whatever fills the bean may still replace them.
     */
    private ArrayList<String> card_images = new ArrayList<String>();//VIP Card图片列表
    /**
     * Single objects, unlike the lists, start as null and stay null if nothing fills them.
     */
    private QuizBean quiz;
    private ArrayList<RightsBean> right_list = new ArrayList<RightsBean>();
    private VoucherBean voucher;
    private ArrayList<VipList> vip_list = new ArrayList<VipList>(); //会员套餐列表
    private ArrayList<OrderList> order_list = new ArrayList<OrderList>();
    private String card_body;
    private String message;
    
    public class QuizBean implements Serializable {
        private static final long serialVersionUID = -4702176164657027848L;
        private String quiz_title;
        private String quiz_amount;
        private String quiz_desc;

        public String getQuiz_title() {
            return quiz_title;
        }

        public String getQuiz_amount() {
            return quiz_amount;
        }

        public String getQuiz_desc() {
            return quiz_desc;
        }

    }

    public class RightsBean implements Serializable{
        private static final long serialVersionUID = -1339692641175344867L;
        /**
         * Kept as an int, so a rights entry that was never given an id reports 0.
         */
        private int cright_id;
        private String right_title;//会员权益
        private String right_subtitle;//会员权益子标题
        private String right_image;//会员权益图片
        /**
         * Held next to the single right_image, so an entry can carry one image, several, or both;
         * this class does not tie them together.
         */
        private ArrayList<String> right_images = new ArrayList<String>();
        private String right_tag;//会员权益tag
        /**
         * Both jump fields are text; interpreting jump_type and acting on jump_value is left to
         * the caller.
         */
        private String jump_type;//跳转类型
        private String jump_value;//跳转地址

        public int getCright_id() {
            return cright_id;
        }

        public String getRight_title() {
            return right_title;
        }

        public String getRight_subtitle() {
            return right_subtitle;
        }

        public String getRight_image() {
            return right_image;
        }

        public ArrayList<String> getRight_images() {
            return right_images;
        }

        public String getRight_tag() {
            return right_tag;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }

    }

    /**
     * This is not the top-level com.zenrinix.chongfan.bean.VoucherBean. Inside VipPageBean the
     * simple name VoucherBean resolves to this nested type, so reaching the other one needs its
     * full name.
     */
    public class VoucherBean implements Serializable{
        private static final long serialVersionUID = -2435752365437305189L;
        private String voucher_image;//免费领取图片
        private int voucher_time; //	免费领取

        public String getVoucher_image() {
            return voucher_image;
        }

        public int getVoucher_time() {
            return voucher_time;
        }

    }

    public class VipList implements Serializable{
        private static final long serialVersionUID = -1296131373795365564L;
        private int vip_id;
        /**
         * Prices arrive as text, so showing a drop from vip_costprice to vip_price needs both
         * parsed first.
         */
        private String vip_price;
        private String vip_costprice;
        private String vip_unit;//套餐单位
        private String vip_tag;
        private String vip_remarks;
        /**
         * is_reduce and is_current are ints with no constants defined here; a value that was never
         * set reads as 0.
         */
        private int is_reduce;//是否降价标签现实
        private int is_current;//是否是当前会员级别

        public int getVip_id() {
            return vip_id;
        }

        public String getVip_price() {
            return vip_price;
        }

        public String getVip_costprice() {
            return vip_costprice;
        }

        public String getVip_unit() {
            return vip_unit;
        }

        public String getVip_tag() {
            return vip_tag;
        }

        public String getVip_remarks() {
            return vip_remarks;
        }

        public int getIs_reduce() {
            return is_reduce;
        }

        public int getIs_current() {
            return is_current;
        }
    }

    /**
     * Each entry names a buyer and what was bought, with a title and content text; nothing here
     * links an entry to a VipList plan.
     */
    public class OrderList implements Serializable{
        private static final long serialVersionUID = 6522918252571232678L;
        private String buyer_name;
        private String buyer_avatar;
        private String vip_name;
        private String title;
        private String content;

        public String getBuyer_name() {
            return buyer_name;
        }

        public String getBuyer_avatar() {
            return buyer_avatar;
        }

        public String getVip_name() {
            return vip_name;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

    }

    /**
     * Returns card_images despite the singular getter name, so callers get the whole list.
     */
    public ArrayList<String> getCard_image() {
        return card_images;
    }

    public QuizBean getQuiz() {
        return quiz;
    }

    public ArrayList<RightsBean> getRight_list() {
        return right_list;
    }

    public VoucherBean getVoucher() {
        return voucher;
    }

    public ArrayList<VipList> getVip_list() {
        return vip_list;
    }

    public ArrayList<OrderList> getOrder_list() {
        return order_list;
    }

    public String getCard_body() {
        return card_body;
    }

    public String getMessage() {
        return message;
    }
}
