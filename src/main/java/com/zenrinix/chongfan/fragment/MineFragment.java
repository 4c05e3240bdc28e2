/*
 * Runs the member page inside MainActivity. It sends ApiConfig.MINE_INF through the presenter at
 * start, on pull-to-refresh, on retry and on each listed broadcast. onResponse saves the member
 * fields to SharePersistent, reads some of them back in changedUserInfo, and switches the page
 * between a dark-on-white scheme and a white-on-background-image scheme. For a logged-in user the
 * same reply asks for the gift badge, then either starts a three-step highlight tour or requests
 * POPUP_WINDOWS; the tour's last step also requests POPUP_WINDOWS, so the popup follows the tour.
 * The receiver registered in initData is removed in onDestroy, so the two must stay paired.
 */
package com.zenrinix.chongfan.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.zenrinix.chongfan.MainActivity;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.activity.CustomActivity;
import com.zenrinix.chongfan.activity.DealerActivity;
import com.zenrinix.chongfan.activity.GiftBagActivity;
import com.zenrinix.chongfan.activity.MessageActivity;
import com.zenrinix.chongfan.activity.MyPetActivity;
import com.zenrinix.chongfan.activity.OrderActivity;
import com.zenrinix.chongfan.activity.SettingActivity;
import com.zenrinix.chongfan.activity.TestActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.base.BaseMvpFragment;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.LoginBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.UserInfoBean;
import com.zenrinix.chongfan.databinding.FMineBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.CountDownTimer;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.widget.MessageRemindDialog;
import com.zenrinix.chongfan.widget.MyComponent;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.ScrollViewWithListener;
import com.zenrinix.chongfan.widget.highlightview.Guide;
import com.zenrinix.chongfan.widget.highlightview.GuideBuilder;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * The base class is given the RootModel from getModel and the binding from getViewBinding;
 * mPresenter and activityContext come from it, and every network reply comes back through
 * onResponse or onError.
 */
public class MineFragment extends BaseMvpFragment<RootModel, FMineBinding> {
    /**
     * The same object getViewBinding returns, kept so that the listeners and callbacks can reach
     * the views. setUnreadMessage is public and checks it for null before touching views.
     */
    private FMineBinding mBinding;
    /**
     * Holds 1 for the plain scheme or 2 for the background-image scheme. The same value goes to
     * switchSchema and to MainActivity.setBottomNavigationColor, and onHiddenChanged sends it
     * again when the page is shown.
     */
    private int themeColor = 1;
    private CountDownTimer mCountDownTimer;
    /**
     * The running pulse on the gift badge. It is cancelled before a new one is built so that two
     * infinite pulses never run on the badge at once.
     */
    private AnimatorSet mAnimatorSet;
    /**
     * Member info from the latest MINE_INF reply that did not have status "-1". changedUserInfo
     * reads login_voucher from it, so it must be assigned before that call.
     */
    private UserInfoBean mLoginBean;
    /**
     * Last unread total taken from a MESSAGE_UNREAD_COUNT reply; it starts at zero.
     */
    private int unreadTotal;
    private MyBroadcastReceiver mReceiver;
    /**
     * True only while the latest gift reply had has_new == 1. The gift entry's click uses it to
     * decide whether to send MINE_INF_GIFT_BAG_READ first.
     */
    private boolean isHasNewVoucher;
    /**
     * Set once the tour has been scheduled. Later MINE_INF replies in this instance, such as those
     * a broadcast triggers, then do not start the tour a second time before "MINE_GUIDE" is saved.
     */
    private boolean isHasGuide;
    /**
     * The tour step now on screen. Each showHighLight call replaces it, and both MyComponent's
     * next button and step 3 dismiss it.
     */
    private Guide mGuide;
    /**
     * Ad groups from the latest member reply. The vip image's click reads its first vip value.
     */
    private UserInfoBean.AdsBean mAds;

