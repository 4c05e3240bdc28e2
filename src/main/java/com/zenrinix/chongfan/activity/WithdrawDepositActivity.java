/*
 * Shows the dealer's withdrawable balance and payout account, checks a requested amount, and
 * submits the withdrawal once a confirmation widget is closed. initData registers a broadcast
 * receiver and requests the home data; onResponse fills in the balance and stores mAccount_info,
 * which the row and button handlers read and the submit step passes on as the channel. The
 * withdraw button validates the amount and shows WithdrawDepositWidget, whose close listener sends
 * the withdrawal request. A successful reply opens WithdrawDepositResultActivity with amount, mode
 * and channel, then finishes this screen.
 */
package com.zenrinix.chongfan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.WithdrawDepositBean;
import com.zenrinix.chongfan.databinding.AWithdrawDepositBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.KeyBoardUtil;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.WithdrawDepositWidget;

public class WithdrawDepositActivity extends BaseMvpActivity<RootModel> {

    private AWithdrawDepositBinding mBinding;

    private MyBroadcastReceiver mReceiver;
    private WithdrawDepositBean.AccountInfoBean mAccount_info;

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        mBinding = AWithdrawDepositBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        mBinding.includeToolbar.tvToolbarTitle.setText("提现中心");
        Common.setEditTextHintSize(mBinding.etWithdrawDeposit, "最低提现金额1元", 16);
        // The receiver is registered here and unregistered in onDestroy; each DEALER_EXTRACT_INFO
        // broadcast reloads the home data while this screen exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction("DEALER_EXTRACT_INFO");
        mReceiver = new MyBroadcastReceiver();
        registerReceiver(mReceiver, filter);
        // Submission happens only when the confirmation widget reports close, not when the
        // withdraw button is tapped; the button handler validates first and only then shows the
        // widget.
        mBinding.withdrawDepositWidget.setOnClickCloseListener(new WithdrawDepositWidget.onClickCloseListener() {
            @Override
            public void onClick() {
                mBinding.withdrawDepositWidget.setVisibility(View.GONE);
                // The amount text is parsed as a double and truncated to an int, so "12" and
                // "12.0" both send 12.
                int withdraw = Double.valueOf(mBinding.etWithdrawDeposit.getText().toString()).intValue();
                mPresenter.getData(ApiConfig.DEALER_WITHDRAW_DEPOSIT, withdraw);
            }
        });
        // Paired with hideLoading in both onResponse and onError, whichever request type comes
        // back.
        showLoading();
        mPresenter.getData(ApiConfig.DEALER_WITHDRAW_DEPOSIT_HOME);
    }

    @Override
    public void onError(int requestType, Throwable error) {
        hideLoading();
    }

    @Override
    public void onResponse(int requestType, Object[] args) {
        hideLoading();
        // Both request types deliver a RootBean whose data is cast to WithdrawDepositBean; status
        // "-1" marks failure, and the message from data is shown before returning with the screen
        // unchanged.
        RootBean bean = (RootBean) args[0];
        WithdrawDepositBean data = (WithdrawDepositBean) bean.getData();
        switch (requestType) {
            case ApiConfig.DEALER_WITHDRAW_DEPOSIT_HOME:
                if (TextUtils.equals("-1", bean.getStatus())) {
                    ToastUtils.showToast(activityContext, data.getMessage());
                    return;
                }
                mBinding.tvWithdrawDepositMoney.setText(data.getExtract_money());
                // mAccount_info is kept for the click handlers and for the channel passed to the
                // result screen; until this response arrives it is null and the account rows
                // ignore taps.
                mAccount_info = data.getAccount_info();
                // bank_type 0 always shows the add-account row; types 1 and 2 show the
                // bound-account row with their own icon only when both account name and number are
                // non-empty, otherwise the add row. Any other type leaves both rows' visibility as
                // it was.
                if (mAccount_info.getBank_type() == 0) {
                    mBinding.llAddNumberInf.setVisibility(View.VISIBLE);
                    mBinding.llUpAccountNumberInf.setVisibility(View.GONE);
                } else {
                    if (mAccount_info.getBank_type() == 1) {
                        if (!TextUtils.isEmpty(mAccount_info.getBank_account_name()) && !TextUtils.isEmpty(mAccount_info.getBank_account_number())) {
                            mBinding.llAddNumberInf.setVisibility(View.GONE);
                            mBinding.llUpAccountNumberInf.setVisibility(View.VISIBLE);
                            mBinding.imgChannel.setImageResource(R.mipmap.icon_zhifubao_round);
                        } else {
                            mBinding.llAddNumberInf.setVisibility(View.VISIBLE);
                            mBinding.llUpAccountNumberInf.setVisibility(View.GONE);
                        }
                    } else if (mAccount_info.getBank_type() == 2) {
                        if (!TextUtils.isEmpty(mAccount_info.getBank_account_name()) && !TextUtils.isEmpty(mAccount_info.getBank_account_number())) {
                            mBinding.llAddNumberInf.setVisibility(View.GONE);
                            mBinding.llUpAccountNumberInf.setVisibility(View.VISIBLE);
                            mBinding.imgChannel.setImageResource(R.mipmap.icon_qiye_round);
                        } else {
                            mBinding.llAddNumberInf.setVisibility(View.VISIBLE);
                            mBinding.llUpAccountNumberInf.setVisibility(View.GONE);
                        }
                    }
                }
                // Name and number are written whichever branch ran, so an empty value simply
                // clears the text.
                mBinding.tvAccountNumberName.setText(mAccount_info.getBank_account_name());
                mBinding.tvAccountId.setText(mAccount_info.getBank_account_number());
                break;
            case ApiConfig.DEALER_WITHDRAW_DEPOSIT:
                if (TextUtils.equals("-1", bean.getStatus())) {
                    ToastUtils.showToast(activityContext, data.getMessage());
                    return;
                }
                String money = data.getMoney();
                String mode = data.getMode();
                Intent intent = new Intent(activityContext, WithdrawDepositResultActivity.class);
                intent.putExtra("DEALER_EXTRACT_MONEY", money);
                intent.putExtra("DEALER_EXTRACT_MODE", mode);
                // The account type goes along as the channel; the result screen picks its notice
                // text for 1 or 2.
                intent.putExtra("DEALER_EXTRACT_CHANNEL", mAccount_info.getBank_type());
                startActivity(intent);
                // Finishing here means going back from the result screen does not return to the
                // filled-in form.
                finish();
                break;
        }
    }

    @Override
    protected void initClick() {
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvWithdrawDepositInf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activityContext, WithdrawDepositInfoActivity.class));
            }
        });

        mBinding.llAddNumberInf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAccount_info == null) {
                    return;
                }
                // Type 0 opens the general settings screen; 1 opens the personal form and 2 the
                // enterprise form, and any other value does nothing.
                if (mAccount_info.getBank_type() == 0) {
                    startActivity(new Intent(activityContext, DealerPerfectSettingActivity.class));
                } else {
                    if (mAccount_info.getBank_type() == 1) {
                        startActivity(new Intent(activityContext, DealerPerfectPersonageInfActivity.class));
                    } else if (mAccount_info.getBank_type() == 2) {
                        startActivity(new Intent(activityContext, DealerPerfectEnterpriseInfActivity.class));
                    }
                }
            }
        });

        mBinding.llUpAccountNumberInf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAccount_info == null) {
                    return;
                }
                // The bound-account row edits only type 1 or 2 accounts; other types do nothing on
                // tap.
                if (mAccount_info.getBank_type() == 1) {
                    startActivity(new Intent(activityContext, DealerPerfectPersonageInfActivity.class));
                } else if (mAccount_info.getBank_type() == 2) {
                    startActivity(new Intent(activityContext, DealerPerfectEnterpriseInfActivity.class));
                }
            }
        });

        mBinding.tvWithdrawDepositButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证是否有账号
                if (mAccount_info == null || TextUtils.isEmpty(mAccount_info.getBank_account_name()) || TextUtils.isEmpty(mAccount_info.getBank_account_number())) {
                    ToastUtils.showToast(activityContext, "请先添加提现账号");
                    return;
                }
                // After the account check the amount is checked in order: non-empty, whole number,
                // at least 1, not above the balance; the first failure shows a toast and stops.
                if (TextUtils.isEmpty(mBinding.etWithdrawDeposit.getText().toString())) {
                    ToastUtils.showToast(activityContext, "提现金额不能为空");
                    return;
                }
                int withdraw;
                try {
                    // Integer.parseInt rejects decimals, so "1.5" gets the invalid-amount toast
                    // instead of being rounded.
                    withdraw = Integer.parseInt(mBinding.etWithdrawDeposit.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(activityContext, "请输入正确的提现金额");
                    return;
                }
                if (withdraw < 1) {
                    ToastUtils.showToast(activityContext, "最低提现金额为1元");
                    return;
                }
                // The displayed balance is parsed as a double and truncated; with a balance of
                // 10.35, a request of 10 passes and 11 is refused.
                int deposit = Double.valueOf(mBinding.tvWithdrawDepositMoney.getText().toString()).intValue();
                if (withdraw > deposit) {
                    ToastUtils.showToast(activityContext, "提现金额不能大于可提现金额");
                    return;
                }
                // The widget gets the account type, is shown, and the keyboard is hidden; nothing
                // is sent until its close listener runs.
                mBinding.withdrawDepositWidget.setData(activityContext, mAccount_info.getBank_type());
                mBinding.withdrawDepositWidget.setVisibility(View.VISIBLE);
                KeyBoardUtil.hideKeyboard(mBinding.etWithdrawDeposit);
            }
        });
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initData.
        unregisterReceiver(mReceiver);
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    /**
     * An inner, non-static class so it can use mPresenter; only the DEALER_EXTRACT_INFO action is
     * acted on, and the reload it starts does not show the loading indicator.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String str = intent.getAction();
            switch (str) {
                case "DEALER_EXTRACT_INFO":
                    mPresenter.getData(ApiConfig.DEALER_WITHDRAW_DEPOSIT_HOME);
                    break;
            }
        }
    }
}
