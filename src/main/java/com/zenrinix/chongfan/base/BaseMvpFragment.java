/*
 * Base fragment that, in its onCrate hook, asks the subclass for a model, creates a
 * CommonPresenter and attaches itself and that model to it. onDestroy detaches the presenter
 * again. It also offers a pull-to-refresh setup that sends each pull gesture to refresh(), which
 * is empty here for subclasses to override.
 */
package com.zenrinix.chongfan.base;

import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.net.CommonPresenter;
import com.zenrinix.chongfan.net.ICommonModel;
import com.zenrinix.chongfan.net.ICommonView;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class BaseMvpFragment<M, T extends ViewBinding> extends BaseFragment<T> implements ICommonView {

    public M mModel;
    public CommonPresenter mPresenter;

    @Override
    protected void onCrate() {

        super.onCrate();

        // The model is built before the presenter so that it exists when attachView is called two
        // lines later.
        mModel = getModel();

        mPresenter = getPresenter();

        // M has no bound, so a model that does not implement ICommonModel passes compilation but
        // throws ClassCastException at this cast.
        mPresenter.attachView(this, (ICommonModel) mModel);
    }

    protected abstract M getModel();

    private CommonPresenter getPresenter() {

        return new CommonPresenter();
    }

    /**
     * A null layout is skipped without error. Load-more is turned off, so a pull-down is the only
     * gesture that reaches refresh().
     */
    public void initRecycleView(SmartRefreshLayout smartRefresh) {

        if (smartRefresh != null) {
            smartRefresh.setEnableOverScrollBounce(true);
            smartRefresh.setEnableOverScrollDrag(true);
            smartRefresh.setRefreshHeader(new MaterialHeader(activityContext));
            smartRefresh.setEnableLoadMore(false);
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refresh();
                }
            });
        }
    }

    /**
     * 刷新
     */
    public void refresh() {
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Undoes the attachView made in onCrate, once the superclass teardown has run.
        mPresenter.detachView();
    }
}
