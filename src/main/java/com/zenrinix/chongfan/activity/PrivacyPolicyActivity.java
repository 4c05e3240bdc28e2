/*
 * Turns the two agreement titles inside the privacy text into tappable links, then records the
 * user's answer before moving on to the main screen. initData rebuilds the text view's content as
 * a SpannableString, with one URLSpan per title; each span opens WebViewActivity with the matching
 * NetConfig address and a toolbar flag. initClick wires the two buttons, and each one stores its
 * own boolean flag through SharePersistent, starts MainActivity and finishes this screen. Only the
 * agree path also runs InitializeSdk.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenrinix.chongfan.MainActivity;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.APrivacyPolicyBinding;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.InitializeSdk;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.StatusBarUtil;

/**
 * 隐私政策弹窗
 */
public class PrivacyPolicyActivity extends BaseActivity {


    /**
     * Set in getViewBinding; initData and initClick both dereference it, so they rely on it being
     * set first.
     */
    private APrivacyPolicyBinding mBinding;

    @Override protected void initStatusBarColor() {
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    @Override protected boolean fitSystemWindow() {
        return false;
    }

    @Override protected View getViewBinding() {
        mBinding = APrivacyPolicyBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        try {
            // Reads the text already in the layout, so each title must appear in that string
            // exactly as searched below; a missing title leaves the text without that link.
            String privacyPolicyText = mBinding.tvPrivacy.getText().toString();
            SpannableString privacyPolicySb = new SpannableString(privacyPolicyText);

            //服务协议文字点击
            int serviceStartIndex = privacyPolicyText.indexOf("《宠饭服务协议》");
            // indexOf gives -1 when the title is absent, and the > 0 test also skips a title at
            // position 0. The span covers exactly the 8 characters of the bracketed title, so a
            // title found at index 20 spans 20 up to 28, with the end exclusive.
            if (serviceStartIndex > 0) {
                // The overridden onClick opens the in-app WebViewActivity instead of using the
                // URLSpan default of handing the URL to another app.
                privacyPolicySb.setSpan(new URLSpan(NetConfig.SERVICE_AGREEMENT) {
                    @Override public void onClick(View widget) {
                        Intent intent = new Intent(PrivacyPolicyActivity.this, WebViewActivity.class);
                        intent.putExtra("WEBVIEW_URL", NetConfig.SERVICE_AGREEMENT);
                        intent.putExtra("WEBVIEW_TOOLBAR", true);
                        startActivity(intent);
                    }

                    // Draws the link in text_main with an underline instead of the theme's default
                    // link color.
                    @Override public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(PrivacyPolicyActivity.this, R.color.text_main));
                        ds.setUnderlineText(true);
                    }
                }, serviceStartIndex, serviceStartIndex + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //隐私政策文字点击
            int privacyStartIndex = privacyPolicyText.indexOf("《宠饭隐私政策》");
            // The same 8-character span rule applies here. Both titles are searched in the
            // original string, so adding the first span does not shift this index.
            if (privacyStartIndex > 0) {
                privacyPolicySb.setSpan(new URLSpan(NetConfig.PRIVACY_POLICY) {
                    @Override public void onClick(View widget) {
                        Intent intent = new Intent(PrivacyPolicyActivity.this, WebViewActivity.class);
                        intent.putExtra("WEBVIEW_URL", NetConfig.PRIVACY_POLICY);
                        intent.putExtra("WEBVIEW_TOOLBAR", true);
                        startActivity(intent);
                    }

                    @Override public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(PrivacyPolicyActivity.this, R.color.text_main));
                        ds.setUnderlineText(true);
                    }
                }, privacyStartIndex, privacyStartIndex + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The spans exist only on this new copy, so it must be set back on the view; without
            // the LinkMovementMethod set next, taps would not reach the spans' onClick.
            mBinding.tvPrivacy.setText(privacyPolicySb);

            //开启html点击,并响应相应的链接
            mBinding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            // Any failure is only logged, and the plain unlinked text stays on screen.
            Common.showLog(e.getMessage());
        }
    }

    @Override
    protected void initClick() {
        mBinding.tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Declining still opens MainActivity, but it stores a different key than agreeing
                // and skips SDK setup.
                SharePersistent.getInstance().saveBoolean(activityContext, "IS_TO_PLAY_PRIVACY_POLICY", true);
                startActivity(new Intent(activityContext, MainActivity.class));
                finish();
            }
        });

        mBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                SharePersistent.getInstance().saveBoolean(activityContext, "IS_SHOW_PRIVACY_POLICY", true);
                startActivity(new Intent(activityContext, MainActivity.class));
                // On this screen, SDK initialization happens only on the agree path. It runs after
                // startActivity and before finish.
                InitializeSdk.initializeSdk(activityContext);
                finish();
            }
        });
    }
}
