/*
 * Builds a search-results panel. It inflates its layout into itself and wires a sort row (overall,
 * sales, price), two filter toggles and a channel strip, with goods shown in a RecyclerView that
 * setData fills. Every sort or filter tap scrolls the list to the top, restyles the tabs and
 * rebuilds one comma-joined label string, which it hands to the screen listener; price taps also
 * send "asc" or "desc" to the sort listener. Pull-to-refresh and the scroll-based auto-loader both
 * forward to the load listener. The caller answers with setData and a page number, which replaces
 * or appends items and sets the empty view, the end footer and further auto-loading. Every
 * listener is optional and a null one drops its event.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.adapter.CommodityAdapter;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.SearchBean;
import com.zenrinix.chongfan.databinding.VSearchBinding;
import com.zenrinix.chongfan.databinding.VSearchClassifyBinding;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * Extends LinearLayout only as a container: the inflated root is its single child, and all
 * behaviour lives in the constructor's handlers and in setData.
 */
public class SearchWidget extends LinearLayout {

    /**
     * Code-only constructor; it passes null attributes down so all setup happens in the
     * three-argument constructor.
     */
    public SearchWidget(Context context) {
        this(context, null);
    }

    /**
     * XML constructor; it passes a zero default style to the three-argument constructor, which
     * does the real setup.
     */
    public SearchWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Binding for the whole panel, created once in the constructor and used by every handler and
     * by setData.
     */
    private final VSearchBinding mBinding;
    /**
     * Created on the first setData call, because the adapter needs an activity that the
     * constructor does not receive; null until then.
     */
    private CommodityAdapter mAdapter;
    /*综合、销量、价格*/
    private boolean selectAll = true;
    /**
     * Exactly one of the three sort flags is true at any time, because each sort tab writes all
     * three, starting from overall. The filter handlers rely on this so that only one of their
     * label assignments runs.
     */
    private boolean selectSalesVolume = false;
    private boolean selectPriceVolume = false;
    /*更多筛选*/
    private boolean hasTicket;
    /**
     * Filter toggles; both start false and each is flipped only by its own tab.
     */
    private boolean hasMealAllowance;
    //价格排序：0、默认；1、升；2、降
    private int priceScreening;
    /**
     * Last label sent to the screen listener; null until the first tab tap. It holds the sort
     * label, then the coupon label, then the allowance label, joined by commas with no spaces.
     */
    private String upLoadData;
    /**
     * Category list from the latest setData call that carried one; each classify view stores its
     * index into this list as its tag.
     */
    private ArrayList<SearchBean.ClassifyBean> mGc_list;
    /**
     * Created in the constructor and shared with setData, which switches further auto-loading on
     * or off through setFlag.
     */
    private AutoLoadRecyclerViewScrollListener mAutoLoadRecyclerViewScrollListener;

    public SearchWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as parent but attachToRoot false gives the root its layout params;
        // addView then attaches it exactly once.
        mBinding = VSearchBinding
                .inflate(LayoutInflater.from(context), this, false);
        addView(mBinding.getRoot());

        //渠道
        mBinding.storeChannel.setOnKindClickListener(new StoreChannelWidget.onStoreChannelClickListener() {
            @Override
            public void onClickChannel(int position) {
                // Returns the list to the top so that results for the new channel start from the
                // first item.
                mBinding.recycleView.smoothScrollToPosition(0);
                if (mOnChannelClickListener != null) {
                    mOnChannelClickListener.onClickChannel(position);
                }
            }
        });

        //综合
        mBinding.rlAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.recycleView.smoothScrollToPosition(0);
                // Choosing overall also resets the price direction to 0 below, so a later price
                // tap starts again at ascending.
                selectAll = true;
                selectSalesVolume = false;
                selectPriceVolume = false;
                mBinding.imgAllTag.setVisibility(View.VISIBLE);
                mBinding.imgSalesVolume.setVisibility(View.GONE);
                mBinding.imgPriceVolume.setVisibility(View.GONE);
                mBinding.tvAll.setTextColor(context.getColor(R.color.text_black));
                mBinding.tvAll.getPaint().setFakeBoldText(true);
                mBinding.tvSalesVolume.setTextColor(context.getColor(R.color.text_gray1));
                mBinding.tvSalesVolume.getPaint().setFakeBoldText(false);
                mBinding.tvPriceVolume.setTextColor(context.getColor(R.color.text_gray1));
                mBinding.tvPriceVolume.getPaint().setFakeBoldText(false);

