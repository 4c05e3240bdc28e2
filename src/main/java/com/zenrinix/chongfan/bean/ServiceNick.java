/*
 * Holds a single public nickName string, read and written directly with no getter or setter.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class ServiceNick implements Serializable {
    private static final long serialVersionUID = -2216220742764307712L;
    public String nickName;
}
