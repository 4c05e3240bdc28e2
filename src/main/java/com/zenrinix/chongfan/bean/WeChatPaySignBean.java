/*
 * Holds payment signing values as Gson maps them from JSON. Several getters expose fields under
 * other names: partnerid as getMch_id, prepayid as getPrepay_id, and noncestr as getNonce_str.
 */
package com.zenrinix.chongfan.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeChatPaySignBean implements Serializable {
	private static final long serialVersionUID = -4584786105210235911L;
	private String sid;
	private String appid;
	private String partnerid;
	private String prepayid;
	/**
	 * package is a Java keyword, so the JSON key package is bound to packageName through Gson's
	 * annotation; wxpackage is a separate field.
	 */
	@SerializedName("package")
	private String packageName;
	private String noncestr;
	private String timestamp;
	private String sign;
	private String wxpackage;

	public String getSign() {
		return sign;
	}

	public String getPrepay_id() {
		return prepayid;
	}

	public String getNonce_str() {
		return noncestr;
	}

	public String getWxpackage() {
		return wxpackage;
	}

	public String getMch_id() {
		return partnerid;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getAppid() {
		return appid;
	}

	public String getSid() {
		return sid;
	}

	public String getPackageName() {
		return packageName;
	}
}
