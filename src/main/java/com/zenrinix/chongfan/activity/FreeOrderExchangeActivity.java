/*
 * Shows the item won for a free id taken from the intent and the delivery address, and sends the
 * exchange request. initData asks for FREE_ORDER_EXCHANGE_V1, whose reply fills the item views and
 * the address. Two result launchers then update the address. The address-management screen hands
 * back a chosen address directly, while returning from the add-address screen reloads V1 so the
 * server's address is shown. Confirm sends FREE_ORDER_EXCHANGE_V2 with the address id and free id.
 * On success it broadcasts CONVERSION_PRIZE_SUCCEED and closes. The field mAddress_info is shared
 * by setAddressInfo, the launchers and the confirm check.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.AddressBean;
import com.zenrinix.chongfan.bean.FreeOrderAffirmBean;
import com.zenrinix.chongfan.bean.FreeOrderBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.AFreeOrderExchangeBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

public class FreeOrderExchangeActivity extends BaseMvpActivity<RootModel> {

    private AFreeOrderExchangeBinding mBinding;
    private String mFreeId;
    /**
     * Stays null until a V1 reply or a picked address arrives. While it is null, confirm is
     * refused and the add-address pane is shown.
     */
    private AddressBean mAddress_info;

    private ActivityResultLauncher<Intent> mIntentAdministrationLauncher;
    private ActivityResultLauncher<Intent> mIntentAddressLauncher;


    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected View getViewBinding() {
        mBinding = AFreeOrderExchangeBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {

        mBinding.includeToolbar.tvToolbarTitle.setText("中签商品兑换");

        // This id is sent with both the load request and the exchange request.
        mFreeId = getIntent().getStringExtra("FREE_ORDER_FREE_ID");

        showLoading();
        mPresenter.getData(ApiConfig.FREE_ORDER_EXCHANGE_V1, mFreeId);

        // Result of the address-management screen: the chosen address is read straight from the
        // returned intent.
        mIntentAdministrationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                // no result intent when the address screen is left without choosing
                if (data == null) {
                    return;
                }
                // getSerializableExtra returns null when the extra is absent, so the view then
                // falls back to the add-address pane.
                mAddress_info = (AddressBean) data.getSerializableExtra("CONFIRM_ORDER_ADDRESS");
                setAddressInfo();
            }
        });

        // The result is ignored. Whatever happens on the add screen, V1 is loaded again and its
        // reply sets the address.
        mIntentAddressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                mPresenter.getData(ApiConfig.FREE_ORDER_EXCHANGE_V1, mFreeId);
            }
        });
    }

    @Override
    protected void initClick() {
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //新建收货地址
        mBinding.llAddAddressControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activityContext, AddOrEditAddressActivity.class);
                intent.putExtra("ADD_OR_EDIT_ADDRESS", "新建收货地址");
                mIntentAddressLauncher.launch(intent);
            }
        });

        //免费兑换
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prevents the exchange request from being sent without an address id.
                if (mAddress_info == null) {
                    ToastUtils.showToast(activityContext, "请先填写地址信息");
                    return;
                }
                mPresenter.getData(ApiConfig.FREE_ORDER_EXCHANGE_V2, mAddress_info.getAddress_id(), mFreeId);
            }
        });

        //地址管理
        mBinding.llAddressAdministration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activityContext, AddressAdministrationActivity.class);
                mIntentAdministrationLauncher.launch(intent);
            }
        });

    }


    @Override
    public void onError(int requestType, Throwable e) {
        hideLoading();
    }

    @Override
    public void onResponse(int requestType, Object[] args) {
        hideLoading();
        RootBean data = (RootBean) args[0];
        // Both request types decode their payload as FreeOrderAffirmBean.
        FreeOrderAffirmBean commonBean = (FreeOrderAffirmBean) data.getData();
        switch (requestType) {
            case ApiConfig.FREE_ORDER_EXCHANGE_V1:
                if (TextUtils.equals("-1", data.getStatus())) {
                    ToastUtils.showToast(activityContext, commonBean.getMessage());
                    return;
                }
                // The server may send no address, and setAddressInfo then shows the add-address
                // pane.
                mAddress_info = commonBean.getAddress_info();
                setAddressInfo();

                FreeOrderBean free_info = commonBean.getFree_info();
                ImageLoader.loadCropImage(activityContext, free_info.getGoods_image(), mBinding.imgCommodity);
                mBinding.tvCommodityInf.setText(free_info.getGoods_name());
                mBinding.tvCommodityPrice.setText(free_info.getGoods_price());
                mBinding.tvCommodityPriceDesc.setText(free_info.getGoods_price_desc());
                mBinding.tvDate.setText(free_info.getFree_reporttime());
                mBinding.tvCode.setText(free_info.getFree_code());
                break;
            case ApiConfig.FREE_ORDER_EXCHANGE_V2:
                // The server message is shown for both success and failure. Only success goes on
                // to broadcast and close.
                ToastUtils.showToast(activityContext, commonBean.getMessage());
                if (TextUtils.equals("-1", data.getStatus())) {
                    return;
                }
                // Listeners registered for this action learn about the exchange before this screen
                // closes.
                sendBroadcast(new Intent("CONVERSION_PRIZE_SUCCEED"));
                finish();
                break;
        }
    }


    /**
     * Switches between the filled address pane and the add-address pane, depending on whether
     * mAddress_info is set.
     */
    public void setAddressInfo() {
        if (mAddress_info != null) {
            mBinding.llAddressAdministration.setVisibility(View.VISIBLE);
            mBinding.llAddAddressControl.setVisibility(View.GONE);
            mBinding.tvLocation.setText(mAddress_info.getArea_info());
            mBinding.tvLocationDetails.setText(mAddress_info.getAddress_detail());
            mBinding.tvName.setText(mAddress_info.getAddress_realname());
            mBinding.tvPhone.setText(mAddress_info.getAddress_phone());
        } else {
            mBinding.llAddressAdministration.setVisibility(View.GONE);
            mBinding.llAddAddressControl.setVisibility(View.VISIBLE);
        }
    }
}
