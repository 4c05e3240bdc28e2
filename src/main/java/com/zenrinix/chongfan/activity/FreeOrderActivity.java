/*
 * Shows a paged list of free-order items for one pet type (1 cat, 2 dog, per the field note) and
 * opens the details screen for a tapped item. initData wires up the adapter, the load-more
 * listener and a broadcast receiver, then asks for page 1. Every reply comes back through
 * onResponse, keyed by request type. The fields page and mPetType are shared by the tab switches,
 * pull-to-refresh, load-more and onResponse, and onResponse uses page to decide whether to clear
 * the list or append to it. A banner (rlFreeCodeControl) appears when a stored free-code flag is
 * found on resume or a broadcast arrives, and tapping it opens the details for the stored id.
 */
package com.zenrinix.chongfan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.adapter.FreeOrderCommodityAdapterList;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.FreeOrderBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.AFreeOrderBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.AutoLoadRecyclerViewScrollListener;

import java.util.ArrayList;

public class FreeOrderActivity extends BaseMvpActivity<RootModel> {

    private AFreeOrderBinding mBinding;
    /**
     * Page numbers start at 1. loadMore raises the value, tab switches and refresh reset it to 1,
     * and onError steps it back after a failed later page.
     */
    private int page = 1;
    private int mPetType;//1 猫 2 狗
    private FreeOrderCommodityAdapterList mAdapter;
    /**
     * Its flag gates further loadMore calls. onResponse clears the flag when a later page comes
     * back empty and sets it again on every good reply.
     */
    private AutoLoadRecyclerViewScrollListener mAutoLoadRecyclerViewScrollListener;
    private MyBroadcastReceiver mReceiver;

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected View getViewBinding() {
        mBinding = AFreeOrderBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {

        // Falls back to 1 (cat) when the caller passes no pet type.
        mPetType = getIntent().getIntExtra("PET_KIND_TYPE", 1);

        //广播
        IntentFilter filter = new IntentFilter();
        // The receiver only shows or hides the free-code banner; no list request is made from a
        // broadcast.
        filter.addAction("FREE_ORDER_FINISHED_TASK");
        filter.addAction("FREE_ORDER_CLOSE_FREE_CODE");
        mReceiver = new MyBroadcastReceiver();
        registerReceiver(mReceiver, filter);

        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
        // The participation screen builds the same adapter with 2, so this argument selects how
        // the adapter behaves for the home list.
        mAdapter = new FreeOrderCommodityAdapterList(activityContext, 1);
        mBinding.recycleView.setAdapter(mAdapter);

        mAutoLoadRecyclerViewScrollListener = new AutoLoadRecyclerViewScrollListener() {
            @Override
            public void loadMore() {
                // The page is raised before the request. If the request fails, onError lowers it
                // again so the same page is asked for next time.
                page++;
                mPresenter.getData(ApiConfig.FREE_ORDER_HOME, mPetType, page);
            }
        };
        mBinding.recycleView.addOnScrollListener(mAutoLoadRecyclerViewScrollListener);


        mAdapter.setOnCLickButtonListener(new FreeOrderCommodityAdapterList.onCLickButtonListener() {
            @Override
            public void onClick(String id) {
                Intent intent = new Intent(activityContext, FreeOrderDetailsActivity.class);
                intent.putExtra("FREE_ORDER_FREE_ID", id);
                startActivity(intent);
            }
        });

        initRecycleView(mBinding.refreshlayout);
        showLoading();
        // page is 1 here, so the reply clears the list and fills the head row.
        mPresenter.getData(ApiConfig.FREE_ORDER_HOME, mPetType, page);
    }

    @Override
    protected void initClick() {
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //点击我参与的
        mBinding.tvParticipation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Common.isLogin()) {
                    Common.startLoginActivity(activityContext);
                    return;
                }
                Intent intent = new Intent(activityContext, FreeOrderParticipationActivity.class);
                startActivity(intent);
            }
        });

        // view 查看
        mBinding.viewLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The V2 id is the one saved from a FREE_ORDER_FREE_CODE_V2 reply, so it wins over
                // the older key.
                String freeCode = SharePersistent.getInstance().getPerference(activityContext, "FREE_ORDER_FREE_ID");
                String freeCodeV2 = SharePersistent.getInstance().getPerference(activityContext, "FREE_ORDER_FREE_ID_V2");

                Intent intent = new Intent(activityContext, FreeOrderDetailsActivity.class);
                // Example: V2 holds "abc" and the old key holds "xyz", so the details screen opens
                // with "abc". If V2 is empty, the old key's value is passed even when it is also
                // empty.
                if (!TextUtils.isEmpty(freeCodeV2)) {
                    intent.putExtra("FREE_ORDER_FREE_ID", freeCodeV2);
                } else {
                    intent.putExtra("FREE_ORDER_FREE_ID", freeCode);
                }
                startActivity(intent);
                // Both keys are cleared and the banner is hidden after launching, so a later tap
                // cannot reopen a stale id.
                SharePersistent.getInstance().savePerference(activityContext, "FREE_ORDER_FREE_ID", "");
                SharePersistent.getInstance().savePerference(activityContext, "FREE_ORDER_FREE_ID_V2", "");
                mBinding.rlFreeCodeControl.setVisibility(View.GONE);
            }
        });

        //切换猫、狗
        mBinding.llCatControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPetType = 1;
                // Resetting the page makes onResponse clear the old tab's rows. For example, after
                // scrolling to page 3 of cats, the dog tab starts again from page 1 instead of
                // appending.
                page = 1;
                showLoading();
                mBinding.viewCatIndex.setVisibility(View.VISIBLE);
                mBinding.viewDogIndex.setVisibility(View.GONE);
                mBinding.tvCat.setTextColor(getColor(R.color.text_black));
                mBinding.tvDog.setTextColor(getColor(R.color.text_gray1));
                mBinding.tvCat.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                mBinding.tvDog.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                mPresenter.getData(ApiConfig.FREE_ORDER_HOME, mPetType, page);
            }
        });

        mBinding.llDogControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPetType = 2;
                page = 1;
                showLoading();
                mBinding.viewCatIndex.setVisibility(View.GONE);
                mBinding.viewDogIndex.setVisibility(View.VISIBLE);
                mBinding.tvCat.setTextColor(getColor(R.color.text_gray1));
                mBinding.tvDog.setTextColor(getColor(R.color.text_black));
                mBinding.tvCat.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                mBinding.tvDog.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                mPresenter.getData(ApiConfig.FREE_ORDER_HOME, mPetType, page);
            }
        });
    }

    @Override
    protected void refresh() {
        page = 1;
        // Turns load-more back on, in case an empty later page had switched it off.
        mAutoLoadRecyclerViewScrollListener.setFlag(true);
        mPresenter.getData(ApiConfig.FREE_ORDER_HOME, mPetType, page);
    }

    @Override
    public void onError(int requestType, Throwable e) {
        hideLoading();
        mBinding.refreshlayout.finishRefresh();
        // A failed later page is asked for again by the next load-more.
        if (requestType == ApiConfig.FREE_ORDER_HOME && page > 1) page--;
    }

    @Override
    public void onResponse(int requestType, Object[] args) {
        hideLoading();
        mBinding.refreshlayout.finishRefresh();
        // The footer is shown for every reply, including error statuses.
        mAdapter.setShowFooter(true);
        RootBean data = (RootBean) args[0];
        // Both handled request types decode their payload as CommonBean.
        CommonBean commonBean = (CommonBean) data.getData();
        switch (requestType) {
            case ApiConfig.FREE_ORDER_HOME:
                // A "-1" status shows the server message and leaves the current rows untouched.
                if (TextUtils.equals("-1", data.getStatus())) {
                    ToastUtils.showToast(activityContext, commonBean.getMessage());
                    return;
                }
                // End-of-list markers are reset first, and only an empty later page sets them
                // again below.
                mAutoLoadRecyclerViewScrollListener.setFlag(true);
                mAdapter.setFooterEnding(false);
                ArrayList<FreeOrderBean> free_list = commonBean.getFree_list();
                // On page 1 the first item becomes the head row and is removed, so the loop below
                // does not add it twice. For example, 5 items give 1 head row and 4 list rows.
                if (page == 1) {
                    mAdapter.clearData();
                    if (free_list != null) {
                        if (free_list.size() > 0) {
                            mAdapter.addElements(free_list.get(0), FreeOrderCommodityAdapterList.TYPE_FREE_ORDER_HEAD);
                            free_list.remove(0);
                        }
                    }
                } else {
                    // Only an empty list on a later page ends paging. A null list leaves load-more
                    // turned on.
                    if (free_list != null && free_list.size() == 0) {
                        mAutoLoadRecyclerViewScrollListener.setFlag(false);
                        mAdapter.setFooterEnding(true);
                    }
                }
                if (free_list != null) {
                    for (int i = 0; i < free_list.size(); i++) {
                        mAdapter.addElements(free_list.get(i), FreeOrderCommodityAdapterList.TYPE_FREE_ORDER_LIST);
                    }
                }
                break;
            case ApiConfig.FREE_ORDER_FREE_CODE_V2:
                if (TextUtils.equals("-1", data.getStatus())) {
                    return;
                }
                // A "-1" status is ignored silently. Otherwise the returned id is stored under the
                // V2 key that the banner tap prefers.
                SharePersistent.getInstance().savePerference(activityContext, "FREE_ORDER_FREE_ID_V2", commonBean.getFree_id());
                mBinding.rlFreeCodeControl.setVisibility(View.VISIBLE);
                break;
        }


    }

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "FREE_ORDER_FINISHED_TASK":
                    // The banner is shown only when the broadcast carries a non-empty code.
                    // Clearing the stored flag stops onResume from sending the V2 request for it
                    // later.
                    if (!TextUtils.isEmpty(intent.getStringExtra("FREE_ORDER_FREE_CODE"))) {
                        SharePersistent.getInstance().savePerference(activityContext, "FREE_ORDER_FREE_CODE", "");
                        if (mBinding.rlFreeCodeControl != null) {
                            mBinding.rlFreeCodeControl.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case "FREE_ORDER_CLOSE_FREE_CODE":
                    if (mBinding.rlFreeCodeControl != null) {
                        mBinding.rlFreeCodeControl.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only when both the free-code flag and the token are stored. The flag is cleared
        // before the request, so each stored code triggers one request with argument 2.
        if (!TextUtils.isEmpty(SharePersistent.getInstance().getPerference(activityContext, "FREE_ORDER_FREE_CODE"))) {
            if (!TextUtils.isEmpty(SharePersistent.getInstance().getPerference(activityContext, "TOKEN"))) {
                SharePersistent.getInstance().savePerference(activityContext, "FREE_ORDER_FREE_CODE", "");
                mBinding.rlFreeCodeControl.setVisibility(View.VISIBLE);
                mPresenter.getData(ApiConfig.FREE_ORDER_FREE_CODE_V2, 2);
            }
        }
    }

}
