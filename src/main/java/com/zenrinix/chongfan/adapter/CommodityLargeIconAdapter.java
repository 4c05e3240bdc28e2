/*
 * Binds two kinds of rows for a ListBaseAdapter list: a rotating banner built from a list of
 * NativeAdBean, and a large-image commodity card with its title, sales, coupon, prices and rebate.
 * Creation and binding both branch on the view type, so the object in itemList at a position must
 * match it: an ArrayList<NativeAdBean> for a banner row and a CommodityBean for a card. Tapping an
 * ad hands it to CommonJumpHelp. Tapping a card opens WebViewActivity with a URL read from
 * SharePersistent and the bean serialized to JSON.
 */
package com.zenrinix.chongfan.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.databinding.ItemCommodityAdsBinding;
import com.zenrinix.chongfan.databinding.ItemCommodityLargeIconBinding;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.GsonUtils;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.stx.xhb.androidx.XBanner;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CommodityLargeIconAdapter extends ListBaseAdapter {

    /**
     * Each constant takes the current value of the inherited static counter and then advances it,
     * so the two ids differ from each other and from ids taken from the same counter earlier.
     */
    public static final int TYPE_ADS = typeCount++;
    public static final int TYPE_LARGE_ICON_COMMODITY = typeCount++;

    public CommodityLargeIconAdapter(BaseActivity activityContext) {
        super(activityContext);
    }

    @Override
    public RecyclerView.ViewHolder extensionOnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADS) {
            ItemCommodityAdsBinding binding = ItemCommodityAdsBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new CommodityAds(binding);
        } else if (viewType == TYPE_LARGE_ICON_COMMODITY) {
            ItemCommodityLargeIconBinding binding = ItemCommodityLargeIconBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new CommodityLargeIcon(binding);
        }
        return null;
    }

    @Override
    public void extensionOnBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == TYPE_ADS) {
            // This is an unchecked cast, so a banner row must hold a list of NativeAdBean. A null
            // or empty list returns early and leaves a recycled banner showing its previous ads.
            ArrayList<NativeAdBean> adsList = (ArrayList<NativeAdBean>) itemList.get(position);
            CommodityAds commodityAds = (CommodityAds) viewHolder;
            if (adsList == null || adsList.size() <= 0) {
                return;
            }
            // Only a banner with two or more ads auto-plays; a single ad stays still.
            commodityAds.binding.banner.setAutoPlayAble(adsList.size() > 1 ? true : false);
            commodityAds.binding.banner.setBannerData(adsList);
            // XBanner calls this loader for each page, passing that page's model, which is loaded
            // as a cropped image from the ad's image field.
            commodityAds.binding.banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    NativeAdBean adsBannerBean = (NativeAdBean) model;
                    ImageLoader.loadCropImage(activityContext, adsBannerBean.getImage(), ((ImageView) view), 8);
                }
            });
            // The clicked page's model is cast back to NativeAdBean and passed with the activity
            // to the store jump helper.
            commodityAds.binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    NativeAdBean adsBannerBean = (NativeAdBean) model;
                    CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, adsBannerBean);
                }
            });
        } else if (viewHolder.getItemViewType() == TYPE_LARGE_ICON_COMMODITY) {
            CommodityBean commodityBean = (CommodityBean) itemList.get(position);
            CommodityLargeIcon commodityLargeIcon = (CommodityLargeIcon) viewHolder;
            // Posting queues the image load on the view's message queue, so it runs after the
            // current layout pass rather than during binding.
            commodityLargeIcon.binding.imgCommodity.post(new Runnable() {
                @Override
                public void run() {
                    ImageLoader.loadImageAdaptive(activityContext, commodityBean.getGoods_image(), commodityLargeIcon.binding.imgCommodity, 8);
                }
            });

            commodityLargeIcon.binding.tvSalesVolume.setText("销量:"+commodityBean.getGoods_salenum());
            // The source text is never shortened; only the name is cut to 11 characters. For
            // example, a 2-character source and a 15-character name total 17, which is over 12, so
            // the name is cut to 11 characters and "..." is added. A 5-character source and a
            // 9-character name total 14, so this branch still runs, but the name fits within 11
            // characters and gets no "...".
            if (commodityBean.getGoods_source_desc().length() + commodityBean.getGoods_name().length() > 12) {
                String text = commodityBean.getGoods_source_desc() + " | " + commodityBean.getGoods_name().substring(0, Math.min(11, commodityBean.getGoods_name().length()));
                commodityLargeIcon.binding.tvCommodityInf.setText(commodityBean.getGoods_name().length() > 11 ? text + "..." : text);
            } else {
                commodityLargeIcon.binding.tvCommodityInf.setText(commodityBean.getGoods_source_desc() + " | " + commodityBean.getGoods_name());
            }

            // A row without a coupon sets the ticket frame to GONE, so a recycled row cannot keep
            // a previous item's coupon.
            if (commodityBean.getGoods_coupon() > 0) {
                commodityLargeIcon.binding.flTicket.setVisibility(View.VISIBLE);
                commodityLargeIcon.binding.tvConcealTicket.setText("优惠券￥" + Common.keep2Decimals(""+commodityBean.getGoods_coupon()));
            } else {
                commodityLargeIcon.binding.flTicket.setVisibility(View.GONE);
            }

            // The VIP real price is shown through the span that Common.changTvSize builds. The
            // list price is kept to two decimals and struck through.
            SpannableString spannableString = Common.changTvSize(commodityBean.getGoods_realprice_vip());
            commodityLargeIcon.binding.tvCurrentPrice.setText(spannableString);
            commodityLargeIcon.binding.tvOriginalPrice.setText("￥" + Common.keep2Decimals(commodityBean.getGoods_price()));
            // OR-ing the strike-through flag into the current flags keeps any flags already on the
            // view.
            commodityLargeIcon.binding.tvOriginalPrice.setPaintFlags(commodityLargeIcon.binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // With a voucher, the shown rebate is the VIP rebate plus the voucher, to two
            // decimals. For example, "1.5" and "0.3" show "1.80". If either value fails to parse,
            // the trace is printed and the text is cleared.
            if (!TextUtils.isEmpty(commodityBean.getGoods_voucher())) {
                try {
                    DecimalFormat df = new DecimalFormat("0.00");
                    double rebateA = Double.parseDouble(commodityBean.getGoods_rebate_vip());
                    double rebateB = Double.parseDouble(commodityBean.getGoods_voucher());
                    commodityLargeIcon.binding.tvRebateMoney.setText("" + df.format(rebateA + rebateB));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    commodityLargeIcon.binding.tvRebateMoney.setText("");
                }
            } else {
                commodityLargeIcon.binding.tvRebateMoney.setText(commodityBean.getGoods_rebate_vip());
            }

            // The URL is read from preferences when the row is tapped, not when it is bound, so
            // the current stored value is used.
            commodityLargeIcon.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String commodityBeanString = GsonUtils.getGson().toJson(commodityBean);
                    Intent intent = new Intent(activityContext, WebViewActivity.class);
                    intent.putExtra("WEBVIEW_URL", SharePersistent.getInstance().getPerference(activityContext, "COMMODITY_DETAILS_URL"));
                    intent.putExtra("WEBVIEW_COMMODITY_BEAN", commodityBeanString);
                    activityContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Holds the banner row's binding so that binding can reach the XBanner without looking up
     * views again.
     */
    public class CommodityAds extends RecyclerView.ViewHolder {
        private final ItemCommodityAdsBinding binding;

        public CommodityAds(ItemCommodityAdsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the card row's binding, used by the bind step to reach each of the card's views.
     */
    public class CommodityLargeIcon extends RecyclerView.ViewHolder {
        private final ItemCommodityLargeIconBinding binding;

        public CommodityLargeIcon(ItemCommodityLargeIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
