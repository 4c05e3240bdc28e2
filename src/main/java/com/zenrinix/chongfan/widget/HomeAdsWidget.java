/*
 * A home-screen advertising panel that shows up to three ads from a list: the first ad fills a
 * banner carousel with title and subtitle, the second fills an upper right panel, and the third
 * fills a lower right panel, each right panel showing two goods. setData is the single entry point
 * and fills only as many sections as the list has entries. Tapping the banner opens
 * RankIngActivity, and tapping either right panel passes its ad to the tripartite store helper
 * from CommonJumpHelp.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrinix.chongfan.activity.RankIngActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.databinding.VHomeAdsBinding;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.widget.banner.adapter.BannerImageAdapter;
import com.zenrinix.chongfan.widget.banner.holder.BannerImageHolder;
import com.zenrinix.chongfan.widget.banner.indicator.CircleIndicator;
import com.zenrinix.chongfan.widget.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * 首页ads
 */
public class HomeAdsWidget extends FrameLayout {

    /**
     * Created once in the constructor; setData writes into its views.
     */
    private VHomeAdsBinding mBinding;


    public HomeAdsWidget(@NonNull Context context) {
        this(context, null);
    }

    public HomeAdsWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeAdsWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no parent, so the layout parameters in the root's XML are not applied when
        // it is added here.
        mBinding = VHomeAdsBinding.inflate(LayoutInflater.from(context), null, false);
        addView(mBinding.getRoot());
    }

    /**
     * A null list returns without touching any view; sections past the list's size keep whatever
     * they showed before, for example a list of two leaves the lower right panel and its click
     * listener unchanged.
     */
    public void setData(BaseActivity activityContext, ArrayList<NativeAdBean> adList) {
        if (adList == null) {
            return;
        }
        if (adList.size() > 0) {
            NativeAdBean ad = adList.get(0);
            mBinding.tvLeftTitle.setText(ad.getTitle());
            mBinding.tvLeftSubtitle.setText(ad.getSubtitle());
            // Each poster_list entry becomes one banner page; calling setData again replaces the
            // adapter and registers the lifecycle observer, indicator and click listener once
            // more.
            mBinding.banner.setAdapter(new BannerImageAdapter(ad.getPoster_list()) {
                @Override
                public void onBindView(Object holder, Object data, int position, int size) {
                    // The adapter's holder and item are cast here, so poster_list entries must be
                    // image URL strings and holders BannerImageHolder.
                    ImageLoader.loadImageAdaptive(activityContext, (String) data, ((BannerImageHolder) holder).imageView);
                }
            })
                    .addBannerLifecycleObserver(activityContext)
                    .setIndicator(new CircleIndicator(activityContext))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // The clicked page and position are ignored; every page opens the same
                            // screen.
                            activityContext.startActivity(new Intent(activityContext, RankIngActivity.class));
                        }
                    });
        }

        if (adList.size() > 1) {
            NativeAdBean ad1 = adList.get(1);
            mBinding.tvRightTitle1.setText(ad1.getTitle());
            mBinding.tvRightSubtitle1.setText(ad1.getSubtitle());
            // The goods are filled only when there are at least two, so a list with one item
            // leaves both goods slots as they were.
            if (ad1.getGoods_list() != null && ad1.getGoods_list().size() > 1) {
                NativeAdBean.GoodsList goods1 = ad1.getGoods_list().get(0);

                ImageLoader.loadCropImage(activityContext, goods1.getGoods_image(), mBinding.imgRight1);
                mBinding.tvCommodityInfRight1.setText(goods1.getGoods_name());
                // The price is shown with a yuan sign prefix.
                mBinding.tvPriceRight1.setText("￥" + goods1.getGroupbuy_price());

                NativeAdBean.GoodsList goods2 = ad1.getGoods_list().get(1);
                ImageLoader.loadCropImage(activityContext, goods2.getGoods_image(), mBinding.imgRight2);
                mBinding.tvCommodityInfRight2.setText(goods2.getGoods_name());
                mBinding.tvPriceRight2.setText("￥" + goods2.getGroupbuy_price());
            }
            // The click listener is set even when the goods were not filled, and it hands the
            // whole ad to the jump helper.
            mBinding.rlRight1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, ad1);
                }
            });

        }

        if (adList.size() > 2) {
            NativeAdBean ad2 = adList.get(2);
            mBinding.tvRightTitle2.setText(ad2.getTitle());
            mBinding.tvRightSubtitle2.setText(ad2.getSubtitle());

            // Same two-goods rule as the upper panel, applied to the third ad.
            if (ad2.getGoods_list() != null && ad2.getGoods_list().size() > 1) {
                NativeAdBean.GoodsList goods1 = ad2.getGoods_list().get(0);

                ImageLoader.loadCropImage(activityContext, goods1.getGoods_image(), mBinding.imgRightBottom1);
                mBinding.tvCommodityInfRightBottom1.setText(goods1.getGoods_name());
                mBinding.tvPriceRightBottom1.setText("￥" + goods1.getGroupbuy_price());

                NativeAdBean.GoodsList goods2 = ad2.getGoods_list().get(1);
                ImageLoader.loadCropImage(activityContext, goods2.getGoods_image(), mBinding.imgRightBottom2);
                mBinding.tvCommodityInfRightBottom2.setText(goods2.getGoods_name());
                mBinding.tvPriceRightBottom2.setText("￥" + goods2.getGroupbuy_price());

            }
            mBinding.rlRight2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, ad2);
                }
            });
        }
    }
}
