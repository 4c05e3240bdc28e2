package com.zenrinix.chongfan.bean;

/**
 * The WeChat OAuth answer (sns/oauth2/access_token), and the data of the bindWechat answer
 * (message).
 */
public class WeChatInfoBean {
    private String access_token;
    private int expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;
    private String message;

    public String getOpenid() {
        return openid;
    }

    public String getMessage() {
        return message;
    }
}
