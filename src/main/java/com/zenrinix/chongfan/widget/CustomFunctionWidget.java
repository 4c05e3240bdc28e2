/*
 * Inflates one layout holding four control panels and, on each setData call, shows one panel
 * chosen by a type code and fills it from a CustomBean. Taps and seek-bar moves are forwarded as
 * type-coded calls to callback interfaces the host registers through the setters. The host then
 * pushes results back through setSelectPetName, setRankingPosterInfo and setHomeImage. Two stored
 * progress values, written by setData, stop the seek-bar callback from firing when a bar holds the
 * loaded value. Common.isMember decides whether the poster fields and poster seek bar can be
 * edited.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.CustomBean;
import com.zenrinix.chongfan.databinding.VCustomFunctionBinding;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

public class CustomFunctionWidget extends FrameLayout {

    /**
     * The codes are reused with different meanings. In setData they pick a panel. In home clicks
     * they name a button. For seek bars, 3 names the mine bar and 4 the poster bar. In poster-text
     * callbacks and setRankingPosterInfo, 2 names the job and 3 the description.
     */
    public static final int TYPE_ZHULIANG = 0;
    public static final int TYPE_LINGSHI = 1;
    public static final int TYPE_RIYONG = 2;
    public static final int TYPE_BAOJIAN = 3;
    public static final int TYPE_GENGDUO = 4;

    private VCustomFunctionBinding mBinding;



    public CustomFunctionWidget(Context context) {
        this(context, null);
    }

    public CustomFunctionWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFunctionWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot false and then calling addView makes the binding root the
        // single child of this FrameLayout while keeping the parent's layout params.
        mBinding = VCustomFunctionBinding
                .inflate(LayoutInflater.from(context), this, false);
        addView(mBinding.getRoot());
        // Each of the five home buttons reports its own type code, so one onHomeVewClick handler
        // can tell them apart. Clicks before a listener is set are dropped.
        mBinding.flZhuliang.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHomeVewClick != null){
                    mOnHomeVewClick.onClick(TYPE_ZHULIANG);
                }
            }
        });
        mBinding.flLingshi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHomeVewClick != null){
                    mOnHomeVewClick.onClick(TYPE_LINGSHI);
                }
            }
        });
        mBinding.flRiyong.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHomeVewClick != null){
                    mOnHomeVewClick.onClick(TYPE_RIYONG);
                }
            }
        });
        mBinding.flBaojian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHomeVewClick != null){
                    mOnHomeVewClick.onClick(TYPE_BAOJIAN);
                }
            }
        });
        mBinding.flMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHomeVewClick != null){
                    mOnHomeVewClick.onClick(TYPE_GENGDUO);
                }
            }
        });

        mBinding.tvChangeWant.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnWantCoverClick != null){
                    mOnWantCoverClick.onClick();
                }
            }
        });
        mBinding.tvChangeMine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMineCoverClick != null){
                    mOnMineCoverClick.onClick();
                }
            }
        });
        mBinding.tvPetPoster.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRankingPosterClick != null){
                    mOnRankingPosterClick.onClick();
                }
            }
        });

        // fromUser is not checked, so programmatic changes also reach the callback unless they
        // equal the stored value.
        mBinding.seekBarMine.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // mMineProgress holds the value setData loaded, so the setProgress call in setData
                // does not echo back. Example: loaded "40" sets 40, no callback; dragging to 41
                // fires (3, 41), but dragging back to 40 fires nothing.
                if (mOnSeekbarChangeListener != null && mMineProgress != progress){
                    mOnSeekbarChangeListener.onClick(TYPE_BAOJIAN, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mBinding.seekBarRankingPoster.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same suppression as the mine bar, keyed on mRankingPosterProgress and reported
                // with code 4.
                if (mOnSeekbarChangeListener != null && mRankingPosterProgress != progress){
                    mOnSeekbarChangeListener.onClick(TYPE_GENGDUO, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * made must be non-null for types 0, 3 and 4 because their branches call its getters. Type 1
     * only switches panels. Type 2 or any other value leaves visibility unchanged and only runs
     * the membership step at the end.
     */
    public void setData(BaseActivity activityContext, int type, CustomBean made){
        if (type == TYPE_ZHULIANG){
            mBinding.llHomeControl.setVisibility(VISIBLE);
            mBinding.llWantControl.setVisibility(GONE);
            mBinding.llMineControl.setVisibility(GONE);
            mBinding.llRankingControl.setVisibility(GONE);
            ImageLoader.loadCircleImage(activityContext, made.getFood_icon(), mBinding.imgZhuliangV2);
            ImageLoader.loadCircleImage(activityContext, made.getSnack_icon(), mBinding.imgLingshiV2);
            ImageLoader.loadCircleImage(activityContext, made.getOffering_icon(), mBinding.imgRiyongV2);
            ImageLoader.loadCircleImage(activityContext, made.getHealth_icon(), mBinding.imgBaojianV2);
            ImageLoader.loadCircleImage(activityContext, made.getMore_icon(), mBinding.imgMoreV2);
        } else if (type == TYPE_LINGSHI){
            mBinding.llHomeControl.setVisibility(GONE);
            mBinding.llWantControl.setVisibility(VISIBLE);
            mBinding.llMineControl.setVisibility(GONE);
            mBinding.llRankingControl.setVisibility(GONE);
        } else if (type == TYPE_BAOJIAN){
            mBinding.llHomeControl.setVisibility(GONE);
            mBinding.llWantControl.setVisibility(GONE);
            mBinding.llMineControl.setVisibility(VISIBLE);
            mBinding.llRankingControl.setVisibility(GONE);
            // An empty transparency string skips parsing. A non-numeric one such as "abc" throws,
            // is caught, and leaves both the stored value and the bar as they were.
            if (!TextUtils.isEmpty(made.getMy_background_transparency())){
                try {
                    // The field is assigned before setProgress so the listener's comparison
                    // already sees the new value and suppresses the echo.
                    mMineProgress = Integer.parseInt(made.getMy_background_transparency());
                    mBinding.seekBarMine.setProgress(mMineProgress);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
        } else if (type == TYPE_GENGDUO){
            mBinding.llHomeControl.setVisibility(GONE);
            mBinding.llWantControl.setVisibility(GONE);
            mBinding.llMineControl.setVisibility(GONE);
            mBinding.llRankingControl.setVisibility(VISIBLE);
            mBinding.tvPetJob.setText(made.getPet_job());
            mBinding.tvPetInfo.setText(made.getPet_desc());
            mBinding.tvSelectPet.setText(made.getPet_name_poster());
            if (!TextUtils.isEmpty(made.getPet_poster_transparency())){
                try {
                    mRankingPosterProgress = Integer.parseInt(made.getPet_poster_transparency());
                    mBinding.seekBarRankingPoster.setProgress(mRankingPosterProgress);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
            }
            // These three listeners are replaced on every type-4 call. They capture that call's
            // made and activityContext, so a click reads the job or description from that bean,
            // not from the text currently shown.
            mBinding.tvPetJob.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Non-members get a toast instead of the callback, so the host never receives
                    // edit requests from them.
                    if (!Common.isMember(activityContext)) {
                        ToastUtils.showToast(activityContext, "请开通养宠补贴卡后再修改");
                    } else {
                        if (mOnRankingPosterInfClick != null) {
                            // Code 2 marks the job field. The host is expected to answer through
                            // setRankingPosterInfo with the same code.
                            mOnRankingPosterInfClick.onClick(TYPE_RIYONG, made.getPet_job());
                        }
                    }
                }
            });

            mBinding.tvPetInfo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Common.isMember(activityContext)){
                        ToastUtils.showToast(activityContext, "请开通养宠补贴卡后再修改");
                    } else {
                        if (mOnRankingPosterInfClick != null){
                            mOnRankingPosterInfClick.onClick(TYPE_BAOJIAN, made.getPet_desc());
                        }
                    }
                }
            });

            mBinding.tvSelectPet.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Common.isMember(activityContext)){
                        ToastUtils.showToast(activityContext, "请开通养宠补贴卡后再修改");
                    } else {
                        if (mOnRankingSelectPetClick != null) {
                            mOnRankingSelectPetClick.onClick();
                        }
                    }
                }
            });
        }

        // Runs for every type, not only 4, so the poster seek bar's enabled state always follows
        // the current membership even while its panel is hidden.
        if (Common.isMember(activityContext)){
            mBinding.seekBarRankingPoster.setFocusable(true);
            mBinding.seekBarRankingPoster.setEnabled(true);
            mBinding.seekBarRankingPoster.setSelected(true);
            mBinding.seekBarRankingPoster.setClickable(true);
        } else {
            mBinding.seekBarRankingPoster.setFocusable(false);
            mBinding.seekBarRankingPoster.setEnabled(false);
            mBinding.seekBarRankingPoster.setSelected(false);
            mBinding.seekBarRankingPoster.setClickable(false);
        }
    }

    /**
     * Only sets text. The value is not stored, so a later type-4 setData overwrites it with the
     * bean's pet name.
     */
    public void setSelectPetName(String petName){
        mBinding.tvSelectPet.setText(petName);
    }

    /**
     * Codes 2 and 3 match those sent by the job and description callbacks. Any other code is
     * ignored.
     */
    public void setRankingPosterInfo(int type, String info){
        if (type == TYPE_RIYONG){
            mBinding.tvPetJob.setText(info);
        } else if (type == TYPE_BAOJIAN){
            mBinding.tvPetInfo.setText(info);
        }
    }

    /**
     * Replaces a single home icon without reloading the other four. Unknown codes are ignored.
     */
    public void setHomeImage(BaseActivity activityContext, int type, String imageUrl){
        if (type == TYPE_ZHULIANG){
            ImageLoader.loadCircleImage(activityContext, imageUrl, mBinding.imgZhuliangV2);
        } else if (type == TYPE_LINGSHI){
            ImageLoader.loadCircleImage(activityContext, imageUrl, mBinding.imgLingshiV2);
        } else if (type == TYPE_RIYONG){
            ImageLoader.loadCircleImage(activityContext, imageUrl, mBinding.imgRiyongV2);
        } else if (type == TYPE_BAOJIAN){
            ImageLoader.loadCircleImage(activityContext, imageUrl, mBinding.imgBaojianV2);
        } else if (type == TYPE_GENGDUO){
            ImageLoader.loadCircleImage(activityContext, imageUrl, mBinding.imgMoreV2);
        }
    }

    /**
     * Each interface carries one callback. Those without arguments rely on which setter registered
     * them to say which control was tapped.
     */
    public interface onHomeVewClick{
        void onClick(int type);
    }

    public interface onWantCoverClick{
        void onClick();
    }

    public interface onMineCoverClick{
        void onClick();
    }

    public interface onRankingPosterClick{
        void onClick();
    }

    /**
     * showText is the field's current value taken from the bean, given so the host can prefill an
     * editor.
     */
    public interface onRankingPosterInfClick{
        void onClick(int type, String showText);
    }

    public interface onRankingSelectPetClick{
        void onClick();
    }

    public interface onSeekbarChangeListener{
        void onClick(int type, int progress);
    }

    private onHomeVewClick mOnHomeVewClick;

    /**
     * Takes onHomeVewClick rather than View.OnClickListener, so it is an overload that stores the
     * home-button handler and leaves the view's own click listener untouched.
     */
    public void setOnClickListener(onHomeVewClick onHomeVewClick) {
        mOnHomeVewClick = onHomeVewClick;
    }

    private onWantCoverClick mOnWantCoverClick;

    public void setOnWantCoverClick(onWantCoverClick onWantCoverClick) {
        mOnWantCoverClick = onWantCoverClick;
    }

    private onMineCoverClick mOnMineCoverClick;

    public void setOnMineCoverClick(onMineCoverClick onMineCoverClick) {
        mOnMineCoverClick = onMineCoverClick;
    }

    private onRankingPosterClick mOnRankingPosterClick;

    public void setOnRankingPosterClick(onRankingPosterClick onRankingPosterClick) {
        mOnRankingPosterClick = onRankingPosterClick;
    }

    private onRankingPosterInfClick mOnRankingPosterInfClick;

    public void setOnRankingPosterInfClick(onRankingPosterInfClick onRankingPosterInfClick) {
        mOnRankingPosterInfClick = onRankingPosterInfClick;
    }

    private onRankingSelectPetClick mOnRankingSelectPetClick;

    public void setOnRankingSelectPetClick(onRankingSelectPetClick onRankingSelectPetClick) {
        mOnRankingSelectPetClick = onRankingSelectPetClick;
    }

    /**
     * Despite the add prefix, only one listener is kept, and a new one replaces the old. It serves
     * both seek bars and tells them apart by code 3 or 4.
     */
    public void addOnSeekbarChangeListener(onSeekbarChangeListener onSeekbarChangeListener){
        mOnSeekbarChangeListener = onSeekbarChangeListener;
    }

    private onSeekbarChangeListener mOnSeekbarChangeListener;

    /**
     * Both start at 0 until setData parses a value, so before that a bar moving to 0 produces no
     * callback.
     */
    private int mMineProgress;
    private int mRankingPosterProgress;
}
