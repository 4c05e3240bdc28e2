/*
 * Shows one of three flash-sale result panels for a product, chosen by a type code, and forwards
 * the panel's buttons to optional listeners. setData cancels any running countdown, inflates the
 * panel, replaces all children with it and then binds the shared product image, name and prices.
 * Only type 1 starts a countdown through setCountTime, and when that countdown finishes it
 * notifies the timeout listener. Click listeners are checked when the click happens, so they can
 * be set at any time. The timer listener is read right after the timer starts, so it must be set
 * before setData to receive the timer.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.SeckillCommodityBean;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.TimeUtils;

public class RushToPurchasWidget extends LinearLayout {
    private TextView mTvCountDown;
    private CountDownTimer mTimer;

    private onClickBuyListener mOnClickBuyListener;
    private onClickContinueListener mOnClickContinueListener;
    private onClickCloseListener mOnClickCloseListener;
    private onTimeOutListener mOnTimeOutListener;
    private onTimerListener mOnTimerListener;

    public RushToPurchasWidget(Context context) {
        this(context, null);
    }

    public RushToPurchasWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RushToPurchasWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置数据
     *
     * @param type                   1 秒杀成功 1001 秒杀失败 其他 继续抢购
     * @param bean                   商品信息
     * @param mSeckillgoods_info     秒杀信息
     */
    public void setData(BaseActivity activity, int type, SeckillCommodityBean bean, SeckillCommodityBean mSeckillgoods_info) {
        View view;
        // Cancelling here means repeated setData calls never leave an older countdown writing into
        // a TextView that has been replaced.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (type == 1) {
            // mTvCountDown must be assigned before setCountTime, because each tick writes into it.
            view = LayoutInflater.from(activity).inflate(R.layout.v_seckill_succeed, this, false);
            mTvCountDown = view.findViewById(R.id.tv_count_down);
            setCountTime(mSeckillgoods_info.getTime());
            view.findViewById(R.id.tv_buy_state).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickBuyListener != null) {
                        // The buy listener receives the flash-sale info object, not the product
                        // bean used for display.
                        mOnClickBuyListener.onClick(mSeckillgoods_info);
                    }
                }
            });
        } else if (type == 1001) {
            view = LayoutInflater.from(activity).inflate(R.layout.v_seckill_failing, this, false);
            // On the failure panel the state button reports through the close listener. No timer
            // can be running here, because it was cancelled above.
            view.findViewById(R.id.tv_buy_state).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickCloseListener != null) {
                        mOnClickCloseListener.onClick();
                    }
                }
            });
        } else {
            // Any type other than 1 or 1001 shows the continue panel and loads its two icons with
            // Glide.
            view = LayoutInflater.from(activity).inflate(R.layout.v_seckill_continue, this, false);

            ImageView imgState = view.findViewById(R.id.img_buy_state);
            ImageView imgFinger = view.findViewById(R.id.img_finger);
            Glide.with(activity).load(R.mipmap.icon_snap_up).into(imgState);
            Glide.with(activity).load(R.mipmap.icon_finger).into(imgFinger);
            view.findViewById(R.id.tv_buy_state).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickContinueListener != null) {
                        mOnClickContinueListener.onClick();
                    }
                }
            });
        }
        // The panel is inflated without being attached, then added after the old children are
        // removed, so the widget always holds exactly one panel.
        removeAllViews();
        addView(view);
        // These ids are looked up in whichever panel was inflated, so each of the three layouts
        // must contain them; otherwise a null view makes setText throw.
        ImageView imgCommodity = view.findViewById(R.id.img_commodity);
        TextView tvCommodityInfo = view.findViewById(R.id.tv_commodity_inf);
        TextView tvSeckillText = view.findViewById(R.id.tv_seckill_text);
        TextView tvSeckillPrice = view.findViewById(R.id.tv_seckill_price);
        TextView tvOriginalPrice = view.findViewById(R.id.tv_original_price);

        // Only the first image of the list is shown; an empty list throws
        // IndexOutOfBoundsException.
        ImageLoader.loadCropImage(activity, (String) bean.getGroupbuy_image().get(0), imgCommodity);
        tvCommodityInfo.setText(bean.getGoods_name());
        tvSeckillText.setText(bean.getGroupbuy_price_desc());
        tvSeckillPrice.setText(bean.getGroupbuy_price());
        // The description, a yen sign and the price are joined; description D with price 99 shows
        // "D￥99".
        tvOriginalPrice.setText(bean.getGoods_price_desc() + "￥" + bean.getGoods_price());

        // The timer is stopped before the close listener runs, so the timeout listener cannot fire
        // after the panel is closed.
        view.findViewById(R.id.img_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                if (mOnClickCloseListener != null) {
                    mOnClickCloseListener.onClick();
                }
            }
        });
    }

    public void setCountTime(long millisInFuture) {
        // Ticks every 1000 ms. Each tick turns the remaining milliseconds into whole seconds, so
        // 65 500 becomes 65, and TimeUtils formats that for display.
        mTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = TimeUtils.formatTime(millisUntilFinished / 1000);
                mTvCountDown.setText(time);
            }

            @Override
            public void onFinish() {
                // Clearing mTimer lets later setData or close calls see that no countdown is
                // running.
                cancel();
                mTimer = null;
                if (mOnTimeOutListener != null) {
                    mOnTimeOutListener.onClick();
                }
            }
        }.start();
        // The started timer is handed out only to a listener registered before this call.
        if (mOnTimerListener != null) {
            mOnTimerListener.onClick(mTimer);
        }
    }

    public void setOnClickBuyListener(onClickBuyListener onClickBuyListener) {
        mOnClickBuyListener = onClickBuyListener;
    }

    public void setOnClickContinue(onClickContinueListener onClickContinueListener) {
        mOnClickContinueListener = onClickContinueListener;
    }

    public void setOnClickClose(onClickCloseListener onClickCloseListener) {
        mOnClickCloseListener = onClickCloseListener;
    }

    public void setOnTimeOutListener(onTimeOutListener onTimeOutListener) {
        mOnTimeOutListener = onTimeOutListener;
    }

    public void setOnTimerListener(onTimerListener onTimerListener) {
        mOnTimerListener = onTimerListener;
    }

    public interface onClickBuyListener {
        void onClick(SeckillCommodityBean mSeckillgoods_info);
    }

    public interface onClickContinueListener {
        void onClick();
    }

    public interface onClickCloseListener {
        void onClick();
    }

    public interface onTimeOutListener {
        void onClick();
    }

    public interface onTimerListener {
        void onClick(CountDownTimer mTimer);
    }
}
