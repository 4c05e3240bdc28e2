/*
 * Lists saved stores, each row showing a store name, a channel icon and a nested
 * CollectCommodityAdapter built from that store's goods. Menu actions from the nested lists are
 * forwarded to this adapter's own listener. The isShowShadow flag, set by a nested long press,
 * makes the next item tap refresh every row once.
 */
package com.zenrinix.chongfan.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.CollectCommodityBean;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.databinding.ItemCollectStopBinding;

public class CollectStoreAdapter extends ListBaseAdapter {
    /**
     * Takes the next value of the typeCount counter shared through ListBaseAdapter when the class
     * is initialized, giving a view type distinct from CommodityAdapter's.
     */
    public static final int TYPE_COLLECT_STORE = typeCount++;
    private int channelId;
    /**
     * True while a long-press menu may be open in any nested list; set through setTag and cleared
     * by notifySetChanged.
     */
    private boolean isShowShadow;
    private onClickItemFunctionListener onClickItemFunctionListener;

    public CollectStoreAdapter(BaseActivity mcontext) {
        super(mcontext);
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
    /**
     * Refreshes only when the flag is set, so ordinary taps cost no rebind; the refresh rebinds
     * each store row, which builds fresh nested adapters with their menus closed.
     */
    public void notifySetChanged() {
        if (isShowShadow) {
            notifyDataSetChanged();
            isShowShadow = false;
        }
    }

    public void setTag(boolean b) {
        isShowShadow = b;
    }

    @Override
    public RecyclerView.ViewHolder extensionOnCreateViewHolder(ViewGroup viewGroup, int position) {

        // The int argument is compared as a view type; any type other than this one yields null.
        if (position == TYPE_COLLECT_STORE) {
            final ItemCollectStopBinding binding = ItemCollectStopBinding.inflate(LayoutInflater.from(activityContext), viewGroup, false);
            return new CollectStoreViewHolder(binding);
        }

        return null;
    }

    @Override
    public void extensionOnBindViewHolder(RecyclerView.ViewHolder extensionViewHolder, int i) {
        int viewType = extensionViewHolder.getItemViewType();
        if (viewType == TYPE_COLLECT_STORE) {
            CollectCommodityBean collectCommodityBean = (CollectCommodityBean) itemList.get(i);
            CollectStoreViewHolder holder = (CollectStoreViewHolder) extensionViewHolder;
            holder.binding.tvStoreName.setText(collectCommodityBean.getStore_name());
            holder.binding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
            // A new nested adapter and layout manager are made on every bind, so the nested list
            // always reflects the current bean's goods_list.
            CollectCommodityAdapter adapter = new CollectCommodityAdapter(this, activityContext, collectCommodityBean.getGoods_list());
            holder.binding.recycleView.setAdapter(adapter);
            adapter.setOnClickItemFunctionListener(new CollectCommodityAdapter.onClickItemFunctionListener() {
                @Override
                public void onClick(int type, CommodityBean commodityBean) {
                    if (onClickItemFunctionListener != null) {
                        onClickItemFunctionListener.onClick(type,commodityBean);
                    }

                }
            });
            // channelId, set once for the whole adapter, picks the same square icon for every row;
            // values other than 1, 2, 3, 6 and 7 set no icon here.
            if (channelId == 1) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_jindong);
            } else if (channelId == 2) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_pinduoduo);
            } else if (channelId == 3) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_taobao);
            } else if (channelId == 6) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_douyin);
            } else if (channelId == 7) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_weipinhui);
            }

        }

    }

    public class CollectStoreViewHolder extends RecyclerView.ViewHolder {
        private final ItemCollectStopBinding binding;

        public CollectStoreViewHolder(@NonNull ItemCollectStopBinding binding) {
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
