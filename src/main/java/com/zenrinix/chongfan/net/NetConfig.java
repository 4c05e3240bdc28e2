/*
 * Supplies the server base URL and the web page addresses built on it. getBaseUrl prefers a
 * non-empty BASE_URL value stored through SharePersistent and otherwise falls back to BaseUrl. The
 * static final page constants call getBaseUrl once, while the class initializes, so later changes
 * to the preference or to BaseUrl reach only direct getBaseUrl calls. LOADING_IMAGEVIEW is fixed
 * and ignores both.
 */
package com.zenrinix.chongfan.net;

import android.text.TextUtils;

import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.utils.SharePersistent;

/**
 * Class initialization reads MyApp.context through getBaseUrl, so that context must be set before
 * NetConfig is first touched.
 */
public class NetConfig {
    public static String BaseUrl = "https://app.example";
    public static boolean DEBUG = false;

    public static String getBaseUrl() {
        // TextUtils.isEmpty is true for null and for an empty string, so a stored empty value
        // falls back to BaseUrl. The preference is read twice, once for the test and once for the
        // result.
        return TextUtils.isEmpty(SharePersistent.getInstance().getPerference(MyApp.context, "BASE_URL")) ? BaseUrl : SharePersistent.getInstance().getPerference(MyApp.context, "BASE_URL");
    }

    //在线客服
    public static final String CUSTOMER_SERVICE_SYSTEM
            = "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=&urlTitle=&language=ZHCN";
    //服务协议
    public static final String SERVICE_AGREEMENT = getBaseUrl() + "/h5/TermsOfServic.html";
    //注册帮助
    public static final String LOGIN_IN_HELP = getBaseUrl() + "/h5/register.html";
    //隐私政策
    public static final String PRIVACY_POLICY = getBaseUrl() + "/h5/PrivacyAgreement.html";
    //个人信息
    public static final String PERSONAL_INFORMATION = getBaseUrl() + "/h5/PersonalInformation.html";
    //权限使用列表
    public static final String JURISDICTION_LIST = getBaseUrl() + "/h5/PrivilegeUse.html";
    //接入三方合作伙伴名单
    public static final String COOPERATIVE_PARTNER = getBaseUrl() + "/h5/ThirdParty.html";
    //发现有害消息或垃圾信息
    public static final String HARMFUL_INFORMATION = getBaseUrl() + "/h5/HarmfulInformation.html";
    //举报虚假交易
    public static final String FALSE_TRANSACTION = getBaseUrl() + "/h5/FalseTransaction.html";
    //订单查询说明
    public static final String MY_ORDER_RULE = getBaseUrl() + "/h5/OrderSearchDescription.html";
    //营业执照
    public static final String LICENSE_INFORMATION = getBaseUrl() + "/h5/LicenseInformation/LicenseInformation.html";
    //美团外卖
    public static final String MEITUAN_RULE = getBaseUrl() + "/h5/MeituanRule.html";
    //饿了么外卖
    public static final String ELM_RULE = getBaseUrl() + "/h5/HungryRule.html";
    //申请免费规则
    public static final String FREE_ORDER_RULE = getBaseUrl() + "/h5/freeofcharge.html";
    //排行榜规则
    public static final String RANK_RULE = getBaseUrl() + "/h5/rankListActivity/index.html";
    //新手教程
    public static final String BEGINNER_COURSE = getBaseUrl() + "/h5/course/index.html";
    //开通VIP
    public static final String OPEN_VIP = getBaseUrl() + "/h5/openVip/index.html";
    //美团教程
    public static final String MT_COURSE = getBaseUrl() + "/h5/courseMt/index.html";
    //启屏
    public static final String LOADING_IMAGEVIEW = "https://app.example/h5/loadimageView/index.html";
}
