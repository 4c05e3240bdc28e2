/*
 * Shows a horizontal row of store channel tabs, one per mall entry, each with a logo and a name,
 * and styles one tab as selected. setData rebuilds the row from a list and selects the entry whose
 * is_current is 1. It also tags each tab's click area with its list index. A click reads that
 * index, reports the mall id to the listener, then restyles every tab through selectStoreChannel.
 * setData must run before setChannelId or selectStoreChannel, because both rely on the list and
 * activity it stores.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.SearchBean;
import com.zenrinix.chongfan.databinding.VStoreChannelBinding;
import com.zenrinix.chongfan.databinding.VStoreChannelTabBinding;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.ImageLoader;

import java.util.ArrayList;

public class StoreChannelWidget extends LinearLayout {
    /**
     * Inflated once in the constructor; its llStoreTab row is the container that setData refills
     * and selectStoreChannel walks.
     */
    private final VStoreChannelBinding mBinding;
    private onStoreChannelClickListener mOnStoreChannelClickListener;

    /**
     * List from the last setData call; tab i in the row matches element i, which the click handler
     * relies on when it maps a tag back to a mall id.
     */
    private ArrayList<SearchBean.MallBean> mMall_list;
    /**
     * Activity from the last setData call; selectStoreChannel uses it for colours and dp
     * conversion, so it is null until setData runs.
     */
    private BaseActivity activityContext;

    public StoreChannelWidget(Context context) {
        this(context, null);
    }

    public StoreChannelWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreChannelWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //加载视图
        mBinding = VStoreChannelBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mBinding.getRoot());
    }

    public void setData(BaseActivity activity, ArrayList<SearchBean.MallBean> mall_list) {
        this.setData(activity, mall_list, 0);
    }

    public void setData(BaseActivity activity, ArrayList<SearchBean.MallBean> mall_list, int messageCount) {
        this.activityContext = activity;
        // Clears earlier tabs so calling setData again replaces the row instead of appending to
        // it; a null or empty list leaves the row empty.
        mBinding.llStoreTab.removeAllViews();
        mMall_list = mall_list;
        if (mMall_list != null && mMall_list.size() > 0) {
            for (int i = 0; i < mMall_list.size(); i++) {
                VStoreChannelTabBinding tabBinding = VStoreChannelTabBinding.inflate(LayoutInflater.from(activity), null, false);
                // The tab is added to the row before its layout params are read, and each tab gets
                // weight 1, so all tabs share the row's spare width equally.
                mBinding.llStoreTab.addView(tabBinding.getRoot());
                LinearLayout.LayoutParams rootContParam = (LayoutParams) tabBinding.llRootControl.getLayoutParams();
                rootContParam.weight = 1f;
                tabBinding.llRootControl.setLayoutParams(rootContParam);
                ImageLoader.loadCropImage(activity, mMall_list.get(i).getMall_logo(), tabBinding.imgStoreChannel);
                tabBinding.tvStoreChannel.setText(mMall_list.get(i).getMall_name());
                // is_current == 1 picks the selected style (main text colour, bold, framed text,
                // 3dp left and 5dp top logo margins); the unselected style uses grey text and 4dp
                // on both sides. These values match selectStoreChannel, so change both together.
                if (mMall_list.get(i).getIs_current() == 1) {
                    tabBinding.tvStoreChannel.setTextColor(activity.getColor(R.color.text_main));
                    tabBinding.tvStoreChannel.getPaint().setFakeBoldText(true);
                    tabBinding.tvStoreChannel.setBackgroundResource(R.drawable.shape_frame_line_e92878_r50_fff0f6);
                    tabBinding.rlStoreControl.setBackgroundResource(R.mipmap.icon_mall_channel_select);
                    RelativeLayout.LayoutParams relP = (RelativeLayout.LayoutParams) tabBinding.imgStoreChannel.getLayoutParams();
                    relP.leftMargin = Common.dp2px(activity, 3);
                    relP.topMargin = Common.dp2px(activity, 5);
                    tabBinding.imgStoreChannel.setLayoutParams(relP);
                } else {
                    tabBinding.tvStoreChannel.setTextColor(activity.getColor(R.color.text_gray));
                    tabBinding.tvStoreChannel.getPaint().setFakeBoldText(false);
                    tabBinding.tvStoreChannel.setBackgroundResource(0);
                    tabBinding.rlStoreControl.setBackgroundResource(R.drawable.shape_frame_50_eae7e7);
                    RelativeLayout.LayoutParams relP = (RelativeLayout.LayoutParams) tabBinding.imgStoreChannel.getLayoutParams();
                    relP.leftMargin = Common.dp2px(activity, 4);
                    relP.topMargin = Common.dp2px(activity, 4);
                    tabBinding.imgStoreChannel.setLayoutParams(relP);
                }

                // The badge appears only on the tab whose mall id is 2, and only when messageCount
                // is positive; for example, a count of 5 shows "5". Otherwise its visibility stays
                // as inflated.
                if (messageCount > 0 && mMall_list.get(i).getMall_id() == 2) {
                    tabBinding.tvMessageCount.setVisibility(VISIBLE);
                    tabBinding.tvMessageCount.setText(messageCount + "");
                }

                // The index is stored as the tag so the shared click listener can find the
                // matching list entry.
                tabBinding.rlStoreControl.setTag(i);
                tabBinding.rlStoreControl.setOnClickListener(onClick);
            }
        }
    }

    /**
     * Selects the tab whose mall id equals channelId. If no entry matches, nothing changes; if
     * several match, the last one ends up selected because each call restyles every tab. Needs an
     * earlier setData call with a non-null list.
     */
    public void setChannelId(BaseActivity activity, int channelId) {
        for (int i = 0; i < mMall_list.size(); i++) {
            if (mMall_list.get(i).getMall_id() == channelId) {
                selectStoreChannel(i);
            }
        }
    }

    /**
     * One listener shared by every tab; the tab is identified only by its Integer tag.
     */
    private OnClickListener onClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (int) v.getTag();

            // The listener receives the mall id, not the index, and is called before the tabs are
            // restyled.
            if (mOnStoreChannelClickListener != null)
                mOnStoreChannelClickListener.onClickChannel(mMall_list.get(index).getMall_id());

            selectStoreChannel(index);
        }
    };

    /**
     * Restyles every child of the row, so exactly one tab looks selected when position is in
     * range; an out-of-range position such as -1 leaves all tabs unselected.
     */
    public void selectStoreChannel(int position) {
        for (int i = 0; i < mBinding.llStoreTab.getChildCount(); i++) {
            RelativeLayout rlStoreControl = mBinding.llStoreTab.getChildAt(i).findViewById(R.id.rl_store_control);
            TextView tvStoreChannel = (TextView) mBinding.llStoreTab.getChildAt(i).findViewById(R.id.tv_store_channel);
            ImageView imgStoreChannel = (ImageView) mBinding.llStoreTab.getChildAt(i).findViewById(R.id.img_store_channel);

            if (position == i) {
                tvStoreChannel.setTextColor(activityContext.getColor(R.color.text_main));
                tvStoreChannel.setBackgroundResource(R.drawable.shape_frame_line_e92878_r50_fff0f6);
                tvStoreChannel.getPaint().setFakeBoldText(true);
                rlStoreControl.setBackgroundResource(R.mipmap.icon_mall_channel_select);
                RelativeLayout.LayoutParams relP = (RelativeLayout.LayoutParams) imgStoreChannel.getLayoutParams();
                relP.leftMargin = Common.dp2px(activityContext, 3);
                relP.topMargin = Common.dp2px(activityContext, 5);
                imgStoreChannel.setLayoutParams(relP);
            } else {
                tvStoreChannel.setTextColor(activityContext.getColor(R.color.text_gray));
                tvStoreChannel.getPaint().setFakeBoldText(false);
                tvStoreChannel.setBackgroundResource(0);
                rlStoreControl.setBackgroundResource(R.drawable.shape_frame_50_eae7e7);
                RelativeLayout.LayoutParams relP = (RelativeLayout.LayoutParams) imgStoreChannel.getLayoutParams();
                relP.leftMargin = Common.dp2px(activityContext, 4);
                relP.topMargin = Common.dp2px(activityContext, 4);
                imgStoreChannel.setLayoutParams(relP);
            }
        }
    }

    //设置频道点击事件
    public void setOnKindClickListener(onStoreChannelClickListener onTypeClickListener) {
        this.mOnStoreChannelClickListener = onTypeClickListener;
    }

    /**
     * Callback invoked with the clicked tab's mall id.
     */
    public interface onStoreChannelClickListener {
        void onClickChannel(int channelId);
    }


}
