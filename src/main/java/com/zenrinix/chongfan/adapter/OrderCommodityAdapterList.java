/*
 * Binds OrderListBean items into order cards. Each card shows the first product, order number with
 * copy-to-clipboard, amount, times, a state label, and two buttons whose text and visibility
 * depend on order_state and order_type. A cashback block appears for order_type 1, and a platform
 * badge is chosen by order_source. Self-run seckill orders get a per-row CountDownTimer owned by
 * the holder. The timer is cancelled before a new one starts and when the row is recycled, and its
 * end is reported through onTimerFinish. Button taps are forwarded with the bound bean to the
 * white and red button listeners, each of which may be unset.
 */
package com.zenrinix.chongfan.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.bean.OrderListBean;
import com.zenrinix.chongfan.databinding.ItemCommodityOrderBinding;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.TimeUtils;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 商品订单列表
 */
public class OrderCommodityAdapterList extends ListBaseAdapter {
    /**
     * Takes the next value of the shared typeCount counter when the class loads, giving this
     * adapter's single row type a distinct id.
     */
    public static final int TYPE_COMMODITY_ORDER = typeCount++;
    /**
     * One buffer shared by every row's countdown; it is created on first use and cleared each time
     * a new countdown starts, then passed to TimeUtils.formatTime on every tick.
     */
    private ArrayList<String> mTimeList;

    /**
     * Each listener is optional; a tap with no listener set does nothing.
     */
    private onClickWhiteButtonListener mOnClickWhiteButtonListener;
    private onClickRedButtonListener mOnClickRedButtonListener;
    public void setOnClickWhiteButtonListener(onClickWhiteButtonListener onClickWhiteButtonListener) {
        mOnClickWhiteButtonListener = onClickWhiteButtonListener;
    }
    public void setOnClickRedButtonListener(onClickRedButtonListener onClickRedButtonListener) {
        mOnClickRedButtonListener = onClickRedButtonListener;
    }
    /**
     * 定时器结束接口
     */
    public interface onTimerFinish{
        /**
         * Gets the order id and the value of getGlod_id of the order whose seckill payment
         * countdown ended.
         */
        void onFinish(String orderId,String fasterDeliveryId);
    }
    private onTimerFinish mOnTimerFinish;
    public void setOnTimerFinish(onTimerFinish onTimerFinish) {
        mOnTimerFinish = onTimerFinish;
    }



    public OrderCommodityAdapterList(BaseActivity activityContext) {
        super(activityContext);
    }

