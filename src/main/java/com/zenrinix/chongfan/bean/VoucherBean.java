/*
 * Describes one voucher: its ids, validity window, state, type, display texts, price and where
 * tapping it leads. No setters exist, so the fields are filled by reflection or by Java
 * deserialization.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class VoucherBean implements Serializable{
	private static final long serialVersionUID = 3606091612284953940L;
	private int voucher_id;//代金券ID
	private int vouchertemplate_id;//代金券模板ID
	/**
	 * The start and end times are Strings, so a test for the 0 values described beside them must
	 * compare text or parse first.
	 */
	private String voucher_starttime;//代金券使用有效期开始时间，0就是立即生效
	private String voucher_endtime;//代金券使用有效期结束时间，0就是永久有效
	/**
	 * An instance whose state was never set reads as 0, which is none of the listed states.
	 */
	private int voucher_state;//代金券状态，1-可用（默认）、2-已用、3-过期、4-已作废
	private String voucher_type;//代金券类别，online在线购物（默认）
	private String voucher_name;//代金券名称
	private String voucher_desc;//代金券描述
	private String voucher_content;
	/**
	 * The price is text, so sums or comparisons need parsing first.
	 */
	private String voucher_price;
	private String voucher_jumptype;//代金券跳转类型
	private String voucher_jumpvalue;//代金券跳转地址
	private int voucher_time;

	public int getVoucher_id() {
		return voucher_id;
	}

	public int getVouchertemplate_id() {
		return vouchertemplate_id;
	}

	public String getVoucher_starttime() {
		return voucher_starttime;
	}

	public String getVoucher_endtime() {
		return voucher_endtime;
	}

	public int getVoucher_state() {
		return voucher_state;
	}

	public String getVoucher_type() {
		return voucher_type;
	}

	public String getVoucher_name() {
		return voucher_name;
	}

	public String getVoucher_desc() {
		return voucher_desc;
	}

	public String getVoucher_content() {
		return voucher_content;
	}

	public String getVoucher_price() {
		return voucher_price;
	}

	public String getVoucher_jumptype() {
		return voucher_jumptype;
	}

	public String getVoucher_jumpvalue() {
		return voucher_jumpvalue;
	}

	public int getVoucher_time() {
		return voucher_time;
	}
}
