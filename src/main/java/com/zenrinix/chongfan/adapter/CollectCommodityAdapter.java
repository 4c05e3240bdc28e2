/*
 * Shows one saved store's goods as a nested list, with one row per CommodityBean copied from the
 * list passed in. Each bind resets the holder's countdown and restarts it for goods_source 2 with
 * a positive time. It then trims the name after layout, fills the price, coupon and subsidy views,
 * and wires taps. A tap first calls the parent CollectStoreAdapter's notifySetChanged, and a long
 * press calls its setTag(true) and opens a menu whose buttons report types 1, 2 and 3 to the
 * listener.
 */
package com.zenrinix.chongfan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.databinding.ItemCollectCommodityBinding;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CountDownTimer;
import com.zenrinix.chongfan.utils.GsonUtils;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CollectCommodityAdapter extends RecyclerView.Adapter<CollectCommodityAdapter.ViewHolder> {
    /**
     * Holds its own list: the constructor adds the caller's items, so later adds or removes on the
     * caller's list are not seen here.
     */
    private ArrayList<CommodityBean> mList = new ArrayList<>();
    private Context activityContext;
    private onClickItemFunctionListener onClickItemFunctionListener;
    /**
     * Parent adapter: setTag records that a row menu is open, and notifySetChanged refreshes every
     * store row on the next tap.
     */
    private CollectStoreAdapter adapter;

    public CollectCommodityAdapter(CollectStoreAdapter adapter, Context activityContext, ArrayList<CommodityBean> list) {
        this.adapter = adapter;
        this.activityContext = activityContext;
        this.mList.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final ItemCollectCommodityBinding binding = ItemCollectCommodityBinding.inflate(LayoutInflater.from(activityContext), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        final CommodityBean commodityBean = mList.get(i);
        ImageLoader.loadImageAdaptive(activityContext, commodityBean.getGoods_image(), holder.binding.imgCommodity);
        // Holders are reused, so a timer left from an earlier item is stopped first; its callbacks
        // point at this holder and would keep rewriting tvCountDown for the new item.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
            holder.countDownTimer = null;
        }
        // Only goods_source 2 with a time above zero gets a countdown; every other item hides
        // tvCountDown so a reused row does not keep the last item's notice.
        if (commodityBean.getGoods_source() == 2 && commodityBean.getTime() > 0) {//拼多多
            holder.binding.tvCountDown.setVisibility(View.VISIBLE);
            final CountDownTimer countDownTimer = new CountDownTimer(commodityBean.getTime());
            holder.countDownTimer = countDownTimer;
            countDownTimer.start(new CountDownTimer.OnTimerCallBack() {
                @Override
                public void onStart() {

                }

                @Override
                public void onTick(int times) {
                    Common.showLog("times" + times);
                    holder.binding.tvCountDown.setText("如需养宠补贴金，请" + TimeUtils.formatTimeV3(times) + "后再来购买");

                }

                @Override
                public void onFinish() {
                    // When the count ends the notice is hidden; the holder field still refers to
                    // this timer until the next bind cancels and clears it.
                    countDownTimer.cancel();
                    holder.binding.tvCountDown.setVisibility(View.GONE);
                }
            });

        } else {
            holder.binding.tvCountDown.setVisibility(View.GONE);
        }
        // Posted so it runs after layout, when rlRightContainer has a real width to measure
        // against.
        holder.binding.rlRightContainer.post(new Runnable() {
            @Override
            public void run() {
                int with = (int) holder.binding.tvCommodityInf.getPaint().measureText("测", 0, 1);
                // Rough character budget for two lines: container width divided by the width of
                // one CJK glyph, times two, with the integer division done first. E.g. width 600
                // and glyph 30 give 600 / 30 * 2 = 40, so names longer than 35 characters are cut
                // to 35 and given "...".
                int maxICount = holder.binding.rlRightContainer.getWidth() / with * 2;
                if (!TextUtils.isEmpty(commodityBean.getGoods_name())) {
                    if (commodityBean.getGoods_name().length() > maxICount - 5) {
                        holder.binding.tvCommodityInf.setText(commodityBean.getGoods_name().substring(0, maxICount - 5) + "...");
                    } else {
                        holder.binding.tvCommodityInf.setText(commodityBean.getGoods_name());
                    }
                } else {
                    holder.binding.tvCommodityInf.setText(commodityBean.getGoods_name());
                }
                holder.binding.tvSalesVolume.setText("已售" + commodityBean.getGoods_salenum());
            }
        });
        holder.binding.tvReferencePrice.setText("￥" + Common.keep2Decimals(commodityBean.getGoods_price()));
        holder.binding.tvReferencePrice.setPaintFlags(holder.binding.tvReferencePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (TextUtils.isEmpty(commodityBean.getGoods_salenum())) {
            holder.binding.tvSalesVolume.setVisibility(View.GONE);
        } else {
            holder.binding.tvSalesVolume.setVisibility(View.VISIBLE);
            holder.binding.tvSalesVolume.setText("已售" + commodityBean.getGoods_salenum());
        }
        if (commodityBean.getGoods_coupon() > 0) {
            holder.binding.tvConcealTicket.setVisibility(View.VISIBLE);
            holder.binding.tvConcealTicket.setText("优惠券￥" + Common.keep2Decimals(commodityBean.getGoods_coupon() + ""));
        } else {
            holder.binding.tvConcealTicket.setVisibility(View.GONE);
        }

        // The subsidy block shows only when goods_rebate_vip is non-empty and parses above zero;
        // otherwise the empty-subsidy image takes its place.
        if (!TextUtils.isEmpty(commodityBean.getGoods_rebate_vip()) && Double.parseDouble(commodityBean.getGoods_rebate_vip()) > 0) {
            holder.binding.imgSubsidyEmpty.setVisibility(View.GONE);
            holder.binding.llSubsidyControl.setVisibility(View.VISIBLE);
            // With a voucher, the shown amount is rebate plus voucher at two decimals, e.g. "3.5"
            // and "1.2" give "4.70"; if either fails to parse, the raw rebate string is shown
            // instead.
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
        //优惠价
        SpannableString spannableString = Common.changTvSize(commodityBean.getGoods_realprice_vip());
        holder.binding.tvCurrentPrice.setText(spannableString);

        // An is_off of 1 shows the overlay and removes the tap listener, so the row cannot open
        // details, though the long-press menu still works.
        if (commodityBean.getIs_off() == 1) { //过期
            holder.binding.rlPastDue.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);

        } else {
            holder.binding.rlPastDue.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If a menu was opened by a long press, this refreshes every store row, and
                    // those rebinds close all menus; the flag is then cleared so later taps skip
                    // the refresh.
                    adapter.notifySetChanged();
                    Intent intent = new Intent(activityContext, WebViewActivity.class);
                    // The details page address comes from the stored COMMODITY_DETAILS_URL
                    // preference, and the item travels as a JSON string.
                    intent.putExtra("WEBVIEW_URL", SharePersistent.getInstance().getPerference(activityContext, "COMMODITY_DETAILS_URL"));
                    intent.putExtra("WEBVIEW_COMMODITY_BEAN", GsonUtils.getGson().toJson(commodityBean));
                    activityContext.startActivity(intent);
                }
            });

        }
        // Every bind starts with the menu closed, which is how the parent refresh closes open
        // menus.
        holder.binding.llMenuControl.setVisibility(View.GONE);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                adapter.setTag(true);
                //开启menu
                holder.binding.llMenuControl.setVisibility(View.VISIBLE);
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
        //置顶
        holder.binding.imgTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each menu button hides the menu and then reports its type with the item: 1 here,
                // 2 for share and 3 for delete.
                holder.binding.llMenuControl.setVisibility(View.GONE);
                if (onClickItemFunctionListener != null) {
                    onClickItemFunctionListener.onClick(1,commodityBean);
                }
            }
        });
        //分享
        holder.binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.binding.llMenuControl.setVisibility(View.GONE);
                // The share and delete buttons call the listener without a null check, so one must
                // be set before the menu is used.
                onClickItemFunctionListener.onClick(2,commodityBean);
            }
        });
        //删除
        holder.binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                holder.binding.llMenuControl.setVisibility(View.GONE);
                onClickItemFunctionListener.onClick(3,commodityBean);
            }
        });


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCollectCommodityBinding binding;
        /**
         * Timer for this row's current item, kept so the next bind of this holder can cancel it.
         */
        private CountDownTimer countDownTimer;

        public ViewHolder(@NonNull ItemCollectCommodityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }


    public void setOnClickItemFunctionListener(onClickItemFunctionListener onClickItemFunctionListener) {
        this.onClickItemFunctionListener = onClickItemFunctionListener;

    }

    public interface onClickItemFunctionListener {
        public void onClick(int type, CommodityBean commodityBean);
    }
}
