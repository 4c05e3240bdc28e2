/*
 * Holds a single public string field named 是否会员, read and written directly with no accessors.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

/***
 * 是否会员
 */
public class ServiceMember implements Serializable {
    private static final long serialVersionUID = -1645637475456382652L;

    public String 是否会员;
}
