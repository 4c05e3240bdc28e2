/*
 * Shows a paged list of cash-gift vouchers for the configured type, fetched through the presenter
 * with MY_CASH_GIFT requests. initData wires the list, the auto-load scroll listener and the
 * rating and retry callbacks, then asks for the current page. Refresh, retry, scroll-to-end and
 * resume all use the same presenter call and differ only in page and the third argument (1 on
 * resume, 0 elsewhere). onResponse reads the shared page field to choose between replacing the
 * list on page 1 and appending on later pages. A successful rating tap sets a stored flag that
 * onResume reads to reload from page 1.
 */
package com.zenrinix.chongfan.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.adapter.GiftBagAdapter;
import com.zenrinix.chongfan.base.BaseMvpFragment;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.VoucherBean;
import com.zenrinix.chongfan.databinding.FGiftBagBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.widget.AutoLoadRecyclerViewScrollListener;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;

import java.util.ArrayList;

public class GiftBagFragment extends BaseMvpFragment<RootModel, FGiftBagBinding> {
    /**
     * Sent unchanged as the second argument of every request, so setType must be called before
     * initData runs to affect the first load.
     */
    private int type = 1;
    private FGiftBagBinding mBinding;
    private GiftBagAdapter mAdapter;
    private int page = 1;//当前页码
    /**
     * Kept as a field so onResponse can turn auto-loading on or off through setFlag once it knows
     * whether more pages exist.
     */
    private AutoLoadRecyclerViewScrollListener mAutoLoadRecyclerViewScrollListener;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }


    @Override
    protected FGiftBagBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return mBinding = FGiftBagBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
        mAdapter = new GiftBagAdapter(activityContext);
        mBinding.recycleView.setAdapter(mAdapter);
        initRecycleView(mBinding.refreshlayout);

        mAutoLoadRecyclerViewScrollListener = new AutoLoadRecyclerViewScrollListener() {
            @Override
            public void loadMore() {
                // The page is bumped before the request, so onResponse sees the new page number
                // and appends instead of clearing.
                ++page;
                mPresenter.getData(ApiConfig.MY_CASH_GIFT, type, 0, page);
            }
        };
        mBinding.recycleView.addOnScrollListener(mAutoLoadRecyclerViewScrollListener);
        mAdapter.setOnClickEvaluate(new GiftBagAdapter.onClickEvaluate() {
            @Override
            public void onClick() {
                // The flag is saved only when the rating screen could be opened, so a failed
                // launch does not trigger a reload on resume.
                if (Common.openAppRating(activityContext, "com.zenrinix.chongfan")) {
                    SharePersistent.getInstance().saveBoolean(activityContext, "GIFT_BAG_IS_JUMP", true);
                }
            }
        });

        activityContext.showLoading();
        mPresenter.getData(ApiConfig.MY_CASH_GIFT, type, 0, page);

        mBinding.networkError.setOnRefreshClick(new NetworkErrorWidget.onRefreshClick() {
            @Override
            public void onClick() {
                // The retry reuses the current page, so after a failed load-more it asks for that
                // same page again.
                mBinding.networkError.setVisibility(View.GONE);
                activityContext.showLoading();
                mPresenter.getData(ApiConfig.MY_CASH_GIFT, type, 0, page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (SharePersistent.getInstance().getBoolean(activityContext, "GIFT_BAG_IS_JUMP")) {
            // Reloads from page 1 after returning from the rating screen. The flag is cleared
            // only when type is 2, so a type-1 instance keeps reloading on each resume while the
            // flag stays set.
            page = 1;
            mPresenter.getData(ApiConfig.MY_CASH_GIFT, type, 1, page);
            if (type == 2){
                SharePersistent.getInstance().saveBoolean(activityContext, "GIFT_BAG_IS_JUMP", false);
            }
        }
    }

    @Override
    public void refresh() {
        // Resetting to 1 makes onResponse clear the adapter before adding the fresh results.
        page=1;
        mPresenter.getData(ApiConfig.MY_CASH_GIFT, type, 0, page);
    }

    @Override
    public void onError(int requestType, Throwable t) {
        activityContext.hideLoading();
        // Stops the pull-to-refresh spinner on failure too, so it does not keep spinning.
        mBinding.refreshlayout.finishRefresh();
        mBinding.networkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(int requestType, Object[] objects) {
        activityContext.hideLoading();
        mBinding.refreshlayout.finishRefresh();

        RootBean rootBean = (RootBean) objects[0];
        // Cast before the status check, so a "-1" response still needs a CommonBean as its data.
        CommonBean bean = (CommonBean) rootBean.getData();

        if (requestType == ApiConfig.MY_CASH_GIFT) {
            mAdapter.setShowFooter(true);
            // Auto-loading is re-enabled first and may be switched off again below once hasmore is
            // read.
            mAutoLoadRecyclerViewScrollListener.setFlag(true);
            mBinding.llEmptyControl.setVisibility(View.GONE);
            // On status "-1" the footer is shown and the empty view hidden, but the list is left
            // as it was.
            if(TextUtils.equals("-1",rootBean.getStatus())){
                return;
            }
            ArrayList<VoucherBean> list = bean.getVoucher_list();

            if (page == 1) {
                mAdapter.clearData();
                // The adapter timer is stopped along with clearing, since every old item is being
                // replaced.
                mAdapter.stopTimer();
                // A null list on page 1 clears the adapter but does not show the empty view; only
                // an empty list does.
                if (list != null && list.size() == 0) {
                    mAdapter.setFooterEnding(true);
                    mBinding.llEmptyControl.setVisibility(View.VISIBLE);
                }
            }

            if (bean.isHasmore()) {
                mAutoLoadRecyclerViewScrollListener.setFlag(true);
                mAdapter.setFooterEnding(false);
            } else {
                mAutoLoadRecyclerViewScrollListener.setFlag(false);
                mAdapter.setFooterEnding(true);
            }

            // Each item picks a view type: a nonzero template id gives UNUSED; a zero template id
            // with a zero voucher id gives EVALUATE; a zero template id with a nonzero voucher id
            // gives AD.
            for (int i = 0; list != null && i < list.size(); i++) {
                if (list.get(i).getVouchertemplate_id() != 0) {
                    mAdapter.addElements(list.get(i), GiftBagAdapter.GIFT_BAG_UNUSED);
                } else {
                    if (list.get(i).getVoucher_id() == 0) {
                        mAdapter.addElements(list.get(i), GiftBagAdapter.GIFT_BAG_EVALUATE);
                    } else {
                        mAdapter.addElements(list.get(i), GiftBagAdapter.GIFT_BAG_AD);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initData has created the adapter.
        if (mAdapter != null){
            mAdapter.stopTimer();
        }
    }
}
