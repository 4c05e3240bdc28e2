/*
 * Holds the token, message and UserInfoBean from one answer, each read through a getter and null
 * if never filled.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private static final long serialVersionUID = -2037324652562496993L;
    private String token;
    private String message;
    private UserInfoBean member_info;

    public String getToken() {
        return token;
    }

    public String getMessage() {
        return message;
    }

    public UserInfoBean getMember_info() {
        return member_info;
    }
}
