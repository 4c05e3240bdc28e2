/*
 * Shows a header image and a pointing-finger hint that stays until the first tap anywhere on the
 * root view. That tap is saved under IS_FIRST_WANT_CUSTOM, so later visits start with the hint
 * hidden. The host supplies the image through setData or setImageUrl.
 */
package com.zenrinix.chongfan.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseFragment;
import com.zenrinix.chongfan.databinding.FWantCustomBinding;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.SharePersistent;

/**
 * 我想定制
 */
public class WantCustomFragment extends BaseFragment<FWantCustomBinding> {
    private FWantCustomBinding mBinding;

    /**
     * Loads the image after a 200 ms delay on a Handler bound to the calling thread's looper, so
     * mBinding must be set by then; setImageUrl loads at once instead.
     */
    public void setData(final String collect_cover) {
        //加载头像
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageLoader.loadCropImage(activityContext, collect_cover, mBinding.imgHead, 16);
            }
        }, 200);
    }

    public void setImageUrl(String imageUrl) {
        ImageLoader.loadCropImage(activityContext, imageUrl, mBinding.imgHead, 16);
    }

    @Override
    protected void initData() {
        //未点击过时显示指引手指
        if (!SharePersistent.getInstance().getBoolean(activityContext, "IS_FIRST_WANT_CUSTOM")) {
            mBinding.imgReminder.setVisibility(View.VISIBLE);
            Glide.with(activityContext).load(R.mipmap.icon_finger).into(mBinding.imgReminder);
        } else {
            mBinding.imgReminder.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initClick() {
        //全屏点击
        mBinding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePersistent.getInstance().saveBoolean(activityContext, "IS_FIRST_WANT_CUSTOM", true);
                mBinding.imgReminder.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected FWantCustomBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return mBinding = FWantCustomBinding.inflate(inflater, container, false);
    }
}
