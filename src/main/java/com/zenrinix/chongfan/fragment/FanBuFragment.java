/*
 * Shows a membership card screen with a collapsing header for the member's pet card, and below it
 * a row of category tabs over a pager whose pages each hold a perk list. initData registers for
 * account and pet broadcasts and requests the card. The card reply fills the header, builds the
 * tabs and pages once, and asks for the perks of the tab the server marks current. Each perk reply
 * goes to the adapter at tabIndex, which tab clicks and page swipes keep in step with tabId.
 * Scrolling the header drives the title bar's offset, its backdrop alpha and the text colours.
 */
package com.zenrinix.chongfan.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.activity.AddOrEditPetInfActivity;
import com.zenrinix.chongfan.adapter.AdsAdapter;
import com.zenrinix.chongfan.adapter.RecycleViewPagerAdapter;
import com.zenrinix.chongfan.base.BaseMvpFragment;
import com.zenrinix.chongfan.bean.ActivityBean;
import com.zenrinix.chongfan.bean.FanKaBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.FFanbuBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.Objects;

public class FanBuFragment extends BaseMvpFragment<RootModel, FFanbuBinding> {
    private FFanbuBinding mBinding;
    private RecycleViewPagerAdapter mViewPagerAdapter;
    /**
     * One RecyclerView per tab, in pclassList order, so index i here, in mAdsAdapters and among
     * llTabControl's children all refer to the same tab; while this list is empty the card reply
     * may build the tabs.
     */
    private ArrayList<View> listViews = new ArrayList<View>();
    /**
     * Title bar height in pixels, read after layout by the runnable posted in initData; it is 0
     * until then, and it divides the header offset to give the backdrop alpha.
     */
    private float flTitleHeight;
    /**
     * Last non-zero header offset handled, so a repeated callback with the same offset skips the
     * layout update.
     */
    private int oldVerticalOffset;
    private MyBroadcastReceiver mReceiver;
    private FanKaBean.CardBean card;
    /**
     * Position of the selected tab and page; perk replies are routed to the adapter at this index.
     */
    private int tabIndex;
    /**
     * Server id of the selected tab, sent with every perk request, including those made by the
     * broadcast receiver.
     */
    private int tabId;
    /**
     * Sets the title colour only while the header is fully expanded; values other than 1 and 2
     * leave the colour as it is.
     */
    private int cardBackdropDesc;//1 白色 2黑色
    private NativeAdBean cardRank;//会员信息标签 跳转用
    private NativeAdBean cardActivity;//活动图片 跳转用
    private NativeAdBean cardRenew;//续费图片 跳转用
    /**
     * Perk adapters, parallel to listViews and filled in the same loop.
     */
    private ArrayList<AdsAdapter> mAdsAdapters = new ArrayList<>();
    /**
     * Tab descriptors kept from the first card reply that built the tabs; selectTab and
     * onPageSelected read it by position.
     */
    private ArrayList<FanKaBean.ActivityTabBean> pclassList;



