/*
 * Binds free-order items in two row kinds: a header card and list rows, both backed by
 * FreeOrderBean entries in itemList. Tapping a header opens FreeOrderDetailsActivity itself with
 * the free id. Tapping a list row only passes the free id to the listener registered through
 * setOnCLickButtonListener. The type given at construction switches list rows between a 1 style,
 * which shows a struck-through retail price and a taller bold button, and a 2 style, which shows
 * remarks and a shorter outlined button. Free states 20 and 21 choose the button label in both row
 * kinds.
 */
package com.zenrinix.chongfan.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.activity.FreeOrderDetailsActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.FreeOrderBean;
import com.zenrinix.chongfan.databinding.ItemFreeOrderCommodityBinding;
import com.zenrinix.chongfan.databinding.ItemFreeOrderHeadBinding;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.ImageLoader;

public class FreeOrderCommodityAdapterList extends ListBaseAdapter {

    /**
     * Both ids come from the counter inherited from ListBaseAdapter, which advances once per
     * constant, so the head and list ids differ.
     */
    public static final int TYPE_FREE_ORDER_HEAD = typeCount++;
    public static final int TYPE_FREE_ORDER_LIST = typeCount++;
    private final int type;
    /**
     * Stays null until a listener is set, and row taps check for null before calling it.
     */
    private onCLickButtonListener mOnCLickButtonListener;

    public FreeOrderCommodityAdapterList(BaseActivity activityContext, int type) {
        super(activityContext);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder extensionOnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FREE_ORDER_HEAD) {
            ItemFreeOrderHeadBinding binding = ItemFreeOrderHeadBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new HeadCommodityViewHolder(binding);
        } else if (viewType == TYPE_FREE_ORDER_LIST) {
            ItemFreeOrderCommodityBinding binding = ItemFreeOrderCommodityBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new CommodityListViewHolder(binding);
        }
        return null;
    }

    @Override
    public void extensionOnBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == TYPE_FREE_ORDER_HEAD) {
            FreeOrderBean freeOrderBean = (FreeOrderBean) itemList.get(position);
            HeadCommodityViewHolder headCommodityViewHolder = (HeadCommodityViewHolder) viewHolder;

            // This call passes no corner value, unlike the large-icon adapter's call.
            ImageLoader.loadCropImage(activityContext, freeOrderBean.getGoods_image(), headCommodityViewHolder.binding.imgCommodity);

            headCommodityViewHolder.binding.tvCommodity.setText(freeOrderBean.getGoods_name());
            headCommodityViewHolder.binding.tvCommodityPrice.setText("￥" + freeOrderBean.getGoods_price());
            headCommodityViewHolder.binding.tvCommodityPrice.setPaintFlags(headCommodityViewHolder.binding.tvCommodityPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            headCommodityViewHolder.binding.tvCommodityPriceDesc.setText(freeOrderBean.getGoods_price_desc());

            // A state other than 20 or 21 leaves the label text of a recycled header unchanged.
            if (freeOrderBean.getFree_state() == 20) {
                headCommodityViewHolder.binding.tvLottery.setText("立即抽签");
            } else if (freeOrderBean.getFree_state() == 21) {
                headCommodityViewHolder.binding.tvLottery.setText("查看详情");
            }

            headCommodityViewHolder.binding.rlCommodityControl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activityContext, FreeOrderDetailsActivity.class);
                    intent.putExtra("FREE_ORDER_FREE_ID", freeOrderBean.getFree_id());
                    activityContext.startActivity(intent);
                }
            });

        } else if (viewHolder.getItemViewType() == TYPE_FREE_ORDER_LIST) {
            FreeOrderBean freeOrderBean = (FreeOrderBean) itemList.get(position);
            CommodityListViewHolder commodityListViewHolder = (CommodityListViewHolder) viewHolder;

            // The button's existing layout params are changed in place and set back on it. The
            // cast requires the button's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) commodityListViewHolder.binding.tvButton.getLayoutParams();

            // Type 1 sets the height to 30 dp, converted to pixels with Common.dp2px, but sets no
            // button text, so its label comes only from the state check below.
            if (type == 1) {
                commodityListViewHolder.binding.llRetailPrice.setVisibility(View.VISIBLE);
                commodityListViewHolder.binding.tvPublish.setVisibility(View.GONE);
                layoutParams.height = Common.dp2px(activityContext, 30);
                commodityListViewHolder.binding.tvButton.setLayoutParams(layoutParams);
                commodityListViewHolder.binding.tvButton.setBackgroundResource(R.drawable.shape_4_d3f232);
                commodityListViewHolder.binding.tvButton.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                commodityListViewHolder.binding.tvRetailPrice.setText("￥" + freeOrderBean.getGoods_price());
                commodityListViewHolder.binding.tvRetailPriceDesc.setText(freeOrderBean.getGoods_price_desc());
                commodityListViewHolder.binding.tvRetailPrice.setPaintFlags(commodityListViewHolder.binding.tvRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            } else if (type == 2) {

                // Type 2 hides the retail price block, shows the remarks and sets the height to 24
                // dp. The "详情" label set here is replaced below when the state is 20 or 21, so
                // only other states keep it.
                commodityListViewHolder.binding.llRetailPrice.setVisibility(View.GONE);
                commodityListViewHolder.binding.tvPublish.setVisibility(View.VISIBLE);
                layoutParams.height = Common.dp2px(activityContext, 24);
                commodityListViewHolder.binding.tvButton.setLayoutParams(layoutParams);
                commodityListViewHolder.binding.tvButton.setText("详情");
                commodityListViewHolder.binding.tvButton.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                commodityListViewHolder.binding.tvButton.setBackgroundResource(R.drawable.shape_frame_line_333333_r4);
                commodityListViewHolder.binding.tvPublish.setText(freeOrderBean.getFree_remarks());
            }


            ImageLoader.loadCropImage(activityContext, freeOrderBean.getGoods_image(), commodityListViewHolder.binding.imgCommodity);
            commodityListViewHolder.binding.tvCommodityInf.setText(freeOrderBean.getGoods_name());

            if (freeOrderBean.getFree_state() == 20) {
                commodityListViewHolder.binding.tvButton.setText("立即抽签");
            } else if (freeOrderBean.getFree_state() == 21) {
                commodityListViewHolder.binding.tvButton.setText("查看详情");
            }

            // The whole row is clickable, not just the button. Without a listener, a tap does
            // nothing.
            commodityListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnCLickButtonListener != null) {
                        mOnCLickButtonListener.onClick(freeOrderBean.getFree_id());
                    }
                }
            });
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns off list-row taps.
     */
    public void setOnCLickButtonListener(onCLickButtonListener onCLickButtonListener) {
        this.mOnCLickButtonListener = onCLickButtonListener;
    }

    public class HeadCommodityViewHolder extends RecyclerView.ViewHolder {
        private final ItemFreeOrderHeadBinding binding;

        public HeadCommodityViewHolder(ItemFreeOrderHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class CommodityListViewHolder extends RecyclerView.ViewHolder {
        private final ItemFreeOrderCommodityBinding binding;

        public CommodityListViewHolder(ItemFreeOrderCommodityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Called with the tapped list row's free id.
     */
    public interface onCLickButtonListener {
        void onClick(String freeOrderId);
    }
}
