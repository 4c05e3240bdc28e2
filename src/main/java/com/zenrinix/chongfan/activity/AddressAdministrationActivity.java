/*
 * Shows the user's saved shipping addresses in a paged list and lets the user add, edit, delete or
 * change the default flag of an address, or pick one to send back to the screen that opened it.
 * Each network call goes through the presenter with an ApiConfig request type, and the result
 * comes back to onResponse or onError under that same type. The page field is shared state:
 * loadMore advances it, refresh and the error retry reset it to 1, and onResponse treats page 1 as
 * the signal to clear the adapter before appending. Add and edit open AddOrEditAddressActivity
 * through result launchers whose callbacks reload from page 1.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.adapter.AddressAdapter;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.AddressBean;
import com.zenrinix.chongfan.bean.HomeBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.AAddressAdministrationBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.AutoLoadRecyclerViewScrollListener;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;

import java.io.IOException;
import java.util.ArrayList;

/*
 *地址管理
 */
public class AddressAdministrationActivity extends BaseMvpActivity<RootModel> {

    private AAddressAdministrationBinding mBinding;
    private ActivityResultLauncher<Intent> mIntentActivityResultLauncher;
    private ActivityResultLauncher<Intent> mIntentActivityEditInfLauncher;
    private AddressAdapter adapter;//地址管理适配器
    /**
     * Next page to request. A response that arrives while this is 1 replaces the list instead of
     * appending to it.
     */
    private int page = 1;
    private AutoLoadRecyclerViewScrollListener mAutoLoadRecyclerViewScrollListener;

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected View getViewBinding() {
        mBinding = AAddressAdministrationBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {

        mBinding.includeToolbar.tvToolbarTitle.setText("地址管理");

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recycleView.setLayoutManager(layoutManager);
        adapter = new AddressAdapter(this);
        mBinding.recycleView.setAdapter(adapter);

        // Each loadMore call advances page by one and requests that page. onResponse calls
        // setFlag(false) on this listener when hasmore is false, so page stops growing after the
        // last page. Example: page 1 reports hasmore true and a scroll requests page 2; if page 2
        // reports hasmore false, page 3 is never requested.
        mAutoLoadRecyclerViewScrollListener = new AutoLoadRecyclerViewScrollListener() {

            @Override
            public void loadMore() {
                page += 1;
                mPresenter.getData(ApiConfig.GET_USER_ADDRESS, page);
            }

        };
        mBinding.recycleView.addOnScrollListener(mAutoLoadRecyclerViewScrollListener);

        // The first page is requested behind the loading view. For this request type, hideLoading
        // runs in both onResponse and onError.
        showLoading();
        mPresenter.getData(ApiConfig.GET_USER_ADDRESS, page);
        initRecycleView(mBinding.refreshlayout);

        // Returning from the add screen refetches from page 1, whatever the result code is.
        mIntentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        refresh();
                    }
                });

        //编辑收货人
        mIntentActivityEditInfLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        refresh();
                    }
                });

        adapter.setOnClickImgAddress(new AddressAdapter.OnItemClickImgAddress() {
            @Override
            public void onItemClick(AddressBean bean) {

                    // Sends every field of the tapped address again, together with its default
                    // flag, under EDIT_ADDRESS. onError labels this request as setting or
                    // cancelling the default address, and a success reloads the list from page 1.
                    mPresenter.getData(ApiConfig.EDIT_ADDRESS, bean.getAddress_realname(),
                            bean.getAddress_phone(), bean.getArea_info(),
                            bean.getAddress_detail(), bean.getAddress_id(), bean.getAddress_is_default());

            }
        });

        //删除
        adapter.setOnItemClickDeleteAddress(new AddressAdapter.OnItemClickDeleteAddress() {
            @Override
            public void onItemClick(int address_id) {

                // A success (case 19) shows a toast and reloads the list from page 1.
                mPresenter.getData(ApiConfig.DELETE_ADDRESS, address_id);

            }
        });

        //地址选择
        adapter.setOnItemClickListener(new AddressAdapter.onItemClickListener() {
            @Override
            public void onItemClick(AddressBean bean) {

                // Selecting a row ends this screen with RESULT_OK and puts the chosen AddressBean
                // under CONFIRM_ORDER_ADDRESS, so a caller that started it for a result receives
                // the address.
                Intent intent = new Intent();
                intent.putExtra("CONFIRM_ORDER_ADDRESS", bean);
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        //编辑
        adapter.setOnItemClickEditListener(new AddressAdapter.onItemClickEditListener() {
            @Override
            public void onItemClick(AddressBean bean) {
                // The edit screen gets its title text under ADD_OR_EDIT_ADDRESS and the row's bean
                // under SHIPPING_ADDRESS. The add buttons send only the title.
                Intent intent = new Intent(activityContext, AddOrEditAddressActivity.class);
                intent.putExtra("ADD_OR_EDIT_ADDRESS", "编辑收货人");
                intent.putExtra("SHIPPING_ADDRESS", bean);
                mIntentActivityEditInfLauncher.launch(intent);
            }
        });

        mBinding.networkError.setOnRefreshClick(new NetworkErrorWidget.onRefreshClick() {
            @Override
            public void onClick() {
                // A retry after a failed list load restarts from page 1 and hides the error widget
                // before the request, so a second failure makes onError show it again.
                page = 1;
                showLoading();
                mBinding.networkError.setVisibility(View.GONE);
                mPresenter.getData(ApiConfig.GET_USER_ADDRESS, page);
            }
        });

    }

    @Override
    protected void initClick() {

        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both add controls launch the same add screen through the add launcher. Which one is
        // visible depends on whether the last fetched page had addresses.
        mBinding.tvAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, AddOrEditAddressActivity.class);
                intent.putExtra("ADD_OR_EDIT_ADDRESS", "新建收货地址");
                mIntentActivityResultLauncher.launch(intent);
            }
        });

        mBinding.btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, AddOrEditAddressActivity.class);
                intent.putExtra("ADD_OR_EDIT_ADDRESS", "新建收货地址");
                mIntentActivityResultLauncher.launch(intent);
            }
        });

    }

    @Override
    protected void refresh() {
        // Resetting page before the request makes onResponse clear the adapter, so a reload
        // replaces the rows rather than appending to them.
        page = 1;
        mPresenter.getData(ApiConfig.GET_USER_ADDRESS, page);
    }

    @Override
    public void onError(int requestType, Throwable e) {

        switch (requestType) {

            // A failed list load stops the refresh layout and shows the network error widget. Its
            // retry handler is set up in initData.
            case ApiConfig.GET_USER_ADDRESS://平台收货地址

                hideLoading();
                mBinding.refreshlayout.finishRefresh();//停止刷新
                mBinding.networkError.setVisibility(View.VISIBLE);

                break;

            case ApiConfig.DELETE_ADDRESS://删除地址

            // Delete and edit failures share one branch. An IOException shows the network-problem
            // string and any other error shows the general error string. The list is not reloaded.
            case ApiConfig.EDIT_ADDRESS://设置/取消默认地址

                if (e instanceof IOException) {
                    ToastUtils.showToast(activityContext,getString(R.string.IOExceptionPoint));
                } else {
                    ToastUtils.showToast(activityContext,getString(R.string.OtherException));
                }

                break;

        }

    }

    @Override
    public void onResponse(int requestType, Object[] bean) {

        switch (requestType) {

            case ApiConfig.GET_USER_ADDRESS://平台收货地址

                hideLoading();

                // The listener flag is switched back on here and then set again from hasmore
                // below, so its final state is decided by hasmore.
                adapter.setShowFooter(true);
                mAutoLoadRecyclerViewScrollListener.setFlag(true);//恢复滑动监听
                mBinding.refreshlayout.finishRefresh();//停止刷新

                HomeBean home = (HomeBean) ((RootBean) bean[0]).getData();

                ArrayList<AddressBean> address = home.getAddress_list();

                // The empty-state layout and the bottom add button are toggled from this page's
                // result alone. A page with addresses hides llAddAddress and shows btnAddAddress;
                // an empty or null list does the reverse.
                if (address != null && address.size() > 0) {
                    mBinding.llAddAddress.setVisibility(View.GONE);
                    mBinding.btnAddAddress.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llAddAddress.setVisibility(View.VISIBLE);
                    mBinding.btnAddAddress.setVisibility(View.GONE);
                }

                // On page 1 the old rows are cleared before the new ones are added. Later pages
                // append to what is already there.
                if (page == 1) {
                    adapter.clearData();
                    if (address != null && address.size() > 0) {
                        mBinding.llAddAddress.setVisibility(View.GONE);
                        mBinding.btnAddAddress.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llAddAddress.setVisibility(View.VISIBLE);
                        mBinding.btnAddAddress.setVisibility(View.GONE);
                    }
                }

                // hasmore decides paging. True keeps auto-load on with setFooterEnding(false);
                // false turns auto-load off and sets the footer to its ending state.
                if (home.isHasmore()) {
                    mAutoLoadRecyclerViewScrollListener.setFlag(true);
                    adapter.setFooterEnding(false);
                } else {
                    mAutoLoadRecyclerViewScrollListener.setFlag(false);
                    adapter.setFooterEnding(true);
                }

                // A null list adds nothing, so a page-1 response without a list leaves the adapter
                // empty after clearData.
                if (address != null) {
                    for (int i = 0; i < address.size(); i++) {
                        adapter.addElements(address.get(i), AddressAdapter.TYPE_ADDRESS);
                    }
                }

                break;

            case ApiConfig.DELETE_ADDRESS:

                // After a delete, the list is fetched again from page 1 with the loading view shown.
                showLoading();
                refresh();
                ToastUtils.showToast(activityContext,"删除成功");

                break;

            case ApiConfig.EDIT_ADDRESS:

                // An edit success reloads from page 1 behind the loading view, so the changed
                // address shows in the list.
                showLoading();
                refresh();
                ToastUtils.showToast(activityContext,"修改成功");

                break;

        }

    }
}
