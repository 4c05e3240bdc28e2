/*
 * Lists the user's pets and lets them switch the default pet, add or edit a pet, or pick one to
 * hand back to the caller. initData wires the adapter callbacks and a result launcher, then
 * requests PET_LIST. Every server reply comes back through onResponse, keyed by request type: a
 * list reply toggles the empty and list views and feeds the adapter, while a successful
 * default-pet switch sends the "CUT_DEFAULT_PET_SUCCEED" broadcast. Returning from the add/edit
 * screen reloads the list, and so does refresh.
 */
package com.zenrinix.chongfan.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.adapter.PetAdapter;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.PetInfBean;
import com.zenrinix.chongfan.bean.PetKindBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.AMyPetBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

public class MyPetActivity extends BaseMvpActivity<RootModel> {

    private AMyPetBinding mBinding;
    private PetAdapter mPetAdapter;
    private ActivityResultLauncher<Intent> mIntentActivityResultLauncher;

    @Override
    protected View getViewBinding() {
        // mBinding is assigned here, and every other method reads its views through it.
        mBinding = AMyPetBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mBinding.includeToolbar.tvToolbarTitle.setText("我的宠物");
        // Without the extra the value is 0, so only a caller passing 1 gets selection mode. The
        // item-click listener below captures this value.
        int customTag = getIntent().getIntExtra("PET_CUSTOM_TAG", 0);
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
        mPetAdapter = new PetAdapter(activityContext);
        mBinding.recycleView.setAdapter(mPetAdapter);

        mPetAdapter.setOnClickSelectPetListener(new PetAdapter.onClickSelectPetListener() {
            @Override
            public void onClick(String pet_id) {
                // The reply arrives in onResponse under CUT_DEFAULT_PET.
                mPresenter.getData(ApiConfig.CUT_DEFAULT_PET, pet_id);
            }
        });
        mPetAdapter.setOnClickItemListener(new PetAdapter.onClickItemListener() {
            @Override
            public void onClick(PetInfBean bean) {
                // With any tag other than 1, tapping a pet does nothing here.
                if (customTag==1){
                    Intent intent = new Intent();
                    intent.putExtra("PET_BEAN",bean);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        });

        // The loading indicator is shown only for this first request; onResponse and onError both
        // hide it.
        showLoading();
        mPresenter.getData(ApiConfig.PET_LIST);

        initRecycleView(mBinding.refreshlayout);

        // The callback ignores the result code, so even cancelling the add/edit screen reloads the
        // list.
        mIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                mPresenter.getData(ApiConfig.PET_LIST);
            }
        });
        mPetAdapter.setOnClickEditPetListener(new PetAdapter.onClickEditPetListener() {
            @Override
            public void onClick(String pet_id) {
                Intent intent = new Intent(activityContext, AddOrEditPetInfActivity.class);
                // Type 1 plus PET_ID opens an existing pet; the add buttons below send the same
                // type without PET_ID.
                intent.putExtra("ADD_PET_TYPE", 1);
                intent.putExtra("PET_ID", pet_id);
                mIntentActivityResultLauncher.launch(intent);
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
        mBinding.llEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same launch as the add button: no PET_ID, and the list reloads on
                // return.
                Intent intent = new Intent(activityContext, AddOrEditPetInfActivity.class);
                intent.putExtra("ADD_PET_TYPE", 1);
                mIntentActivityResultLauncher.launch(intent);
            }
        });
        mBinding.tvAddPet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activityContext, AddOrEditPetInfActivity.class);
                intent.putExtra("ADD_PET_TYPE", 1);
                mIntentActivityResultLauncher.launch(intent);
            }
        });
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void refresh() {
        // onResponse and onError both call finishRefresh, so the refresh indicator stops whether
        // the request succeeds or fails.
        mPresenter.getData(ApiConfig.PET_LIST);
    }

    @Override
    public void onError(int requestType, Throwable throwable) {
        // Both indicators are cleared whichever one started the request, and no error message is
        // shown.
        hideLoading();
        mBinding.refreshlayout.finishRefresh();
    }

    @Override
    public void onResponse(int requestType, Object[] o) {
        hideLoading();
        mBinding.refreshlayout.finishRefresh();
        // Both request types are read as a RootBean<PetKindBean> taken from the first element of
        // o.
        RootBean<PetKindBean> rootBean = (RootBean<PetKindBean>) o[0];
        PetKindBean data = rootBean.getData();
        switch (requestType) {
            case ApiConfig.PET_LIST:
                // Status "-1" marks a failure: the server's message is toasted, and the views and
                // adapter are left unchanged.
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, data.getMessage());
                    return;
                }
                // A null or empty list shows llEmpty and hides rlFull; for example, 0 pets gives
                // the empty view and 2 pets give the list.
                if (data.getPet_list() != null && data.getPet_list().size() > 0) {
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mBinding.rlFull.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                    mBinding.rlFull.setVisibility(View.GONE);

                }
                // The adapter receives the list even when it is null or empty.
                mPetAdapter.setData(data.getPet_list());
                break;
            case ApiConfig.CUT_DEFAULT_PET:
                // The message is toasted on both success and failure; only a status other than
                // "-1" goes on to the broadcast.
                ToastUtils.showToast(activityContext, data.getMessage());
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    return;
                }
                // Other components learn of the default-pet change only through this action
                // string; the list here is not reloaded.
                sendBroadcast(new Intent("CUT_DEFAULT_PET_SUCCEED"));
                break;
        }
    }
}
