/*
 * Drives the one-key phone login flow through a lazily created singleton. openLoginActivity opens
 * the SDK's auth page with two listeners. The first sends the user to LocalLoginActivity if the
 * page fails to open. The second passes a result code of 1000 to quickLogin, which parses the
 * token and sends it to the server through method. When the server does not answer with status
 * "-1", method records the login and closes the auth page. getConfig builds the page's look and
 * its custom views: another-number link, close icon and help text. The close icon and result code
 * 1011 share one flag: the first request opens DialogActivity, and later ones close the auth page.
 */
package com.zenrinix.chongfan.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.google.gson.Gson;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.activity.DialogActivity;
import com.zenrinix.chongfan.activity.LocalLoginActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.bean.LoginBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.net.BaseObserve;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.GsonUtils;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import org.json.JSONObject;

public class LoginConfigWeight {

    /**
     * Shared by the 1011 callback and the close icon. It is false until the first of them opens
     * DialogActivity.
     */
    private boolean isVisibilityLoginDetainmentPop;
    /**
     * volatile, so a thread that sees it non-null also sees a fully built instance.
     */
    private static volatile LoginConfigWeight loginConfigWeight;

    /**
     * Checks for null once without the lock, then again inside it. Two threads that both pass the
     * first check still create only one instance.
     */
    public static LoginConfigWeight getLoginConfigWeight() {
        if (loginConfigWeight == null) {
            synchronized (GsonUtils.class) {
                if (loginConfigWeight == null) {
                    loginConfigWeight = new LoginConfigWeight();
                }
            }
        }
        return loginConfigWeight;
    }

