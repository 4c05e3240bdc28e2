/*
 * Shows a dealer's enterprise profile (company, brand, industry, contact and bank account) and
 * lets the user edit it. At start it sends two requests through the presenter, one for the saved
 * profile and one for the industry list. Both replies arrive in onResponse, told apart by request
 * type. setData fills the form, then either locks it and offers the edit button or leaves it open
 * with the confirm button. Confirm checks the fields and submits them; a successful save locks the
 * form again and broadcasts a DEALER_EXTRACT_INFO intent.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.ExtendInfoBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.StoreClassBean;
import com.zenrinix.chongfan.databinding.ADealerPerfectEnterpriseInfBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.SoftHideKeyBoardUtil;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.PetIndustryWidget;

import java.util.ArrayList;

public class DealerPerfectEnterpriseInfActivity extends BaseMvpActivity<RootModel> {
    private ADealerPerfectEnterpriseInfBinding mBinding;
    /**
     * Industry id, set either by a pick in the industry widget or by setData from the loaded
     * profile; it stays null if neither happens before submit.
     */
    private String storeclassId;
    private String storeclassName;
    /**
     * Profile record id taken from setData; it is null until a non-null profile loads, and it is
     * passed as the last submit argument.
     */
    private String dextendId;
    /**
     * Industry list from the PET_SHOP_MAIN_BUSINESS reply; it is null until that reply arrives and
     * is handed to the widget as it is on each tap.
     */
    private ArrayList<StoreClassBean> mStoreclass_list;

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        mBinding = ADealerPerfectEnterpriseInfBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        mBinding.includeToolbar.tvToolbarTitle.setText("企业用户信息");

        mBinding.petIndustryWidget.setOnClickCloseListener(new PetIndustryWidget.onClickCloseListener() {
            @Override
            public void onClick() {
                // Closing only hides the widget; the stored id and name keep their previous
                // values.
                mBinding.petIndustryWidget.setVisibility(View.GONE);
            }
        });
        mBinding.petIndustryWidget.setOnClickItemClickListener(new PetIndustryWidget.onClickItemClickListener() {
            @Override
            public void onClick(String id, String name) {
                // The id is kept for the submit call, and the name is passed back to the widget at
                // the next open, so the widget gets the current choice.
                storeclassId = id;
                storeclassName = name;
                mBinding.tvIndustry.setText(name);
                mBinding.petIndustryWidget.setVisibility(View.GONE);
            }
        });

        // One loading indicator covers both requests; only the DEALER_INF reply or an error hides
        // it, not the industry-list reply.
        showLoading();
        mPresenter.getData(ApiConfig.DEALER_INF);
        mPresenter.getData(ApiConfig.PET_SHOP_MAIN_BUSINESS);

        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    protected void initClick() {
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The widget gets fresh data on each tap, so a list that arrived after an earlier
                // tap is picked up.
                mBinding.petIndustryWidget.setData(activityContext, mStoreclass_list, storeclassName);
                mBinding.petIndustryWidget.setVisibility(View.VISIBLE);
            }
        });
        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only company, brand, industry, contact name and phone are unlocked; the bank
                // fields stay disabled from setData. Industry text goes from gray back to black.
                mBinding.tvIndustry.setTextColor(getColor(R.color.text_black));
                mBinding.etStopName.setEnabled(true);
                mBinding.etBrandName.setEnabled(true);
                mBinding.tvIndustry.setEnabled(true);
                mBinding.etName.setEnabled(true);
                mBinding.etPhone.setEnabled(true);
                mBinding.tvEdit.setVisibility(View.GONE);
                mBinding.tvConfirm.setVisibility(View.VISIBLE);
            }
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first empty field with a toast; the bank
                // fields are not checked.
                if (TextUtils.isEmpty(mBinding.etStopName.getText().toString())) {
                    ToastUtils.showToast(activityContext, "请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etBrandName.getText().toString())) {
                    ToastUtils.showToast(activityContext, "请输入品牌名称");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etBrandName.getText().toString())) {
                    ToastUtils.showToast(activityContext, "请输入品牌名称");
                    return;
                }
                // This reads the displayed industry text, not storeclassId.
                if (TextUtils.isEmpty(mBinding.tvIndustry.getText().toString())) {
                    ToastUtils.showToast(activityContext, "请选择所属行业");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
                    ToastUtils.showToast(activityContext, "请输入联系人名称");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    ToastUtils.showToast(activityContext, "请输入联系人电话号码");
                    return;
                }
                // Arguments are positional for the ADD_DEALER_INF request; the literals are passed
                // unchanged and the bank fields are sent as typed.
                mPresenter.getData(ApiConfig.ADD_DEALER_INF, "", 2, storeclassId, storeclassName,
                        mBinding.etStopName.getText().toString(),
                        mBinding.etBrandName.getText().toString(),
                        mBinding.etName.getText().toString(),
                        mBinding.etPhone.getText().toString(), "", "", "",
                        mBinding.etAccountName.getText().toString(),
                        mBinding.etBankNumber.getText().toString(),
                        mBinding.etAccountBank.getText().toString(), dextendId
                );

            }
        });
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    @Override
    public void onError(int requestType, Throwable e) {
        // Any failed request only hides the loader; no message is shown.
        hideLoading();
    }

    @Override
    public void onResponse(int requestType, Object[] result) {
        // The casts run before the switch, so every reply type must carry a RootBean whose data is
        // a CommonBean.
        RootBean mRootBean = (RootBean) result[0];
        CommonBean mBean = (CommonBean) mRootBean.getData();
        switch (requestType) {
            case ApiConfig.DEALER_INF:
                hideLoading();
                // On status "-1" setData is skipped, so the form keeps its layout state.
                if (TextUtils.equals("-1", mRootBean.getStatus())) {
                    return;
                }
                setData(mBean.getExtend_info());
                break;
            case ApiConfig.ADD_DEALER_INF:
                hideLoading();
                // The server message is shown before the status check, so failures and successes
                // both get a toast.
                ToastUtils.showToast(activityContext, mBean.getMessage());
                if (TextUtils.equals("-1", mRootBean.getStatus())) {
                    return;
                }
                // Reset the buttons here too, since setData changes nothing when the reply holds
                // no extend info.
                mBinding.tvEdit.setVisibility(View.VISIBLE);
                mBinding.tvConfirm.setVisibility(View.GONE);
                mBinding.tvAccount.setText("账户信息暂不支持修改，如要修改请联系商务！");
                setData(mBean.getExtend_info());
                // Sent only after a save that did not return status "-1".
                sendBroadcast(new Intent("DEALER_EXTRACT_INFO"));
                break;
            case ApiConfig.PET_SHOP_MAIN_BUSINESS://店铺所属行业列表

                if (TextUtils.equals("-1", mRootBean.getStatus())) {
                    return;
                }
                // No hideLoading here; the indicator depends on the DEALER_INF reply.
                mStoreclass_list = mBean.getStoreclass_list();
                break;
        }
    }
    /**
     * A non-null profile locks all eight inputs and stores name, id and dextendId for a later
     * submit; null leaves the inputs' enabled state as it is and shows confirm so the profile can
     * be entered.
     */
    public void setData(ExtendInfoBean data) {
        if (data != null) {
            mBinding.tvAccount.setText("账户信息暂不支持修改，如要修改请联系商务！");
            this.storeclassName = data.getStoreclass_name();
            this.storeclassId = data.getStoreclass_id();
            this.dextendId = data.getDextend_id();
            mBinding.tvEdit.setVisibility(View.VISIBLE);
            mBinding.etStopName.setText(data.getCompany_name());
            mBinding.etBrandName.setText(data.getBrand_name());
            // Gray marks the industry as read-only; the edit button turns it black again.
            mBinding.tvIndustry.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvIndustry.setText(data.getStoreclass_name());
            mBinding.etName.setText(data.getContacts_name());
            mBinding.etPhone.setText(data.getContacts_phone());

            mBinding.etAccountName.setText(data.getBank_account_name());
            mBinding.etAccountBank.setText(data.getBank_name());
            mBinding.etBankNumber.setText(data.getBank_account_number());

            mBinding.etStopName.setEnabled(false);
            mBinding.etBrandName.setEnabled(false);
            mBinding.tvIndustry.setEnabled(false);
            mBinding.etName.setEnabled(false);
            mBinding.etPhone.setEnabled(false);
            mBinding.etAccountName.setEnabled(false);
            mBinding.etAccountBank.setEnabled(false);
            mBinding.etBankNumber.setEnabled(false);
            mBinding.tvConfirm.setVisibility(View.GONE);
        } else {
            // This hint replaces the "contact business to change account" text shown when a
            // profile exists.
            mBinding.tvAccount.setText("为避免影响提现，请确保账户信息填写正确！");
            mBinding.tvEdit.setVisibility(View.GONE);
            mBinding.tvConfirm.setVisibility(View.VISIBLE);
        }

    }

}
