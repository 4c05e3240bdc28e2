package com.zenrinix.chongfan.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.adapter.MessageAdapterList;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.MessageBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.AMessageBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.AutoLoadRecyclerViewScrollListener;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MessageActivity extends BaseMvpActivity<RootModel> {

    private AMessageBinding mBinding;
    private MessageAdapterList mAdapter;
    private AutoLoadRecyclerViewScrollListener mAutoLoadRecyclerViewScrollListener;
    private int page = 1;

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(0);
    }

    @Override
    protected View getViewBinding() {
        mBinding = AMessageBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {

        StatusBarUtil.StatusBarLightMode(this);

        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
        mAdapter = new MessageAdapterList(activityContext);
        mBinding.recycleView.setAdapter(mAdapter);

        mAutoLoadRecyclerViewScrollListener = new AutoLoadRecyclerViewScrollListener() {
            @Override
            public void loadMore() {
                page++;
                mPresenter.getData(ApiConfig.MESSAGE_LIST, page);
            }
        };
        mBinding.recycleView.addOnScrollListener(mAutoLoadRecyclerViewScrollListener);

        initRecycleView(mBinding.refreshlayout);
        showLoading();
        mPresenter.getData(ApiConfig.MESSAGE_UNREAD_COUNT);
        mPresenter.getData(ApiConfig.MESSAGE_LIST, page);

        initRecycleView(mBinding.refreshlayout);

        mAdapter.addReadMessageListener(new MessageAdapterList.onReadMessage() {
            @Override
            public void onRead(String message_id) {
                mPresenter.getData(ApiConfig.MESSAGE_READ, message_id);
            }
        });
    }

    @Override
    protected void initClick() {
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvMessageClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getData(ApiConfig.MESSAGE_ALL_READ);
            }
        });
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void refresh() {
        page = 1;
        mPresenter.getData(ApiConfig.MESSAGE_LIST, page);
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    @Override
    public void onError(int requestType, Throwable throwable) {
        hideLoading();
        mBinding.refreshlayout.finishRefresh();
        // A failed later page is asked for again by the next load-more.
        if (requestType == ApiConfig.MESSAGE_LIST && page > 1) page--;
    }

    @Override
    public void onResponse(int requestType, Object[] o) {
        hideLoading();
        mBinding.refreshlayout.finishRefresh();
        mAdapter.setShowFooter(true);
        RootBean<CommonBean> rootBean = (RootBean<CommonBean>) o[0];
        CommonBean data = rootBean.getData();
        switch (requestType) {
            case ApiConfig.MESSAGE_UNREAD_COUNT:
                if (TextUtils.equals(rootBean.getStatus(), "-1"))
                    return;
                //未读消息总数
                ShortcutBadger.applyCount(activityContext, data.getUnread_total());
                if (data.getUnread_total() > 0) {
                    mBinding.tvToolbarTitle.setText("消息中心(" + data.getUnread_total() + ")");
                } else {
                    mBinding.tvToolbarTitle.setText("消息中心");
                }
                break;
            case ApiConfig.MESSAGE_LIST:
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, data.getMessage());
                    return;
                }
                ArrayList<MessageBean> message_list = data.getMessage_list();
                if (page == 1) {
                    mAdapter.clearData();
                    if (message_list.size() == 0) {
                        mBinding.llMessageEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llMessageEmpty.setVisibility(View.GONE);
                    }
                }else {
                    mBinding.llMessageEmpty.setVisibility(View.GONE);
                }
                if (data.isHasmore()){
                    mAutoLoadRecyclerViewScrollListener.setFlag(true);
                    mAdapter.setFooterEnding(false);
                }else {
                    mAutoLoadRecyclerViewScrollListener.setFlag(false);
                    mAdapter.setFooterEnding(true);
                }
                for (int i = 0; i < message_list.size(); i++) {
                    MessageBean messageBean = message_list.get(i);
                    if (messageBean.getMmessage_type() == 1) {
                        if (messageBean.getMaterial() != null) {
                            mAdapter.addElements(messageBean, MessageAdapterList.TYPE_FIND_DISCOUNTS_COMMODITY);
                        } else {
                            mAdapter.addElements(messageBean, MessageAdapterList.TYPE_FIND_DISCOUNTS);
                        }
                    } else if (messageBean.getMmessage_type() == 2) {
                        mAdapter.addElements(messageBean, MessageAdapterList.TYPE_DYNAMIC);
                    }
                }
                break;
            case ApiConfig.MESSAGE_READ:
            case ApiConfig.MESSAGE_ALL_READ:
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, data.getMessage());
                    return;
                }
                refresh();
                mPresenter.getData(ApiConfig.MESSAGE_UNREAD_COUNT);
                break;
        }
    }
}