    public void openLoginActivity(Activity activityContext) {
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                //code->返回码 ; result->返回结果
                if (code != 1000) {
                    // Runs for any open-result code other than 1000. The log line parses result as
                    // JSON. If that parse throws, the catch below skips opening
                    // LocalLoginActivity.
                    try {
                        //这里可以查看界面初始化结果
                        Common.showLog("getOpenLoginAuthStatus +     code=" + code + "======result" + new JSONObject(result).optString("innerDesc"));
                        Intent intent = new Intent(activityContext, LocalLoginActivity.class);
                        intent.putExtra("ONE_LOGIN_FAILURE", true);
                        activityContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // Code 1000 goes to quickLogin and 1011 goes to the shared flag check. Every other
                // code logs, hides the loading indicator and shows the SDK's innerDesc text as a
                // toast.
                try {
                    //code->返回码 ; result->返回结果
                    if (code == 1000) {
                        quickLogin(code, result, activityContext);
                    } else if (code == 1011) {
                        // The first 1011 opens DialogActivity and sets the flag. A later one
                        // closes the auth page and drops all SDK listeners.
                        if (!isVisibilityLoginDetainmentPop) {
                            Intent intent = new Intent(activityContext, DialogActivity.class);
                            activityContext.startActivity(intent);
                            isVisibilityLoginDetainmentPop = true;
                        } else {
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            OneKeyLoginManager.getInstance().removeAllListener();
                        }
                    } else {
                        // result is parsed as JSON here and again for the toast. Invalid JSON
                        // throws before the loading indicator is hidden.
                        Common.showLog("getOneKeyLoginStatus +    code=" + code + "======result" + new JSONObject(result).optString("innerDesc"));
                        //授权页加载失败时隐藏loading
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                        //取消loading后弹出页面未能拉起的toast
                        ToastUtils.showToast(activityContext, new JSONObject(result).optString("innerDesc"), Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @SuppressLint("ResourceType")
    public ShanYanUIConfig getConfig(Context context) {
        Drawable unSelect = context.getDrawable(R.drawable.shape_50_main);
        Drawable logo = context.getDrawable(R.mipmap.ic_launcher);

        /*---------------------------------其他登录方式 TextView布局-----------------------------------------*/
        TextView tv = new TextView(context);
        // This view, added first below, opens LocalLoginActivity when tapped.
        tv.setText("其他手机号登录");
        tv.setTextColor(context.getColor(R.color.text_main));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        RelativeLayout.LayoutParams resetBtnLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned 50 dp above the bottom edge and centered horizontally.
        resetBtnLp.setMargins(0, 0, 0, Common.dp2px(context, 50));
        resetBtnLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        resetBtnLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tv.setLayoutParams(resetBtnLp);


        /*---------------------------------关闭按钮 ImageView布局-----------------------------------------*/
        ImageView iv = new ImageView(context);
        // Close icon at the top-left corner with 16 dp margins on the top and left, 100 dp tall.
        iv.setImageResource(R.mipmap.icon_close_black);
        RelativeLayout.LayoutParams resetBtnLp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Common.dp2px(context, 100));
        resetBtnLp1.setMargins(Common.dp2px(context, 16), Common.dp2px(context, 16), 0, 0);
        resetBtnLp1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        resetBtnLp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        iv.setLayoutParams(resetBtnLp1);

        /*---------------------------------帮助文本信息 TextView布局-----------------------------------------*/
        TextView tvHelp = new TextView(context);
        // Help text at the top-right corner with 16 dp margins on the top and right.
        tvHelp.setText("帮助");
        tvHelp.setTextColor(context.getColor(R.color.text_black1));
        tvHelp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout.LayoutParams resetBtnLp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Common.dp2px(context, 100));
        resetBtnLp2.setMargins(0, Common.dp2px(context, 16), Common.dp2px(context, 16), 0);
        resetBtnLp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        resetBtnLp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tvHelp.setLayoutParams(resetBtnLp2);

        // Back press is disabled and the return button is hidden, so the close icon is the page's
        // own way out. The number, slogan, login button and privacy text are stacked at Y offsets
        // 150, 190, 250 and 310. The privacy box starts unchecked, and a toast asks the user to
        // tick it first.
        return new ShanYanUIConfig.Builder()
                //授权页背景图片
                .setAuthBGImgPath(context.getDrawable(R.mipmap.icon_login_bg))
                .setBackPressedAvailable(false)
                .setNavText("")
                .setLogoImgPath(logo)
                //隐藏返回按钮
                .setNavReturnImgHidden(true)
                .setNumFieldOffsetY(150)
                .setNumberSize(34)
                .setSloganOffsetY(190)
                .setLogBtnOffsetY(250)
                .setLogBtnImgPath(unSelect)
                .setPrivacyState(false)
                .setCheckBoxHidden(false)
                .setUncheckedImgPath(context.getDrawable(R.mipmap.icon_round_unselect))
                .setCheckedImgPath(context.getDrawable(R.mipmap.icon_round_select))
                .setcheckBoxOffsetXY(10, 5)
                .setPrivacyOffsetY(310)
                .setCheckBoxWH(14, 14)
                .setCheckBoxMargin(20, 20, 0, 20)
                .setPrivacyCustomToastText("请先勾选同意服务协议和服务条款")
                .setAppPrivacyColor(context.getColor(R.color.text_black), context.getColor(R.color.text_main))
                .setAppPrivacyOne("用户服务协议", NetConfig.SERVICE_AGREEMENT)
                .setAppPrivacyTwo("用户隐私条款", NetConfig.PRIVACY_POLICY)
                .setPrivacyText("登录即代表您同意", "和", "", "", "并授权宠饭获取本机号码")
                .addCustomView(tv, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context clickContext, View view) {
                        // Starts the activity from the context passed to getConfig, not from
                        // clickContext.
                        Intent intent = new Intent(context, LocalLoginActivity.class);
                        context.startActivity(intent);
                    }
                })
                .addCustomView(iv, false, true, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context clickContext, View view) {
                        // Follows the same flag rule as result code 1011 in openLoginActivity.
                        if (!isVisibilityLoginDetainmentPop) {
                            Intent intent = new Intent(context, DialogActivity.class);
                            context.startActivity(intent);
                            isVisibilityLoginDetainmentPop = true;
                        } else {
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            OneKeyLoginManager.getInstance().removeAllListener();
                        }
                    }
                })
                .addCustomView(tvHelp, false, true, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context clickContext, View view) {
                        // Opens the login help page in WebViewActivity with its toolbar shown.
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("WEBVIEW_TOOLBAR", true);
                        intent.putExtra("WEBVIEW_URL", NetConfig.LOGIN_IN_HELP);
                        context.startActivity(intent);
                    }
                })
                .build();
    }


    /**
     * Only code 1000 does anything. The SDK result is parsed with Gson into a LoginBean. Its
     * token, the platform string "android", the saved UMENG_TOKEN preference and 1 are passed to
     * quickLoginIn.
     */
    private static void quickLogin(int code, String result, Activity activityContext) {
        Common.showLog("code" + code + "result" + result);
        if (code == 1000) {
            Gson gson = new Gson();
            LoginBean inforBeans = gson.fromJson(result, LoginBean.class);
            method(NetManager.getNetManager().getNetService().quickLoginIn(inforBeans.getToken(), "android", SharePersistent.getInstance().getPerference(activityContext, "UMENG_TOKEN"), 1), activityContext);
        }
    }


    /**
     * Subscribes on the io scheduler and delivers results on the main thread. onSuccess casts
     * every item to RootBean<LoginBean>, so this only suits requests that return that type.
     */
    public static <T> void method(Observable<T> observable, Activity activityContext) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserve<T>() {
                    @Override
                    protected void onSuccess(T t) {
                        RootBean<LoginBean> rootBean = (RootBean<LoginBean>) t;
                        LoginBean data = rootBean.getData();
                        // Status "-1" shows the server's message and keeps the auth page open. Any
                        // other status completes the login, then closes the page and removes the
                        // SDK listeners.
                        if ("-1".equals(rootBean.getStatus())) {
                            ToastUtils.showToast(activityContext, data.getMessage(), Toast.LENGTH_SHORT);
                        } else {
                            Common.loginSucceed(data, activityContext);
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            OneKeyLoginManager.getInstance().removeAllListener();
                        }

                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // Network I/O errors get one message and every other error gets a generic
                        // one. The auth page stays open in both cases.
                        if (e instanceof IOException) {
                            ToastUtils.showToast(activityContext, activityContext.getString(R.string.IOExceptionPoint), Toast.LENGTH_SHORT);
                        } else {
                            ToastUtils.showToast(activityContext, activityContext.getString(R.string.OtherException), Toast.LENGTH_SHORT);
                        }
                    }
                });
    }


}
