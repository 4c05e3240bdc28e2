/*
 * Holds one member's profile as read-only data: identity, money amounts, rank, background image
 * settings, ads, a voucher popup and pet details. No setters or assigning constructor exist, so
 * outside the class the fields can only be filled by reflection, such as a JSON mapper, or by Java
 * deserialization. The nested types are non-static inner classes, so each instance is bound to an
 * enclosing UserInfoBean, and serializing one also writes out that outer object.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class UserInfoBean implements Serializable {
	/**
	 * Changing this value makes previously serialized UserInfoBean data unreadable by this class.
	 */
	private static final long serialVersionUID = 6932345949254534167L;
	private String member_id;
	private String member_name;
	private String member_avatar;
	/**
	 * The money amounts are kept as text, so any arithmetic or comparison needs parsing first, and
	 * the text is shown exactly as received.
	 */
	private String receive_money;
	private String save_money;
	private String extract_money;
	private String member_rank;
	private String member_tb_id;
	private String telephone;
	private String withdraw_url;
	private String my_background;//我的页面背景图片地址
	/**
	 * Kept as an int, so an instance whose value was never set returns 0 here rather than null.
	 */
	private int my_background_transparency;//背景图片透明度
	private AdsBean ads;//广告列表
	private String member_rank_valid;//结束时间
	/**
	 * Int flags such as this one and is_pet read as 0 when never set, so a 0 cannot be told apart
	 * from a missing value.
	 */
	private int is_dealer;//是否达公会
	private VoucherPopupBean voucher_popup;
	private String login_voucher;
	private String member_voucher;
	private int is_pet;//是否开启宠物
	private int member_loginnum;//登录次数
	private String member_rank_desc;
	private PetInfBean pet_info;//宠物信息

	public String getMember_id() {
		return member_id;
	}

	public String getMember_name() {
		return member_name;
	}

	public String getMember_avatar() {
		return member_avatar;
	}

	public String getReceive_money() {
		return receive_money;
	}

	public String getSave_money() {
		return save_money;
	}

	public String getExtract_money() {
		return extract_money;
	}

	public String getMember_rank() {
		return member_rank;
	}

	public String getMember_tb_id() {
		return member_tb_id;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getWithdraw_url() {
		return withdraw_url;
	}

	public String getMy_background() {
		return my_background;
	}
	public int getMy_background_transparency() {
		return my_background_transparency;
	}
	public AdsBean getAds() {
		return ads;
	}

	public String getMember_rank_valid() {
		return member_rank_valid;
	}
	public int getIs_dealer() {
		return is_dealer;
	}

	public VoucherPopupBean getVoucher_popup() {
		return voucher_popup;
	}

	public String getLogin_voucher() {
		return login_voucher;
	}

	public String getMember_voucher() {
		return member_voucher;
	}

	public int getIs_pet() {
		return is_pet;
	}

	public int getMember_loginnum() {
		return member_loginnum;
	}

	public String getMember_rank_desc() {
		return member_rank_desc;
	}

	public PetInfBean getPet_info() {
		return pet_info;
	}

	/**
	 * Both lists start empty, so the getters on a freshly built AdsBean return an empty list
	 * instead of null; whatever fills the fields later can still replace them.
	 */
	public class AdsBean implements Serializable {
		private static final long serialVersionUID = -2346054799292245031L;
		private ArrayList<ActivityBean> vip = new ArrayList<ActivityBean>();//VIP Card广告
		private ArrayList<ActivityBean> floatBar = new ArrayList<ActivityBean>();//悬浮框广告

		public ArrayList<ActivityBean> getVip() {
			return vip;
		}

		public ArrayList<ActivityBean> getFloatBar() {
			return floatBar;
		}
	}

	/**
	 * Pairs an int popup_type with a PopupValueBean of content; the meaning of each type value is
	 * left to the code that reads it.
	 */
	public class VoucherPopupBean implements Serializable {
		private static final long serialVersionUID = -3772445593304617554L;
		private int popup_type;//弹窗类型
		private PopupValueBean popup_value;//弹窗内部内容

		public int getPopup_type() {
			return popup_type;
		}

		public PopupValueBean getPopup_value() {
			return popup_value;
		}

	}

	public class PopupValueBean implements Serializable {
		private static final long serialVersionUID = -92527272924697724L;
		private String head;//标题
		private String title;//子标题
		private String subtitle;//子标题
		private String button;//按钮
		/**
		 * The type refers to itself here, so content can nest to any depth; code walking the chain
		 * through getChild must stop when it returns null.
		 */
		private PopupValueBean child;//子内容
		private String amount;//补发金额
		/**
		 * time is the raw number and time_str a separately supplied display text; neither is
		 * derived from the other in this class.
		 */
		private int time;//时间
		private String time_str;//时间显示
		private String price_str;//原价显示

		public String getHead() {
			return head;
		}

		public String getTitle() {
			return title;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public String getButton() {
			return button;
		}

		public PopupValueBean getChild() {
			return child;
		}

		public String getAmount() {
			return amount;
		}

		public int getTime() {
			return time;
		}

		public String getTime_str() {
			return time_str;
		}

		public String getPrice_str() {
			return price_str;
		}
	}
}
