/*
 * Shows the order list screen: a five-page pager of order fragments with a search box, two rows of
 * filter tabs, a floating ad banner and a footer ad image. The pager's page-change callback drives
 * selectTab, which restyles the status tabs and sets the matching fragment's state string.
 * replayPage pushes an order type to every fragment and restyles the type header. The fragments'
 * scroll callbacks move and resize the search box and tab row through cached layout params. A
 * broadcast receiver registered in initData closes the screen and is unregistered in onDestroy.
 */
package com.zenrinix.chongfan.activity;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.adapter.FragmentAdapter;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.databinding.AOrderBinding;
import com.zenrinix.chongfan.fragment.OrderFragment;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;

/**
 * scroll, onScrollStateChanged, floatAds and footAds override the OrderFragment.MyListener
 * callbacks; the rest is setup and tab styling.
 */
public class OrderActivity extends BaseActivity implements OrderFragment.MyListener {

    /**
     * Holds exactly five OrderFragment instances; index i is pager page i and status tab i in
     * selectTab, so the casts in replayPage and selectTab hold only while every entry is an
     * OrderFragment.
     */
    private ArrayList<Fragment> mFragmentList;

    /**
     * Order type strings handed unchanged to every fragment through replayPage; replayPage also
     * compares against them with equals to pick which header tab to highlight.
     */
    public static final String ORDER_ALL = "";
    public static final String ORDER_MALL = "0";
    public static final String ORDER_TAKEOUT = "1";
    public static final String ORDER_SERVE_LEFT = "2";

    /**
     * Layout params are cached once and mutated in place by scroll, then reassigned with
     * setLayoutParams so the new margin and width are laid out.
     */
    private RelativeLayout.LayoutParams mSearchParams;
    private RelativeLayout.LayoutParams mTabLayoutParams;

    /**
     * Pixel bounds computed once in initData; scroll interpolates between each max and min as the
     * list scrolls.
     */
    private float mSearchMaxWidth;
    private float mSearchMinWidth;
    private float mSearchTopMinMargin;
    private float mSearchTopMaxMargin;
    private float mToolbarMaxMargin;
    private int mTabLayoutTopMinMargin;
    private int mTabLayoutTopMaxMargin;

    /**
     * Kept so onDestroy can unregister the same instance that initData registered.
     */
    private MyBroadcastReceiver mReceiver;

    public AOrderBinding mBinding;

