/*
 * Renders a list of MessageBean items as one of three card layouts and reports read messages to a
 * single registered onReadMessage listener. extensionOnCreateViewHolder inflates the binding that
 * matches the view type, and extensionOnBindViewHolder fills it from the bean at the same
 * position. A message is reported as read in one of two ways. It is reported on attach when it is
 * unread and has no jump action, or on tap when it has one. The adapter never changes is_read
 * itself, so the unread dot and repeated onRead calls depend on the listener updating the beans.
 */
package com.zenrinix.chongfan.adapter;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.bean.MessageBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.databinding.ItemMessageDiscountsBinding;
import com.zenrinix.chongfan.databinding.ItemMessageDiscountsCommodityBinding;
import com.zenrinix.chongfan.databinding.ItemMessageDynamicBinding;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.GsonUtils;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.SharePersistent;

public class MessageAdapterList extends ListBaseAdapter {
    /**
     * Each constant takes the next value of the shared typeCount counter when the class loads, so
     * the three types get distinct, consecutive values in declaration order.
     */
    public static final int TYPE_FIND_DISCOUNTS_COMMODITY = typeCount++;
    public static final int TYPE_FIND_DISCOUNTS = typeCount++;
    public static final int TYPE_DYNAMIC = typeCount++;
    /**
     * 变化监听
     */
    private onReadMessage onReadMessage;
    /**
     * 构造函数
     *
     * @param activityContext 上下文
     */
    public MessageAdapterList(BaseActivity activityContext) {
        super(activityContext);

    }

