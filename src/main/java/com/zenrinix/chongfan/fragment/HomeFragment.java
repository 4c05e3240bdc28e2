/*
 * Runs the home screen. It registers for five app broadcasts and wires up the category grid, ad
 * list, scrolling bullet row and two-column goods list, plus the sidebar that lives in
 * MainActivity's layout. Then it asks the presenter for HOME_CONFIG. Every network result comes
 * back through onResponse or onError, keyed by the ApiConfig request type. A HOME_CONFIG response
 * fills categories, ads, the floating banner, VIP notices and hot words; when it carries a flow
 * list, addTab rebuilds the tabs and requests page 1 of HOME_LIST. The fields mHome_animal,
 * mFlowName, mMallId and page are shared by every request path, so each request sends whatever the
 * last response, tap or scroll left in them.
 */
package com.zenrinix.chongfan.fragment;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenrinix.chongfan.MainActivity;
import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.activity.MessageActivity;
import com.zenrinix.chongfan.activity.SearchActivity;
import com.zenrinix.chongfan.adapter.AdsAdapter;
import com.zenrinix.chongfan.adapter.BulletRvAdapter;
import com.zenrinix.chongfan.adapter.CommodityLargeIconAdapter;
import com.zenrinix.chongfan.adapter.HomeClassifyAdapter;
import com.zenrinix.chongfan.base.BaseMvpFragment;
import com.zenrinix.chongfan.bean.ActivityBean;
import com.zenrinix.chongfan.bean.ClassifyBean;
import com.zenrinix.chongfan.bean.FlowBean;
import com.zenrinix.chongfan.bean.HomeBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.FHomeBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.AutoLoadRecyclerViewScrollListener;
import com.zenrinix.chongfan.widget.HomeRightSidebarWidget;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.stx.xhb.androidx.XBanner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The generic types tie the presenter to the RootModel returned by getModel and the view binding
 * to FHomeBinding from getViewBinding; mPresenter and activityContext are inherited from
 * BaseMvpFragment.
 */
public class HomeFragment extends BaseMvpFragment<RootModel, FHomeBinding> {

    /**
     * Same object handed back to the base class; it stays null until getViewBinding runs, which is
     * why setUnreadMessage checks it before touching views.
     */
    private FHomeBinding mBinding;
    /**
     * Created and registered in initData, unregistered in onDestroy; it is still null there if
     * initData never ran.
     */
    private MyBroadcastReceiver mReceiver;

    private HomeClassifyAdapter mHomeClassifyAdapter;
    private AdsAdapter mAdsAdapter;
    private BulletRvAdapter mBulletRvAdapter;
    /**
     * On page 1 its rows are cleared, and any goods ads from the last config are inserted as
     * TYPE_ADS rows ahead of the TYPE_LARGE_ICON_COMMODITY rows.
     */
    private CommodityLargeIconAdapter mAdapter;
    //滑动到底部监听
    private AutoLoadRecyclerViewScrollListener mAutoLoadRecyclerViewScrollListener;

    //商品源id
    private int mMallId;
    //猫，狗首火切换的默认类型
    private int mHome_animal = 1;
    //平台流程列表
    private ArrayList<FlowBean> mFlow;
    //当前选中的平台名称
    private String mFlowName;
    //页数
    private int page = 1;
    //广告数据
    private HomeBean.AdsBean mAds;