    @Override
    protected FFanbuBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = FFanbuBinding.inflate(inflater, container, false);
        return mBinding;
    }

    @Override
    protected void initData() {

        // Each of these five actions makes the receiver reload both the card and the current tab's
        // perks.
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("PAY_VIP_SUCCEED");
        iFilter.addAction("LOGIN_OUT_SUCCEED");
        iFilter.addAction("LOGIN_IN_SUCCEED");
        iFilter.addAction("ADD_EDIT_DELETE_PET_SUCCEED");
        iFilter.addAction("CUT_DEFAULT_PET_SUCCEED");
        mReceiver = new MyBroadcastReceiver();
        activityContext.registerReceiver(mReceiver, iFilter);


        // This one params object is changed and reapplied by the offset listener below, so the
        // title bar's margin is always set through it.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.flTitle.getLayoutParams();
        // The height is only known after layout, so it is read in a posted runnable rather than
        // here.
        mBinding.flTitle.post(new Runnable() {
            @Override
            public void run() {
                flTitleHeight = mBinding.flTitle.getHeight();
            }
        });
        mViewPagerAdapter = new RecycleViewPagerAdapter();
        mBinding.viewPager.setAdapter(mViewPagerAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Common.showLog("onPageSelected" + i);
                // A swipe switches the tab id and requests that tab's perks; selectTab then moves
                // tabIndex, which decides the adapter the reply lands in.
                tabId = pclassList.get(i).getId();
                activityContext.showLoading();
                mPresenter.getData(ApiConfig.FANBU_ACTIVITY, tabId);
                selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mBinding.appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully expanded: the title bar returns to its place, the backdrop view is hidden,
                // and the title colour follows cardBackdropDesc again.
                if (verticalOffset == 0) {
                    layoutParams.topMargin = 0;
                    mBinding.flTitle.setLayoutParams(layoutParams);
                    mBinding.viewBg.setAlpha(0);
                    if (cardBackdropDesc == 1) {
                        mBinding.tvTitle.setTextColor(activityContext.getColor(R.color.text_white));
                    } else if (cardBackdropDesc == 2) {
                        mBinding.tvTitle.setTextColor(activityContext.getColor(R.color.text_black));
                    }
                } else {
                    if (oldVerticalOffset == verticalOffset) {
                        return;
                    }
                    // verticalOffset is negative while the header collapses, so a top margin of
                    // the same size cancels the upward scroll and keeps the bar at its screen
                    // position.
                    layoutParams.topMargin = -verticalOffset;
                    mBinding.flTitle.setLayoutParams(layoutParams);
                    if (verticalOffset < 0) {
                        // Example: with a 120 px bar and an offset of -60, topMargin is 60 and
                        // alpha is 0.5; from -120 on, alpha reaches 1 and the tab strip gets a
                        // plain white background instead of the rounded-top shape.
                        float alpha = (float) layoutParams.topMargin / flTitleHeight;
                        mBinding.viewBg.setAlpha(alpha);
                        if (alpha >= 1f) {
                            //底部背景变白
                            mBinding.horizontalScrollview.setBackgroundColor(activityContext.getColor(R.color.white));
                        } else {
                            mBinding.horizontalScrollview.setBackgroundResource(R.drawable.shape_top_16_ffffff);
                        }
                        // Once the header has scrolled at all the title is black, whatever
                        // cardBackdropDesc says.
                        mBinding.tvTitle.setTextColor(activityContext.getColor(R.color.text_black));
                    }
                    oldVerticalOffset = verticalOffset;
                }
            }
        });
        // Retrying after an error reloads only the card; the card reply requests perks only while
        // it is building the tabs.
        mBinding.networkError.setOnRefreshClick(new NetworkErrorWidget.onRefreshClick() {
            @Override
            public void onClick() {
                mBinding.networkError.setVisibility(View.GONE);
                activityContext.showLoading();
                mPresenter.getData(ApiConfig.FANBU_CARD);
            }
        });
        // Initial load: the card reply builds the tabs, and building them sends the first perk
        // request.
        activityContext.showLoading();
        mPresenter.getData(ApiConfig.FANBU_CARD);
        initRecycleView(mBinding.refreshlayout);
    }

    /**
     * Keeps the card and the open tab's perks current after login, logout, payment and pet
     * changes; it is registered in initData and unregistered in onDestroy.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // requireNonNull throws on an intent with no action; any other action falls through
            // the switch without a request.
            switch (Objects.requireNonNull(intent.getAction())) {
                case "LOGIN_IN_SUCCEED":
                case "LOGIN_OUT_SUCCEED":
                case "PAY_VIP_SUCCEED":
                case "ADD_EDIT_DELETE_PET_SUCCEED":
                case "CUT_DEFAULT_PET_SUCCEED":
                    mPresenter.getData(ApiConfig.FANBU_CARD);
                    // Uses whatever tabId is current when the broadcast arrives, and shows no
                    // loading dialog for these reloads.
                    mPresenter.getData(ApiConfig.FANBU_ACTIVITY, tabId);
                    break;
            }
        }
    }

    /**
     * Restyles every tab, bolding the one at index and using the server's selected or unselected
     * colour strings when present, else the app's black and gray; it reads pclassList by child
     * position, matching how the tab row was built from that list.
     */
    public void selectTab(int index) {
        tabIndex = index;
        for (int i = 0; i < mBinding.llTabControl.getChildCount(); i++) {
            TextView tabItemView = mBinding.llTabControl.getChildAt(i).findViewById(R.id.tv_tab);
            FanKaBean.fontClassBean font_color= pclassList.get(i).getFont_color();

            if (index == i) {
                if (font_color != null && !TextUtils.isEmpty(font_color.getSelected())) {
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse.
                    tabItemView.setTextColor(Color.parseColor(font_color.getSelected()));
                } else {
                    tabItemView.setTextColor(activityContext.getColor(R.color.text_black));
                }
                tabItemView.getPaint().setFakeBoldText(true);
            } else {

                if (font_color != null && !TextUtils.isEmpty(font_color.getUnselect())) {
                    tabItemView.setTextColor(Color.parseColor(font_color.getUnselect()));
                } else {
                    tabItemView.setTextColor(activityContext.getColor(R.color.text_gray1));
                }
                tabItemView.getPaint().setFakeBoldText(false);
            }
        }
    }

    @Override
    protected void initClick() {
        mBinding.imgPetAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Membership is checked through Common on each tap; until the first card reply
                // sets card, a member's tap opens nothing.
                if (!Common.isMember(activityContext)) {
                    Common.startDredgeMember(activityContext);
                } else {
                    //如果是会员 判断是否有默认宠物 如果没有 进入添加宠物页面 有 不做操作
                    if (card != null && card.getIs_pet() == 0) {
                        Intent intent = new Intent(activityContext, AddOrEditPetInfActivity.class);
                        intent.putExtra("ADD_PET_TYPE", 1);
                        intent.putExtra("IS_REQUEST_MINE", true);
                        activityContext.startActivity(intent);
                    }
                }
            }
        });
        mBinding.tvGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cardRank, cardActivity and cardRenew come from the latest card reply and may be
                // null; the jump helper gets them as they are.
                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, cardRank);
            }
        });
        mBinding.imgLeftAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, cardActivity);
            }
        });
        mBinding.imgRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, cardRenew);
            }
        });

    }

    @Override
    public void refresh() {
        // Pull-to-refresh reloads only the card; finishRefresh is called from onResponse or
        // onError.
        mPresenter.getData(ApiConfig.FANBU_CARD);

    }

    @Override
    public void onError(int requestType, Throwable error) {
        // Any failed request, card or perks alike, ends the loading state and shows the error
        // widget.
        activityContext.hideLoading();
        mBinding.refreshlayout.finishRefresh();
        mBinding.networkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(int requestType, Object[] data) {
        activityContext.hideLoading();
        mBinding.refreshlayout.finishRefresh();
        // Both request types reply with a RootBean whose data is a FanKaBean; the casts throw
        // ClassCastException otherwise.
        RootBean rootBean = (RootBean) data[0];
        FanKaBean fanKaBean = (FanKaBean) rootBean.getData();
        switch (requestType) {
            case ApiConfig.FANBU_CARD:
                // A status of "-1" shows the server message and leaves the card, tabs and banner
                // as they were.
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, fanKaBean.getMessage());
                    return;
                }
                // The new card replaces the previous one, and its backdrop setting fixes the title
                // colour for the expanded header.
                card = fanKaBean.getCard();
                cardBackdropDesc = card.getCard_backdrop_desc();
                if (cardBackdropDesc == 1) {
                    mBinding.tvTitle.setTextColor(activityContext.getColor(R.color.text_white));
                } else if (cardBackdropDesc == 2) {
                    mBinding.tvTitle.setTextColor(activityContext.getColor(R.color.text_black));
                }
                //活动图片
                cardActivity = card.getCard_activity();
                if (cardActivity != null) {
                    mBinding.imgLeftAd.setVisibility(View.VISIBLE);
                    ImageLoader.loadCropImage(activityContext, cardActivity.getImage(),
                            mBinding.imgLeftAd);
                } else {
                    mBinding.imgLeftAd.setVisibility(View.GONE);
                }
                //会员信息标签
                cardRank = card.getCard_rank();
                if (cardRank != null) {
                    GradientDrawable drawable = new GradientDrawable();
                    // Rank badge: a pill in the server's background colour with a 50 dp corner
                    // radius.
                    drawable.setColor(Color.parseColor(cardRank.getBg_color()));
                    drawable.setCornerRadius(Common.dp2px(activityContext, 50));
                    mBinding.tvGrade.setBackground(drawable);
                    mBinding.tvGrade.setVisibility(View.VISIBLE);
                    mBinding.tvGrade.setText(cardRank.getWord());
                } else {
                    mBinding.tvGrade.setVisibility(View.GONE);
                }
                mBinding.tvGradePremium.setText("养宠补贴金￥" + card.getCard_rebate());
                mBinding.tvName.setText(card.getCard_pet_name());
                mBinding.tvBirthday.setText(card.getCard_pet_birthday());
                mBinding.tvSex.setText(card.getCard_pet_sex());
                mBinding.tvEffectiveDate.setText(card.getCard_validtime());

                mBinding.tvAuthority.setText(card.getCard_authority());
                //卡号
                if (!TextUtils.isEmpty(card.getCard_number())) {
                    // The card number is split into groups of 8, 4, 4, 4, 4 and 4 characters, so
                    // 1234567812341234123412341234 shows as "12345678 1234 1234 1234 1234 1234"; a
                    // number shorter than 28 makes substring throw and the raw number is shown
                    // instead, while an empty number leaves the previous text.
                    try {
                        String one = card.getCard_number().substring(0, 8);
                        String two = card.getCard_number().substring(8, 12);
                        String three = card.getCard_number().substring(12, 16);
                        String four = card.getCard_number().substring(16, 20);
                        String five = card.getCard_number().substring(20, 24);
                        String six = card.getCard_number().substring(24, 28);
                        mBinding.tvCardId.setText(one + " " + two + " " + three + " "
                                + four + " " + five + " " + six);
                    } catch (Exception e) {
                        mBinding.tvCardId.setText(card.getCard_number());
                        e.printStackTrace();
                    }
                }
                ImageLoader.loadCropImage(activityContext, card.getCard_pet_avatar(),
                        mBinding.imgPetAvatar);//宠物头像
                ImageLoader.loadImageAdaptive(activityContext, card.getCard_backdrop(),
                        mBinding.imgHeadBg);//背景图
                cardRenew = card.getCard_renew();//续费图片
                if (cardRenew != null) {
                    mBinding.imgRenew.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageAdaptive(activityContext, cardRenew.getImage(), mBinding.imgRenew);
                } else {
                    mBinding.imgRenew.setVisibility(View.GONE);
                }


                //专区tab
                if (listViews.size() < 1) {
                    pclassList = fanKaBean.getPclass_list();
                }
                // Tabs and pages are built only while listViews and mAdsAdapters are both empty,
                // so only the first reply with a non-empty list creates them. Later replies
                // keep the existing pclassList, tab views, pages and adapters.
                if (pclassList != null && pclassList.size() > 0 && listViews.size() < 1 && mAdsAdapters.size() < 1) {
                    mBinding.llTabControl.removeAllViews();
                    mAdsAdapters.clear();
                    listViews.clear();
                    for (int i = 0; i < pclassList.size(); i++) {
                        // Each tab gets an inflated label with a corner badge image, plus a
                        // matching RecyclerView page with its own AdsAdapter added at the same
                        // index.
                        View tabItemView = LayoutInflater.from(activityContext)
                                .inflate(R.layout.item_fanbu_tab, mBinding.llTabControl, false);
                        TextView tv = tabItemView.findViewById(R.id.tv_tab);
                        ImageView imgTag = tabItemView.findViewById(R.id.img_tag);
                        ImageLoader.loadImageAdaptive(activityContext, pclassList.get(i).getCorner(), imgTag);
                        AdsAdapter adapter = new AdsAdapter(activityContext);
                        final RecyclerView recyclerView = new RecyclerView(activityContext);
                        // 10 dp of horizontal padding on each page's list.
                        recyclerView.setPadding(Common.dp2px(activityContext, 10), 0, Common.dp2px(activityContext, 10), 0);
                        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
                        recyclerView.setAdapter(adapter);
                        listViews.add(recyclerView);
                        mAdsAdapters.add(adapter);
                        FanKaBean.fontClassBean font_color= pclassList.get(i).getFont_color();
                        // The tab flagged is_current becomes tabIndex and tabId and sends a perk
                        // request; if several are flagged the last one wins, and if none is,
                        // tabIndex keeps its previous value.
                        if (pclassList.get(i).getIs_current() == 1) {
                           tabIndex = i;
                            //被选中 加粗 颜色变化
                            if (font_color != null && !TextUtils.isEmpty(font_color.getSelected())) {
                                tv.setTextColor(Color.parseColor(font_color.getSelected()));
                            } else {
                                tv.setTextColor(activityContext.getColor(R.color.text_black));
                            }
                            tv.getPaint().setFakeBoldText(true);
                            tv.setText(pclassList.get(i).getName());
                            tabId = pclassList.get(i).getId();
                            activityContext.showLoading();
                            mPresenter.getData(ApiConfig.FANBU_ACTIVITY, tabId);
                        } else {
                            if (font_color != null && !TextUtils.isEmpty(font_color.getUnselect())) {
                                tv.setTextColor(Color.parseColor(font_color.getUnselect()));
                            } else {
                                tv.setTextColor(activityContext.getColor(R.color.text_gray1));
                            }
                            tv.getPaint().setFakeBoldText(false);
                            tv.setText(pclassList.get(i).getName());
                        }
                        mBinding.llTabControl.addView(tabItemView);
                        // The tag holds the tab's position, which mOnClickListener reads back as
                        // the page index.
                        tabItemView.setTag(i);
                        tabItemView.setOnClickListener(mOnClickListener);
                    }
                    // Pages go to the pager only after the loop, and the pager then jumps to
                    // tabIndex without animation.
                    mViewPagerAdapter.setData(listViews);
                    mBinding.viewPager.setCurrentItem(tabIndex, false);
                }

                //浮动栏
                FanKaBean.AdsBean adsBean = fanKaBean.getAds();
                // Only the first float-bar group feeds the banner, and only its value list is
                // shown.
                if (null != adsBean && null != adsBean.getFloatBar() && adsBean.getFloatBar().size() > 0) {
                    ArrayList<NativeAdBean> floatBar = adsBean.getFloatBar().get(0).getValue();
                    mBinding.imgAds.setVisibility(View.VISIBLE);
                    // A single banner hides the indicator dots and turns autoplay off; two or more
                    // turn both on.
                    if (floatBar.size() == 1) {
                        mBinding.imgAds.setPointsIsVisible(false);
                        mBinding.imgAds.setAutoPlayAble(false);
                    } else {
                        mBinding.imgAds.setPointsIsVisible(true);
                        mBinding.imgAds.setAutoPlayAble(true);
                    }
                    mBinding.imgAds.setBannerData(floatBar);
                    mBinding.imgAds.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            NativeAdBean bannerBean = (NativeAdBean) model;
                            ImageLoader.loadCropImage(activityContext, bannerBean.getImage(),
                                    (ImageView) view);
                        }
                    });

                    // Banner taps go through the same jump helper as the card's images.
                    mBinding.imgAds.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            NativeAdBean bannerBean = (NativeAdBean) model;
                            CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, bannerBean);
                        }
                    });
                } else {
                    mBinding.imgAds.setVisibility(View.GONE);
                }
                break;
            case ApiConfig.FANBU_ACTIVITY:
                ArrayList<ActivityBean> perk_list = fanKaBean.getPerk_list();
                // Whatever tab is at tabIndex when the reply arrives gets the perk list, followed
                // by a footer; the other adapters are left untouched.
                for (int i = 0; i < mAdsAdapters.size(); i++) {
                    if (i == tabIndex) {
                        mAdsAdapters.get(i).setData(perk_list);
                        mAdsAdapters.get(i).addFoot();
                    }
                }
                break;
        }

    }


    /**
     * Tab click: the tag gives the index. Moving the pager to another page fires onPageSelected,
     * which loads that tab's perks, while tapping the current tab only restyles the row.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = (int) v.getTag();
            mBinding.viewPager.setCurrentItem(id);
            selectTab(id);
        }
    };

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; the receiver stays active for the fragment's
        // whole life.
        activityContext.unregisterReceiver(mReceiver);
    }
}
