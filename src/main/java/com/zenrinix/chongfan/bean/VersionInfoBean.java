/*
 * Describes an available app version with a title, content text, download url and force flag, all
 * set through the constructor.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class VersionInfoBean implements Serializable{
	private static final long serialVersionUID = -7182450278107688372L;
	private String message;
	private String code;
	private String title;
	private String content;
	private String url;
	private int isforce;

	/**
	 * Leaves message unset, so getMessage returns null on any instance built here.
	 */
	public VersionInfoBean(String code, String title, String content, String url, int isforce) {
		this.code = code;
		this.title = title;
		this.content = content;
		this.url = url;
		this.isforce = isforce;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Returns the code field; the getter name differs from the field name.
	 */
	public String getVersion_code() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public int getIsforce() {
		return isforce;
	}

}