    /**
     * Inflates with attachToParent false, since a fragment's view is attached by the framework,
     * and keeps the binding in mBinding for this class's own use.
     */
    @Override
    protected FHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = FHomeBinding.inflate(inflater, container, false);
        return mBinding;
    }

    /**
     * Adapters and listeners are all set up before the first HOME_CONFIG request at the end, so a
     * response never finds an adapter missing.
     */
    @Override
    protected void initData() {
        // 1.注册广播
        IntentFilter intentFilter = new IntentFilter();
        // MyBroadcastReceiver handles all five actions the same way, by requesting the home config
        // again.
        intentFilter.addAction("CUSTOM_HOME");
        intentFilter.addAction("RESTORE_HOME");
        intentFilter.addAction("PAY_VIP_SUCCEED");
        intentFilter.addAction("LOGIN_IN_SUCCEED");
        intentFilter.addAction("LOGIN_OUT_SUCCEED");
        mReceiver = new MyBroadcastReceiver();
        // Registered on the activity rather than on the fragment, so it has to be unregistered on
        // the same activity in onDestroy.
        activityContext.registerReceiver(mReceiver, intentFilter);
        // 2.分类花花适配器
        mHomeClassifyAdapter = new HomeClassifyAdapter(activityContext);
        // Five category cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activityContext, 5);
        mBinding.classifyRecycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each cell gets 10dp on both sides, so neighbouring cells sit 20dp apart while
                // the outer cells are 10dp from the list edge.
                outRect.left = Common.dp2px(MyApp.context, 10);
                outRect.right = Common.dp2px(MyApp.context, 10);
            }
        });
        mBinding.classifyRecycleView.setLayoutManager(gridLayoutManager);
        mBinding.classifyRecycleView.setAdapter(mHomeClassifyAdapter);
        // Position 0 is the "all" entry that opens the category sidebar; every other position
        // starts a search with the tapped entry's text.
        mHomeClassifyAdapter.setOnItemClickListener(new HomeClassifyAdapter.onItemClickListener() {
            @Override
            public void onClick(String data, int position) {
                // 1.点击全部，选择分类
                if (position == 0) {
                    // 弹框分类
                    mPresenter.getData(ApiConfig.HOME_CLASSIFY, mHome_animal);
                    // The panel is shown right away with the slide-in attached, while its list is
                    // filled later by the HOME_CLASSIFY response in onResponse.
                    Animation translate = AnimationUtils.loadAnimation(activityContext, R.anim.home_sidebar_in);
                    ((MainActivity) activityContext).getBinding().flSidebar.setVisibility(View.VISIBLE);
                    ((MainActivity) activityContext).getBinding().homeSidebarWidget.setAnimation(translate);
                    ((MainActivity) activityContext).getBinding().homeSidebarWidget.setVisibility(View.VISIBLE);
                } else {
                    // 2.跳转搜索
                    Intent intent = new Intent(activityContext, SearchActivity.class);
                    // The tapped entry's text becomes the search content; the other three extras
                    // are fixed values for this entry point.
                    intent.putExtra("SEARCH_CONTENT", data);
                    intent.putExtra("SEARCH_MALL_ID", 0);
                    intent.putExtra("SEARCH_POSITION_ID", 1);
                    intent.putExtra("SEARCH_WAY_ID", 2);
                    startActivity(intent);
                }
            }
        });
        // 3.广告列表
        mBinding.homeAdsRecycleview.setLayoutManager(new LinearLayoutManager(activityContext));
        mAdsAdapter = new AdsAdapter(activityContext);
        mBinding.homeAdsRecycleview.setAdapter(mAdsAdapter);
        // 4.弹幕
        mBinding.autoPollRecycleview.setLayoutManager(new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false));
        // Laid out horizontally so the bullet messages form a single row.
        mBulletRvAdapter = new BulletRvAdapter(activityContext);
        mBinding.autoPollRecycleview.setAdapter(mBulletRvAdapter);
        // 5.商品
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two vertical staggered columns, so cards of different heights pack into whichever column
        // is shorter.
        mBinding.commodityRecycleView.setLayoutManager(staggeredGridLayoutManager);
        mAdapter = new CommodityLargeIconAdapter(activityContext);
        mBinding.commodityRecycleView.setAdapter(mAdapter);
        // The listener does two jobs: it pages the goods list through loadMore and slides the
        // floating banner in and out as the list scrolls.
        mAutoLoadRecyclerViewScrollListener = new AutoLoadRecyclerViewScrollListener() {
            @Override
            public void loadMore() {
                // page is advanced before the request so that onResponse's page == 1 check sees
                // the new value; onError steps it back if this page fails.
                page++;
                // Uses the current tab's flow name and mall id together with the latest pet type;
                // the fixed 1 goes in the same slot in every HOME_LIST request in this class.
                mPresenter.getData(ApiConfig.HOME_LIST, mFlowName, 1, mHome_animal, mMallId, page);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the list is dragged, the banner slides right by five sixths of its width,
                // leaving a sixth on screen, and slides back to 0 once scrolling stops. The width
                // is an int, so a 125px banner gives 125/6 = 20, times 5 = 100px. The settling
                // state starts no animation.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //空闲
                    ObjectAnimator translation = ObjectAnimator.ofFloat(mBinding.xbannerActionButton, "translationX",
                            mBinding.xbannerActionButton.getWidth() / 6 * 5, 0);
                    translation.setDuration(500);
                    translation.start();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //拖拽
                    ObjectAnimator translation = ObjectAnimator.ofFloat(mBinding.xbannerActionButton, "translationX",
                            0, mBinding.xbannerActionButton.getWidth() / 6 * 5);
                    translation.setDuration(500);
                    translation.start();
                }
            }
        };
        mBinding.commodityRecycleView.addOnScrollListener(mAutoLoadRecyclerViewScrollListener);
        // 6.弹框取消事件
        ((MainActivity) activityContext).getBinding().homeSidebarWidget.setOnCancelClickListener(new HomeRightSidebarWidget.onCancelClickListener() {
            @Override
            public void onClick() {
                // The exit animation is started before the widget is hidden. The outer flSidebar
                // stays visible until the animation ends, so the slide-out can still be seen.
                Animation translate = AnimationUtils.loadAnimation(activityContext, R.anim.home_sidebar_out);
                ((MainActivity) activityContext).getBinding().homeSidebarWidget.startAnimation(translate);
                ((MainActivity) activityContext).getBinding().homeSidebarWidget.setVisibility(View.GONE);
                // The listener is attached right after startAnimation, but the animation ends on a
                // later frame, so onAnimationEnd still fires and hides flSidebar.
                translate.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ((MainActivity) activityContext).getBinding().flSidebar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        // 7.加载数据
        initRecycleView(mBinding.refreshlayout);
        // A successful home-data response does not hide this indicator. It stays up until the
        // goods-list response (code 5), a failed home-data status or onError hides it.
        activityContext.showLoading();
        // Only the config is requested here; the goods list follows from addTab when the response
        // carries flows.
        mPresenter.getData(ApiConfig.HOME_CONFIG, mHome_animal);
        // Retry after a failed HOME_CONFIG: the error view is hidden and the same request is sent
        // again with the indicator shown.
        mBinding.networkError.setOnRefreshClick(new NetworkErrorWidget.onRefreshClick() {
            @Override
            public void onClick() {
                mBinding.networkError.setVisibility(View.GONE);
                activityContext.showLoading();
                mPresenter.getData(ApiConfig.HOME_CONFIG, mHome_animal);
            }
        });
    }

    @Override
    protected void initClick() {
        // 猫，狗首火切换
        mBinding.imgSelectPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between 1 and 2; any other value is left as it is and sent unchanged.
                if (mHome_animal == 1) {
                    mHome_animal = 2;
                } else if (mHome_animal == 2) {
                    mHome_animal = 1;
                }
                // A logged-in user's choice goes through HOME_CHANGE_ANIMAL, whose response then
                // asks for HOME_CONFIG. A guest asks for HOME_CONFIG directly with the new type
                // and gets no loading indicator.
                if (Common.isLogin()) {
                    activityContext.showLoading();
                    mPresenter.getData(ApiConfig.HOME_CHANGE_ANIMAL, mHome_animal);
                } else {
                    mPresenter.getData(ApiConfig.HOME_CONFIG, mHome_animal);
                }
            }
        });

        // 开通会员
        mBinding.homeVipWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the membership purchase flow from the VIP notice strip.
                Common.startDredgeMember(activityContext);
            }
        });
        // 消息
        mBinding.rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests are sent to login instead of the message list.
                if (Common.isLogin()) {
                    startActivity(new Intent(activityContext, MessageActivity.class));
                } else {
                    Common.startLoginActivity(activityContext);
                }
            }
        });
        // 最上面一条固定广告
        mBinding.imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 没有广告数据时不跳转
                if (mAds == null || mAds.getLeft() == null || mAds.getLeft().size() == 0
                        || mAds.getLeft().get(0).getValue() == null || mAds.getLeft().get(0).getValue().size() == 0) {
                    // Returns when ads are null or the left list or its first value list is
                    // missing or empty. Otherwise it jumps with the first value of the first left
                    // ad, the same item whose image onResponse loads into imgLeft.
                    return;
                }
                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, mAds.getLeft().get(0).getValue().get(0));
            }
        });

    }

    /**
     * Resets page and reloads the config; the list itself is reloaded by addTab from that
     * response, which sets page to 1 again.
     */
    @Override
    public void refresh() {
        page = 1;
        mPresenter.getData(ApiConfig.HOME_CONFIG, mHome_animal);
    }

    /**
     * Each failure first hides the loading indicator and ends pull-to-refresh, whichever request
     * failed.
     */
    @Override
    public void onError(int requestType, Throwable e) {
        activityContext.hideLoading();
        mBinding.refreshlayout.finishRefresh();
        // Code 3 shows the full-screen network error, whose retry hides it and requests again.
        // Codes 5 and 6 show a toast that tells I/O failures apart from other errors. Code 4
        // only has the loading indicator and refresh hidden.
        switch (requestType) {
            case ApiConfig.HOME_CONFIG:
                mBinding.networkError.setVisibility(View.VISIBLE);
                break;
            // HOME_LIST has no break, so it falls into the HOME_CLASSIFY toast after adjusting
            // page. For example, if page 3 fails, page goes back to 2 and the next loadMore asks
            // for 3 again.
            case ApiConfig.HOME_LIST:
                // A failed later page is asked for again by the next load-more.
                if (page > 1) page--;
            case ApiConfig.HOME_CLASSIFY:
                if (e instanceof IOException) {
                    ToastUtils.showToast(activityContext, getString(R.string.IOExceptionPoint));
                } else {
                    ToastUtils.showToast(activityContext, getString(R.string.OtherException));
                }
                break;
        }
    }

    /**
     * Every request type's payload is cast from o[0] to RootBean<HomeBean> before branching, and
     * pull-to-refresh is finished on any response.
     */
    @Override
    public void onResponse(int requestType, Object[] o) {
        mBinding.refreshlayout.finishRefresh();
        RootBean<HomeBean> rootBean = (RootBean<HomeBean>) o[0];
        HomeBean data = rootBean.getData();
        switch (requestType) {
            case ApiConfig.HOME_CONFIG:
                // 首页数据
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    activityContext.hideLoading();
                    ToastUtils.showToast(activityContext, rootBean.getMessage());
                    return;
                }
                //猫，狗首火切换类型
                mHome_animal = data.getHome_animal();
                if (mHome_animal == 1) {
                    mBinding.imgSelectPet.setImageResource(R.mipmap.icon_home_cut_cat);
                } else if (mHome_animal == 2) {
                    mBinding.imgSelectPet.setImageResource(R.mipmap.icon_home_cut_dog);
                }
                SharePersistent.getInstance().saveInt(activityContext, "PET_TYPE", mHome_animal);
                //商品分类
                if (data.getGoodsClass() != null && data.getGoodsClass().size() > 0) {
                    mHomeClassifyAdapter.setData(data.getGoodsClass());
                }
                //上部广告区域+悬浮广告
                ArrayList<ActivityBean> leftAds, rightAds;
                ArrayList<NativeAdBean> xBannerData;
                if (data.getAds() != null) {
                    // mAds is replaced only when the response has ads, so a response without ads
                    // keeps the old mAds for the imgLeft click and the page 1 goods ads.
                    mAds = data.getAds();
                    //上部固定广告
                    leftAds = mAds.getLeft();
                    if (leftAds != null && leftAds.size() > 0 && leftAds.get(0).getValue().size() > 0) {
                        ImageLoader.loadImageAdaptive(activityContext, leftAds.get(0).getValue().get(0).getImage(), mBinding.imgLeft);
                    }
                    //广告区域
                    rightAds = mAds.getActivity();
                    // The middle ad list takes the activity entries as given, without an empty
                    // check.
                    mAdsAdapter.setData(rightAds);
                    //悬浮广告
                    if (mAds.getFloatBar() != null && mAds.getFloatBar().size() > 0) {
                        xBannerData = mAds.getFloatBar().get(0).getValue();
                        if (xBannerData.size() > 0) {
                            mBinding.xbannerActionButton.setVisibility(View.VISIBLE);
                            // With exactly one image the indicator points and auto-play are turned
                            // off; with two or more both are turned on.
                            if (xBannerData.size() == 1) {
                                mBinding.xbannerActionButton.setPointsIsVisible(false);
                                mBinding.xbannerActionButton.setAutoPlayAble(false);
                            } else {
                                mBinding.xbannerActionButton.setPointsIsVisible(true);
                                mBinding.xbannerActionButton.setAutoPlayAble(true);
                            }
                            mBinding.xbannerActionButton.setBannerData(xBannerData);
                            // Each banner page is drawn as a circular image, and a tap jumps with
                            // that page's NativeAdBean.
                            mBinding.xbannerActionButton.loadImage(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    NativeAdBean nativeAdBean = (NativeAdBean) model;
                                    ImageLoader.loadCircleImage(activityContext, nativeAdBean.getImage(), (ImageView) view);
                                }
                            });
                            mBinding.xbannerActionButton.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(XBanner banner, Object model, View view, int position) {
                                    NativeAdBean nativeAdBean = (NativeAdBean) model;
                                    CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, nativeAdBean);
                                }
                            });
                        } else {
                            mBinding.xbannerActionButton.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.xbannerActionButton.setVisibility(View.GONE);
                    }
                    //中部广告区域(弹幕)
                    if (mAds.getBullet() != null && mAds.getBullet().size() > 0 && mAds.getBullet().get(0) != null
                            && mAds.getBullet().get(0).getValue() != null && mAds.getBullet().get(0).getValue().size() > 0) {
                        // Reached only when the first bullet entry has at least one value;
                        // otherwise the bullet container is hidden, as it also is when the
                        // response has no ads at all.
                        mBinding.flDanmuControl.setVisibility(View.VISIBLE);
                        mBulletRvAdapter.setData(mAds.getBullet().get(0).getValue());
                        mBinding.autoPollRecycleview.start(1);
                    } else {
                        mBinding.flDanmuControl.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.flDanmuControl.setVisibility(View.GONE);
                }
                //平台流程列表
                if (data.getFlow() != null && data.getFlow().size() > 0) {
                    // Rebuilds the tabs and sends the first goods-list request.
                    addTab(data);
                } else {
                    // Without flows, the tab row is hidden and no HOME_LIST request comes from
                    // this response.
                    mBinding.llTabControl.setVisibility(View.GONE);
                }
                //VIP置顶公告
                if (data.getCnotice_list() != null && data.getCnotice_list().size() > 0) {
                    mBinding.homeVipWidget.setData(activityContext, data.getCnotice_list());
                    mBinding.llVipAds.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llVipAds.setVisibility(View.GONE);
                }
                //热门搜索
                mBinding.homeSearchTerm.setData(activityContext, data.getHot_words(), mBinding.tvSearch);
                break;
            case ApiConfig.HOME_CHANGE_ANIMAL:
                // 更新首页用户默认猫狗类型
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    activityContext.hideLoading();
                    return;
                }
                // Fetches the home data for the newly saved pet type.
                mPresenter.getData(ApiConfig.HOME_CONFIG, mHome_animal);
                break;
            case ApiConfig.HOME_LIST:
                // The indicator is hidden and the footer enabled before the status check, so both
                // also happen on a failed response.
                activityContext.hideLoading();
                mAdapter.setShowFooter(true);
                // 请求商品列表数据
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    // This branch reads the message from the HomeBean payload, while HOME_CONFIG
                    // reads it from the RootBean.
                    ToastUtils.showToast(activityContext, data.getMessage());
                    return;
                }
                // Re-enables loading more and clears the ending footer; within this class they are
                // reset only when a later page comes back empty.
                mAutoLoadRecyclerViewScrollListener.setFlag(true);
                mAdapter.setFooterEnding(false);
                // Page 1 replaces the whole list: old rows are cleared, then the goods ads from
                // the last config go first, then this response's goods.
                if (page == 1) {
                    mAdapter.clearData();
                    if (mAds != null && mAds.getGoods() != null && mAds.getGoods().size() > 0) {
                        mAdapter.addElements(mAds.getGoods().get(0).getValue(), CommodityLargeIconAdapter.TYPE_ADS);
                    }
                } else {
                    // An empty later page marks the end. For example, if page 4 is empty, loadMore
                    // is switched off and the ending footer shown, and the loop below adds
                    // nothing. An empty page 1 does not trigger this.
                    if (data.getGoods_list().size() == 0) {
                        mAutoLoadRecyclerViewScrollListener.setFlag(false);
                        mAdapter.setFooterEnding(true);
                    }
                }
                // Each goods entry is appended as one large-icon row after whatever is already in
                // the adapter.
                for (int i = 0; i < data.getGoods_list().size(); i++) {
                    mAdapter.addElements(data.getGoods_list().get(i), CommodityLargeIconAdapter.TYPE_LARGE_ICON_COMMODITY);
                }
                break;
            //点击分类花花更多
            case ApiConfig.HOME_CLASSIFY:
                // The indicator is hidden here even though opening the sidebar did not show one.
                activityContext.hideLoading();
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, data.getMessage());
                    return;
                }
                // The category list fills the sidebar panel that was already made visible by the
                // "all" tap.
                ArrayList<ClassifyBean> list = data.getGc_list();
                ((MainActivity) activityContext).getBinding().homeSidebarWidget.setData(list);
                break;
        }
    }

    /**
     * 添加平台tab数据
     *
     */
    private void addTab(HomeBean data) {
        // Paging starts over because the tabs and the selected flow are rebuilt from this
        // response.
        page = 1;
        // Old tab views are removed first, so repeated config responses do not stack up duplicate
        // tabs.
        mBinding.llTabControl.removeAllViews();
        mFlow = data.getFlow();
        for (int i = 0; i < data.getFlow().size(); i++) {
            View v = LayoutInflater.from(activityContext).inflate(R.layout.v_home_tab_control, null, false);
            TextView tvTab = v.findViewById(R.id.tv_tab_control);
            // The entry whose is_current is 1 is shown bold in the main colour and supplies
            // mFlowName and mMallId. If several are current, the last one wins; if none is, the
            // previous values are used for the request below.
            if (data.getFlow().get(i).getIs_current() == 1) {
                tvTab.setTextColor(activityContext.getColor(R.color.text_main));
                // 设置粗体
                tvTab.getPaint().setFakeBoldText(true);
                mFlowName = data.getFlow().get(i).getFlow_name();
                mMallId = data.getFlow().get(i).getGoods_source();
                tvTab.setText(data.getFlow().get(i).getFlow_name());
            } else {
                tvTab.getPaint().setFakeBoldText(false);
                tvTab.setTextColor(activityContext.getColor(R.color.text_gray1));
                tvTab.setText(data.getFlow().get(i).getFlow_name());
            }
            mBinding.llTabControl.addView(v);
            // The index stored as a tag is how mOnClickListener finds the tapped entry in mFlow.
            v.setTag(i);
            v.setOnClickListener(mOnClickListener);
        }
        // Requests page 1 for the current flow; the response clears the list before adding rows.
        mPresenter.getData(ApiConfig.HOME_LIST, mFlowName, 1, mHome_animal, mMallId, page);
    }

    /**
     * Looks up the tapped tab through the index tag set in addTab, so mFlow must be the same list
     * those views were built from.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            // Reset before the request so the response takes the page 1 path and replaces the
            // previous tab's goods.
            page = 1;
            mFlowName = mFlow.get(position).getFlow_name();
            mMallId = mFlow.get(position).getGoods_source();
            mPresenter.getData(ApiConfig.HOME_LIST, mFlowName, 1, mHome_animal, mMallId, page);
            // Tab styles change right away, before the list response arrives.
            selectTab(position);
        }
    };

    /**
     * tab选中处理
     *
     * @param selectPosition 选中的位置
     */
    private void selectTab(int selectPosition) {
        // addTab adds the views in mFlow order, so a child's index equals its tag and matches
        // selectPosition.
        int childCount = mBinding.llTabControl.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mBinding.llTabControl.getChildAt(i);
            TextView tv = childAt.findViewById(R.id.tv_tab_control);
            if (selectPosition == i) {
                tv.setTextColor(activityContext.getColor(R.color.text_main));
                tv.getPaint().setFakeBoldText(true);
            } else {
                tv.setTextColor(activityContext.getColor(R.color.text_gray1));
                tv.getPaint().setFakeBoldText(false);
            }
        }
    }

    /**
     * 根据未读数设置未读消息数的显示
     *
     * @param unReadNum：为0 不显示
     */
    public void setUnreadMessage(int unReadNum) {
        if (mBinding == null) {
            return;
        }
        // For example, 5 shows "5", 99 shows "99" and 150 shows "99+".
        if (unReadNum == 0) {
            mBinding.tvMessageCount.setVisibility(View.GONE);
        } else if (unReadNum > 0 && unReadNum <= 99) {
            mBinding.tvMessageCount.setVisibility(View.VISIBLE);
            mBinding.tvMessageCount.setText(unReadNum + "");
        } else {
            mBinding.tvMessageCount.setVisibility(View.VISIBLE);
            mBinding.tvMessageCount.setText("99+");
        }
    }

    /**
     * Inner class, so each broadcast reaches this fragment's presenter and current pet type
     * directly.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // An intent without an action throws a NullPointerException here instead of reaching
            // the switch.
            Objects.requireNonNull(action);
            switch (action) {
                case "CUSTOM_HOME":
                case "RESTORE_HOME":
                case "PAY_VIP_SUCCEED":
                case "LOGIN_IN_SUCCEED":
                case "LOGIN_OUT_SUCCEED":
                    // Reloads the config with the current pet type; when the response has flows,
                    // that also rebuilds the tabs and page 1 of the list.
                    mPresenter.getData(ApiConfig.HOME_CONFIG, mHome_animal);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only if initData created it; it stays registered until the
        // fragment itself is destroyed.
        if (mReceiver != null) {
            activityContext.unregisterReceiver(mReceiver);
        }
    }

    @Override
    protected RootModel getModel() {
        // Returns a new RootModel on each call.
        return new RootModel();
    }

}
