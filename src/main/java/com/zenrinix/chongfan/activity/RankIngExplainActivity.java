/*
 * Shows the ranking rules and up to three ways of getting onto the ranking, each with an optional
 * action button. initData sets the toolbar title, shows the loading view and requests
 * RANKING_EXPLAIN through the presenter. onResponse fills the rule texts and stores the server's
 * way list in mWayList. Each of the three button listeners reads its own entry from that shared
 * list, wraps its jump type and URL in a NativeAdBean and passes it to CommonJumpHelp, so a click
 * before the response arrives does nothing.
 */
package com.zenrinix.chongfan.activity;

import android.text.TextUtils;
import android.view.View;

import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.RankingBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.ARankingExplainBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.CommonJumpHelp;

import java.util.ArrayList;

/**如何上榜说明
 */
public class RankIngExplainActivity extends BaseMvpActivity<RootModel> {

    private ARankingExplainBinding mBinding;
    /**
     * Null until the first successful response; indexes 0, 1 and 2 feed task rows 1, 2 and 3.
     */
    private ArrayList<RankingBean.WayListBean> mWayList;

    @Override protected View getViewBinding() {
        mBinding = ARankingExplainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override protected RootModel getModel() {
        return new RootModel();
    }

    @Override protected void initData() {
        mBinding.includeToolbar.tvToolbarTitle.setText("如何上榜");

        showLoading();
        mPresenter.getData(ApiConfig.RANKING_EXPLAIN);
    }

    @Override protected void initClick() {
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        mBinding.btTask1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Guards against a click that comes before the data or when the list is too short
                // for this row: row 1 needs at least one entry, row 2 at least two, row 3 at least
                // three.
                if (mWayList == null || mWayList.size() < 1) return;
                NativeAdBean nativeAdBean = new NativeAdBean(mWayList.get(0).getJump(), mWayList.get(0).getUrl(), 0);
                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, nativeAdBean);
            }
        });

        mBinding.btTask2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mWayList == null || mWayList.size() < 2) return;
                NativeAdBean nativeAdBean = new NativeAdBean(mWayList.get(1).getJump(), mWayList.get(1).getUrl(), 0);
                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, nativeAdBean);
            }
        });

        mBinding.btTask3.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (mWayList == null || mWayList.size() < 3) return;
                NativeAdBean nativeAdBean = new NativeAdBean(mWayList.get(2).getJump(), mWayList.get(2).getUrl(), 0);
                CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, nativeAdBean);
            }
        });
    }

    @Override
    public void onError(int requestType, Throwable throwable) {
        // Only hides the loading view; the screen keeps whatever it showed before.
        hideLoading();
    }

    @Override
    public void onResponse(int requestType, Object[] bean) {
        hideLoading();
        // bean[0] is cast without a check, so every response delivered here must carry a
        // RootBean<RankingBean> in that slot.
        RootBean<RankingBean> rootBean = (RootBean<RankingBean>) bean[0];
        RankingBean rankingBean = rootBean.getData();
        if (requestType == ApiConfig.RANKING_EXPLAIN) {
                // A status of "-1" leaves the page as it was once loading hides.
                if (TextUtils.equals("-1", rootBean.getStatus())) return;

                mBinding.tvWealthValueRule.setText(rankingBean.getWealthRules());
                mBinding.tvRankRule.setText(rankingBean.getRankingRules());

                // Stored before the size check, so the click guards see the list even when the
                // rows are not filled.
                mWayList = rankingBean.getWay_list();
                // Rows are filled only when there are at least three entries, and entries past
                // index 2 are ignored. With fewer than three, every row keeps its layout defaults.
                if (mWayList.size() > 2) {
                    RankingBean.WayListBean wayList0 = mWayList.get(0);
                    mBinding.tvTask1.setText(wayList0.getTitle());
                    // A row with empty button text hides its button with GONE, leaving only the
                    // title visible.
                    if (!TextUtils.isEmpty(wayList0.getButton())) {
                        mBinding.btTask1.setVisibility(View.VISIBLE);
                        mBinding.btTask1.setText(wayList0.getButton());
                    }else {
                        mBinding.btTask1.setVisibility(View.GONE);
                    }
                    RankingBean.WayListBean wayList1 = mWayList.get(1);
                    mBinding.tvTask2.setText(wayList1.getTitle());
                    if (!TextUtils.isEmpty(wayList1.getButton())) {
                        mBinding.btTask2.setVisibility(View.VISIBLE);
                        mBinding.btTask2.setText(wayList1.getButton());
                    }else {
                        mBinding.btTask2.setVisibility(View.GONE);
                    }

                    RankingBean.WayListBean wayList2 = mWayList.get(2);
                    mBinding.tvTask3.setText(wayList2.getTitle());
                    if (!TextUtils.isEmpty(wayList2.getButton())) {
                        mBinding.btTask3.setVisibility(View.VISIBLE);
                        mBinding.btTask3.setText(wayList2.getButton());
                    }else {
                        mBinding.btTask3.setVisibility(View.GONE);
                    }
                }
        }
    }
}