                priceScreening = 0;
                mBinding.imgPriceScreening.setImageResource(R.mipmap.icon_search_tab_price_normal);

                // The both-true case is tested first, so inside the either-or branch only one
                // inner if can match. Example: coupon on and allowance off gives the overall label
                // plus the coupon label.
                if (hasTicket && hasMealAllowance) {
                    upLoadData = "综合,有券,养宠补贴";
                } else if (hasTicket || hasMealAllowance) {
                    if (hasTicket) {
                        upLoadData = "综合,有券";
                    }
                    if (hasMealAllowance) {
                        upLoadData = "综合,养宠补贴";
                    }
                } else {
                    upLoadData = "综合";
                }

                if (mOnScreenClickListener != null) {
                    mOnScreenClickListener.onScreen(upLoadData);
                }
            }
        });

        //有券
        mBinding.rlTicket.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips hasTicket and restyles its tag, check icon and text. It then rebuilds the
                // label from the current sort flag and the unchanged allowance flag;
                // priceScreening is left alone, so the price direction survives.
                mBinding.recycleView.smoothScrollToPosition(0);
                if (hasTicket) {
                    hasTicket = false;
                    mBinding.imgTicketTag.setVisibility(View.GONE);
                    mBinding.imgTicketCheck.setImageResource(R.mipmap.icon_search_classify_tab_unselect);
                    mBinding.tvTicket.setTextColor(context.getColor(R.color.text_gray1));
                    mBinding.tvTicket.getPaint().setFakeBoldText(false);
                    // Only one of the three sort checks assigns, because exactly one sort flag is
                    // true. Example: sales selected, allowance on and coupon just turned off gives
                    // the sales label plus the allowance label.
                    if (hasMealAllowance) {
                        if (selectAll) {
                            upLoadData = "综合,养宠补贴";
                        }
                        if (selectSalesVolume) {
                            upLoadData = "销量,养宠补贴";
                        }
                        if (selectPriceVolume) {
                            upLoadData = "价格,养宠补贴";
                        }
                    } else {
                        if (selectAll) {
                            upLoadData = "综合";
                        }
                        if (selectSalesVolume) {
                            upLoadData = "销量";
                        }
                        if (selectPriceVolume) {
                            upLoadData = "价格";
                        }
                    }
                } else {
                    hasTicket = true;
                    mBinding.imgTicketTag.setVisibility(View.VISIBLE);
                    mBinding.imgTicketCheck.setImageResource(R.mipmap.icon_search_classify_tab_select);
                    mBinding.tvTicket.setTextColor(context.getColor(R.color.text_black));
                    mBinding.tvTicket.getPaint().setFakeBoldText(true);
                    if (hasMealAllowance) {
                        if (selectAll) {
                            upLoadData = "综合,有券,养宠补贴";
                        }
                        if (selectSalesVolume) {
                            upLoadData = "销量,"+
                                    "有券,养宠补贴";
                        }
                        if (selectPriceVolume) {
                            upLoadData = "价格,有券,养宠补贴";
                        }
                    } else {
                        if (selectAll) {
                            upLoadData = "综合,有券";
                        }
                        if (selectSalesVolume) {
                            upLoadData = "销量,有券";
                        }
                        if (selectPriceVolume) {
                            upLoadData = "价格,有券";
                        }
                    }
                }

                // Fires on every toggle, whether the coupon filter was switched on or off.
                if (mOnScreenClickListener != null) {
                    mOnScreenClickListener.onScreen(upLoadData);
                }
            }
        });

        //养宠补贴
        mBinding.rlMealAllowance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the coupon handler with the roles swapped: it flips hasMealAllowance and
                // keeps hasTicket as it is, so the label order stays sort, coupon, allowance
                // either way.
                mBinding.recycleView.smoothScrollToPosition(0);
                if (hasMealAllowance) {
                    hasMealAllowance = false;
                    mBinding.imgMealAllowanceTag.setVisibility(View.GONE);
                    mBinding.imgMealAllowanceCheck.setImageResource(R.mipmap.icon_search_classify_tab_unselect);
                    mBinding.tvMealAllowance.setTextColor(context.getColor(R.color.text_gray1));
                    mBinding.tvMealAllowance.getPaint().setFakeBoldText(false);
                    if (hasTicket) {
                        if (selectAll) {
                            upLoadData = "综合,有券";
                        }
                        if (selectSalesVolume) {
                            upLoadData = "销量,有券";
                        }
                        if (selectPriceVolume) {
                            upLoadData = "价格,有券";
                        }
                    } else {
                        if (selectAll) {
                            upLoadData = "综合";
                        }
                        if (selectSalesVolume) {
                            upLoadData = "销量";
                        }
                        if (selectPriceVolume) {
                            upLoadData = "价格";
                        }
                    }
                } else {
                    hasMealAllowance = true;
                    mBinding.imgMealAllowanceTag.setVisibility(View.VISIBLE);
                    mBinding.imgMealAllowanceCheck.setImageResource(R.mipmap.icon_search_classify_tab_select);
                    mBinding.tvMealAllowance.setTextColor(context.getColor(R.color.text_black));
                    mBinding.tvMealAllowance.getPaint().setFakeBoldText(true);
                    if (hasTicket) {
                        if (selectAll) {
                            upLoadData = "综合,有券,养宠补贴";
                        }
                        if (selectSalesVolume) {
                            upLoadData = "销量,有券,养宠补贴";
                        }
                        if (selectPriceVolume) {
                            upLoadData = "价格,有券,养宠补贴";
                        }
                    } else {
                        if (selectAll) {
                            upLoadData = "综合,养宠补贴";
                        }
                        if (selectSalesVolume) {
                            upLoadData = "销量,养宠补贴";
                        }
                        if (selectPriceVolume) {
                            upLoadData = "价格,养宠补贴";
                        }
                    }
                }

                if (mOnScreenClickListener != null) {
                    mOnScreenClickListener.onScreen(upLoadData);
                }
            }
        });

        //销量
        mBinding.rlSalesVolume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sales mirrors the overall tab: it sets all three sort flags and resets the price
                // direction to 0 with the neutral price icon. It sends no sort order.
                mBinding.recycleView.smoothScrollToPosition(0);
                selectAll = false;
                selectSalesVolume = true;
                selectPriceVolume = false;
                mBinding.imgAllTag.setVisibility(View.GONE);
                mBinding.imgSalesVolume.setVisibility(View.VISIBLE);
                mBinding.imgPriceVolume.setVisibility(View.GONE);
                mBinding.tvAll.setTextColor(context.getColor(R.color.text_gray1));
                mBinding.tvAll.getPaint().setFakeBoldText(false);
                mBinding.tvSalesVolume.setTextColor(context.getColor(R.color.text_black));
                mBinding.tvSalesVolume.getPaint().setFakeBoldText(true);
                mBinding.tvPriceVolume.setTextColor(context.getColor(R.color.text_gray1));
                mBinding.tvPriceVolume.getPaint().setFakeBoldText(false);

                priceScreening = 0;
                mBinding.imgPriceScreening.setImageResource(R.mipmap.icon_search_tab_price_normal);

                if (hasTicket && hasMealAllowance) {
                    upLoadData = "销量,有券,养宠补贴";
                } else if (hasTicket || hasMealAllowance) {
                    if (hasTicket) {
                        upLoadData = "销量,有券";
                    }
                    if (hasMealAllowance) {
                        upLoadData = "销量,养宠补贴";
                    }
                } else {
                    upLoadData = "销量";
                }

                if (mOnScreenClickListener != null) {
                    mOnScreenClickListener.onScreen(upLoadData);
                }
            }
        });

        //价格
        mBinding.rlPriceVolume.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.recycleView.smoothScrollToPosition(0);
                selectAll = false;
                selectSalesVolume = false;
                selectPriceVolume = true;
                // Cycles the direction: 0 or 2 becomes 1 and sends asc, while 1 becomes 2 and
                // sends desc. Example: starting from overall, price taps go asc, desc, asc;
                // switching to sales and back starts again at asc.
                if (priceScreening == 0 || priceScreening == 2) {
                    priceScreening = 1;
                    mBinding.imgPriceScreening.setImageResource(R.mipmap.icon_search_tab_price_up);
                    // The sort listener fires before the screen listener below, so a caller that
                    // handles both sees the new order first.
                    if (mOnSortClickListener != null) {
                        mOnSortClickListener.onSort("asc");
                    }
                } else if (priceScreening == 1) {
                    mBinding.imgPriceScreening.setImageResource(R.mipmap.icon_search_tab_price_down);
                    priceScreening = 2;
                    if (mOnSortClickListener != null) {
                        mOnSortClickListener.onSort("desc");
                    }
                }
                mBinding.imgAllTag.setVisibility(View.GONE);
                mBinding.imgSalesVolume.setVisibility(View.GONE);
                mBinding.imgPriceVolume.setVisibility(View.VISIBLE);
                mBinding.tvAll.setTextColor(context.getColor(R.color.text_gray1));
                mBinding.tvAll.getPaint().setFakeBoldText(false);
                mBinding.tvSalesVolume.setTextColor(context.getColor(R.color.text_gray1));
                mBinding.tvSalesVolume.getPaint().setFakeBoldText(false);
                mBinding.tvPriceVolume.setTextColor(context.getColor(R.color.text_black));
                mBinding.tvPriceVolume.getPaint().setFakeBoldText(true);

                // Same label rule as the other sort tabs, with the price label first. It is sent
                // even when only the direction changed.
                if (hasTicket && hasMealAllowance) {
                    upLoadData = "价格,有券,养宠补贴";
                } else if (hasTicket || hasMealAllowance) {
                    if (hasTicket) {
                        upLoadData = "价格,有券";
                    }
                    if (hasMealAllowance) {
                        upLoadData = "价格,养宠补贴";
                    }
                } else {
                    upLoadData = "价格";
                }

                if (mOnScreenClickListener != null) {
                    mOnScreenClickListener.onScreen(upLoadData);
                }
            }
        });


        /*注册RecycleView*/
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(context));

        /*自定义上拉*/
        mAutoLoadRecyclerViewScrollListener = new AutoLoadRecyclerViewScrollListener() {
            // Forwards the auto-load request together with the refresh layout so the caller can
            // drive its loading state; the request is dropped when no load listener is set.
            @Override
            public void loadMore() {
                if (mOnLoadListener != null) {
                    mOnLoadListener.loading(mBinding.refreshlayout);
                }
            }
        };

        /*Refresh*/
        mBinding.refreshlayout.setRefreshHeader(new MaterialHeader(context));
        // The layout's own load-more is switched off, which leaves the scroll listener added next
        // as the only path that asks for another page.
        mBinding.refreshlayout.setEnableLoadMore(false);
        mBinding.recycleView.addOnScrollListener(mAutoLoadRecyclerViewScrollListener);
        // Pull-to-refresh arrives as refresh rather than loading, so the caller can tell a reload
        // from a next-page request.
        mBinding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mOnLoadListener != null) {
                    mOnLoadListener.refresh(mBinding.refreshlayout);
                }
            }
        });
    }

    /**
     * Receives the category name of a tapped classify view; optional.
     */
    private onClickClassifyListener mOnClickClassifyListener;
    //分类
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer index that setData sets, unboxed here. The view must carry
            // such a tag, and mGc_list must be the list it indexes; setData keeps the two in sync
            // by rebuilding every view whenever it replaces the list.
            int index = (int) v.getTag();
            SearchBean.ClassifyBean classifyData = mGc_list.get(index);
            if (mOnClickClassifyListener != null)
                mOnClickClassifyListener.onClick(classifyData.getGc_name());
        }
    };

    public interface onClickClassifyListener {
        void onClick(String name);
    }

    /**
     * Pass pageData 1 for a fresh result set and a higher value to append a page; data and its
     * goods list must be non-null. Each call first assumes more pages may follow (footer shown,
     * not ended, auto-load on), then narrows that from the page number and the item count.
     */
    public void setData(int pageData, BaseActivity activity, SearchBean data) {
        if (mAdapter == null) {
            mAdapter = new CommodityAdapter(activity);
            mBinding.recycleView.setAdapter(mAdapter);
        }

        mAdapter.setShowFooter(true);
        mAdapter.setFooterEnding(false);
        mAutoLoadRecyclerViewScrollListener.setFlag(true);

        mBinding.llSearchEmpty.setVisibility(GONE);

        if (data.getSearch_config() != null) {
            mBinding.storeChannel.setData(activity, data.getSearch_config().getMall_list());
        }

        SearchBean.SearchConfig search_config = data.getSearch_config();

        // Page 1 clears the old items, and an empty first page shows the empty view and stops
        // auto-loading. Example: a new search that returns no goods leaves the list empty with the
        // empty view visible.
        if (pageData == 1) {
            mAdapter.clearData();
            if (data.getGoods_list().size() > 0) {
                mBinding.llSearchEmpty.setVisibility(GONE);
            } else {
                mAutoLoadRecyclerViewScrollListener.setFlag(false);
                mBinding.llSearchEmpty.setVisibility(VISIBLE);
            }
        } else {
            // On later pages an empty result marks the end: auto-loading stops and the footer
            // switches to its ending state, while the existing items stay.
            if (data.getGoods_list().size() == 0) {
                mAutoLoadRecyclerViewScrollListener.setFlag(false);
                mAdapter.setFooterEnding(true);
            }
        }
        // Items are appended one at a time with the commodity view type, after any clearing above.
        for (int i = 0; i < data.getGoods_list().size(); i++) {
            mAdapter.addElements(data.getGoods_list().get(i), CommodityAdapter.TYPE_COMMODITY_LIST);
        }

        // The category strip is rebuilt on every call that carries categories. removeAllViews
        // prevents duplicates, and each child gets its position as tag so the shared click
        // listener can look it up in mGc_list.
        if (search_config != null && search_config.getGc_list() != null && search_config.getGc_list().size() > 0) {
            mBinding.llClassify.setVisibility(VISIBLE);
            mBinding.llClassify.removeAllViews();
            mGc_list = search_config.getGc_list();
            for (int i = 0; i < mGc_list.size(); i++) {
                VSearchClassifyBinding binding = VSearchClassifyBinding.inflate(LayoutInflater.from(activity), mBinding.llClassify, false);
                ImageLoader.loadImageAdaptive(activity, mGc_list.get(i).getGc_image(), binding.imgClassify, 8);
                binding.getRoot().setTag(i);
                binding.getRoot().setOnClickListener(mOnClickListener);
                mBinding.llClassify.addView(binding.getRoot());
            }
        } else {
            // When no categories arrive, the strip is hidden but mGc_list keeps the previous list.
            // Hidden children cannot be tapped, so taps cannot reach the old list through the
            // strip.
            mBinding.llClassify.setVisibility(GONE);
        }
    }

    private onChannelClickListener mOnChannelClickListener;

    public interface onChannelClickListener {
        void onClickChannel(int id);
    }

    /**
     * Stores the listener that receives channel positions from the channel strip; a later call
     * replaces the earlier listener.
     */
    public void setOnKindClickListener(onChannelClickListener onChannelClickListener) {
        mOnChannelClickListener = onChannelClickListener;
    }

    private onSortClickListener mOnSortClickListener;

    /**
     * Receives asc or desc, and only from the price tab.
     */
    public interface onSortClickListener {
        void onSort(String order);
    }

    public void setOnSortClickListener(onSortClickListener onSortClickListener) {
        mOnSortClickListener = onSortClickListener;
    }

    private onScreenClickListener mOnScreenClickListener;

    /**
     * Receives the full comma-joined sort and filter label after every sort or filter tap.
     */
    public interface onScreenClickListener {
        void onScreen(String data);
    }

    public void setOnScreenClickListener(onScreenClickListener onScreenClickListener) {
        mOnScreenClickListener = onScreenClickListener;
    }

    private onLoadListener mOnLoadListener;

    /**
     * Both methods get the panel's refresh layout: refresh comes from pull-to-refresh, and loading
     * comes from the scroll-based auto-loader.
     */
    public interface onLoadListener {
        /* 刷新 */
        void refresh(SmartRefreshLayout refreshLayout);

        /* 加载 */
        void loading(SmartRefreshLayout refreshLayout);
    }

    public void setOnLoadListener(onLoadListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }

    /**
     * Stores the category tap listener that the shared classify click handler calls.
     */
    public void setOnClickClassifyListener(onClickClassifyListener onClickClassifyListener) {
        mOnClickClassifyListener = onClickClassifyListener;
    }
}
