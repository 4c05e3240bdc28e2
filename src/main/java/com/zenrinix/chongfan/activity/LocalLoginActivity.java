/*
 * Phone-number login screen. The user requests an SMS code, enters it, ticks the agreement box and
 * submits. Both requests go through the presenter and come back in onResponse or onError, keyed by
 * ApiConfig request type. The login button colour tracks whether both fields have text, and the
 * clause line gets clickable links that open the agreements in WebViewActivity. When the screen is
 * opened after a one-key login failure, the first back press shows a retention dialog instead of
 * leaving. A successful login closes the one-key auth screen, passes the data to
 * Common.loginSucceed and finishes.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Base64;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.LoginBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.ALoginBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CountDownTimeUtil;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.LoginBackDialog;

import java.io.IOException;

public class LocalLoginActivity extends BaseMvpActivity<RootModel> {
    private ALoginBinding mBinding;
    /**
     * Agreement checkbox state; it starts unchecked and only imgSelect taps flip it.
     */
    private boolean isCheckConfirmationClause = false;
    /**
     * Set once the retention dialog has been shown, so the dialog appears at most once per screen
     * instance.
     */
    private boolean isVisibilityLoginDetainmentPop,
            oneLoginFailure;//是否撤一键登录失敗至此
    /**
     * Drives the 60-second resend countdown on tvCode; onDestroy cancels it.
     */
    private CountDownTimeUtil mCountDownTimeUtil;

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        mBinding = ALoginBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);

        // Defaults to false, so a plain launch never shows the retention dialog.
        oneLoginFailure = getIntent().getBooleanExtra("ONE_LOGIN_FAILURE", false);

        try {
            String clauseStr = mBinding.tvClause.getText().toString();
            SpannableString mSpannableString = new SpannableString(clauseStr);
            // Links are attached by searching the displayed text, not by fixed offsets, so each
            // phrase must appear verbatim in the layout's clause text. A phrase that is not found,
            // or that starts at index 0, gets no link.
            int index = clauseStr.indexOf("用户服务协议");
            if (index > 0) {
                URLSpan urlSpan = new URLSpan(NetConfig.SERVICE_AGREEMENT) {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activityContext, WebViewActivity.class);
                        intent.putExtra("WEBVIEW_URL", NetConfig.SERVICE_AGREEMENT);
                        intent.putExtra("WEBVIEW_TOOLBAR", true);
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(activityContext, R.color.text_main));// 设置超链接文字颜色
                        ds.setUnderlineText(true); // 设置下划线
                    }
                };
                // 6 is the length of "用户服务协议", so the span covers exactly that phrase; for
                // example, a phrase found at 7 spans 7 to 13.
                mSpannableString.setSpan(urlSpan, index, index + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            index = clauseStr.indexOf("隐私政策");
            if (index > 0) {
                URLSpan urlSpan = new URLSpan(NetConfig.PRIVACY_POLICY) {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activityContext, WebViewActivity.class);
                        intent.putExtra("WEBVIEW_URL", NetConfig.PRIVACY_POLICY);
                        intent.putExtra("WEBVIEW_TOOLBAR", true);
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ContextCompat.getColor(activityContext, R.color.text_main));// 设置超链接文字颜色
                        ds.setUnderlineText(true); // 设置下划线
                    }
                };
                // 4 is the length of "隐私政策", so for example a phrase found at 20 spans 20 to 24.
                mSpannableString.setSpan(urlSpan, index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mBinding.tvClause.setText(mSpannableString);
            // Required for the URLSpan clicks to fire; without it the links only render.
            mBinding.tvClause.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception ex) {
            Common.showLog(ex.getMessage());
        }

        // Both watchers only refresh the login button's look; they do not gate the click handler,
        // which checks the fields itself.
        mBinding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                changeLoginConfirmBackground();
            }
        });
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                changeLoginConfirmBackground();
            }
        });
        // 60 * 1000 ms is a 60-second countdown.
        mCountDownTimeUtil = new CountDownTimeUtil(mBinding.tvCode, 60 * 1000);

        // Each tap toggles the agreement flag and swaps the round icon to match.
        mBinding.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCheckConfirmationClause) {
                    isCheckConfirmationClause = false;
                    mBinding.imgSelect.setImageResource(R.mipmap.icon_round_unselect);
                } else {
                    isCheckConfirmationClause = true;
                    mBinding.imgSelect.setImageResource(R.mipmap.icon_round_select);
                }
            }
        });
    }

    @Override
    protected void initClick() {
        mBinding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed number must be exactly 11 characters. For example, " 13800000000 "
                // passes, while a 10-digit entry shows the toast and sends nothing.
                if (TextUtils.isEmpty(mBinding.etNumber.getEditableText().toString().trim()) || mBinding.etNumber.getEditableText().toString().trim().length() != 11) {
                    ToastUtils.showToast(activityContext, "请输入正确手机号");
                    return;
                }

                mBinding.tvCode.setTextColor(getColor(R.color.text_main));
                // The countdown starts before the server replies, so it runs even when the request
                // then fails.
                mCountDownTimeUtil.runTimer();
                showLoading();
                // The code request sends the trimmed number, while the login request sends
                // Base64.
                mPresenter.getData(ApiConfig.SEND_VERIFICATION, mBinding.etNumber.getEditableText().toString().trim());
            }
        });

        mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mBinding.etNumber.getEditableText().toString().trim())) {
                    ToastUtils.showToast(activityContext, "手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etCode.getEditableText().toString().trim())) {
                    ToastUtils.showToast(activityContext, "验证码不能为空");
                    return;
                }
                // When the box is unticked, this check shows the shake and the toast itself.
                if (!isCheckConfirmationClause()) {
                    return;
                }

                // Encoded with NO_WRAP so no line break is added; for example, "123456" becomes
                // "MTIzNDU2".
                String mobile = Base64.encodeToString(mBinding.etNumber.getEditableText().toString().getBytes(), Base64.NO_WRAP);
                String code = Base64.encodeToString(mBinding.etCode.getEditableText().toString().getBytes(), Base64.NO_WRAP);
                showLoading();
                mPresenter.getData(ApiConfig.LOGIN_IN, mobile, code);
            }
        });
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first back tap after a one-key failure shows the dialog, whose confirm
                // closes the screen; later taps finish directly. onBackPressed repeats this rule
                // for the system back key, so the two must stay in step.
                if (!isVisibilityLoginDetainmentPop && oneLoginFailure) {
                    LoginBackDialog loginBackDialog = new LoginBackDialog(activityContext, R.layout.v_login_back, new LoginBackDialog.onClickFinishListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    loginBackDialog.show();

                    isVisibilityLoginDetainmentPop = true;
                } else {
                    finish();
                }
            }
        });
    }

    private void changeLoginConfirmBackground() {
        // Both fields must be non-empty after trimming for the active background; otherwise the
        // pale one is used.
        if (!TextUtils.isEmpty(mBinding.etCode.getEditableText().toString().trim()) && !TextUtils.isEmpty(mBinding.etNumber.getEditableText().toString().trim())) {
            mBinding.tvLogin.setBackgroundResource(R.drawable.shape_50_main);
        } else {
            mBinding.tvLogin.setBackgroundResource(R.drawable.shape_45_f7b5db);
        }
    }

    /**
     * Returns the agreement state, and when unticked also toasts and shakes ll_login_control
     * sideways. The spring starts 15 dp to the left, converted to pixels, and settles at 0. A
     * damping ratio of 0.2 is well below 1, so it overshoots and oscillates before stopping, and
     * stiffness 1500 makes this quick.
     */
    public boolean isCheckConfirmationClause() {
        if (!isCheckConfirmationClause) {
            ToastUtils.showToast(activityContext, "请先勾选同意隐私协议和服务条款");
            SpringForce springForce = new SpringForce(0f);
            springForce.setFinalPosition(0f);
            springForce.setDampingRatio(0.2f);
            springForce.setStiffness(1500f);
            SpringAnimation springAnimation = new SpringAnimation(findViewById(R.id.ll_login_control), DynamicAnimation.TRANSLATION_X).setSpring(springForce);
            springAnimation.setStartValue(-Common.dp2px(MyApp.context, 15));
            springAnimation.start();
            return false;
        }
        return true;
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    public void onError(int requestType, Throwable t) {
        hideLoading();
        // I/O failures, such as a lost connection, get the network message; every other error gets
        // the generic one.
        if (t instanceof IOException) {
            ToastUtils.showToast(activityContext, getString(R.string.IOExceptionPoint));
        } else {
            ToastUtils.showToast(activityContext, getString(R.string.OtherException));
        }
    }

    @Override
    public void onResponse(int requestType, Object[] response) {
        hideLoading();
        // Each response carries a RootBean as its first element, and for both request types its
        // data is cast to LoginBean.
        RootBean rootBean = (RootBean) response[0];
        switch (requestType) {
            case ApiConfig.SEND_VERIFICATION:
                LoginBean dataBean = (LoginBean) rootBean.getData();
                // Status "-1" marks a server-side failure, and the reason shown comes from the
                // LoginBean message.
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, dataBean.getMessage());
                } else {
                    ToastUtils.showToast(activityContext, "验证码发送成功");
                }
                break;
            case ApiConfig.LOGIN_IN:
                LoginBean dataBean2 = (LoginBean) rootBean.getData();
                if ("-1".equals(rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, dataBean2.getMessage(), 0);
                } else {
                    // Closes the one-key login page and drops its listeners before passing the
                    // login data on, so no auth screen or callback is left behind.
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    OneKeyLoginManager.getInstance().removeAllListener();
                    Common.loginSucceed(dataBean2, activityContext);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the toolbar back icon in initClick.
        if (!isVisibilityLoginDetainmentPop && oneLoginFailure) {
            LoginBackDialog loginBackDialog = new LoginBackDialog(activityContext, R.layout.v_login_back, new LoginBackDialog.onClickFinishListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
            loginBackDialog.show();

            isVisibilityLoginDetainmentPop = true;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the resend countdown so it does not keep running after the screen is gone.
        mCountDownTimeUtil.cancel();
    }

    @Override
    protected boolean fitSystemWindow() {
        // Layout extends under the transparent status bar set in initStatusBarColor.
        return false;
    }
}
