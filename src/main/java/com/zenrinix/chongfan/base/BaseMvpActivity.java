/*
 * Adds a model and a CommonPresenter to the base screen setup. In onCrate, which the base class
 * runs before initData, the model is taken from the subclass, a presenter is created, and this
 * activity is attached as its view together with the model. The presenter is detached in
 * onDestroy. initRecycleView sets up pull-to-refresh that forwards to refresh().
 */
package com.zenrinix.chongfan.base;

import com.zenrinix.chongfan.net.CommonPresenter;
import com.zenrinix.chongfan.net.ICommonModel;
import com.zenrinix.chongfan.net.ICommonView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 带MVP的activity基类
 */
public abstract class BaseMvpActivity<M> extends BaseActivity implements ICommonView {
    public M mModel;
    public CommonPresenter mPresenter;

    @Override
    protected void onCrate() {
        super.onCrate();
        mModel = getModel();
        mPresenter = getPresenter();
        // getPresenter always returns a new instance, so this check always passes.
        if (mPresenter != null) {
            // The model is cast to ICommonModel, so getModel must return one or null, otherwise a
            // ClassCastException is thrown.
            mPresenter.attachView(BaseMvpActivity.this, (ICommonModel) mModel);
        }
    }

    /**
     *
     * @return model
     */
    protected abstract M getModel();

    @Override
    protected abstract void initData();

    @Override
    protected abstract void initClick();

    private CommonPresenter getPresenter() {

        return new CommonPresenter();
    }

    /**
     *
     * @param refreshLayoutView 刷新控件
     */
    public void initRecycleView(SmartRefreshLayout refreshLayoutView) {
        if(refreshLayoutView!=null){
            // Loading more is turned off, so the only gesture this sets up is pull-down refresh,
            // which calls refresh().
            refreshLayoutView.setEnableLoadMore(false);
            refreshLayoutView.setEnableOverScrollBounce(true);
            refreshLayoutView.setEnableOverScrollDrag(true);
            refreshLayoutView.setRefreshHeader(new MaterialHeader(BaseMvpActivity.this));
            refreshLayoutView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refresh();
                }
            });
        }
    }

    /**
     * 下拉刷新重写
     */
    protected void refresh(){

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter created during onCreate once the screen is destroyed.
        mPresenter.detachView();
    }
}
