/*
 * Routes a tap on an ad, push message or commodity to its destination. jump reads the bean's
 * platform_id and hands off to one of several store or service helpers, while platform 0 goes to
 * openNative, which picks an in-app screen by comparing the bean's jump string with fixed codes.
 * For native jumps the bean's url field is parsed as JSON into a JumpBean, whose fields become
 * Intent extras for the chosen screen. The one shared instance holds no state, so calls may come
 * in any order. Many branches catch and only print exceptions, so a failed jump often ends with
 * nothing visible.
 */
package com.zenrinix.chongfan.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.zenrinix.chongfan.MainActivity;
import com.zenrinix.chongfan.activity.AddOrEditPetInfActivity;
import com.zenrinix.chongfan.activity.CustomActivity;
import com.zenrinix.chongfan.activity.FreeOrderActivity;
import com.zenrinix.chongfan.activity.FreeOrderDetailsActivity;
import com.zenrinix.chongfan.activity.GiftBagActivity;
import com.zenrinix.chongfan.activity.OrderActivity;
import com.zenrinix.chongfan.activity.RankIngActivity;
import com.zenrinix.chongfan.activity.RankIngPromoteActivity;
import com.zenrinix.chongfan.activity.SearchActivity;
import com.zenrinix.chongfan.activity.SeckillDetailsActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.bean.JumpBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.PushBean;
import com.zenrinix.chongfan.sdk.DidiHelper;
import com.zenrinix.chongfan.sdk.DouYinHelper;
import com.zenrinix.chongfan.sdk.ElmHelper;
import com.zenrinix.chongfan.sdk.JingDongHelper;
import com.zenrinix.chongfan.sdk.MeiTuanHelper;
import com.zenrinix.chongfan.sdk.PinDuoDuoHelper;
import com.zenrinix.chongfan.sdk.TaoBaoHelper;
import com.zenrinix.chongfan.sdk.WeiPinHuiHelper;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

public class CommonJumpHelp {
    /**
     * Volatile, so a thread that sees a non-null reference under the double-checked locking below
     * also sees a fully built instance.
     */
    private static volatile CommonJumpHelp commonJumpHelp;


    private CommonJumpHelp() {
    }

    /**
     * Creates the instance lazily; the second null check inside the lock stops two threads that
     * both passed the first check from each building one.
     */
    public static CommonJumpHelp getTripartiteStoreHelper() {
        if (commonJumpHelp == null) {
            synchronized (CommonJumpHelp.class) {
                if (commonJumpHelp == null) {
                    commonJumpHelp = new CommonJumpHelp();
                }
            }
        }
        return commonJumpHelp;
    }

    public void jump(Activity activity, NativeAdBean nativeAdBean) {
        // No commodity and way id 2, the defaults used for ad and push entries.
        jump(activity, nativeAdBean, null, 2);
    }

    public void pushJump(Activity activity, PushBean.ExtraBean extraBean) {
        // Copies the push extra's type, value and platform into a NativeAdBean, so push messages
        // follow exactly the same routing as ads.
        NativeAdBean build = new NativeAdBean(extraBean.getMessageType(), extraBean.getMessageValue(), extraBean.getMessagePlatform());
        jump(activity, build);
    }

