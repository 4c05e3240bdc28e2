/*
 * Shows a user's gift bags on three swipeable pages. Each page is a GiftBagFragment built with
 * type 1, 2 or 3, and a row of three tab labels stays in step with the pager. Every page change,
 * whether from a swipe or a tap on a tab's container, passes through the pager callback into
 * selectTab, which restyles the labels. A receiver registered in initData closes the screen when a
 * "PAY_VIP_SUCCEED" broadcast arrives, and onDestroy unregisters it. On each resume, a stored
 * preference flag can move the pager to the second page.
 */
package com.zenrinix.chongfan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.adapter.FragmentAdapter;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.AGiftBagBinding;
import com.zenrinix.chongfan.fragment.GiftBagFragment;
import com.zenrinix.chongfan.utils.SharePersistent;

import java.util.ArrayList;

public class GiftBagActivity extends BaseActivity {

    private AGiftBagBinding mBinding;
    /**
     * Created and registered in initData, and onDestroy unregisters this same instance, so it must
     * not be replaced in between.
     */
    private MyBroadcastReceiver mReceiver;

    @Override
    protected View getViewBinding() {
        mBinding = AGiftBagBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        IntentFilter intentFilter = new IntentFilter();
        // Only this action reaches the receiver, and its onReceive checks the action again before
        // finishing.
        intentFilter.addAction("PAY_VIP_SUCCEED");
        mReceiver = new MyBroadcastReceiver();
        registerReceiver(mReceiver, intentFilter);

        mBinding.includeToolbar.tvToolbarTitle.setText("我的礼包");
        // The order of this list fixes the page positions: type 1 at position 0, type 2 at 1 and
        // type 3 at 2. These match the tvUnused, tvUsed and tvOverdue labels and the indexes used
        // in initClick and selectTab.
        ArrayList<Fragment> list = new ArrayList<Fragment>();
        GiftBagFragment fragmentUnused = new GiftBagFragment();
        fragmentUnused.setType(1);
        GiftBagFragment fragmentUsed = new GiftBagFragment();
        fragmentUsed.setType(2);
        GiftBagFragment fragmentOverdue = new GiftBagFragment();
        fragmentOverdue.setType(3);
        list.add(fragmentUnused);
        list.add(fragmentUsed);
        list.add(fragmentOverdue);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(activityContext, list);
        mBinding.viewPage.setAdapter(fragmentAdapter);
        // Tab styling is driven only from here, so swipes, tab taps and the onResume jump all
        // update the labels the same way.
        mBinding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });

    }

    /**
     * Highlights the label for the given page with the main text colour, fake bold and the rounded
     * frame background. The other two are reset to gray, not bold, with no background (resource 0
     * clears it). For example, position 1 highlights tvUsed only. Positions outside 0 to 2 change
     * nothing.
     */
    private void selectTab(int position) {
        if (position == 0) {
            mBinding.tvUnused.setTextColor(getColor(R.color.text_main));
            mBinding.tvUnused.getPaint().setFakeBoldText(true);
            mBinding.tvUnused.setBackgroundResource(R.drawable.shape_frame_line_e92878_r50_fff0f6);

            mBinding.tvUsed.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvUsed.getPaint().setFakeBoldText(false);
            mBinding.tvUsed.setBackgroundResource(0);

            mBinding.tvOverdue.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvOverdue.getPaint().setFakeBoldText(false);
            mBinding.tvOverdue.setBackgroundResource(0);
        } else if (position == 1) {
            mBinding.tvUnused.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvUnused.getPaint().setFakeBoldText(false);
            mBinding.tvUnused.setBackgroundResource(0);

            mBinding.tvUsed.setTextColor(getColor(R.color.text_main));
            mBinding.tvUsed.getPaint().setFakeBoldText(true);
            mBinding.tvUsed.setBackgroundResource(R.drawable.shape_frame_line_e92878_r50_fff0f6);

            mBinding.tvOverdue.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvOverdue.getPaint().setFakeBoldText(false);
            mBinding.tvOverdue.setBackgroundResource(0);
        } else if (position == 2) {
            mBinding.tvUnused.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvUnused.getPaint().setFakeBoldText(false);
            mBinding.tvUnused.setBackgroundResource(0);

            mBinding.tvUsed.setTextColor(getColor(R.color.text_gray1));
            mBinding.tvUsed.getPaint().setFakeBoldText(false);
            mBinding.tvUsed.setBackgroundResource(0);

            mBinding.tvOverdue.setTextColor(getColor(R.color.text_main));
            mBinding.tvOverdue.getPaint().setFakeBoldText(true);
            mBinding.tvOverdue.setBackgroundResource(R.drawable.shape_frame_line_e92878_r50_fff0f6);
        }
    }

    @Override
    protected void initClick() {
        // The back icon just closes the screen.
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping a tab container only moves the pager; the label styling follows through the page
        // change callback.
        mBinding.flUnusedControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.viewPage.setCurrentItem(0);
            }
        });
        mBinding.flUsedControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.viewPage.setCurrentItem(1);
            }
        });
        mBinding.flOverdueControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.viewPage.setCurrentItem(2);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //有跳转标记时切到第二页
        if (SharePersistent.getInstance().getBoolean(activityContext, "GIFT_BAG_IS_JUMP")) {
            mBinding.viewPage.setCurrentItem(1);
        }
    }

    /**
     * Finishes the activity on a "PAY_VIP_SUCCEED" broadcast and ignores any other action.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        public void onReceive(Context context, Intent intent) {
            if ("PAY_VIP_SUCCEED".equals(intent.getAction())) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData; leaving the receiver registered would
        // leak this activity.
        unregisterReceiver(mReceiver);
    }
}
