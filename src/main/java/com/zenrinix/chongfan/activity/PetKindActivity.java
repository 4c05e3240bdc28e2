/*
 * Shows the list of pet breeds for the type given in the PET_KIND_TYPE extra, which defaults to 0
 * when absent. A PET_KIND_LIST request fills PetKindAdapter. A side index bar scrolls the list to
 * the first entry under the chosen letter, using positions the adapter works out. The loading view
 * appears before the request and is hidden by both onResponse and onError.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.adapter.PetKindAdapter;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.PetKindBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.APetKindBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.sidebar.IndexView;

public class PetKindActivity extends BaseMvpActivity<RootModel> {

    private APetKindBinding mBinding;
    private int mPetKindType;
    private PetKindAdapter mAdapter;

    @Override
    protected void initStatusBarColor(){
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }


    @Override
    protected View getViewBinding() {
        mBinding = APetKindBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        mPetKindType = intent.getIntExtra("PET_KIND_TYPE",0);
        mBinding.includeToolbar.tvToolbarTitle.setText("宠物品种");
        mAdapter = new PetKindAdapter(activityContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        mBinding.recycleView.setLayoutManager(layoutManager);
        mBinding.recycleView.setAdapter(mAdapter);
        // The drop view is handed to the index bar so it has a view to show the letter being
        // touched.
        mBinding.indexList.setDropView(mBinding.dropView);
        mBinding.indexList.setOnWordsChangeListener(new IndexView.OnWordsChangeListener() {
            @Override
            public void wordsChange(String words) {
                // An offset of 0 places the first entry for that letter at the top of the list.
                layoutManager.scrollToPositionWithOffset(mAdapter.getFirstWordListPosition(words), 0);
            }
        });
        showLoading();
        mPresenter.getData(ApiConfig.PET_KIND_LIST,mPetKindType);
    }

    @Override
    protected void initClick() {
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    public void onError(int requestType, Throwable throwable) {
        // A failed request only clears the loading view; the list stays empty and no message is
        // shown.
        hideLoading();
    }

    @Override
    public void onResponse(int requestType, Object[] objects) {
        hideLoading();
        RootBean rootBean = (RootBean) objects[0];
        switch (requestType){
            case ApiConfig.PET_KIND_LIST:
                PetKindBean petKindBean = (PetKindBean) rootBean.getData();
                // On status "-1" the server message is shown and the adapter is left without data.
                if(TextUtils.equals("-1",rootBean.getStatus())){
                    ToastUtils.showToast(this,petKindBean.getMessage());
                    return;
                }
                mAdapter.setData(petKindBean);
                break;
        }
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }
}