    @Override
    public RecyclerView.ViewHolder extensionOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_COMMODITY_ORDER yields no holder from this method.
        if (viewType == TYPE_COMMODITY_ORDER) {
            ItemCommodityOrderBinding binding = ItemCommodityOrderBinding.inflate(LayoutInflater.from(activityContext), parent, false);
            return new OrderCommodityViewHolder(binding);
        }
        return null;
    }

    @Override
    public void extensionOnBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == TYPE_COMMODITY_ORDER) {
            OrderCommodityViewHolder holder = (OrderCommodityViewHolder) viewHolder;
            OrderListBean orderListBean = (OrderListBean) itemList.get(position);

            // Only the first product of the order is shown; with a null or empty goods list, the
            // image and name are not touched and keep a recycled row's values.
            if(orderListBean.getOrder_goods()!=null && orderListBean.getOrder_goods().size()>0){
                CommodityBean commodityBean = orderListBean.getOrder_goods().get(0);//订单中的第一个商品
                ImageLoader.loadImageAdaptive(activityContext,commodityBean.getGoods_image(),
                        holder.binding.imgCommodity,6);
                //商品名称
                holder.binding.tvCommodityInf.setText(commodityBean.getGoods_name());
            }
            //订单编号
            holder.binding.tvOrderNumber.setText(orderListBean.getOrder_sn());
            //点击复制,复制订单编号
            holder.binding.tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) activityContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copied text is read from the order-number view at tap time, which holds
                    // the order_sn set during the latest bind.
                    ClipData clip = ClipData.newPlainText("Label", holder.binding.tvOrderNumber.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.showToast(activityContext,"复制成功",Toast.LENGTH_SHORT);
                }
            });
            //实际付款总价钱
            holder.binding.tvPay.setText("￥"+orderListBean.getOrder_amount());
            // The order-time row is hidden for a null or empty add time instead of showing a blank
            // value.
            if (!TextUtils.isEmpty(orderListBean.getAdd_time())) {
                holder.binding.llOrderTime.setVisibility(View.VISIBLE);
                //商品下单时间
                holder.binding.tvBuyTime.setText(orderListBean.getAdd_time());
            } else {
                holder.binding.llOrderTime.setVisibility(View.GONE);
            }
            //状态 订单状态：0(已取消)10(默认):未付款;20:已付款;30:已发货;40:已收货
            if (orderListBean.getOrder_state() == 0) {
                // Any value not listed matches no branch, so label, colour and buttons
                // keep what a recycled row had.
                holder.binding.tvOrderState.setText("已失效");
                holder.binding.tvOrderState.setTextColor(activityContext.getColor(R.color.text_gray1));
                holder.binding.tvWhite.setText("删除订单");
                holder.binding.tvRed.setVisibility(View.GONE);

                //待付款
            } else if (orderListBean.getOrder_state() == 10) {
                holder.binding.tvOrderState.setTextColor(activityContext.getColor(R.color.text_main));
                holder.binding.tvOrderState.setText("待付款");
                // Unpaid orders of type 1, 2 or 4 get both a cancel button and a pay button; other
                // types only offer deletion.
                if (orderListBean.getOrder_type() == 4 || orderListBean.getOrder_type() == 2 || orderListBean.getOrder_type() == 1) {
                    holder.binding.tvRed.setVisibility(View.VISIBLE);
                    holder.binding.tvWhite.setText("取消订单");
                    holder.binding.tvRed.setText("待付款");
                } else {
                    holder.binding.tvWhite.setText("删除订单");
                    holder.binding.tvRed.setVisibility(View.GONE);
                }

                //已付款
            } else if (orderListBean.getOrder_state() == 20 || orderListBean.getOrder_state() == 30) {
                holder.binding.tvOrderState.setTextColor(activityContext.getColor(R.color.text_main));
                // Paid or shipped orders read as pending completion when mt_type is 2, or when the
                // source is 5 and mt_type is 3. Every other case reads as pending receipt, for
                // example source 1 with mt_type 3.
                if ((orderListBean.getOrder_source() == 5 && orderListBean.getMt_type() == 3) || orderListBean.getMt_type() == 2) {
                    holder.binding.tvOrderState.setText("待完成");
                } else {
                    holder.binding.tvOrderState.setText("待收货");
                }
                holder.binding.tvWhite.setText("删除订单");
                // Type 3 and type 4 orders get no buy-again button in this state.
                if (orderListBean.getOrder_type() == 4 || orderListBean.getOrder_type() == 3) {
                    holder.binding.tvRed.setVisibility(View.GONE);
                } else {
                    holder.binding.tvRed.setVisibility(View.VISIBLE);
                    holder.binding.tvRed.setText("再次购买");
                }

                //已完成
            } else if (orderListBean.getOrder_state() == 40) {
                holder.binding.tvOrderState.setTextColor(activityContext.getColor(R.color.text_main));
                holder.binding.tvOrderState.setText("已完成");
                holder.binding.tvWhite.setText("删除订单");
                // Completed orders offer buy-again for every type except 4.
                if (orderListBean.getOrder_type() == 4) {
                    holder.binding.tvRed.setVisibility(View.GONE);
                } else {
                    holder.binding.tvRed.setVisibility(View.VISIBLE);
                    holder.binding.tvRed.setText("再次购买");
                }
            }
            //订单完成时间
            if (!TextUtils.isEmpty(orderListBean.getFinnshed_time())) {
                // An empty or null finish time shows "--" so the field never keeps a recycled
                // row's value.
                holder.binding.tvFinishTime.setText(orderListBean.getFinnshed_time());
            } else {
                holder.binding.tvFinishTime.setText("--");
            }
            //返现金额
            if (orderListBean.getOrder_type() == 1 &&
                    (!TextUtils.isEmpty(orderListBean.getCashback()) ||
                            !TextUtils.isEmpty(orderListBean.getCashback_desc()))) {
                // The block shows for type 1 when either value is present, and each part hides on
                // its own. For example, cashback "3.50" with an empty description shows the symbol
                // and amount and hides the description line.
                if(!TextUtils.isEmpty(orderListBean.getCashback())){
                    holder.binding.tvReturnSymbol.setVisibility(View.VISIBLE);
                    holder.binding.tvReturnMoney.setVisibility(View.VISIBLE);
                    holder.binding.tvReturnMoney.setText(orderListBean.getCashback());
                }else {
                    holder.binding.tvReturnSymbol.setVisibility(View.GONE);
                    holder.binding.tvReturnMoney.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(orderListBean.getCashback_desc())){
                    holder.binding.tvReturnMoneyDesc.setVisibility(View.VISIBLE);
                    holder.binding.tvReturnMoneyDesc.setText(orderListBean.getCashback_desc());
                }else{
                    holder.binding.tvReturnMoneyDesc.setVisibility(View.GONE);
                }
                holder.binding.llReturnControl.setVisibility(View.VISIBLE);
            } else {
                holder.binding.llReturnControl.setVisibility(View.GONE);
            }
            //对于order_type为3的做特殊处理
            holder.binding.tvStopName.getPaint().setFakeBoldText(true); // 字体加粗
            // Source 0 splits further by order_type. Sources 1 to 7 and 9 set their own badge, and
            // each branch hides the pay-time row. A source matching no branch leaves badge, name
            // and pay-time row as a recycled row had them.
            if (orderListBean.getOrder_source() == 0) {//自营
                if (orderListBean.getOrder_type() == 3) {//秒杀
                    holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_zhengdianmai_seckill);
                    holder.binding.tvStopName.setText("一折秒杀");
                    //秒杀的付款时间倒计时
                    if (orderListBean.getTime() > 0) {
                        // getTime is the milliseconds left when the list was read; the countdown
                        // runs to that deadline, ticking every 1000 ms.
                        holder.binding.llOrderPayTime.setVisibility(View.VISIBLE);
                        // The holder's previous countdown must be cancelled first, or it would keep
                        // ticking and later call onFinish for its own order.
                        holder.cancelTimer();
                        // Clearing the shared buffer here also affects any other row's countdown
                        // still ticking, since they all format into the same list.
                        if (mTimeList == null) {
                            mTimeList = new ArrayList<>();
                        } else {
                            mTimeList.clear();
                        }
                        // The duration is measured against SystemClock.elapsedRealtime, so
                        // getDeadline must be on that same clock. If the deadline has already
                        // passed, the duration is zero or negative, and CountDownTimer.start calls
                        // onFinish at once without any tick.
                        holder.mTimer = new CountDownTimer(orderListBean.getDeadline() - SystemClock.elapsedRealtime(), 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division drops the fraction; for example, 65400 ms left
                                // becomes 65 seconds. Indices 2 and 3 of the formatted list go to
                                // the minute and second views.
                                long remainingTime = millisUntilFinished / 1000;
                                ArrayList<String> time = TimeUtils.formatTime(mTimeList, remainingTime);
                                holder.binding.tvMinute.setText(time.get(2));
                                holder.binding.tvSecond.setText(time.get(3));
                            }

                            @Override
                            public void onFinish() {
                                // The holder's reference is cleared so a later cancelTimer has
                                // nothing to cancel. The finished order is then reported with the
                                // bean captured when this timer was created.
                                cancel();
                                holder.mTimer = null;
                                if(mOnTimerFinish!=null){
                                    mOnTimerFinish.onFinish(orderListBean.getOrder_id(),
                                            orderListBean.getGlod_id());
                                }
                            }
                        }.start();
                    } else {
                        // A seckill order with no time left shows no pay-time row and starts no
                        // countdown.
                        holder.binding.llOrderPayTime.setVisibility(View.GONE);
                    }
                } else if (orderListBean.getOrder_type() == 4) {//免单订单
                    holder.binding.tvStopName.setText("免单订单");
                    holder.binding.imgStopPhoto.setImageResource(R.mipmap.ic_launcher);
                    holder.binding.llOrderPayTime.setVisibility(View.GONE);
                } else {
                    //其他自营订单
                    holder.binding.imgStopPhoto.setImageResource(R.mipmap.ic_launcher);
                    holder.binding.tvStopName.setText("宠饭");
                    holder.binding.llOrderPayTime.setVisibility(View.GONE);
                }

            } else if (orderListBean.getOrder_source() == 1) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_jindong);
                holder.binding.tvStopName.setText("京东");
                holder.binding.llOrderPayTime.setVisibility(View.GONE);
            } else if (orderListBean.getOrder_source() == 2) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_pinduoduo);
                holder.binding.tvStopName.setText("拼多多");
                holder.binding.llOrderPayTime.setVisibility(View.GONE);
            } else if (orderListBean.getOrder_source() == 3) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_taobao);
                holder.binding.tvStopName.setText("淘宝");
                holder.binding.llOrderPayTime.setVisibility(View.GONE);
            } else if (orderListBean.getOrder_source() == 4) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_elm);
                holder.binding.tvStopName.setText("饿了么");
                holder.binding.llOrderPayTime.setVisibility(View.GONE);
            } else if (orderListBean.getOrder_source() == 5) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_meituan);
                holder.binding.tvStopName.setText("美团");
                holder.binding.llOrderPayTime.setVisibility(View.GONE);
            } else if (orderListBean.getOrder_source() == 6) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_douyin);
                holder.binding.tvStopName.setText("抖音");
                holder.binding.llOrderPayTime.setVisibility(View.GONE);
            } else if (orderListBean.getOrder_source() == 7) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_weipinhui);
                holder.binding.tvStopName.setText("唯品会");
                holder.binding.llOrderPayTime.setVisibility(View.GONE);
            }else if (orderListBean.getOrder_source() == 9) {
                holder.binding.imgStopPhoto.setImageResource(R.mipmap.icon_square_didi);
                holder.binding.tvStopName.setText("滴滴打车");
                holder.binding.llOrderPayTime.setVisibility(View.GONE);
            }
            // Both listeners are set again on every bind so a tap always reports the bean
            // currently shown. The red button keeps its listener even while hidden.
            holder.binding.tvWhite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnClickWhiteButtonListener!=null){
                        mOnClickWhiteButtonListener.onClick(orderListBean);
                    }
                }
            });
            holder.binding.tvRed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnClickRedButtonListener!=null){
                        mOnClickRedButtonListener.onClick(orderListBean);
                    }
                }
            });
        }
    }

    /**
     * A row that leaves the list, or a list that is let go, stops its countdown; binding the row
     * again starts it from the order's deadline.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only this adapter's own holders carry a timer, so other holder types are passed over.
        if (holder instanceof OrderCommodityViewHolder) {
            ((OrderCommodityViewHolder) holder).cancelTimer();
        }
    }

    public class OrderCommodityViewHolder extends RecyclerView.ViewHolder {

        private final ItemCommodityOrderBinding binding;
        /** The countdown of the seckill order this row shows, if any. */
        private CountDownTimer mTimer;

        public OrderCommodityViewHolder(ItemCommodityOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Safe to call repeatedly: after the first call mTimer is null and later calls do nothing.
         */
        private void cancelTimer() {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        }
    }
    /**
     * 白色按钮：删除或取消订单
     */
    public interface onClickWhiteButtonListener{
        void onClick(OrderListBean orderListBean);
    }
    /**
     * 红色按钮：付款或再次购买
     */
    public interface onClickRedButtonListener{
        void onClick(OrderListBean orderListBean);
    }
}
