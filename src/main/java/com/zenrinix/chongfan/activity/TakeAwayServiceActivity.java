/*
 * Hosts two fixed pages in a non-swipeable ViewPager2 and keeps the toolbar title matching the
 * selected page. The start page comes from the launch intent, and the hosted fragments can switch
 * pages through setType and setScroll. Page changes made by those calls also update the title
 * through the page callback.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrinix.chongfan.adapter.FragmentAdapter;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.ATakeAwayServiceBinding;
import com.zenrinix.chongfan.fragment.TakeAwayServiceFragment;

import java.util.ArrayList;

/**
 * 外卖红包服务
 * 包含美团和饿了么
 */
public class TakeAwayServiceActivity extends BaseActivity implements TakeAwayServiceFragment.MyListener{
    private ATakeAwayServiceBinding mBinding;

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mAdapter;

    @Override
    protected View getViewBinding() {
        mBinding = ATakeAwayServiceBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The extra is used directly as the start page index; missing it means page 0.
        int petKindName = intent.getIntExtra("PET_KIND_NAME", 0);

        mBinding.includeToolbar.tvToolbarTitle.setText("美团外卖红包");

        // List order fixes the indexes: page 0 gets the fragment built with 2, page 1 the one
        // built with 1, matching the titles in the page callback.
        mFragmentList.add(new TakeAwayServiceFragment(2));//美团所有子服务
        mFragmentList.add(new TakeAwayServiceFragment(1));//饿了么所有子服务

        mAdapter = new FragmentAdapter(this,mFragmentList);
        mBinding.viewPage2.setAdapter(mAdapter);
        mBinding.viewPage2.setUserInputEnabled(false);//禁止滑动

        // Only indexes 0 and 1 exist, so only those two titles are set.
        mBinding.viewPage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0){
                    mBinding.includeToolbar.tvToolbarTitle.setText("美团外卖红包");
                }else if (position == 1){
                    mBinding.includeToolbar.tvToolbarTitle.setText("饿了么外卖红包");
                }
            }
        });
        // The callback is already registered, so starting on page 1 also switches the title; for
        // page 0 the title set above already matches.
        mBinding.viewPage2.setCurrentItem(petKindName,false);//false的作用是去掉viewpage2的滑动动画效果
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

    /**
     * 0 selects page 0; any other value selects page 1, setting the title directly as well.
     */
    @Override
    public void setType(int typeFood) {//控制加载那个界面
        if(typeFood == 0){
            mBinding.includeToolbar.tvToolbarTitle.setText("美团外卖红包");
            mBinding.viewPage2.setCurrentItem(0,false);
        }else {
            mBinding.includeToolbar.tvToolbarTitle.setText("饿了么外卖红包");
            mBinding.viewPage2.setCurrentItem(1,false);
        }
    }

    @Override
    public void setScroll(int Scroll) {
        if(Scroll == 0){
            mBinding.viewPage2.setCurrentItem(0,false);
        }else if (Scroll == 1) {
            mBinding.viewPage2.setCurrentItem(1,false);
        }
    }
}
