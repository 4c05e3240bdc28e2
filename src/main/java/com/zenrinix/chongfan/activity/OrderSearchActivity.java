/*
 * Hosts an OrderFragment in fl_control and feeds it search keywords. A keyword passed under
 * ORDER_SEARCH_TAG fills the search box and, when non-empty, is searched 300 ms later. After that,
 * the keyboard's search action and the search button each pass the box's current text to
 * setKeyword. The OrderFragment.MyListener callbacks have empty bodies, so ad and scroll events
 * from the fragment are ignored.
 */
package com.zenrinix.chongfan.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.databinding.AOrderSearchListBinding;
import com.zenrinix.chongfan.fragment.OrderFragment;
import com.zenrinix.chongfan.utils.FragmentHelper;

import java.util.ArrayList;

/**
 * 订单搜索列表
 */
public class OrderSearchActivity extends BaseActivity implements OrderFragment.MyListener{
    public AOrderSearchListBinding mBinding;
    private OrderFragment mOrderFragment;
    @Override
    protected View getViewBinding() {
        mBinding=AOrderSearchListBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // The keyword typed on the order list fills the search box, and the searches use its text.
        final String keyWorld = getIntent().getStringExtra("ORDER_SEARCH_TAG");
        mBinding.etSearch.setText(keyWorld);
        mOrderFragment = new OrderFragment();
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The fragment is placed in fl_control before any keyword is set on it.
        FragmentHelper helper = new FragmentHelper(supportFragmentManager, R.id.fl_control);
        helper.switchFragment(mOrderFragment);
        //点击键盘上搜索触发
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mOrderFragment.setKeyword(mBinding.etSearch.getText().toString());
                }
                // Returning false leaves the editor's default action handling in place after the
                // search.
                return false;
            }
        });
        // The first search runs 300 ms after setup rather than at once. It reads the box, not
        // keyWorld, and it is skipped when no keyword came in.
        mBinding.etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(keyWorld))
                    mOrderFragment.setKeyword(mBinding.etSearch.getText().toString());
            }
        },300);
    }

    @Override
    protected void initClick() {
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever the box holds, empty text included; no check is made here.
                mOrderFragment.setKeyword(mBinding.etSearch.getText().toString());
            }
        });
    }

    public AOrderSearchListBinding getBinding() {
        return mBinding;
    }

    /**
     * Ad and scroll callbacks from OrderFragment are ignored on this screen.
     */
    @Override
    public void floatAds(ArrayList<NativeAdBean> add) {

    }

    @Override
    public void footAds(NativeAdBean add) {

    }

    @Override
    public void scroll(int dy, RecyclerView recyclerView) {

    }

    @Override
    public void onScrollStateChanged(int newState) {

    }
}