    /**
     * Dispatches on platform_id: 0 stays in the app, 1 to 9 each go to one helper, and any other
     * value falls through every branch and does nothing. When a commodityBean is given, its own
     * links mostly take the place of the bean's url.
     */
    public void jump(Activity activity, NativeAdBean nativeAdBean, CommodityBean commodityBean, int wayId) {
        int type = nativeAdBean.getPlatform_id();
        // The url value is the link or id handed to helpers, and for platform 0 it is the JSON
        // that openNative parses.
        String id = nativeAdBean.getUrl();
        // For platform 0 this string is the native screen code; platforms 4, 5 and 9 pass it to
        // their helper as extra data.
        String jumpJson = nativeAdBean.getJump();
        if (type == 0) {
            // Argument order matters: the jump string becomes openNative's type and the url
            // becomes its detailInf.
            openNative(activity, jumpJson, id, commodityBean, nativeAdBean);
        } else if (type == 1) {
            if (commodityBean != null) {
                // Prefers the commodity's material link together with its coupon link; without a
                // material link it falls back to the bean url with an empty coupon, keeping the
                // gift link in both cases.
                if (!TextUtils.isEmpty(commodityBean.getMaterial_url()))
                    JingDongHelper.getJingDongHelper().jingDongAuthorization(activity, commodityBean.getMaterial_url(), commodityBean.getCoupon_url(), commodityBean.getGift_url());
                else
                    JingDongHelper.getJingDongHelper().jingDongAuthorization(activity, id, "", commodityBean.getGift_url());
            } else
                JingDongHelper.getJingDongHelper().jingDongAuthorization(activity, id, "", "");
        } else if (type == 2) {
            PinDuoDuoHelper.getPinDuoDuoHelper().openPinDuoDuo(activity, id, wayId);
        } else if (type == 3) {
            if (commodityBean != null) {
                // Forwards the commodity's is_compare flag; without a commodity the flag is 0.
                TaoBaoHelper.getTaoBaoHelper().taobaoAuthorization(activity, id, wayId, commodityBean.getIs_compare());
            } else {
                TaoBaoHelper.getTaoBaoHelper().taobaoAuthorization(activity, id, wayId, 0);
            }
        } else if (type == 4) {
            try {
                // An exception from the helper is printed and the jump silently ends; the same
                // holds for platforms 5 and 6.
                MeiTuanHelper.openMeiTuan(activity, id, jumpJson);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 5) {
            try {
                ElmHelper.openElm(activity, id, jumpJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 6) {
            try {
                if (commodityBean != null) {
                    // With a commodity, its goods url and ext are sent and the id slot is empty;
                    // otherwise only the bean url goes in the fourth slot.
                    DouYinHelper.getDouYinHelper().openDouYin(activity, commodityBean.getGoods_url(), commodityBean.getExt(), "", wayId);
                } else {
                    DouYinHelper.getDouYinHelper().openDouYin(activity, "", "", id, wayId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 7) {
            if (commodityBean != null) {
                // The commodity's material link replaces the bean url.
                WeiPinHuiHelper.getInstance().openWeiPinHui(activity, commodityBean.getMaterial_url(), wayId);
            } else {
                WeiPinHuiHelper.getInstance().openWeiPinHui(activity, id, wayId);
            }
        } else if (type == 8) {
            try {
                // Opens a fixed address in a browser with ACTION_VIEW; the bean's url and jump
                // string are not used for this platform.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("https://cache.amap.com/activity/2020TaxiGetNew/index.html?gd_from=4k1Su5Z6RjQ&pid=mm_3620439907_2778500033_114608350414");
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(content_url);
                // If no app can handle the Intent, startActivity throws ActivityNotFoundException,
                // which the catch prints.
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 9) {
            try {
                DidiHelper.getInstance().openDidi(activity, id, jumpJson);
            } catch (Exception e) {
                // A failure here is wrapped in RuntimeException and reaches the caller instead of
                // being printed as in branches 4 to 8.
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * Picks an in-app screen by matching type against string codes; a code with no branch does
     * nothing. detailInf is parsed first so each branch can read jumpBean, which stays null when
     * the text is not valid JSON.
     */
    public void openNative(Activity activity, String type, String detailInf, CommodityBean commodityBean, NativeAdBean nativeAdBean) {
        JumpBean jumpBean = null;
        try {
            jumpBean = GsonUtils.getGson().fromJson(detailInf, JumpBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // TextUtils.equals is null-safe, so a null type matches no branch.
        if (TextUtils.equals("101", type)) {
            //跳转到本地商品详情
            if (commodityBean != null)
                detailInf = GsonUtils.getGson().toJson(commodityBean);
            // A supplied commodity is serialized to JSON and replaces detailInf, so the page
            // receives the full bean instead of the raw url value.
            try {
                Common.showLog("detailInf" + detailInf);
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The page address comes from the COMMODITY_DETAILS_URL preference; the commodity
                // travels separately as JSON.
                intent.putExtra("WEBVIEW_URL", SharePersistent.getInstance().getPerference(activity, "COMMODITY_DETAILS_URL"));
                intent.putExtra("WEBVIEW_COMMODITY_BEAN", detailInf);
                // NEW_TASK is set on every in-app launch in this method, so the Intent starts even
                // when the context is not treated as a foreground Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("103", type)) {
            //跳转到本地搜索
            try {
                Intent intent = new Intent(activity, SearchActivity.class);
                // requireNonNull turns a missing JumpBean into a NullPointerException that the
                // catch prints, so no search opens; mall id is fixed at 0 and way id at 2.
                intent.putExtra("SEARCH_CONTENT", Objects.requireNonNull(jumpBean).getKeyword());
                intent.putExtra("SEARCH_MALL_ID", 0);
                intent.putExtra("SEARCH_POSITION_ID", jumpBean.getPosition_id());
                intent.putExtra("SEARCH_WAY_ID", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("105", type)) {
            //跳转到店铺
            try {
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The URL extra is added only when parsing succeeded, while the raw detailInf
                // string itself goes in as the mall id.
                if (jumpBean != null)
                    intent.putExtra("WEBVIEW_URL", jumpBean.getUrl());
                intent.putExtra("WEBVIEW_MALL_ID", detailInf);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("106", type)) {
            //跳转到H5页面
            try {
                Intent intent = new Intent(activity, WebViewActivity.class);
                // Without a parsed JumpBean this throws and the page never opens; the ad id is
                // turned into a string by concatenation.
                intent.putExtra("WEBVIEW_URL", Objects.requireNonNull(jumpBean).getUrl());
                if (nativeAdBean != null) {
                    intent.putExtra("WEBVIEW_URL_AD_DATA", nativeAdBean.getId() + "");
                }
                // The raw JSON text is sent as well, alongside the parsed URL.
                intent.putExtra("WEBVIEW_ACTIVITY_URL", detailInf);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("107", type)) {
            //跳转到首页指定标签
            try {
                Intent intent = new Intent(activity, MainActivity.class);
                // Without a JumpBean the main screen opens with no tab extra, leaving the choice
                // to MainActivity.
                if (jumpBean != null)
                    intent.putExtra("HOME_TAB_SELECT_TAG", jumpBean.getIndex());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("108", type)) {
            //跳转到定制页面
            try {
                Intent intent = new Intent(activity, CustomActivity.class);
                if (jumpBean != null)
                    intent.putExtra("CUSTOM_WANT_TAG", jumpBean.getIndex());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("110", type)) {
            //跳转到开通会员
            try {
                Common.startDredgeMember(activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("112", type)) {
            //跳转到0元领取
            try {
                Intent intent = new Intent(activity, FreeOrderActivity.class);
                // The pet kind comes from the PET_TYPE preference and defaults to 1 when it is
                // unset.
                intent.putExtra("PET_KIND_TYPE", SharePersistent.getInstance().getInt(activity, "PET_TYPE", 1));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("113", type)) {
            //跳转到秒杀
            try {
                Intent intent = new Intent(activity, SeckillDetailsActivity.class);
                // Only the groupbuy id is forwarded; without a JumpBean the screen opens with no
                // SECKILL_ID extra.
                if (jumpBean != null)
                    intent.putExtra("SECKILL_ID", jumpBean.getGroupbuy_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("114", type)) {
            //跳转到0元领取详情
            try {
                Intent intent = new Intent(activity, FreeOrderDetailsActivity.class);
                if (jumpBean != null) {
                    // Forwards the free id when parsing succeeded; otherwise the extra is absent.
                    intent.putExtra("FREE_ORDER_FREE_ID", jumpBean.getFree_id());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("115", type)) {
            //开启礼包
            try {

                Intent intent = new Intent(activity, GiftBagActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("116", type)) {
            //跳转到订单
            try {
                Intent intent = new Intent(activity, OrderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("117", type)) {
            //添加宠物
            try {
                Intent intent = new Intent(activity, AddOrEditPetInfActivity.class);
                // ADD_PET_TYPE is always 1 from this entry point.
                intent.putExtra("ADD_PET_TYPE", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("118", type)) {
            //跳转到排名提升
            try {
                Intent intent = new Intent(activity, RankIngPromoteActivity.class);
                // The three ranking values are copied only together, and only when parsing
                // succeeded.
                if (jumpBean != null) {
                    intent.putExtra("MEMBER_RANKING", jumpBean.getMember_ranking());
                    intent.putExtra("MEMBER_WEALTH", jumpBean.getMember_wealth());
                    intent.putExtra("PET_DATE", jumpBean.getPet_date());
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("119", type)) {
            //跳转到排行榜
            try {
                Intent intent = new Intent(activity, RankIngActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("120", type)) {
            //调用外部浏览器
            if (jumpBean != null)
                try {
                    // The branch is skipped entirely when jumpBean is null, so no toast appears
                    // then; a failed launch, such as when no app can open the link, shows the
                    // toast instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(jumpBean.getUrl());
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(content_url);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showToast(activity, "请先安装APP");
                    e.printStackTrace();
                }
        } else if (TextUtils.equals("121", type)) {
            //跳转微信内部小程序
            try {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // jumpBean is not checked here; a null bean throws at this line and the catch
                // prints it, so nothing launches.
                req.userName = jumpBean.getUsername();
                req.path = jumpBean.getPath();
                // Launches the release build of the mini program named by the parsed username and
                // path.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                // A WeChat API handle is created on each call with the app id given here, and the
                // request is sent at once.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                iwxapi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
