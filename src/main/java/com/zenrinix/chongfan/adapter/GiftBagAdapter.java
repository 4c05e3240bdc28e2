/*
 * Renders a voucher list in three row layouts on top of ListBaseAdapter: vouchers that are usable,
 * used or expired with an expandable detail panel, an ad row with a live countdown and a button
 * that calls Common.startDredgeMember, and a review voucher whose look depends on its price. The
 * base class owns the item and type lists and routes every non-footer view type to
 * extensionOnCreateViewHolder and extensionOnBindViewHolder here, which cast itemList entries to
 * VoucherBean. Expanded panels are remembered per position in checkBoxState, and one shared
 * CountDownTimer drives the ad row until stopTimer cancels it. A screen supplies the review action
 * through setOnClickEvaluate.
 */
package com.zenrinix.chongfan.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.VoucherBean;
import com.zenrinix.chongfan.databinding.ItemGiftBagAdBinding;
import com.zenrinix.chongfan.databinding.ItemGiftBagEvaluateBinding;
import com.zenrinix.chongfan.databinding.ItemGiftBagUnusedBinding;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.CountDownTimer;
import com.zenrinix.chongfan.utils.TimeUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class GiftBagAdapter extends ListBaseAdapter {


    /**
     * Each constant takes the next value of the counter shared with ListBaseAdapter, which
     * initializes first and takes its footer value before these, so the three types differ from
     * each other and from TYPE_FOOTER.
     */
    public static final int GIFT_BAG_UNUSED = typeCount++; //未使用优惠券
    public static final int GIFT_BAG_AD = typeCount++; //广告优惠券
    public static final int GIFT_BAG_EVALUATE = typeCount++; //评价优惠券
    /**
     * Created on the first bind of an ad row and kept across binds; stopTimer cancels and clears
     * it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Scratch list handed to TimeUtils.formatTime on every tick.
     */
    private ArrayList<String> timeList = new ArrayList<>();
    /**
     * Expanded state of the detail panel keyed by adapter position; a position never put reads as
     * false, so every row starts collapsed.
     */
    private SparseBooleanArray checkBoxState = new SparseBooleanArray();

    private onClickEvaluate mOnClickEvaluate;


    public GiftBagAdapter(BaseActivity activityContext) {
        super(activityContext);

    }

    /**
     * Cancels and drops the shared timer so the next ad bind builds a fresh one from that item's
     * voucher time; with no timer it does nothing.
     */
    public void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public RecyclerView.ViewHolder extensionOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the three voucher types falls back to the base hook, which
        // returns null.
        if (viewType == GIFT_BAG_UNUSED) {
            ItemGiftBagUnusedBinding binding;
            binding = ItemGiftBagUnusedBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new UnusedViewHolder(binding);
        } else if (viewType == GIFT_BAG_AD) {
            ItemGiftBagAdBinding binding;
            binding = ItemGiftBagAdBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new AdViewHolder(binding);
        } else if (viewType == GIFT_BAG_EVALUATE) {
            ItemGiftBagEvaluateBinding binding;
            binding = ItemGiftBagEvaluateBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new EvaluateViewHolder(binding);
        }
        return super.extensionOnCreateViewHolder(parent, viewType);
    }

    @Override
    public void extensionOnBindViewHolder(RecyclerView.ViewHolder holderBase, int position) {

        if (holderBase.getItemViewType() == GIFT_BAG_UNUSED) {
            VoucherBean voucherList = (VoucherBean) itemList.get(position);
            // Every bind shows the panel in the state recorded for this position.
            UnusedViewHolder holder = (UnusedViewHolder) holderBase;
            boolean expanded = checkBoxState.get(position);
            holder.binding.rlMoreControl.setVisibility(expanded ? View.VISIBLE : View.GONE);
            holder.binding.imgLookMore.setImageResource(expanded ? R.mipmap.icon_gift_bag_item_up : R.mipmap.icon_gift_bag_item_down);
            holder.binding.tvVoucherName.setText(voucherList.getVoucher_name());
            holder.binding.tvTime.setText(voucherList.getVoucher_starttime() + "-" + voucherList.getVoucher_endtime());
            holder.binding.tvUsedDesc.setText(voucherList.getVoucher_desc());
            holder.binding.tvTicketPrice.setText(voucherList.getVoucher_price());
            holder.binding.tvUsedExplain.setText(voucherList.getVoucher_content());

            // Listeners are cleared first because holders are recycled: a used or expired voucher
            // must not keep the click handlers a usable voucher set on the same views earlier.
            holder.binding.imgUse.setOnClickListener(null);
            holder.binding.llLookMore.setOnClickListener(null);
            // State 1 shows the voucher at full opacity and wires the use button and the detail
            // toggle; states 2 and 3 fade it to 40 percent with a used or expired tag and leave
            // both buttons without listeners.
            if (voucherList.getVoucher_state() == 1) { //立即使用
                holder.binding.imgUseTag.setVisibility(View.GONE);
                holder.binding.rlVoucher.setAlpha(1);
                holder.binding.imgUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the voucher's jump type and value to the store helper's openNative
                        // together with the activity.
                        CommonJumpHelp.getTripartiteStoreHelper().openNative(activityContext,
                                voucherList.getVoucher_jumptype(), voucherList.getVoucher_jumpvalue(),
                                null, null);
                    }
                });

                holder.binding.llLookMore.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Reads the stored state rather than the view's visibility, flips the
                        // panel and arrow icon directly on this holder, then records the new state
                        // so a later rebind of this position agrees.
                        if (checkBoxState.get(position)) {

                            holder.binding.rlMoreControl.setVisibility(View.GONE);
                            holder.binding.imgLookMore.setImageResource(R.mipmap.icon_gift_bag_item_down);


                            checkBoxState.put(position, false);
                        } else {
                            holder.binding.rlMoreControl.setVisibility(View.VISIBLE);
                            holder.binding.imgLookMore.setImageResource(R.mipmap.icon_gift_bag_item_up);

                            checkBoxState.put(position, true);
                        }
                    }
                });


            } else if (voucherList.getVoucher_state() == 2) {//已使用
                holder.binding.rlVoucher.setAlpha((float) 0.4);
                holder.binding.imgUseTag.setVisibility(View.VISIBLE);
                holder.binding.imgUseTag.setImageResource(R.mipmap.icon_gift_bag_item_used_tag);
            } else if (voucherList.getVoucher_state() == 3) { //已过期
                holder.binding.rlVoucher.setAlpha((float) 0.4);
                holder.binding.imgUseTag.setVisibility(View.VISIBLE);
                holder.binding.imgUseTag.setImageResource(R.mipmap.icon_gift_bag_item_overdue_tag);
            }

            // An empty or null type hides the tag, so a recycled row does not keep an earlier
            // voucher's label.
            if (!TextUtils.isEmpty(voucherList.getVoucher_type())) {
                holder.binding.tvGiftTag.setVisibility(View.VISIBLE);
                holder.binding.tvGiftTag.setText(voucherList.getVoucher_type());
            } else {
                holder.binding.tvGiftTag.setVisibility(View.GONE);
            }


        } else if (holderBase.getItemViewType() == GIFT_BAG_AD) {
            VoucherBean bean = (VoucherBean) itemList.get(position);

            AdViewHolder holder = (AdViewHolder) holderBase;

            holder.binding.tvDesc.setText(bean.getVoucher_name());
            holder.binding.tvPrice.setText(bean.getVoucher_price());

            // Only the first ad row to bind sets the timer's duration; later binds, including
            // other ad rows, reuse that timer and call start again with a callback that writes to
            // the holder being bound.
            if (mCountDownTimer == null) {
                mCountDownTimer = new CountDownTimer(bean.getVoucher_time());
            }
            mCountDownTimer.start(new CountDownTimer.OnTimerCallBack() {
                @Override
                public void onTick(int time) {

                    // formatTime fills the shared scratch list; the label puts the day character
                    // after the first part and joins the other three with colons, so parts a, b,
                    // c, d give a天b:c:d.
                    ArrayList<String> list = TimeUtils.formatTime(timeList, time);

                    holder.binding.tvTime.setText(list.get(0) + "天" + list.get(1) + ":" + list.get(2) + ":" + list.get(3));
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {
                    // Cancels on finish but keeps the reference, so only stopTimer clears it.
                    if (mCountDownTimer != null) {

                        mCountDownTimer.cancel();
                    }
                }
            });

            holder.binding.imgDredgeMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Common.startDredgeMember(activityContext);
                }
            });


        } else if (holderBase.getItemViewType() == GIFT_BAG_EVALUATE) {

            VoucherBean bean = (VoucherBean) itemList.get(position);

            EvaluateViewHolder holder = (EvaluateViewHolder) holderBase;

            holder.binding.tvVoucherName.setText(bean.getVoucher_name());

            if (!TextUtils.isEmpty(bean.getVoucher_type())) {
                holder.binding.tvGiftTag.setVisibility(View.VISIBLE);
                holder.binding.tvGiftTag.setText(bean.getVoucher_type());
            } else {
                holder.binding.tvGiftTag.setVisibility(View.GONE);
            }

            try {
                // stringToDouble rounds the price to one decimal before the test: "12.5" stays
                // 12.5, hiding the use text and using the priced background, while "0.04" becomes
                // 0.0, showing the use text on the plain background. A price that does not parse
                // ends the bind with a RuntimeException.
                if (stringToDouble(bean.getVoucher_price()) > 0) {
                    holder.binding.tvUse.setVisibility(View.GONE);
                    holder.binding.rlVoucher.setBackgroundResource(R.mipmap.icon_gift_bag_item_evaluatebg1);
                } else {
                    holder.binding.tvUse.setVisibility(View.VISIBLE);
                    holder.binding.rlVoucher.setBackgroundResource(R.mipmap.icon_gift_bag_item_evaluatebg);
                }
            } catch (NumberFormatException e) {
                throw new RuntimeException(e);
            }

            // Cleared for the same recycling reason as the unused row; only state 1 sets it again,
            // and the tap reaches the screen only if setOnClickEvaluate was called.
            holder.binding.tvUse.setOnClickListener(null);
            if (bean.getVoucher_state() == 1) { //立即使用
                holder.binding.imgUseTag.setVisibility(View.GONE);
                holder.binding.rlVoucher.setAlpha(1);
                holder.binding.tvUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickEvaluate != null) {
                            mOnClickEvaluate.onClick();
                        }
                    }
                });
            } else if (bean.getVoucher_state() == 2) {//已使用
                holder.binding.rlVoucher.setAlpha((float) 0.4);
                holder.binding.imgUseTag.setVisibility(View.VISIBLE);
                holder.binding.imgUseTag.setImageResource(R.mipmap.icon_gift_bag_item_used_tag);
            } else if (bean.getVoucher_state() == 3) { //已过期
                holder.binding.rlVoucher.setAlpha((float) 0.4);
                holder.binding.imgUseTag.setVisibility(View.VISIBLE);
                holder.binding.imgUseTag.setImageResource(R.mipmap.icon_gift_bag_item_overdue_tag);
            }

        }

    }

    public class EvaluateViewHolder extends RecyclerView.ViewHolder {
        private final ItemGiftBagEvaluateBinding binding;

        public EvaluateViewHolder(ItemGiftBagEvaluateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        private final ItemGiftBagAdBinding binding;

        public AdViewHolder(ItemGiftBagAdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the generated binding so bind code reaches the row's views without lookups.
     */
    public class UnusedViewHolder extends RecyclerView.ViewHolder {
        private final ItemGiftBagUnusedBinding binding;

        public UnusedViewHolder(ItemGiftBagUnusedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Stores the listener the review row's use text calls; null leaves the text doing nothing when
     * tapped.
     */
    public void setOnClickEvaluate(onClickEvaluate mOnClickEvaluate) {
        this.mOnClickEvaluate = mOnClickEvaluate;
    }


    /**
     * Implemented by the screen to react when a usable review voucher is tapped; the adapter
     * passes no data with the call.
     */
    public interface onClickEvaluate {
        void onClick();

    }

    /**
     * Parses the text, formats it with pattern "#.0" and parses the result again, which rounds to
     * one decimal place, e.g. "3.14159" gives 3.1. Locale.ROOT keeps the decimal separator a
     * period so the formatted text parses back under any device locale. Non-numeric text throws
     * NumberFormatException from the first parse.
     */
    public static double stringToDouble(String value) throws NumberFormatException {

        double d = Double.valueOf(value);

        DecimalFormat df = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
        d = Double.valueOf(df.format(d));
        return d;
    }
}
