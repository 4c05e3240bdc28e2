/*
 * Shows the outcome of a withdrawal from three extras set by WithdrawDepositActivity: amount, mode
 * text and account channel. Both the back button and the finish button just close the screen.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.view.View;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.AWithdrawDepositResultBinding;

public class WithdrawDepositResultActivity extends BaseActivity {

    private AWithdrawDepositResultBinding mBinding;

    @Override
    protected View getViewBinding() {
        mBinding = AWithdrawDepositResultBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mBinding.includeToolbar.tvToolbarTitle.setText("提现结果");
        Intent intent = getIntent();
        // A missing channel reads as 0; only 1 and 2 replace the layout's notice text, with the
        // personal and the enterprise notice respectively.
        int channel = intent.getIntExtra("DEALER_EXTRACT_CHANNEL",0);
        String mode = intent.getStringExtra("DEALER_EXTRACT_MODE");
        String monery = intent.getStringExtra("DEALER_EXTRACT_MONEY");
        if (channel == 1) {
            mBinding.tvAttentionText.setText("注：个人单次提现超500元需提供完税发票，\n具体寄出地址请联系各自商务经理");
        } else if (channel == 2) {
            mBinding.tvAttentionText.setText("注：请将发票于1-3个工作日寄出，\n具体寄出地址请联系各自商务经理");
        }
        // The currency sign is prefixed here, so the amount extra is expected without one.
        mBinding.tvMoney.setText("￥" + monery);
        mBinding.tvChannel.setText(mode);
    }

    @Override
    protected void initClick() {

        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
