/*
 * Shows the paged list of free orders the user has joined and opens the details screen for a
 * tapped item. initData sets up the adapter, the load-more listener and the click handler, then
 * asks for page 1. onResponse clears the rows on page 1 and appends rows on later pages. Unlike
 * the home list, the end of paging comes from the server's hasmore flag, and page 1 also toggles
 * an empty-state view and triggers a delayed refresh of the scroll listener.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.adapter.FreeOrderCommodityAdapterList;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.FreeOrderBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.AFreeOrderParticipationBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.AutoLoadRecyclerViewScrollListener;

import java.util.ArrayList;

public class FreeOrderParticipationActivity extends BaseMvpActivity<RootModel> {


    private AFreeOrderParticipationBinding mBinding;
    /**
     * Page numbers start at 1. loadMore raises the value, refresh resets it, and onError lowers it
     * after a failed later page.
     */
    private int page = 1;
    private FreeOrderCommodityAdapterList mAdapter;
    private AutoLoadRecyclerViewScrollListener mAutoLoadRecyclerViewScrollListener;

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected View getViewBinding() {
        mBinding = AFreeOrderParticipationBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mBinding.includeToolbar.tvToolbarTitle.setText("我参与的");
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
        // The adapter mode here is 2, while the home list uses 1.
        mAdapter = new FreeOrderCommodityAdapterList(activityContext, 2);
        mBinding.recycleView.setAdapter(mAdapter);

        mAutoLoadRecyclerViewScrollListener = new AutoLoadRecyclerViewScrollListener() {
            @Override
            public void loadMore() {
                // Raised before the request and lowered again in onError if the request fails.
                page++;
                mPresenter.getData(ApiConfig.FREE_ORDER_PARTICIPATION, page);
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

        showLoading();
        mPresenter.getData(ApiConfig.FREE_ORDER_PARTICIPATION, page);

        initRecycleView(mBinding.refreshlayout);
    }

    @Override
    protected void refresh() {
        // Load-more is not turned back on here. onResponse sets it from hasmore.
        page = 1;
        mPresenter.getData(ApiConfig.FREE_ORDER_PARTICIPATION, page);
    }

    @Override
    public void onError(int requestType, Throwable e) {
        hideLoading();
        mBinding.refreshlayout.finishRefresh();
        // A failed later page is asked for again by the next load-more.
        if (requestType == ApiConfig.FREE_ORDER_PARTICIPATION && page > 1) page--;
    }

    @Override
    public void onResponse(int requestType, Object[] args) {
        hideLoading();
        mBinding.refreshlayout.finishRefresh();
        mAdapter.setShowFooter(true);
        RootBean data = (RootBean) args[0];
        CommonBean commonBean = (CommonBean) data.getData();
        switch (requestType) {
            case ApiConfig.FREE_ORDER_PARTICIPATION:
                if (TextUtils.equals("-1", data.getStatus())) {
                    ToastUtils.showToast(activityContext, commonBean.getMessage());
                    return;
                }
                mAutoLoadRecyclerViewScrollListener.setFlag(true);
                mAdapter.setFooterEnding(false);
                ArrayList<FreeOrderBean> mfree_list = commonBean.getMfree_list();
                if (page == 1) {
                    mAdapter.clearData();
                    // Calls the scroll listener's refresh on the list 500 ms later, after this
                    // reply's rows have been added below.
                    mBinding.recycleView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAutoLoadRecyclerViewScrollListener.refresh(mBinding.recycleView);
                        }
                    }, 500);

                    // The empty-state view is decided from page 1 only, so an empty later page
                    // does not show it.
                    if (mfree_list.size() == 0) {
                        mBinding.llParticipationEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llParticipationEmpty.setVisibility(View.GONE);
                    }
                }
                // hasmore alone decides whether paging continues. For example, hasmore false on
                // page 3 shows the ending footer and blocks further loadMore calls.
                if (commonBean.isHasmore()) {
                    mAdapter.setFooterEnding(false);
                    mAutoLoadRecyclerViewScrollListener.setFlag(true);
                } else {
                    mAdapter.setFooterEnding(true);
                    mAutoLoadRecyclerViewScrollListener.setFlag(false);
                }
                // Every item is added as a list row. There is no head row, unlike the home list.
                for (int i = 0; i < mfree_list.size(); i++) {
                    mAdapter.addElements(mfree_list.get(i), FreeOrderCommodityAdapterList.TYPE_FREE_ORDER_LIST);
                }
                break;
        }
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
}
