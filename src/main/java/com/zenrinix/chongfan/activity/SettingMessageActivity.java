/*
 * Shows two switches for personalised recommendations and push messages and keeps them in sync
 * with stored booleans. The stored values are inverted: true means the feature is off, so each
 * switch shows and writes the opposite of its flag. Nothing is requested over the network, so the
 * response callbacks are empty.
 */
package com.zenrinix.chongfan.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.databinding.ASettingMessageBinding;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.SharePersistent;

/**
 * 消息推送
 */
public class SettingMessageActivity extends BaseMvpActivity<RootModel> {
    private ASettingMessageBinding mBinding;
    /**
     * Both flags hold the stored value, where true means the feature is turned off.
     */
    public boolean mIsSelectRecommend, mIsSelectMessage;

    @Override
    protected View getViewBinding() {
        mBinding = ASettingMessageBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mBinding.includeToolbar.tvToolbarTitle.setText("消息推送");

        mIsSelectRecommend = SharePersistent.getInstance().getBoolean(this, "INDIVIDUATION_RECOMMEND");//是否关闭个性化推荐
        mIsSelectMessage = SharePersistent.getInstance().getBoolean(this, "IS_PUSH_MESSAGE");//是否关闭消息推送

        // Example: a stored true for INDIVIDUATION_RECOMMEND leaves the switch unchecked.
        if(mIsSelectRecommend){//个性化推荐关闭
            mBinding.switchRecommend.setChecked(false);
        }else {//打开
            mBinding.switchRecommend.setChecked(true);
        }

        if(mIsSelectMessage){//消息推送关闭
            mBinding.switchMessage.setChecked(false);
        }else {//打开
            mBinding.switchMessage.setChecked(true);
        }

        //开关绑定
        mBinding.switchRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A checked switch stores false, meaning the feature is on; unchecked stores true.
                if(b){//打开
                    SharePersistent.getInstance().saveBoolean(activityContext, "INDIVIDUATION_RECOMMEND", false);//个性化推荐
                }else {//关闭
                    SharePersistent.getInstance().saveBoolean(activityContext, "INDIVIDUATION_RECOMMEND", true);//个性化推荐
                }
            }
        });

        mBinding.switchMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){//打开
                    SharePersistent.getInstance().saveBoolean(activityContext, "IS_PUSH_MESSAGE", false);//消息推送
                }else {//关闭
                    SharePersistent.getInstance().saveBoolean(activityContext, "IS_PUSH_MESSAGE", true);//消息推送
                }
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
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    public void onResponse(int requestType, Object[] t) {

    }

    @Override
    public void onError(int requestType, Throwable e) {

    }
}
