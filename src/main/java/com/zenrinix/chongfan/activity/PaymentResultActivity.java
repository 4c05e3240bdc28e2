/*
 * Shows whether a payment succeeded by switching between a success panel and a failure panel. The
 * state comes from the PAY_RESULT_STATE extra when it has text; otherwise a QUERY_STORAGE request
 * with PAY_RESULT_ID fetches it, and the reply's status goes through the same setState. The
 * toolbar back arrow and both return buttons just close the screen, and the order button opens
 * OrderActivity first.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.APaymentResultBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

import java.io.IOException;

public class PaymentResultActivity extends BaseMvpActivity<RootModel> {

    private APaymentResultBinding mBinding;

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected View getViewBinding() {
        mBinding = APaymentResultBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mBinding.includeToolbar.tvToolbarTitle.setText("支付详情");
        Intent intent = getIntent();
        String payId = intent.getStringExtra("PAY_RESULT_ID");
        String payState = intent.getStringExtra("PAY_RESULT_STATE");
        // PaymentActivity passes a final status, so no extra query is needed; a missing or empty
        // state falls back to asking the server.
        if(!TextUtils.isEmpty(payState)){
            setState(payState);
        }else {
            mPresenter.getData(ApiConfig.QUERY_STORAGE,payId);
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
        mBinding.tvReturnMain1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvReturnMain2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvMineOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the order list, then closes this screen so back from the orders list skips
                // the result page.
                startActivity(new Intent(BaseActivity.activityContext,OrderActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onError(int requestType, Throwable throwable) {
        // Only the status query is reported: a network error (IOException) and any other error get
        // different toasts. The panels keep their layout defaults.
        if(requestType == ApiConfig.QUERY_STORAGE){
            if(throwable instanceof IOException){
                ToastUtils.showToast(activityContext, getString(R.string.IOExceptionPoint));
            }else {
                ToastUtils.showToast(activityContext, getString(R.string.OtherException));
            }
        }
    }

    @Override
    public void onResponse(int requestType, Object[] objects) {
        if(requestType == ApiConfig.QUERY_STORAGE ){
            String status = ((RootBean)objects[0]).getStatus();
            setState(status);

        }
    }

    /**
     * Status "-1" or "-4" shows the failure panel. Every other value shows the success panel,
     * including "1" and also null, since TextUtils.equals returns false for null against either
     * string.
     */
    public void setState(String status){
        if(TextUtils.equals("-1",status)||TextUtils.equals("-4",status)){
            mBinding.llSucceedControl.setVisibility(View.GONE);
            mBinding.llFailedControl.setVisibility(View.VISIBLE);
        }else {
            mBinding.llSucceedControl.setVisibility(View.VISIBLE);
            mBinding.llFailedControl.setVisibility(View.GONE);
        }
    }
}
