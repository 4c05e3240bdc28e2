// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), which no registry serves; a plain sign-in stand-in:
// the SDK entry. openLoginAuth opens the stand-in login page (LoginAuthActivity) with the UI
// config set just before; a tap on its login button answers code 1000 with a fresh one-time
// token, {"token":"<uuid>"}.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class OneKeyLoginManager {

    /** Success code of every callback. */
    public static final int CODE_SUCCESS = 1000;
    /** The user left the page with the back key. */
    public static final int CODE_BACK = 1011;
    /** The page could not be opened. */
    public static final int CODE_OPEN_FAILED = 1014;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private ShanYanUIConfig uiConfig;
    private boolean finishAfterLogin;
    private OpenLoginAuthListener openLoginAuthListener;
    private OneKeyLoginListener oneKeyLoginListener;
    private LoginAuthActivity authActivity;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Sets the look of the login page; the landscape config is not used. */
    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
        uiConfig = portraitConfig;
    }

    /**
     * Opens the login page. openListener hears 1000 once it is showing; loginListener hears what
     * the user does on it. With isFinish the page closes itself after a login tap.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        finishAfterLogin = isFinish;
        openLoginAuthListener = openListener;
        oneKeyLoginListener = loginListener;
        Context context = pageContext();
        if (context == null) {
            answerOpen(CODE_OPEN_FAILED, "no UI config set");
            return;
        }
        Intent intent = new Intent(context, LoginAuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            answerOpen(CODE_OPEN_FAILED, String.valueOf(e.getMessage()));
        }
    }

    /** The context the app built its custom views with: the Activity that asked for the page. */
    private Context pageContext() {
        if (uiConfig == null) {
            return null;
        }
        for (ShanYanUIConfig.CustomView customView : uiConfig.getCustomViews()) {
            if (customView.view != null) {
                return customView.view.getContext();
            }
        }
        return null;
    }

    public void finishAuthActivity() {
        if (authActivity != null) {
            authActivity.finish();
            authActivity = null;
        }
    }

    public void removeAllListener() {
        openLoginAuthListener = null;
        oneKeyLoginListener = null;
    }

    /** Shows or hides the page's loading spinner. */
    public void setLoadingVisibility(boolean visible) {
        if (authActivity != null) {
            authActivity.setLoadingVisible(visible);
        }
    }

    // ---- used by the stand-in login page (same package) ----

    ShanYanUIConfig getUiConfig() {
        return uiConfig;
    }

    void onPageCreated(LoginAuthActivity activity) {
        authActivity = activity;
        answerOpen(CODE_SUCCESS, "授权页拉起成功");
    }

    void onPageDestroyed(LoginAuthActivity activity) {
        if (authActivity == activity) {
            authActivity = null;
        }
    }

    /** The login button was tapped: answer 1000 with a fresh one-time token. */
    void onLoginClicked(LoginAuthActivity activity) {
        JSONObject result = new JSONObject();
        try {
            result.put("token", UUID.randomUUID().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (finishAfterLogin) {
            activity.finish();
        }
        if (oneKeyLoginListener != null) {
            oneKeyLoginListener.getOneKeyLoginStatus(CODE_SUCCESS, result.toString());
        }
    }

    /** Back was pressed on a page that allows it: answer 1011 and leave closing to the app. */
    void onBackClicked() {
        if (oneKeyLoginListener != null) {
            oneKeyLoginListener.getOneKeyLoginStatus(CODE_BACK, describe(CODE_BACK, "用户取消登录"));
        }
    }

    private void answerOpen(final int code, final String desc) {
        final OpenLoginAuthListener listener = openLoginAuthListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.getOpenLoginAuthStatus(code, describe(code, desc));
            }
        });
    }

    private static String describe(int code, String desc) {
        JSONObject result = new JSONObject();
        try {
            result.put("innerCode", code);
            result.put("innerDesc", desc);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result.toString();
    }
}
