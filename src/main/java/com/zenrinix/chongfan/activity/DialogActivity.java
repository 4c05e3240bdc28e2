/*
 * Shows a full-screen login back page with a transparent status bar, light status bar mode and any
 * action bar hidden. Both buttons close it, and the finish button also ends the OneKeyLoginManager
 * auth page.
 */
package com.zenrinix.chongfan.activity;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.VLoginBackBinding;
import com.zenrinix.chongfan.utils.StatusBarUtil;

public class DialogActivity extends BaseActivity {
    private VLoginBackBinding mBinding;

    @Override
    protected void initStatusBarColor() {
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }


    @Override
    protected View getViewBinding() {
        mBinding = VLoginBackBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        // The action bar may be absent, so it is hidden only when one exists.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }

    @Override
    protected void initClick() {
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // finish() only schedules closing, so the two OneKeyLoginManager calls after it still run:
        // they finish its auth activity and remove all its listeners, while the back image closes
        // only this page.
        mBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                OneKeyLoginManager.getInstance().finishAuthActivity();
                OneKeyLoginManager.getInstance().removeAllListener();
            }
        });
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }
}
