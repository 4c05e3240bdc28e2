/*
 * A promotional popup whose search button pulses in size until it is tapped. startAnim both starts
 * the pulse and binds the two buttons. Tapping search opens SearchActivity with a preset hint and
 * ids, then reports close. Tapping the close image only reports close. Removing the popup is left
 * to whoever set the close listener, so a listener must be set before the user taps or the popup
 * stays.
 */
package com.zenrinix.chongfan.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrinix.chongfan.activity.SearchActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.VWantFirstPopBinding;

public class WantFirstPopWidget extends FrameLayout {

    private final VWantFirstPopBinding mBinding;
    public interface onClickCloseListener {
        void onClick();
    }

    private onClickCloseListener mOnClickCloseListener;

    public WantFirstPopWidget(@NonNull Context context) {
        this(context, null);
    }

    public WantFirstPopWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WantFirstPopWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated against this view so its XML layout params resolve, then added by
        // hand.
        mBinding = VWantFirstPopBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mBinding.getRoot());
    }

    public void startAnim(BaseActivity activityContext) {
        ObjectAnimator anim1, anim2;
        // Each animator scales from 0.9 up to 1.0 and back to 0.9. The set's 1000 ms duration
        // applies to both animators, so one pulse lasts a second and repeats until cancelled.
        anim1 = ObjectAnimator.ofFloat(mBinding.tvSearch, "scaleX", 0.9f, 1.0f, 0.9f);
        anim2 = ObjectAnimator.ofFloat(mBinding.tvSearch, "scaleY", 0.9f, 1.0f, 0.9f);
        // 设置无限循环
        anim1.setRepeatCount(ObjectAnimator.INFINITE);
        anim2.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(anim1, anim2);
        animSet.setDuration(1000);
        animSet.start();


        mBinding.tvSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pulse is stopped before leaving. The search screen then gets a fixed hint
                // "猫粮", mall id 0 and position id 1.
                animSet.cancel();
                Intent intent = new Intent(activityContext, SearchActivity.class);
                intent.putExtra("SEARCH_CONTENT_HINT", "猫粮");
                intent.putExtra("SEARCH_MALL_ID", 0);
                intent.putExtra("SEARCH_POSITION_ID", 1);
                activityContext.startActivity(intent);

                // The host is notified only after the search activity has been started.
                if (mOnClickCloseListener != null) {
                    mOnClickCloseListener.onClick();
                }

            }
        });

        mBinding.imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only notifies the host; the animation set is not touched here.
                if (mOnClickCloseListener != null) {
                    mOnClickCloseListener.onClick();
                }
            }
        });

    }

    public void setOnClickCloseListener(onClickCloseListener mOnClickCloseListener) {
        this.mOnClickCloseListener = mOnClickCloseListener;
    }
}