    @Override
    public RecyclerView.ViewHolder extensionOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the three view types declared here produce a holder; each type has its own holder
        // class, so a holder never carries a listener set by another type.
        if (viewType == TYPE_FIND_DISCOUNTS_COMMODITY) {
            ItemMessageDiscountsCommodityBinding binding = ItemMessageDiscountsCommodityBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new MessageViewHolder(binding);
        } else if (viewType == TYPE_FIND_DISCOUNTS) {
            ItemMessageDiscountsBinding binding = ItemMessageDiscountsBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new MessageDiscountsViewHolder(binding);
        } else if (viewType == TYPE_DYNAMIC) {
            ItemMessageDynamicBinding binding = ItemMessageDynamicBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new MessageDynamicViewHolder(binding);
        }
        return null;
    }

    @Override
    public void extensionOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The commodity card fills the unread dot, date, details hint, finished overlay and the
        // product fields from getMaterial, and tapping it opens the product page.
        if (holder.getItemViewType() == TYPE_FIND_DISCOUNTS_COMMODITY) {
            MessageViewHolder viewHolder = (MessageViewHolder) holder;

            MessageBean messageBean = (MessageBean) itemList.get(position);
            // The dot shows only for is_read 0, and the hint and overlay only for value 1; any
            // other value hides them, which also clears what a recycled holder showed.
            if (messageBean.getIs_read() == 0) {
                viewHolder.binding.imgPoint.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.imgPoint.setVisibility(View.GONE);
            }
            //添加时间
            viewHolder.binding.tvMessageDate.setText(messageBean.getMmessage_addtime());
            if (messageBean.getIs_jump() == 1) {
                viewHolder.binding.tvDetails.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.tvDetails.setVisibility(View.GONE);
            }
            if (messageBean.getIs_end() == 1) {
                viewHolder.binding.flActivityFinishedControl.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.flActivityFinishedControl.setVisibility(View.GONE);
            }
            CommodityBean material = messageBean.getMaterial();
            ImageLoader.loadCropImage(activityContext, material.getGoods_image(),
                    viewHolder.binding.imgCommodity,
                    8);
            viewHolder.binding.tvCommodityInf.setText(material.getGoods_name());

            // The discounted price is passed through Common.changTvSize and joined after a fixed
            // prefix with TextUtils.concat, which keeps the spans of the SpannableString instead
            // of flattening it to plain text.
            SpannableString current_price = Common.changTvSize(material.getGoods_realprice_vip());
            viewHolder.binding.tvCurrentPrice.setText(TextUtils.concat("到手约", current_price));
            viewHolder.binding.tvReferencePrice.setText("日常价￥" +
                    Common.keep2Decimals(material.getGoods_price()));
            viewHolder.binding.tvRebateMoney.setText("奖养宠补贴：约￥" + material.getGoods_rebate_vip());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean read here is the one captured at bind time, so a tap on an unread
                    // message calls onRead again until the list is rebound with an updated bean.
                    if (messageBean.getIs_read() == 0) {//如果没读，传入onReadMessage，标注已读
                        if (onReadMessage != null) {
                            onReadMessage.onRead(messageBean.getMmessage_id());
                        }
                    }
                    // The product travels to the web page as Gson JSON in an extra, next to a
                    // detail-page URL read from stored preferences under COMMODITY_DETAILS_URL.
                    String materialJson = GsonUtils.getGson().toJson(material);
                    Intent intent = new Intent(activityContext, WebViewActivity.class);
                    intent.putExtra("WEBVIEW_URL", SharePersistent.getInstance().getPerference(activityContext, "COMMODITY_DETAILS_URL"));
                    intent.putExtra("WEBVIEW_COMMODITY_BEAN", materialJson);
                    activityContext.startActivity(intent);
                }
            });
        } else if (holder.getItemViewType() == TYPE_FIND_DISCOUNTS) {
            // This card type sets no click listener, so a tap does nothing and it can be marked
            // read only by onViewAttachedToWindow when its is_jump is 0.
            MessageDiscountsViewHolder viewHolder = (MessageDiscountsViewHolder) holder;
            MessageBean bean = (MessageBean) itemList.get(position);
            if (bean.getIs_read() == 0) {
                viewHolder.binding.imgPoint.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.imgPoint.setVisibility(View.GONE);
            }
            if (bean.getIs_end() == 1) {
                viewHolder.binding.flActivityFinishedControl.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.flActivityFinishedControl.setVisibility(View.GONE);
            }
            //消息标题
            viewHolder.binding.tvTitle.setText(bean.getMmessage_title());
            //设置时间
            viewHolder.binding.tvMessageDate.setText(bean.getMmessage_addtime());
            //消息副标题
            viewHolder.binding.tvSubtitle.setText(bean.getMmessage_subtitle());


        } else if (holder.getItemViewType() == TYPE_DYNAMIC) {
            MessageDynamicViewHolder viewHolder = (MessageDynamicViewHolder) holder;
            MessageBean messageBean = (MessageBean) itemList.get(position);

            if (messageBean.getIs_read() == 0) {
                viewHolder.binding.imgPoint.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.imgPoint.setVisibility(View.GONE);
            }
            if (messageBean.getIs_jump() == 1) {
                viewHolder.binding.tvDetails.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.tvDetails.setVisibility(View.GONE);
            }
            if (messageBean.getIs_end() == 1) {
                viewHolder.binding.flActivityFinishedControl.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.flActivityFinishedControl.setVisibility(View.GONE);
            }
            //消息标题
            viewHolder.binding.tvTitle.setText(messageBean.getMmessage_title());
            //设置时间
            viewHolder.binding.tvMessageDate.setText(messageBean.getMmessage_addtime());
            //消息副标题
            viewHolder.binding.tvSubtitle.setText(messageBean.getMmessage_subtitle());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap first reports an unread message, then hands the bean's jump type and
                    // value, wrapped in a NativeAdBean, to CommonJumpHelp for navigation.
                    if (messageBean.getIs_read() == 0) {//如果没读，传入onReadMessage，标注已读
                        if (onReadMessage != null) {
                            onReadMessage.onRead(messageBean.getMmessage_id());
                        }
                    }
                    NativeAdBean nativeAdBean = new NativeAdBean(messageBean.getJump_type(), messageBean.getJump_value(), 0);
                    CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, nativeAdBean);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The layout position is looked up in itemList, so any failed lookup or a failed cast to
        // MessageBean lands in the catch block, which only prints the stack trace.
        int layoutPosition = holder.getLayoutPosition();
        try {
            MessageBean messageBean = (MessageBean) itemList.get(layoutPosition);
            // Only unread messages without a jump action are marked read merely by being shown;
            // this fires on every attach while the bean still reads 0.
            if (messageBean.getIs_read() == 0) {
                if (messageBean.getIs_jump() == 0) {//如果没有跳转动作，直接标注已读
                    if (onReadMessage != null) {
                        onReadMessage.onRead(messageBean.getMmessage_id());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the commodity-card binding so binding code can reach its views without lookups.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {

        private final ItemMessageDiscountsCommodityBinding binding;

        public MessageViewHolder(ItemMessageDiscountsCommodityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class MessageDiscountsViewHolder extends RecyclerView.ViewHolder {
        private final ItemMessageDiscountsBinding binding;

        public MessageDiscountsViewHolder(ItemMessageDiscountsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class MessageDynamicViewHolder extends RecyclerView.ViewHolder {
        private final ItemMessageDynamicBinding binding;

        public MessageDynamicViewHolder(ItemMessageDynamicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 状态改变接口
     * */
    public interface onReadMessage {
        /**
         * Receives the message id of a message the adapter considers read.
         */
        void onRead(String mMessageId);
    }
    /**
     * 设置监听
     * @param mRead 监听
     */
    public void addReadMessageListener(onReadMessage mRead) {
        // Only one listener is kept; a later call replaces the earlier one, and with none set,
        // read events are dropped.
        onReadMessage = mRead;
    }
}