    @Override
    protected View getViewBinding() {
        // Inflates the binding and stores it in mBinding before returning its root; every other
        // method reads views through mBinding.
        mBinding = AOrderBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Builds five plain fragments; their differences come only from the type and state strings
        // set later by replayPage and selectTab.
        mFragmentList = new ArrayList<>();
        // 初始化5个fragment
        for (int i = 0; i < 5; i++) {
            OrderFragment orderFragment = new OrderFragment();
            mFragmentList.add(orderFragment);
        }
        // 初始化adapter
        FragmentAdapter mAdapter = new FragmentAdapter(activityContext, mFragmentList);
        // Selecting a page, by swipe or by setCurrentItem from a status tab click, reaches
        // selectTab through this callback.
        mBinding.viewPage.setAdapter(mAdapter);
        mBinding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // 根据选中的页面切换上面的选项卡
                selectTab(position);
            }
        });
        // These casts assume both views sit directly inside a RelativeLayout in the layout file.
        mSearchParams = (RelativeLayout.LayoutParams) mBinding.llSearchControl.getLayoutParams();
        mTabLayoutParams = (RelativeLayout.LayoutParams) mBinding.llTabLayout.getLayoutParams();
        // tabLayout最小边距
        mTabLayoutTopMinMargin = Common.dp2px(this, 46);
        // tabLayout最大边距
        mTabLayoutTopMaxMargin = Common.dp2px(this, 100);
        // 搜索改变的最小边距
        mSearchTopMinMargin = Common.dp2px(this, 6);
        // 搜索改变的最大边距
        mSearchTopMaxMargin = Common.dp2px(activityContext, 56);
        // 搜索的最大宽度
        mSearchMaxWidth = Common.getDisplayWidth(activityContext) - Common.dp2px(activityContext, 30);
        // 搜索的最小宽度
        mSearchMinWidth = Common.getDisplayWidth(activityContext) - Common.dp2px(activityContext, 100);
        // toolbar最大的移动距离
        mToolbarMaxMargin = Common.dp2px(activityContext, 46);
        // 注册FINISH_TAKE_OUT_ACTIVITY的广播接受者，收到后关闭当前页面
        IntentFilter filter = new IntentFilter();
        // Any broadcast with this action closes the screen; the receiver repeats the action check.
        filter.addAction("FINISH_TAKE_OUT_ACTIVITY");
        mReceiver = new MyBroadcastReceiver();
        registerReceiver(mReceiver, filter);
        // 设置搜索的监听，点击搜索键进入搜索界面
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action opens the search screen, passing the typed text;
                // returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Intent intent = new Intent(activityContext, OrderSearchActivity.class);
                    intent.putExtra("ORDER_SEARCH_TAG", mBinding.etSearch.getText().toString());
                    startActivity(intent);
                }
                return false;
            }
        });
        // verticalOffset is zero when the app bar is fully expanded and negative as it collapses;
        // the toolbar is animated from the previous offset to the new one over 10 ms, so it tracks
        // the bar without jumping.
        mBinding.appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Common.showLog("verticalOffset" + verticalOffset);
                // 让控件跟随AppBarLayout滚动
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.llToolbar, "translationY", oldDy, verticalOffset);
                objectAnimator.setDuration(10);
                objectAnimator.start();
                // 记录最后一次的偏移量
                oldDy = verticalOffset;
            }
        });
        // 轮播图的监听,跳至对应的位置
        mBinding.imgAds.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The model is an entry of the list given to setBannerData in floatAds, so the
                // cast matches that list's element type.
                NativeAdBean adBean = (NativeAdBean) model;
                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, adBean);
            }
        });
    }

    /**
     * Last app bar offset seen, used as the start value of the next toolbar animation; starts at
     * 0, the expanded position.
     */
    private int oldDy;

    /**
     * 根据RecyclerView滚动的距离来控制动画效果
     *
     * @param dy              滚动的距离
     * @param mRecyclerView   滚动的RecyclerView
     */
    @Override
    public void scroll(int dy, RecyclerView mRecyclerView) {
        // 我的订单界面->下滑拉露出toolbar
        Common.showLog("scroll" + dy);
        // Every value shrinks linearly with dy and is then floored at its minimum; only lower
        // bounds are applied, so a negative dy yields values above the maxima.
        float nowTop = mSearchTopMaxMargin - dy;
        // Width shrinks 1.3 px per px of dy. With a max of 1000 px and a min of 790 px, dy 100
        // gives 870 px, and dy 200 gives 740, which is raised to 790.
        float nowWidth = mSearchMaxWidth - (float) dy * 1.3f;
        // 根据滑动距离动态显示toolabr,max-dy/max
        float nowToolbarMargin = mToolbarMaxMargin - dy;
        // 根据滑动距离动态的改变tab_layout位置
        int nowTabLayout = mTabLayoutTopMaxMargin - dy;
        // 根据滑动的距离来改变，搜索框的宽度
        nowWidth = Math.max(nowWidth, mSearchMinWidth);
        // 最小边距
        if (nowTop < mSearchTopMinMargin) {
            nowTop = mSearchTopMinMargin;
        }
        // 最小宽度
        if (nowWidth < mSearchMinWidth) {
            nowWidth = mSearchMinWidth;
        }
        // tab_layout最小高度
        if (nowTabLayout < mTabLayoutTopMinMargin) {
            nowTabLayout = mTabLayoutTopMinMargin;
        }

        float alpha = 1;
        // Toolbar opacity is the fraction of the toolbar distance left: with mToolbarMaxMargin 138
        // px and dy 69, alpha is 69/138 = 0.5; once dy passes the max, alpha goes negative and is
        // held at 0.
        alpha = nowToolbarMargin / mToolbarMaxMargin;
        if (alpha < 0) {
            alpha = 0;
        }
        mBinding.llOrderType.setAlpha(alpha);

        // Float values are truncated to int pixels before being applied.
        mSearchParams.topMargin = (int) nowTop;
        mSearchParams.width = (int) nowWidth;
        mBinding.llSearchControl.setLayoutParams(mSearchParams);
        mTabLayoutParams.topMargin = nowTabLayout;
        mBinding.llTabLayout.setLayoutParams(mTabLayoutParams);
    }

    @Override
    public void onScrollStateChanged(int newState) {
        // 滑动静止时放出，拖动时收起
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // When scrolling stops, the banner slides back from 5/6 of its width to 0 over 500 ms.
            // Integer division runs before the multiply: width 301 gives 301/6 = 50, times 5 =
            // 250.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.imgAds, "translationX", mBinding.imgAds.getWidth() / 6 * 5, 0);
            objectAnimator.setDuration(500);
            objectAnimator.start();
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // 由手指拖动
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.imgAds, "translationX", 0, mBinding.imgAds.getWidth() / 6 * 5);
            // While the user drags, the banner slides the other way, from 0 out to the same 5/6
            // offset, leaving a strip of it on screen.
            objectAnimator.setDuration(500);
            objectAnimator.start();
        }
    }

    @Override
    public void floatAds(ArrayList<NativeAdBean> nativeAdBeans) {
        mBinding.imgAds.setVisibility(View.VISIBLE);
        // A single ad hides the indicator points and disables autoplay; any other size, an empty
        // list included, enables both.
        if (nativeAdBeans.size() == 1) {
            mBinding.imgAds.setPointsIsVisible(false);
            mBinding.imgAds.setAutoPlayAble(false);
        } else {
            mBinding.imgAds.setPointsIsVisible(true);
            mBinding.imgAds.setAutoPlayAble(true);
        }
        // The adapter below loads each page's image from the NativeAdBean at that position, the
        // same objects the click listener in initData receives.
        mBinding.imgAds.setBannerData(nativeAdBeans);
        // 加载轮播图片
        mBinding.imgAds.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                NativeAdBean adBean = (NativeAdBean) model;
                ImageLoader.loadCropImage(activityContext, adBean.getImage(), (ImageView) view);
            }
        });
    }

    @Override
    public void footAds(NativeAdBean nativeAdBean) {
        // A null ad hides the footer image, so the click handler in initClick only applies while
        // an ad is shown.
        if (nativeAdBean != null) {
            mBinding.imgOrderExplain.setVisibility(View.VISIBLE);
            ImageLoader.loadImageAdaptive(activityContext, nativeAdBean.getImage(), mBinding.imgOrderExplain);
        } else {
            mBinding.imgOrderExplain.setVisibility(View.GONE);
        }
    }

    public AOrderBinding getBinding() {
        return mBinding;
    }

    @Override
    protected void initClick() {
        // Wires the back, footer ad, type header, status tab and customer service views; clicks on
        // the type header go through replayPage, clicks on status tabs through the pager.
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.imgOrderExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                // Opens the order rule page in the web screen with its toolbar shown.
                intent.putExtra("WEBVIEW_URL", NetConfig.MY_ORDER_RULE);
                intent.putExtra("WEBVIEW_TOOLBAR", true);
                startActivity(intent);
            }
        });
        // Type header tabs: each passes one of the ORDER_ type constants to replayPage.
        mBinding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replayPage(ORDER_ALL);
            }
        });
        mBinding.llMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replayPage(ORDER_MALL);
            }
        });
        mBinding.llTakeOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replayPage(ORDER_TAKEOUT);
            }
        });
        mBinding.llServiceLife.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replayPage(ORDER_SERVE_LEFT);
            }
        });
        // Status tabs only change the pager page; styling and the fragment's state happen in
        // selectTab when onPageSelected fires.
        mBinding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示第一页
                mBinding.viewPage.setCurrentItem(0);
            }
        });
        mBinding.tvPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示第二页
                mBinding.viewPage.setCurrentItem(1);
            }
        });
        mBinding.tvConsignee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示第三页
                mBinding.viewPage.setCurrentItem(2);
            }
        });
        mBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示第四页
                mBinding.viewPage.setCurrentItem(3);
            }
        });
        mBinding.tvLoseEfficacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示第五页
                mBinding.viewPage.setCurrentItem(4);
            }
        });
        mBinding.llServiceControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                // Same web screen as the footer ad, pointed at the customer service address from
                // Common.
                intent.putExtra("WEBVIEW_URL", Common.getCustomerServiceSystem());
                intent.putExtra("WEBVIEW_TOOLBAR", true);
                startActivity(intent);
            }
        });
    }

    public void horizontalScrollviewScrollTo() {
        mBinding.horizontalScrollview.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * 重新加载页面
     */
    public void replayPage(String type) {
        // Every fragment gets the new type, but only the page currently shown is refreshed here.
        for (int i = 0; i < mFragmentList.size(); i++) {
            OrderFragment orderFragment = (OrderFragment) mFragmentList.get(i);
            orderFragment.setType(type);
        }
        // getCurrentItem is a pager index from 0 to 4, matching mFragmentList positions.
        int selectNow = mBinding.viewPage.getCurrentItem();
        OrderFragment fragment = (OrderFragment) mFragmentList.get(selectNow);
        fragment.refresh();
        // Exactly one header tab turns black with its underline shown while the other three turn
        // gray with underlines gone; a string matching none of the four constants still updates
        // and refreshes the fragments but leaves the header styling as it was.
        if (type.equals(ORDER_ALL)) {
            // 更换文字颜色
            mBinding.tvAllOrder.setTextColor(getColor(R.color.text_black));
            mBinding.tvMall.setTextColor(getColor(R.color.text_gray));
            mBinding.tvTakeOut.setTextColor(getColor(R.color.text_gray));
            mBinding.tvServiceLife.setTextColor(getColor(R.color.text_gray));
            // 下面的横线
            mBinding.viewOrderAll.setVisibility(View.VISIBLE);
            mBinding.viewMall.setVisibility(View.GONE);
            mBinding.viewTakeOut.setVisibility(View.GONE);
            mBinding.viewServiceLife.setVisibility(View.GONE);
        } else if (type.equals(ORDER_MALL)) {
            // 更换文字颜色
            mBinding.tvAllOrder.setTextColor(getColor(R.color.text_gray));
            mBinding.tvMall.setTextColor(getColor(R.color.text_black));
            mBinding.tvTakeOut.setTextColor(getColor(R.color.text_gray));
            mBinding.tvServiceLife.setTextColor(getColor(R.color.text_gray));
            // 下面的横线
            mBinding.viewOrderAll.setVisibility(View.GONE);
            mBinding.viewMall.setVisibility(View.VISIBLE);
            mBinding.viewTakeOut.setVisibility(View.GONE);
            mBinding.viewServiceLife.setVisibility(View.GONE);
        } else if (type.equals(ORDER_TAKEOUT)) {
            // 更换文字颜色
            mBinding.tvAllOrder.setTextColor(getColor(R.color.text_gray));
            mBinding.tvMall.setTextColor(getColor(R.color.text_gray));
            mBinding.tvTakeOut.setTextColor(getColor(R.color.text_black));
            mBinding.tvServiceLife.setTextColor(getColor(R.color.text_gray));
            // 下面的横线
            mBinding.viewOrderAll.setVisibility(View.GONE);
            mBinding.viewMall.setVisibility(View.GONE);
            mBinding.viewTakeOut.setVisibility(View.VISIBLE);
            mBinding.viewServiceLife.setVisibility(View.GONE);
        } else if (type.equals(ORDER_SERVE_LEFT)) {
            // 更换文字颜色
            mBinding.tvAllOrder.setTextColor(getColor(R.color.text_gray));
            mBinding.tvMall.setTextColor(getColor(R.color.text_gray));
            mBinding.tvTakeOut.setTextColor(getColor(R.color.text_gray));
            mBinding.tvServiceLife.setTextColor(getColor(R.color.text_black));
            // 下面的横线
            mBinding.viewOrderAll.setVisibility(View.GONE);
            mBinding.viewMall.setVisibility(View.GONE);
            mBinding.viewTakeOut.setVisibility(View.GONE);
            mBinding.viewServiceLife.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选中的正方形
     * 全部(0)
     * 待付款(1)
     * 待收货(2)
     * 已完成(3)
     * 已失效(4)
     */
    private void selectTab(int select) {
        // For page select, sets that page's fragment state, then gives only that tab the rounded
        // white background, black text and fake bold, resetting the other four; a value outside 0
        // to 4 changes nothing.
        if (select == 0) {
            OrderFragment orderFragment = (OrderFragment) mFragmentList.get(select);
            orderFragment.setState("");
            mBinding.tvAll.setBackgroundResource(R.drawable.shape_45_ffffff);
            mBinding.tvPayment.setBackgroundResource(0);
            mBinding.tvConsignee.setBackgroundResource(0);
            mBinding.tvFinish.setBackgroundResource(0);
            mBinding.tvLoseEfficacy.setBackgroundResource(0);

            mBinding.tvAll.setTextColor(getColor(R.color.text_black));
            mBinding.tvPayment.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvConsignee.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvFinish.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvLoseEfficacy.setTextColor(getColor(R.color.text_gray1));

            mBinding.tvAll.getPaint().setFakeBoldText(true);
            mBinding.tvPayment.getPaint().setFakeBoldText(false);
            mBinding.tvConsignee.getPaint().setFakeBoldText(false);
            mBinding.tvFinish.getPaint().setFakeBoldText(false);
            mBinding.tvLoseEfficacy.getPaint().setFakeBoldText(false);
        } else if (select == 1) {
            OrderFragment orderFragment = (OrderFragment) mFragmentList.get(select);
            orderFragment.setState("1");
            mBinding.tvAll.setBackgroundResource(0);
            mBinding.tvPayment.setBackgroundResource(R.drawable.shape_45_ffffff);
            mBinding.tvConsignee.setBackgroundResource(0);
            mBinding.tvFinish.setBackgroundResource(0);
            mBinding.tvLoseEfficacy.setBackgroundResource(0);

            mBinding.tvAll.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvPayment.setTextColor(getColor(R.color.text_black));
            mBinding.tvConsignee.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvFinish.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvLoseEfficacy.setTextColor(getColor(R.color.text_gray1));

            mBinding.tvAll.getPaint().setFakeBoldText(false);
            mBinding.tvPayment.getPaint().setFakeBoldText(true);
            mBinding.tvConsignee.getPaint().setFakeBoldText(false);
            mBinding.tvFinish.getPaint().setFakeBoldText(false);
            mBinding.tvLoseEfficacy.getPaint().setFakeBoldText(false);
        } else if (select == 2) {
            OrderFragment orderFragment = (OrderFragment) mFragmentList.get(select);
            orderFragment.setState("2");
            mBinding.tvAll.setBackgroundResource(0);
            mBinding.tvPayment.setBackgroundResource(0);
            mBinding.tvConsignee.setBackgroundResource(R.drawable.shape_45_ffffff);
            mBinding.tvFinish.setBackgroundResource(0);
            mBinding.tvLoseEfficacy.setBackgroundResource(0);

            mBinding.tvAll.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvPayment.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvConsignee.setTextColor(getColor(R.color.text_black));
            mBinding.tvFinish.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvLoseEfficacy.setTextColor(getColor(R.color.text_gray1));

            mBinding.tvAll.getPaint().setFakeBoldText(false);
            mBinding.tvPayment.getPaint().setFakeBoldText(false);
            mBinding.tvConsignee.getPaint().setFakeBoldText(true);
            mBinding.tvFinish.getPaint().setFakeBoldText(false);
            mBinding.tvLoseEfficacy.getPaint().setFakeBoldText(false);
        } else if (select == 3) {
            OrderFragment orderFragment = (OrderFragment) mFragmentList.get(select);
            // State strings are not page indexes for the last two tabs: page 3 sends "4" and page
            // 4 sends "0".
            orderFragment.setState("4");
            mBinding.tvAll.setBackgroundResource(0);
            mBinding.tvPayment.setBackgroundResource(0);
            mBinding.tvConsignee.setBackgroundResource(0);
            mBinding.tvFinish.setBackgroundResource(R.drawable.shape_45_ffffff);
            mBinding.tvLoseEfficacy.setBackgroundResource(0);

            mBinding.tvAll.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvPayment.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvConsignee.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvFinish.setTextColor(getColor(R.color.text_black));
            mBinding.tvLoseEfficacy.setTextColor(getColor(R.color.text_gray1));

            mBinding.tvAll.getPaint().setFakeBoldText(false);
            mBinding.tvPayment.getPaint().setFakeBoldText(false);
            mBinding.tvConsignee.getPaint().setFakeBoldText(false);
            mBinding.tvFinish.getPaint().setFakeBoldText(true);
            mBinding.tvLoseEfficacy.getPaint().setFakeBoldText(false);
        } else if (select == 4) {
            OrderFragment orderFragment = (OrderFragment) mFragmentList.get(select);
            orderFragment.setState("0");
            mBinding.tvAll.setBackgroundResource(0);
            mBinding.tvPayment.setBackgroundResource(0);
            mBinding.tvConsignee.setBackgroundResource(0);
            mBinding.tvFinish.setBackgroundResource(0);
            mBinding.tvLoseEfficacy.setBackgroundResource(R.drawable.shape_45_ffffff);

            mBinding.tvAll.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvPayment.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvConsignee.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvFinish.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvLoseEfficacy.setTextColor(getColor(R.color.text_black));

            mBinding.tvAll.getPaint().setFakeBoldText(false);
            mBinding.tvPayment.getPaint().setFakeBoldText(false);
            mBinding.tvConsignee.getPaint().setFakeBoldText(false);
            mBinding.tvFinish.getPaint().setFakeBoldText(false);
            mBinding.tvLoseEfficacy.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * Inner class so onReceive can call the activity's finish directly.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("FINISH_TAKE_OUT_ACTIVITY".equals(intent.getAction())) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initData; this relies on initData having set
        // mReceiver.
        unregisterReceiver(mReceiver);
    }
}
