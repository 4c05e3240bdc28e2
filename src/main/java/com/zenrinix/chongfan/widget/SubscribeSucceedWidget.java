/*
 * Fills the content of a popup shown after a flash-sale subscription succeeds. The constructor
 * inflates the layout and wires two buttons: the add-address button opens
 * AddressAdministrationActivity, and the close button forwards to an optional
 * OnClickCloseListener. setData fills the product image, name, sale time and prices from a
 * SeckillCommodityBean.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.activity.AddressAdministrationActivity;
import com.zenrinix.chongfan.bean.SeckillCommodityBean;
import com.zenrinix.chongfan.databinding.VSubscribeSucceedBinding;
import com.zenrinix.chongfan.utils.ImageLoader;

/**
 * 订阅成功弹框
 */
public class SubscribeSucceedWidget extends LinearLayout {
    private VSubscribeSucceedBinding mBinding;
    private OnClickCloseListener mOnClickCloseListener;

    public SubscribeSucceedWidget(Context context) {
        this(context, null);
    }

    public SubscribeSucceedWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubscribeSucceedWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = VSubscribeSucceedBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mBinding.getRoot());

        mBinding.tvAddAddress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), AddressAdministrationActivity.class));
            }
        });

        mBinding.imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the close button does nothing; the widget never hides or
                // removes itself.
                if (mOnClickCloseListener != null)
                    mOnClickCloseListener.onClick();
            }
        });
    }

    public void setData(SeckillCommodityBean seckillCommodityBean) {
        // Shows only the first group-buy image, so the image list must be non-empty; loading goes
        // through the app-wide context.
        ImageLoader.loadCropImage(MyApp.context, seckillCommodityBean.getGroupbuy_image().get(0), mBinding.imgCommodity);
        mBinding.tvCommodityInf.setText(seckillCommodityBean.getGoods_name());
        mBinding.tvSeckillTime.setText("秒杀时间： " + seckillCommodityBean.getGroupbuy_time());
        // The flash price appears twice: as plain text here, and with a ￥ prefix on the next line.
        mBinding.tvSeckillText.setText(seckillCommodityBean.getGroupbuy_price());
        mBinding.tvSeckillPrice.setText("￥" + seckillCommodityBean.getGroupbuy_price());
        // Reads as description, then ￥, then price; for example, a description "X" and a price
        // "99" give "X￥99".
        mBinding.tvOriginalPrice.setText(seckillCommodityBean.getGoods_price_desc() + "￥" + seckillCommodityBean.getGoods_price());
        // ORs in the strike-through flag so the paint flags already set are kept.
        mBinding.tvOriginalPrice.setPaintFlags(mBinding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    //设置关闭事件
    public void setOnClickCloseListener(OnClickCloseListener onClickCloseListener) {
        this.mOnClickCloseListener = onClickCloseListener;
    }

    public interface OnClickCloseListener {
        void onClick();
    }
}
