/*
 * Dealer dashboard that draws under a transparent status bar, requests DEALER_HOME once on start,
 * and fills the name, member count, four money amounts and order list from the reply. The click
 * handlers then read the stored dealer info and store type. The invite buttons pass the QR code
 * and link on to DealerInviteActivity, and the settings button opens one of three setup screens
 * according to store type. The withdrawal and order buttons open their screens without waiting for
 * the data.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.adapter.DealerOrderInfAdapter;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.DealerInfoBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.ADealerBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.StatusBarUtil;

/**
 * 经销商
 */
public class DealerActivity extends BaseMvpActivity<RootModel> {

    private ADealerBinding mBinding;
    private DealerOrderInfAdapter mAdapter;
    //经销商个人信息
    private DealerInfoBean mDealer_info;
    private int mStoreType;

    @Override
    protected void initStatusBarColor() {
        // A transparent status bar, together with fitSystemWindow returning false, lets the layout
        // extend under the status bar. initData then applies StatusBarUtil's light mode.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    @Override
    protected View getViewBinding() {
        mBinding = ADealerBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {

        StatusBarUtil.StatusBarLightMode(this);

        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
        // The adapter starts empty and receives orders only when the reply carries a non-empty
        // order list.
        mAdapter = new DealerOrderInfAdapter(activityContext, 1);
        mBinding.recycleView.setAdapter(mAdapter);

        showLoading();
        mPresenter.getData(ApiConfig.DEALER_HOME);

    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    public void onError(int requestType, Throwable e) {

        // A failed request only hides the loading view. mDealer_info stays null and mStoreType
        // stays 0.
        hideLoading();

    }

    @Override
    public void onResponse(int requestType, Object[] bean) {

        hideLoading();

        // Every response is cast to RootBean before the switch on requestType.
        RootBean rootBean = ((RootBean) bean[0]);

        switch (requestType) {

            case ApiConfig.DEALER_HOME://经销商信息

                CommonBean data = (CommonBean) rootBean.getData();

                // A status of -1 ends handling before any field is set, so mDealer_info stays
                // null. The invite buttons then do nothing, and settings opens the store type 0
                // screen.
                if (TextUtils.equals(rootBean.getStatus(), "-1")) {
                    return;
                }

                mDealer_info = data.getDealer_info();
                mBinding.tvName.setText(mDealer_info.getDealer_name());
                mBinding.tvMemberNum.setText("会员人数：" + mDealer_info.getMember_num());
                mBinding.tvWithdrawDeposit.setText(mDealer_info.getExtract_money());
                mBinding.tvBalancedAccount.setText(mDealer_info.getReceive_money());
                mBinding.tvUnbalancedAccount.setText(mDealer_info.getReceived_money());
                mBinding.tvWithdrawDeposited.setText(mDealer_info.getExtracted_money());

                // A null or empty order list shows llEmpty and leaves the adapter untouched. A
                // list with orders is handed to the adapter and llEmpty is hidden.
                if (mDealer_info.getOrder_list() != null && mDealer_info.getOrder_list().size() > 0) {
                    mAdapter.setData(mDealer_info.getOrder_list());
                    mBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                }

                //店铺类型:0用户 1个人 2企业
                mStoreType = mDealer_info.getStore_type();

                break;

        }

    }

    @Override
    protected void initClick() {

        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both invite buttons do the same thing and need the DEALER_HOME data. Before a
                // successful reply, a tap is ignored.
                if (mDealer_info == null) {
                    return;
                }

                Intent intent = new Intent(activityContext, DealerInviteActivity.class);
                intent.putExtra("DEALER_QC_CODE", mDealer_info.getDealer_qrcode());
                intent.putExtra("DEALER_LINK", mDealer_info.getDealer_url());
                startActivity(intent);

            }
        });

        mBinding.tvInviteV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDealer_info == null) {
                    return;
                }

                Intent intent = new Intent(activityContext, DealerInviteActivity.class);
                intent.putExtra("DEALER_QC_CODE", mDealer_info.getDealer_qrcode());
                intent.putExtra("DEALER_LINK", mDealer_info.getDealer_url());
                startActivity(intent);

            }
        });

        mBinding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //店铺类型:0用户 1个人 2企业
                if (mStoreType == 0) {
                    // Any store type other than 0, 1 or 2 opens nothing. Until a reply arrives,
                    // mStoreType is 0.
                    startActivity(new Intent(activityContext, DealerPerfectSettingActivity.class));
                } else if (mStoreType == 1) {
                    startActivity(new Intent(activityContext, DealerPerfectPersonageInfActivity.class));
                } else if (mStoreType == 2) {
                    startActivity(new Intent(activityContext, DealerPerfectEnterpriseInfActivity.class));
                }

            }
        });

        mBinding.imgWithdrawDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The withdrawal screens open directly, whether or not the dealer data has loaded.
                startActivity(new Intent(activityContext, WithdrawDepositActivity.class));
            }
        });

        mBinding.llBalancedAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已结算
                Intent intent_balanced_account = new Intent(activityContext, DealerOrderActivity.class);
                // DealerOrderActivity reads DEALER_ORDER_TYPE. The settled and unsettled order
                // views differ only in this extra, 1 here and 2 in the next handler.
                intent_balanced_account.putExtra("DEALER_ORDER_TYPE", 1);
                startActivity(intent_balanced_account);

            }
        });

        mBinding.llUnbalancedAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //未结算
                Intent intent_unbalanced_account = new Intent(activityContext, DealerOrderActivity.class);
                intent_unbalanced_account.putExtra("DEALER_ORDER_TYPE", 2);
                startActivity(intent_unbalanced_account);
            }
        });

        mBinding.llWithdrawDeposited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activityContext, WithdrawDepositInfoActivity.class));
            }
        });

    }
}
