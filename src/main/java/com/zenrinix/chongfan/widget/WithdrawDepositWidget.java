/*
 * Shows a notice panel that is inflated through data binding and added as this layout's only
 * child. setData's type code picks which of two hint blocks is visible and which text it shows.
 * setData also makes the perfect button open DealerPerfectSettingActivity from the given activity.
 * The acknowledge and cancel buttons both report to the single optional close listener, so a
 * caller cannot tell which one was tapped.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrinix.chongfan.activity.DealerPerfectSettingActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.VWithdrawDepositBinding;

public class WithdrawDepositWidget extends LinearLayout {

    private final VWithdrawDepositBinding mBinding;

    private onClickCloseListener mOnClickCloseListener;

    public final static String HINT = "根据《支付机构反洗钱和反恐怖融资管理办法》等法律法规，请尽快完善您的账户信息，以免影响您提现等功能使用。";

    public final static String PERSONAGE = "根据国家税务规定，个人提现超500元需提供个人完税发票，请于1-3个工作日将发票寄出。具体寄出地址请联系各自商务经理";

    public final static String COMPANY = "根据国家税务规定，个人提现超500元需提供个人完税发票，请于1-3个工作日将发票寄出。具体寄出地址请联系各自商务经理";


    public WithdrawDepositWidget(Context context) {
        this(context, null);
    }

    public WithdrawDepositWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public WithdrawDepositWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToRoot false and then calling addView once attaches the root a
        // single time; passing true as well would make addView fail because the view would already
        // have a parent.
        mBinding = VWithdrawDepositBinding.inflate(LayoutInflater.from(context), this, false);

        addView(mBinding.getRoot());

        mBinding.tvKnowButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on this button do nothing, so closing depends
                // entirely on the caller's callback.
                if (mOnClickCloseListener != null) {
                    mOnClickCloseListener.onClick();
                }
            }
        });

        mBinding.tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickCloseListener != null) {
                    mOnClickCloseListener.onClick();
                }
            }
        });

    }

    /**
     * Type 0 shows the second block with HINT, and types 1 and 2 show the first block with
     * PERSONAGE or COMPANY. Any other value leaves visibility and text unchanged but still wires
     * the perfect button. Each call replaces that button's listener.
     */
    public void setData(BaseActivity activityContext, int type) {
        if (type == 0) {
            mBinding.llHint1.setVisibility(GONE);
            mBinding.llHint2.setVisibility(VISIBLE);
            mBinding.tvHintText2.setText(HINT);
        } else if (type == 1) {
            mBinding.llHint1.setVisibility(VISIBLE);
            mBinding.llHint2.setVisibility(GONE);
            mBinding.tvHintText.setText(PERSONAGE);
        } else if (type == 2) {
            mBinding.llHint1.setVisibility(VISIBLE);
            mBinding.llHint2.setVisibility(GONE);
            mBinding.tvHintText.setText(COMPANY);
        }

        mBinding.tvPerfect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activityContext.startActivity(new Intent(activityContext, DealerPerfectSettingActivity.class));
            }
        });
    }

    /**
     * Passing null turns both close buttons back into no-ops.
     */
    public void setOnClickCloseListener(onClickCloseListener mOnClickCloseListener) {
        this.mOnClickCloseListener = mOnClickCloseListener;
    }

    public interface onClickCloseListener {
        void onClick();
    }
}
