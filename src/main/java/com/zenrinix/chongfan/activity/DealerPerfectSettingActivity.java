/*
 * Shows an account settings screen that only routes: the back button closes it, and two entries
 * open the personal or the enterprise dealer detail screen.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.view.View;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.ADealerPerfectSettingBinding;

public class DealerPerfectSettingActivity extends BaseActivity {
    private ADealerPerfectSettingBinding mBinding;

    @Override
    protected View getViewBinding() {
        mBinding = ADealerPerfectSettingBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mBinding.includeToolbar.tvToolbarTitle.setText("账户设置");
    }

    @Override
    protected void initClick() {
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each entry starts its screen on top of this one without finishing it, so going back from
        // a detail screen returns here.
        mBinding.tvPersonage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activityContext, DealerPerfectPersonageInfActivity.class));
            }
        });

        mBinding.tvEnterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activityContext, DealerPerfectEnterpriseInfActivity.class));
            }
        });
    }
}