    @Override
    protected FMineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        mBinding = FMineBinding.inflate(inflater, container, false);
        return mBinding;
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void initData() {
        // Seven actions are registered, and onReceive reloads member info for every one of them.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LOGIN_IN_SUCCEED");
        intentFilter.addAction("LOGIN_OUT_SUCCEED");
        intentFilter.addAction("PAY_VIP_SUCCEED");
        intentFilter.addAction("CUSTOM_MINE");
        intentFilter.addAction("RESTORE_MINE");
        intentFilter.addAction("ADD_EDIT_DELETE_PET_SUCCEED");
        intentFilter.addAction("CUT_DEFAULT_PET_SUCCEED");
        mReceiver = new MyBroadcastReceiver();
        // The receiver is registered on the activity context, so it must be unregistered on that
        // same context, which onDestroy does.
        activityContext.registerReceiver(mReceiver, intentFilter);
        // Retry hides the overlay that onError shows for a failed MINE_INF and sends the same load
        // again with the loading indicator.
        mBinding.networkError.setOnRefreshClick(new NetworkErrorWidget.onRefreshClick() {
            @Override
            public void onClick() {
                mBinding.networkError.setVisibility(View.GONE);
                activityContext.showLoading();
                mPresenter.getData(ApiConfig.MINE_INF);
            }
        });
        // Both onResponse and onError call finishRefresh on this layout, so a pull always ends
        // whether the reply succeeds or fails.
        initRecycleView(mBinding.refreshlayout);
        // Each showLoading here and in the receiver is matched by the hideLoading that opens both
        // onResponse and onError.
        activityContext.showLoading();
        mPresenter.getData(ApiConfig.MINE_INF);
        if (unreadTotal > 0 && Common.isLogin()) {
            mPresenter.getData(ApiConfig.MESSAGE_UNREAD_COUNT);
        }
        // The test entry is visible only when NetConfig.DEBUG is set; its click opens
        // TestActivity.
        if (NetConfig.DEBUG) {
            mBinding.llTest.setVisibility(View.VISIBLE);
        } else {
            mBinding.llTest.setVisibility(View.GONE);
        }
        // Scrolling moves the floating ad banner sideways. Only the state callback is used; the
        // per-pixel onScroll is left empty.
        mBinding.nestedScrollview.setOnScrollListener(new ScrollViewWithListener.OnScrollListener() {
            @Override
            public void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            }

            @Override
            public void onScrollStateChanged(NestedScrollView view, int scrollState, boolean scrollStateChanged) {
                // 1 and 2: dragging / flinging, 0: idle
                if (scrollState == ScrollViewWithListener.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                        || scrollState == ScrollViewWithListener.OnScrollListener.SCROLL_STATE_FLING) {
                    // The offset is computed with integer division first. For a width of 300 it is
                    // 300 / 6 * 5 = 250, so the banner slides over 500 ms from 250 px to the
                    // right, with one sixth showing, back to its place. A width of 301 still gives
                    // 250.
                    ObjectAnimator animatorIn = ObjectAnimator.ofFloat(mBinding.imgAds, "translationX", mBinding.imgAds.getWidth() / 6 * 5, 0);
                    animatorIn.setDuration(500);
                    if (!animatorIn.isStarted()) {
                        animatorIn.start();
                    }
                } else if (scrollState == ScrollViewWithListener.OnScrollListener.SCROLL_STATE_IDLE) {
                    // The reverse motion, from its place out to five sixths of its width. A fresh
                    // ObjectAnimator is built for each state change.
                    ObjectAnimator animatorOut = ObjectAnimator.ofFloat(mBinding.imgAds, "translationX", 0, mBinding.imgAds.getWidth() / 6 * 5);
                    animatorOut.setDuration(500);
                    if (animatorOut.isPaused()) {
                        animatorOut.start();
                    }
                }
            }
        });
    }

    /**
     * Builds and shows one tour step around view. guild is the step number 1 to 3; it picks the
     * text through MyComponent and, in onDismiss, the next step to show.
     */
    private void showHighLight(View view, int guild) {
        GuideBuilder builder = new GuideBuilder();
        // The cutout has 16 dp rounded corners and the dimming alpha is 150 of 255. Outside
        // touches are off, so the user moves on only through the component's button.
        builder.setTargetView(view)
                .setHighTargetCorner(Common.dp2px(activityContext, 16))
                .setAlpha(150)
                .setHighTargetGraphStyle(GuideBuilder.RECTANGLE)
                .setOverlayTarget(false)
                .setEnterAnimationId(android.R.anim.fade_in)
                .setExitAnimationId(android.R.anim.fade_out)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // When step 3 is dismissed, the tour is marked as seen and the popup list (request 86)
                // is requested. This means the popup never opens over the tour.
                if (guild == 1) {
                    // Each dismissal opens the next step on a new target: step 1 leads to the pet
                    // row, and step 2 leads to the customization row.
                    showHighLight(mBinding.llPetControl, 2);
                } else if (guild == 2) {
                    showHighLight(mBinding.llCustomizationControl, 3);
                } else if (guild == 3) {
                    mGuide.dismiss();
                    SharePersistent.getInstance().saveBoolean(activityContext, "MINE_GUIDE", true);
                    mPresenter.getData(ApiConfig.POPUP_WINDOWS, "提现");
                }
            }
        });
        // The next button only dismisses; the move to the next step happens in onDismiss above.
        builder.addComponent(new MyComponent(guild, new MyComponent.onClickNextGuild() {
            @Override
            public void onClickNext() {
                mGuide.dismiss();
            }
        }));
        // mGuide must be assigned before show, because the button and onDismiss both act on this
        // field.
        mGuide = builder.createGuide();
        mGuide.setShouldCheckLocInWindow(false);
        mGuide.show(activityContext);
    }

    @Override
    public void refresh() {
        mPresenter.getData(ApiConfig.MINE_INF);
    }

    @Override
    protected void initClick() {
        // This listener stays attached all the time, but changedUserInfo makes the name clickable
        // only when no member name is saved.
        mBinding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.startLoginActivity(activityContext);
            }
        });
        // The withdraw, order, gift, message, pet, customization and money entries all send
        // signed-out users to login and return without opening their page.
        mBinding.tvWithdrawDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-out users are sent to login instead of the page. The withdraw URL comes
                // from the value saved by the last request 28 response.
                if (!Common.isLogin()) {
                    Common.startLoginActivity(activityContext);
                    return;
                }
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", SharePersistent.getInstance().getPerference(activityContext, "WITHDRAW_DEPOSIT_URL"));
                startActivity(intent);
            }
        });
        mBinding.llOrderControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Common.isLogin()) {
                    Common.startLoginActivity(activityContext);
                    return;
                }
                Intent intent = new Intent(activityContext, OrderActivity.class);
                startActivity(intent);
            }
        });
        mBinding.rlGiftControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Common.isLogin()) {
                    Common.startLoginActivity(activityContext);
                    return;
                }
                // When a new voucher is flagged, request 30 is sent before the gift page opens. Its
                // reply sends request 29 again to refresh the badge.
                if (isHasNewVoucher) {
                    mPresenter.getData(ApiConfig.MINE_INF_GIFT_BAG_READ);
                }
                Intent intent = new Intent(activityContext, GiftBagActivity.class);
                startActivity(intent);
            }
        });
        mBinding.rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Common.isLogin()) {
                    Common.startLoginActivity(activityContext);
                    return;
                }
                Intent intent = new Intent(activityContext, MessageActivity.class);
                startActivity(intent);
            }
        });
        mBinding.llServiceControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customer service opens even for signed-out users, with the WebView toolbar
                // turned on and the URL taken from Common.getCustomerServiceSystem.
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW_TOOLBAR", true);
                intent.putExtra("WEBVIEW_URL", Common.getCustomerServiceSystem());
                startActivity(intent);
            }
        });
        mBinding.llPetControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Common.isLogin()) {
                    Common.startLoginActivity(activityContext);
                    return;
                }
                Intent intent = new Intent(activityContext, MyPetActivity.class);
                startActivity(intent);
            }
        });
        mBinding.llCustomizationControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Common.isLogin()) {
                    Common.startLoginActivity(activityContext);
                    return;
                }
                Intent intent = new Intent(activityContext, CustomActivity.class);
                startActivity(intent);
            }
        });
        mBinding.llSettingControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, SettingActivity.class);
                startActivity(intent);
            }
        });
        mBinding.llDealerControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, DealerActivity.class);
                startActivity(intent);
            }
        });
        mBinding.llCooperationControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                // The cooperation entry opens a fixed URL from NetConfig, with no login check.
                intent.putExtra("WEBVIEW_URL", NetConfig.BEGINNER_COURSE);
                startActivity(intent);
            }
        });
        mBinding.llMoneyControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Common.isLogin()) {
                    Common.startLoginActivity(activityContext);
                    return;
                }
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                // Reads the URL saved under "FANBU_CENTRE_URL". That key is not written anywhere
                // in this file.
                intent.putExtra("WEBVIEW_URL", SharePersistent.getInstance().getPerference(activityContext, "FANBU_CENTRE_URL"));
                startActivity(intent);
            }
        });
        mBinding.imgVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the target of the first value of the first vip entry, the same item
                    // whose image onResponse loads into imgVip.
                    NativeAdBean bean = mAds.getVip().get(0).getValue().get(0);
                    CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, bean);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }
        });
        mBinding.llTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activityContext, TestActivity.class));
            }
        });
    }

    @Override
    public void onError(int requestType, Throwable e) {
        // Loading and pull-to-refresh are ended for every failed request, whatever its type.
        activityContext.hideLoading();
        mBinding.refreshlayout.finishRefresh();
        // Only a failure of the member-info request (28) shows the network error overlay.
        // Other failures only stop the loading state.
        if (requestType == ApiConfig.MINE_INF) {
            mBinding.networkError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponse(int requestType, Object[] response) {
        activityContext.hideLoading();
        mBinding.refreshlayout.finishRefresh();
        // Every reply is expected to carry a RootBean at index 0. Status "-1" makes each case
        // return early and leaves the page as it was.
        RootBean rootBean = (RootBean) response[0];
        switch (requestType) {
            case ApiConfig.POPUP_WINDOWS:
                if (TextUtils.equals(rootBean.getStatus(), "-1")) {
                    return;
                }
                CommonBean commonBean = (CommonBean) rootBean.getData();
                // Only the first popup entry is ever shown; see showPopUp.
                showPopUp(commonBean.getPopup_list());
                break;
            case ApiConfig.MINE_INF: {
                // The data is cast before the status check, so a "-1" reply must still carry a
                // LoginBean or a null.
                LoginBean d = (LoginBean) rootBean.getData();
                if (TextUtils.equals(rootBean.getStatus(), "-1")) {
                    return;
                }
                mLoginBean = d.getMember_info();
                // The dealer row is shown only when is_dealer is exactly 1; any other value hides
                // it.
                if (mLoginBean.getIs_dealer() == 1) {
                    mBinding.llDealerControl.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llDealerControl.setVisibility(View.GONE);
                }
                // The member fields are saved under fixed keys. The withdraw click later reads
                // "WITHDRAW_DEPOSIT_URL", and changedUserInfo reads the name, avatar and money
                // keys.
                SharePersistent.getInstance().savePerference(activityContext, "MEMBER_ID", mLoginBean.getMember_id());
                SharePersistent.getInstance().savePerference(activityContext, "MEMBER_NAME", mLoginBean.getMember_name());
                SharePersistent.getInstance().savePerference(activityContext, "MEMBER_AVATAR", mLoginBean.getMember_avatar());
                SharePersistent.getInstance().savePerference(activityContext, "RECEIVE_MONEY", mLoginBean.getReceive_money());
                SharePersistent.getInstance().savePerference(activityContext, "SAVE_MONEY", mLoginBean.getSave_money());
                SharePersistent.getInstance().savePerference(activityContext, "EXTRACT_MONEY", mLoginBean.getExtract_money());
                SharePersistent.getInstance().savePerference(activityContext, "MEMBER_RANK", mLoginBean.getMember_rank());
                SharePersistent.getInstance().savePerference(activityContext, "MEMBER_TB_ID", mLoginBean.getMember_tb_id());
                SharePersistent.getInstance().savePerference(activityContext, "TELEPHONE", mLoginBean.getTelephone());
                SharePersistent.getInstance().savePerference(activityContext, "WITHDRAW_DEPOSIT_URL", mLoginBean.getWithdraw_url());
                changedUserInfo();
                String bgUrl = mLoginBean.getMy_background();
                // A non-empty background URL selects scheme 2. The image is loaded cropped, and
                // viewBg lays a black tint over it so the white text stays readable.
                if (!TextUtils.isEmpty(bgUrl)) {
                    mBinding.viewBg.setVisibility(View.VISIBLE);
                    switchSchema(2);
                    ImageLoader.loadCropImage(activityContext, bgUrl, mBinding.imgBg);
                    themeColor = 2;
                    ((MainActivity) activityContext).setBottomNavigationColor(themeColor);

                    // The transparency is a percentage turned into tint alpha by int2HexString.
                    // Zero or a negative value falls back to 30, which gives "#4c000000". A value
                    // of 50 gives 127, which is 0x7f, so the tint is "#7f000000".
                    int transparency = mLoginBean.getMy_background_transparency();
                    String m_transparencyColor = "";
                    if (transparency > 0) {
                        m_transparencyColor = int2HexString(mLoginBean.getMy_background_transparency());
                    } else {
                        m_transparencyColor = int2HexString(30);
                    }
                    mBinding.viewBg.setBackgroundColor(Color.parseColor(m_transparencyColor));
                } else {
                    themeColor = 1;
                    ((MainActivity) activityContext).setBottomNavigationColor(themeColor);
                    switchSchema(1);
                    // Resource 0 clears any image left from an earlier scheme-2 reply.
                    mBinding.imgBg.setImageResource(0);
                    mBinding.viewBg.setVisibility(View.GONE);
                }

                mAds = mLoginBean.getAds();
                if (mAds != null) {
                    // An empty vip list hides the vip image. Otherwise the image of the first
                    // value of the first entry is shown with the 8 passed to loadImageAdaptive.
                    if (mAds.getVip() != null && mAds.getVip().size() > 0) {
                        mBinding.imgVip.setVisibility(View.VISIBLE);
                        ImageLoader.loadImageAdaptive(activityContext, mAds.getVip().get(0).getValue().get(0).getImage(), mBinding.imgVip, 8);
                    } else {
                        mBinding.imgVip.setVisibility(View.GONE);
                    }

                    // Only the first float-bar group feeds the banner.
                    if (mAds.getFloatBar() != null && mAds.getFloatBar().size() > 0) {
                        ArrayList<NativeAdBean> list = mAds.getFloatBar().get(0).getValue();
                        mBinding.imgAds.setVisibility(View.VISIBLE);
                        // A single item gets no page indicator and no autoplay; two or more items
                        // get both.
                        if (list.size() == 1) {
                            mBinding.imgAds.setPointsIsVisible(false);
                            mBinding.imgAds.setAutoPlayAble(false);
                        } else {
                            mBinding.imgAds.setPointsIsVisible(true);
                            mBinding.imgAds.setAutoPlayAble(true);
                        }
                        mBinding.imgAds.setBannerData(list);
                        // Each banner page loads its item's image cropped, and a tap hands that
                        // NativeAdBean to the jump helper, the same path the vip image uses.
                        mBinding.imgAds.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                NativeAdBean bean = (NativeAdBean) model;
                                ImageLoader.loadCropImage(activityContext, bean.getImage(), (ImageView) view);
                            }
                        });
                        mBinding.imgAds.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(XBanner banner, Object model, View view, int position) {
                                NativeAdBean bean = (NativeAdBean) model;
                                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, bean);
                            }
                        });
                    } else {
                        mBinding.imgAds.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.imgVip.setVisibility(View.GONE);
                    mBinding.imgAds.setVisibility(View.GONE);
                }

                // An empty rank description hides its label rather than showing a blank pill.
                if (!TextUtils.isEmpty(mLoginBean.getMember_rank_desc())) {
                    mBinding.tvRankDesc.setVisibility(View.VISIBLE);
                    mBinding.tvRankDesc.setText(mLoginBean.getMember_rank_desc());
                } else {
                    mBinding.tvRankDesc.setVisibility(View.GONE);
                }

                // The pet card is updated only when pet_info is present; otherwise it keeps what
                // it showed before.
                if (mLoginBean.getPet_info() != null) {
                    ImageLoader.loadCircleImage(activityContext, mLoginBean.getPet_info().getPet_avatar(), mBinding.imgPetAvatar);
                    mBinding.tvCardTitle.setText(mLoginBean.getPet_info().getPet_account_name());
                }

                // When logged in, the gift badge is refreshed through request 29. When logged out, the
                // new-voucher flag is cleared and the badge is hidden.
                if (Common.isLogin()) {
                    // The badge state comes from a separate MINE_INF_GIFT_BAG request on each
                    // member reply.
                    mPresenter.getData(ApiConfig.MINE_INF_GIFT_BAG);
                    // The tour starts only when "MINE_GUIDE" is not saved and no tour has been
                    // scheduled in this instance. Posting to rlLight defers it until the current
                    // reply handling has finished on the UI thread.
                    if (!SharePersistent.getInstance().getBoolean(activityContext, "MINE_GUIDE") && !isHasGuide) {
                        isHasGuide = true;
                        mBinding.rlLight.post(new Runnable() {
                            @Override
                            public void run() {
                                showHighLight(mBinding.rlLight, 1);
                            }
                        });
                    } else {
                        // Without a tour, the popup is requested straight away. With a tour, step
                        // 3's dismissal requests it instead.
                        mPresenter.getData(ApiConfig.POPUP_WINDOWS, "提现");
                    }
                } else {
                    isHasNewVoucher = false;
                    mBinding.tvGiftCount.setVisibility(View.GONE);
                }
            }
            break;
            case ApiConfig.MESSAGE_UNREAD_COUNT:
                if (TextUtils.equals(rootBean.getStatus(), "-1")) {
                    return;
                }
                CommonBean unMessage = (CommonBean) rootBean.getData();
                // The same total goes to the launcher icon badge through ShortcutBadger and to the
                // in-page message count.
                unreadTotal = unMessage.getUnread_total();
                ShortcutBadger.applyCount(activityContext, unMessage.getUnread_total());
                setUnreadMessage(unMessage.getUnread_total());
                break;
            case ApiConfig.MINE_INF_GIFT_BAG_READ:
                if (TextUtils.equals(rootBean.getStatus(), "-1")) {
                    return;
                }
                // This re-fetches the gift badge state after request 30 succeeds.
                mPresenter.getData(ApiConfig.MINE_INF_GIFT_BAG);
                break;
            case ApiConfig.MINE_INF_GIFT_BAG:
                if (TextUtils.equals(rootBean.getStatus(), "-1")) {
                    return;
                }
                CommonBean commonBean1 = (CommonBean) rootBean.getData();
                // A non-empty member_voucher shows the badge. has_new then picks between the
                // pulsing new-voucher dot and the voucher text.
                if (!TextUtils.isEmpty(commonBean1.getMember_voucher())) {
                    mBinding.tvGiftCount.setVisibility(View.VISIBLE);
                    if (commonBean1.getHas_new() == 1) {
                        // A new voucher shows an empty accent dot that pulses from 0.9 to 1.1 and
                        // back to 0.9 in both axes every 1000 ms. It repeats without end until the
                        // set is cancelled here or in the branch below.
                        mBinding.tvGiftCount.setText("");
                        mBinding.tvGiftCount.setBackgroundResource(R.drawable.shape_50_c2fe00);
                        isHasNewVoucher = true;
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.tvGiftCount, "scaleX", 0.9f, 1.1f, 0.9f);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.tvGiftCount, "scaleY", 0.9f, 1.1f, 0.9f);
                        scaleX.setRepeatCount(ValueAnimator.INFINITE);
                        scaleY.setRepeatCount(ValueAnimator.INFINITE);
                        if (mAnimatorSet != null) {
                            mAnimatorSet.cancel();
                        }
                        mAnimatorSet = new AnimatorSet();
                        mAnimatorSet.playTogether(scaleX, scaleY);
                        mAnimatorSet.setDuration(1000);
                        mAnimatorSet.start();
                    } else {
                        // Without a new voucher, any pulse is stopped and dropped, and the badge
                        // switches to its outlined style showing the voucher text.
                        if (mAnimatorSet != null) {
                            mAnimatorSet.cancel();
                            mAnimatorSet.clone();
                            mAnimatorSet = null;
                            mBinding.tvGiftCount.clearAnimation();
                        }
                        isHasNewVoucher = false;
                        mBinding.tvGiftCount.setBackgroundResource(R.drawable.shape_frame_line_ffffff_main_r50_bl);
                        mBinding.tvGiftCount.setText(commonBean1.getMember_voucher());
                    }
                } else {
                    // An empty voucher value hides the badge and clears the new-voucher flag, so
                    // tapping the gift entry will not send request 30.
                    isHasNewVoucher = false;
                    mBinding.tvGiftCount.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns 1 or 2, the scheme most recently applied from a member reply; before the first reply
     * it is 1.
     */
    public int getThemeColor() {
        return themeColor;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The bottom navigation colour is shared with other tabs, so it is applied again each time
        // this page becomes visible.
        if (!hidden) {
            ((MainActivity) activityContext).setBottomNavigationColor(themeColor);
        }
    }

    /**
     * A null or empty list shows nothing. Otherwise only index 0 is shown, in a
     * MessageRemindDialog built on R.layout.v_message_remind.
     */
    public void showPopUp(ArrayList<CommonBean.PopUpBean> popup_list) {
        if (popup_list != null && popup_list.size() > 0) {
            MessageRemindDialog dialog = new MessageRemindDialog(activityContext, R.layout.v_message_remind);
            dialog.setData(popup_list.get(0));
            dialog.show();
        }
    }

    /**
     * Fills the header from saved preferences; see the ordering note inside it.
     */
    private void changedUserInfo() {
        // These values are read back from the preferences that the request 28 response has just
        // written. The saves must therefore stay ahead of the call to changedUserInfo.
        String memberName = SharePersistent.getInstance().getPerference(activityContext, "MEMBER_NAME");
        String receiveMoney = SharePersistent.getInstance().getPerference(activityContext, "RECEIVE_MONEY");
        String extractMoney = SharePersistent.getInstance().getPerference(activityContext, "EXTRACT_MONEY");
        String memberAvatar = SharePersistent.getInstance().getPerference(activityContext, "MEMBER_AVATAR");
        // An empty avatar value leaves whatever image imgUser already shows.
        if (!TextUtils.isEmpty(memberAvatar)) {
            ImageLoader.loadCircleImage(activityContext, memberAvatar, mBinding.imgUser);
        }
        // A saved name means the logged-in view: the name is shown and not clickable, and the
        // login hint is hidden. An empty name restores the login prompt and makes the name
        // clickable.
        if (!TextUtils.isEmpty(memberName)) {
            mBinding.tvName.setText(memberName);
            mBinding.tvName.setClickable(false);
            mBinding.tvLoginHint.setVisibility(View.GONE);
        } else {
            mBinding.tvName.setClickable(true);
            mBinding.tvName.setText("登录/注册" + " >");
            mBinding.tvLoginHint.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mLoginBean.getLogin_voucher())) {
                // login_voucher is expected to hold at least three newline-separated parts, and
                // only the middle part is coloured red. For "Get\n¥5\nnow" the text is "Get¥5now",
                // with red from index 3 to index 5.
                String[] login_voucher = mLoginBean.getLogin_voucher().split("\n");
                SpannableString ss = new SpannableString(login_voucher[0] + login_voucher[1] + login_voucher[2]);
                ss.setSpan(new ForegroundColorSpan(activityContext.getColor(R.color.text_red)), login_voucher[0].length(), (login_voucher[0].length() + login_voucher[1].length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.tvLoginHint.setText(ss);
            }
        }
        // "***" stands in for either amount when its saved value is empty.
        if (!TextUtils.isEmpty(receiveMoney)) {
            mBinding.tvAlreadyReceived.setText(receiveMoney);
        } else {
            mBinding.tvAlreadyReceived.setText("***");
        }
        if (!TextUtils.isEmpty(extractMoney)) {
            mBinding.tvUnclaimed.setText(extractMoney);
        } else {
            mBinding.tvUnclaimed.setText("***");
        }
    }

    /**
     * Public, so the guard keeps calls made before the views exist from failing. For example, 0
     * hides the count, 5 shows "5", and 150 shows "99+".
     */
    public void setUnreadMessage(int count) {
        if (mBinding == null) {
            return;
        }
        if (count == 0) {
            mBinding.tvMessageCount.setVisibility(View.GONE);
        } else if (count > 0 && count <= 99) {
            mBinding.tvMessageCount.setVisibility(View.VISIBLE);
            mBinding.tvMessageCount.setText(count + "");
        } else {
            mBinding.tvMessageCount.setVisibility(View.VISIBLE);
            mBinding.tvMessageCount.setText("99+");
        }
    }

    /**
     * Scheme 2 gives white text and white icons on translucent panels for use over a background
     * image. Scheme 1 gives dark text on white panels. Any other value changes nothing. A view
     * themed here needs an entry in both branches, or it keeps the previous scheme's look.
     */
    public void switchSchema(int themeStyle) {
        if (themeStyle == 2) {
            mBinding.tvName.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.imgMessage.setImageResource(R.mipmap.icon_message_white);
            mBinding.text.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.tvRankDesc.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.tvRankDesc.setBackgroundResource(R.drawable.shape_50_4dffffff);
            mBinding.tvTalk.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.tvTalk.setBackgroundResource(R.mipmap.icon_mine_talk_bg_white);
            mBinding.tvWithdrawDeposit.setBackgroundResource(R.drawable.shape_50_ffffff);
            mBinding.tvWithdrawDeposit.setTextColor(activityContext.getColor(R.color.text_main));
            mBinding.text4.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.tvOrder.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.tvGift.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.tvPet.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.tvCustomization.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.imgOrder.setImageResource(R.mipmap.icon_mine_order_white);
            mBinding.imgGift.setImageResource(R.mipmap.icon_mine_gift_white);
            mBinding.imgPet.setImageResource(R.mipmap.icon_mine_pet_white);
            mBinding.imgCustomization.setImageResource(R.mipmap.icon_mine_customization_white);
            mBinding.tvCooperation.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.tvDealer.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.tvService.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.tvSetting.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.tvCooperation.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_mine_cooperation_white, 0, 0, 0);
            mBinding.tvDealer.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_mine_dealer_white, 0, 0, 0);
            mBinding.tvService.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_mine_service_white, 0, 0, 0);
            mBinding.tvSetting.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_mine_setting_white, 0, 0, 0);
            mBinding.llMoneyControl.setBackgroundResource(R.mipmap.icon_mine_top_bg_white);
            mBinding.llFunctionControl.setBackgroundResource(R.drawable.shape_8_20ffffff);
            mBinding.llServiceControl.setBackgroundResource(R.drawable.shape_8_20ffffff);
            mBinding.llCooperationControl.setBackgroundResource(R.drawable.shape_8_20ffffff);
            mBinding.llDealerControl.setBackgroundResource(R.drawable.shape_8_20ffffff);
            mBinding.llSettingControl.setBackgroundResource(R.drawable.shape_8_20ffffff);
            mBinding.image2.setImageResource(R.mipmap.icon_right_white);
            mBinding.image3.setImageResource(R.mipmap.icon_right_white);
            mBinding.image4.setImageResource(R.mipmap.icon_right_white);
            mBinding.image5.setImageResource(R.mipmap.icon_right_white);
        } else if (themeStyle == 1) {
            mBinding.tvName.setTextColor(activityContext.getColor(R.color.text_black));
            mBinding.imgMessage.setImageResource(R.mipmap.icon_message_black);
            mBinding.text.setTextColor(activityContext.getColor(R.color.text_color31));
            mBinding.tvRankDesc.setTextColor(activityContext.getColor(R.color.text_color32));
            mBinding.tvRankDesc.setBackgroundResource(R.drawable.shape_50_563a24);
            mBinding.tvTalk.setTextColor(activityContext.getColor(R.color.text_color31));
            mBinding.tvTalk.setBackgroundResource(R.mipmap.icon_mine_talk_bg_black);
            mBinding.tvWithdrawDeposit.setBackgroundResource(R.drawable.shape_50_main);
            mBinding.tvWithdrawDeposit.setTextColor(activityContext.getColor(R.color.text_white));
            mBinding.text4.setTextColor(activityContext.getColor(R.color.text_black));
            mBinding.tvOrder.setTextColor(activityContext.getColor(R.color.text_black));
            mBinding.tvGift.setTextColor(activityContext.getColor(R.color.text_black));
            mBinding.tvPet.setTextColor(activityContext.getColor(R.color.text_black));
            mBinding.tvCustomization.setTextColor(activityContext.getColor(R.color.text_black));
            mBinding.imgOrder.setImageResource(R.mipmap.icon_mine_order_black);
            mBinding.imgGift.setImageResource(R.mipmap.icon_mine_gift_black);
            mBinding.imgPet.setImageResource(R.mipmap.icon_mine_pet_black);
            mBinding.imgCustomization.setImageResource(R.mipmap.icon_mine_customization_black);
            mBinding.tvCooperation.setTextColor(activityContext.getColor(R.color.text_black));
            mBinding.tvDealer.setTextColor(activityContext.getColor(R.color.text_black));
            mBinding.tvService.setTextColor(activityContext.getColor(R.color.text_black));
            mBinding.tvSetting.setTextColor(activityContext.getColor(R.color.text_black));
            mBinding.tvCooperation.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_mine_cooperation_black, 0, 0, 0);
            mBinding.tvDealer.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_mine_dealer_black, 0, 0, 0);
            mBinding.tvService.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_mine_service_black, 0, 0, 0);
            mBinding.tvSetting.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_mine_setting_black, 0, 0, 0);
            mBinding.llMoneyControl.setBackgroundResource(R.mipmap.icon_mine_top_bg_black);
            mBinding.llFunctionControl.setBackgroundResource(R.drawable.shape_8_ffffff);
            mBinding.llServiceControl.setBackgroundResource(R.drawable.shape_8_ffffff);
            mBinding.llCooperationControl.setBackgroundResource(R.drawable.shape_8_ffffff);
            mBinding.llDealerControl.setBackgroundResource(R.drawable.shape_8_ffffff);
            mBinding.llSettingControl.setBackgroundResource(R.drawable.shape_8_ffffff);
            mBinding.image2.setImageResource(R.mipmap.icon_right_gray);
            mBinding.image3.setImageResource(R.mipmap.icon_right_gray);
            mBinding.image4.setImageResource(R.mipmap.icon_right_gray);
            mBinding.image5.setImageResource(R.mipmap.icon_right_gray);
        }
    }

    /**
     * Turns a 0 to 100 percentage into an opaque-to-clear black ARGB string by scaling to 0 to 255
     * with integer arithmetic. For example, 100 gives 255, so the result is "#ff000000". If an
     * exception is caught, the fixed "#B3000000" is returned instead.
     */
    public String int2HexString(int transparency) {
        try {
            transparency = transparency * 255 / 100;
            String str = Integer.toHexString(transparency);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("#");
            // A single hex digit is padded so the alpha keeps two digits. For example, 3 scales to
            // 765 / 100 = 7, which gives "#07000000".
            stringBuilder.append(str.length() < 2 ? "0" + str : str);
            stringBuilder.append("000000");
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "#B3000000";
    }

    /**
     * An inner, non-static class, so it can reach this fragment's mPresenter and activityContext.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every listed action simply reloads member info (request 28). Actions not listed are
            // ignored, but they must also be added to the IntentFilter in initData before they can
            // arrive here.
            switch (intent.getAction()) {
                case "LOGIN_IN_SUCCEED":
                case "LOGIN_OUT_SUCCEED":
                case "PAY_VIP_SUCCEED":
                case "CUSTOM_MINE":
                case "RESTORE_MINE":
                case "ADD_EDIT_DELETE_PET_SUCCEED":
                case "CUT_DEFAULT_PET_SUCCEED":
                    // The loading shown here is cleared by hideLoading in onResponse or onError
                    // when the reload finishes.
                    activityContext.showLoading();
                    mPresenter.getData(ApiConfig.MINE_INF);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in initData; that registration and this unregister must
        // both use activityContext.
        activityContext.unregisterReceiver(mReceiver);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
