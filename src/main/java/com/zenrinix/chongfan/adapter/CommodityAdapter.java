/*
 * Binds a list of CommodityBean rows, each with a source icon, store name, image, trimmed name,
 * struck-through reference price, coupon, member price and subsidy amount. The item list and
 * view-type dispatch come from ListBaseAdapter, and this class only creates and fills its one row
 * type. A tap opens the details page in WebViewActivity when goods_rebate_vip is above zero, and
 * otherwise shows WithoutSubsidyDialog for the item.
 */
package com.zenrinix.chongfan.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.databinding.ItemCommodityBinding;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.widget.WithoutSubsidyDialog;

import java.text.DecimalFormat;

public class CommodityAdapter extends ListBaseAdapter {
    /**
     * Drawn from the typeCount counter shared with the other ListBaseAdapter subclasses, so this
     * type id differs from theirs.
     */
    public static final int TYPE_COMMODITY_LIST = typeCount++;

    public CommodityAdapter(BaseActivity baseactivity) {
        super(baseactivity);
    }

    @Override
    public RecyclerView.ViewHolder extensionOnCreateViewHolder(ViewGroup viewGroup, int position) {
        // Compared as a view type despite the parameter name; other types return null.
        if (position == TYPE_COMMODITY_LIST) {
            final ItemCommodityBinding binding = ItemCommodityBinding.inflate(LayoutInflater.from(activityContext), viewGroup, false);
            return new CommodityViewHolder(binding);
        }
        return null;
    }

