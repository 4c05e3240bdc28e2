/*
 * Lists dealer order records in a RecyclerView, one row per DealerInfoBean.DealerList, and the
 * caller replaces the whole list through setData. The type passed to the constructor only picks
 * the row background. dlog_type and goods_source choose the channel icon and order label,
 * dlog_state chooses the status text, and dlog_addtime is formatted by TimeUtils. A field value
 * that matches no branch leaves the text or icon that a recycled row already shows.
 */
package com.zenrinix.chongfan.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.DealerInfoBean;
import com.zenrinix.chongfan.databinding.ItemDealerOrderBinding;
import com.zenrinix.chongfan.utils.TimeUtils;

import java.util.ArrayList;

public class DealerOrderInfAdapter extends RecyclerView.Adapter<DealerOrderInfAdapter.ViewHolder> {
    /**
     * The adapter keeps its own list. setData copies the entries into it, so later changes to the
     * caller's list do not show until setData is called again.
     */
    private ArrayList<DealerInfoBean.DealerList> mList = new ArrayList<>();
    private int type;
    private BaseActivity activityContext;

    public DealerOrderInfAdapter(BaseActivity activityContext, int type) {
        this.type=type;
        this.activityContext=activityContext;
    }

    /**
     * Clears, refills and then redraws every row. Passing null makes addAll throw a
     * NullPointerException.
     */
    public void setData(ArrayList<DealerInfoBean.DealerList> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDealerOrderBinding binding = ItemDealerOrderBinding.inflate(LayoutInflater.from(activityContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DealerInfoBean.DealerList dealerList = mList.get(position);
        // Type 1 uses a rounded drawable and type 2 a plain color. Any other type keeps the
        // background from the layout or from the recycled row.
        if (type==1){
            holder.binding.rlRootItem.setBackgroundResource(R.drawable.shape_12_ffffff);
        }else if (type==2){
            holder.binding.rlRootItem.setBackgroundColor(activityContext.getColor(R.color.bg_white));
            }
        // A dlog_type of 1 marks a commission order, and goods_source 1 to 7 each pick one channel
        // icon and label. A dlog_type of 2 marks a member order and shows the app icon. Any other
        // combination sets neither view.
        if (dealerList.getDlog_type() == 1) {
            if (dealerList.getGoods_source() == 1) {
                holder.binding.imgChannel.setImageResource(R.mipmap.icon_jindong);
                holder.binding.tvOrderType.setText("京东购物-佣金订单");
            } else if (dealerList.getGoods_source() == 2) {
                holder.binding.imgChannel.setImageResource(R.mipmap.icon_pinduoduo);
                holder.binding.tvOrderType.setText("拼多多购物-佣金订单");
            } else if (dealerList.getGoods_source() == 3) {
                holder.binding.tvOrderType.setText("淘宝购物-佣金订单");
                holder.binding.imgChannel.setImageResource(R.mipmap.icon_taobao);
            } else if (dealerList.getGoods_source() == 4) {
                holder.binding.tvOrderType.setText("饿了吗外卖-佣金订单");
                holder.binding.imgChannel.setImageResource(R.mipmap.icon_square_elm);
            } else if (dealerList.getGoods_source() == 5) {
                holder.binding.imgChannel.setImageResource(R.mipmap.icon_square_meituan);
                holder.binding.tvOrderType.setText("美团外卖-佣金订单");
            } else if (dealerList.getGoods_source() == 6) {
                holder.binding.imgChannel.setImageResource(R.mipmap.icon_square_douyin);
                holder.binding.tvOrderType.setText("抖音购物-佣金订单");
            } else if (dealerList.getGoods_source() == 7) {
                holder.binding.imgChannel.setImageResource(R.mipmap.icon_weipinhui);
                holder.binding.tvOrderType.setText("唯品会购物-佣金订单");
            }
        } else if (dealerList.getDlog_type() == 2) {
            holder.binding.imgChannel.setImageResource(R.mipmap.ic_launcher_round);
            holder.binding.tvOrderType.setText("会员订单");

        }
        // States 1 and 2 both show the completed text and state 3 shows the expired text. Any
        // other state leaves the previous text.
        if (dealerList.getDlog_state() == 1 || dealerList.getDlog_state() == 2) {
            holder.binding.tvOrderState.setText("已完成");
        } else if (dealerList.getDlog_state() == 3) {
            holder.binding.tvOrderState.setText("已失效");
        }
        holder.binding.tvOrderPhone.setText(dealerList.getBuyer_phone());
        holder.binding.tvOrderSerial.setText(dealerList.getOrder_sn());
        holder.binding.tvMoney.setText("￥" + dealerList.getDealer_rebate());
        // The add-time value is turned into a String first because stampToDate takes a String.
        holder.binding.tvOrderTime.setText(TimeUtils.stampToDate(String.valueOf(dealerList.getDlog_addtime())));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDealerOrderBinding binding;
        public ViewHolder(ItemDealerOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
