/*
 * Shows five circular category icons with a finger hint drawn over them until the user first taps.
 * setData fills all five icons from a CustomBean, and setImageUrl fills one icon chosen by
 * position. Both write into the stored binding, so they must not be called before getViewBinding
 * has run. The hint is loaded only while the stored IS_FIRST_HOME_CUSTOM flag is unset, and the
 * first tap on the root view sets that flag and hides the hint.
 */
package com.zenrinix.chongfan.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseFragment;
import com.zenrinix.chongfan.bean.CustomBean;
import com.zenrinix.chongfan.databinding.FHomeCustomBinding;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.SharePersistent;

public class HomeCustomFragment extends BaseFragment<FHomeCustomBinding> {
    /**
     * Set in getViewBinding and used by every other method, so none of them can run before the
     * view is inflated.
     */
    private FHomeCustomBinding mBinding;

    public void setData(CustomBean data){
        ImageLoader.loadCircleImage(activityContext, data.getFood_icon(), mBinding.imgZhuliang);
        ImageLoader.loadCircleImage(activityContext, data.getSnack_icon(), mBinding.imgLingshi);
        ImageLoader.loadCircleImage(activityContext, data.getOffering_icon(), mBinding.imgRiyong);
        ImageLoader.loadCircleImage(activityContext, data.getHealth_icon(), mBinding.imgBaojian);
        ImageLoader.loadCircleImage(activityContext, data.getMore_icon(), mBinding.imgMore);
    }

    public void setImageUrl(int position,String url){
        // Positions 0 to 4 follow the same icon order as setData; any other position changes
        // nothing.
        if (position ==0 ){
            ImageLoader.loadCircleImage(activityContext, url, mBinding.imgZhuliang);
        } else if (position ==1){
            ImageLoader.loadCircleImage(activityContext, url, mBinding.imgLingshi);
        } else if (position ==2){
            ImageLoader.loadCircleImage(activityContext, url, mBinding.imgRiyong);
        } else if (position ==3){
            ImageLoader.loadCircleImage(activityContext, url, mBinding.imgBaojian);
        } else if (position ==4){
            ImageLoader.loadCircleImage(activityContext, url, mBinding.imgMore);
        }
    }

    @Override
    protected void initData() {
        // The flag is read only here, so a tap hides the hint at once but the skipped load applies
        // only to later instances.
        if (!SharePersistent.getInstance().getBoolean(activityContext, "IS_FIRST_HOME_CUSTOM")) {
            Glide.with(activityContext).load(R.mipmap.icon_finger).into(mBinding.imgReminder);
        }
    }

    @Override
    protected void initClick() {
        mBinding.rlRootControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePersistent.getInstance().saveBoolean(activityContext, "IS_FIRST_HOME_CUSTOM", true);
                mBinding.imgReminder.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected FHomeCustomBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return mBinding = FHomeCustomBinding.inflate(inflater, container, false);
    }
}