    @Override
    public void extensionOnBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        int viewType = viewHolder.getItemViewType();
        if (viewType == TYPE_COMMODITY_LIST) {
            // Items at this view type must be CommodityBean, or the cast throws.
            final CommodityBean commodityBean = (CommodityBean) itemList.get(i);
            final CommodityViewHolder holder = (CommodityViewHolder) viewHolder;
            // The icon is chosen per item by goods_source (1, 2, 3, 6, 7). Any other value clears
            // the icon.
            if (commodityBean.getGoods_source() == 1) {
                holder.binding.imgStore.setImageResource(R.mipmap.icon_jindong);
            } else if (commodityBean.getGoods_source() == 2) {
                holder.binding.imgStore.setImageResource(R.mipmap.icon_pinduoduo);
            } else if (commodityBean.getGoods_source() == 3) {
                holder.binding.imgStore.setImageResource(R.mipmap.icon_taobao);

            } else if (commodityBean.getGoods_source() == 6) {
                holder.binding.imgStore.setImageResource(R.mipmap.icon_douyin);

            } else if (commodityBean.getGoods_source() == 7) {
                holder.binding.imgStore.setImageResource(R.mipmap.icon_weipinhui);

            } else {
                // Clearing matters because holders are reused; without it, an unknown source would
                // keep the previous row's icon.
                holder.binding.imgStore.setImageDrawable(null);
            }
            holder.binding.tvReferencePrice.setText("￥" + Common.keep2Decimals(commodityBean.getGoods_price()));
            // OR-ing the strike-through flag keeps the view's other paint flags.
            holder.binding.tvReferencePrice.setPaintFlags(holder.binding.tvReferencePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.tvStoreName.setText(commodityBean.getStore_name());
            // Deferred until after layout, so the loader runs once imgCommodity has been measured.
            holder.binding.imgCommodity.post(new Runnable() {
                @Override
                public void run() {
                    ImageLoader.loadCropImage(activityContext, commodityBean.getGoods_image(), holder.binding.imgCommodity, 8);

                }
            });
            holder.binding.rlRightContainer.post(new Runnable() {
                @Override
                public void run() {
                    int with = (int) holder.binding.tvCommodityInf.getPaint().measureText("测", 0, 1);
                    // Two-line character budget: container width over one glyph's width, times
                    // two, with integer division first. E.g. width 720 and glyph 36 give 720 / 36
                    // * 2 = 40, so a 50-character name becomes its first 35 characters plus "...".
                    int maxICount = holder.binding.rlRightContainer.getWidth() / with * 2;
                    if (commodityBean.getGoods_name().length() > maxICount - 5) {

                        holder.binding.tvCommodityInf.setText(commodityBean.getGoods_name().substring(0, maxICount - 5) + "...");
                    } else {
                        holder.binding.tvCommodityInf.setText(commodityBean.getGoods_name());
                    }
                    holder.binding.tvSalesVolume.setText("已售" + commodityBean.getGoods_salenum());

                }
            });


            // The coupon label appears only for a positive coupon; hiding it otherwise keeps a
            // reused row from showing the previous item's coupon.
            if (commodityBean.getGoods_coupon() > 0) {
                holder.binding.tvConcealTicket.setVisibility(View.VISIBLE);
                holder.binding.tvConcealTicket.setText("优惠券￥" + Common.keep2Decimals(commodityBean.getGoods_coupon() + ""));
            } else {
                holder.binding.tvConcealTicket.setVisibility(View.GONE);
            }
            //优惠价
            SpannableString spannableString = Common.changTvSize(commodityBean.getGoods_realprice_vip());
            holder.binding.tvCurrentPrice.setText(spannableString);
            // goods_rebate_vip is parsed here without a guard, so it must hold a number; a value
            // above zero shows the subsidy block, otherwise the empty-subsidy image shows.
            if (Double.parseDouble(commodityBean.getGoods_rebate_vip()) > 0) {
                holder.binding.imgSubsidyEmpty.setVisibility(View.GONE);
                holder.binding.llSubsidyControl.setVisibility(View.VISIBLE);
                // With a voucher, the figure is rebate plus voucher at two decimals, e.g. "2" and
                // "0.5" give "2.50"; a value that fails to parse falls back to the raw rebate
                // string.
                if (!TextUtils.isEmpty(commodityBean.getGoods_voucher())) {
                    try {
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        holder.binding.tvRebateMoney.setText(decimalFormat.format(Double.parseDouble(commodityBean.getGoods_rebate_vip()) + Double.parseDouble(commodityBean.getGoods_voucher())) + "");
                    } catch (NumberFormatException nfe) {

                        nfe.printStackTrace();
                        holder.binding.tvRebateMoney.setText(commodityBean.getGoods_rebate_vip());
                    }

                    holder.binding.llSubsidyControl.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvRebateMoney.setText(commodityBean.getGoods_rebate_vip());
                    holder.binding.llSubsidyControl.setVisibility(View.VISIBLE);
                }

            } else {
                holder.binding.llSubsidyControl.setVisibility(View.GONE);
                holder.binding.imgSubsidyEmpty.setVisibility(View.VISIBLE);
            }

            // The rebate check is repeated at tap time from the same bean, so the action matches
            // what the row showed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Double.parseDouble(commodityBean.getGoods_rebate_vip()) > 0) {
                        // The bean goes to the details page as JSON, with the address read from
                        // the stored COMMODITY_DETAILS_URL preference.
                        String json = new Gson().toJson(commodityBean);
                        Common.showLog(json);
                        Intent intent = new Intent(activityContext, WebViewActivity.class);
                        intent.putExtra("WEBVIEW_URL", SharePersistent.getInstance().getPerference(activityContext, "COMMODITY_DETAILS_URL"));
                        intent.putExtra("WEBVIEW_COMMODITY_BEAN", json);
                        activityContext.startActivity(intent);
                    } else {
                        // Items without a subsidy open a dialog filled from the bean instead of
                        // the details page.
                        WithoutSubsidyDialog withoutSubsidyDialog = new WithoutSubsidyDialog(activityContext);
                        withoutSubsidyDialog.setData(activityContext, commodityBean);
                        withoutSubsidyDialog.show();

                    }

                }
            });


        }
    }

    public class CommodityViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding for the row layout; every view access in the bind goes through it.
         */
        private final ItemCommodityBinding binding;

        public CommodityViewHolder(@NonNull ItemCommodityBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }


}
