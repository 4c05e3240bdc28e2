/*
 * A frame layout holding the open-notification prompt: the constructor inflates it, and setData
 * wires its two buttons. The open button calls Common.openNotification with the given activity and
 * then the close callback; the cancel button only calls the close callback. The buttons do nothing
 * until setData has been called, while the close callback is read at tap time, so it may be set
 * before or after setData.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.VOpenMessageBinding;
import com.zenrinix.chongfan.utils.Common;

public class OpenMessageWidget extends FrameLayout {
    private  VOpenMessageBinding mBinding;


    public OpenMessageWidget(Context context) {
        this(context, null);
    }

    public OpenMessageWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpenMessageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = VOpenMessageBinding.inflate(LayoutInflater.from(context), this,false);
        addView(mBinding.getRoot());
    }

    private OnClickCloseListener onClickCloseListener;

    /**
     * Each call replaces both click listeners and captures the given activity for the open action;
     * a null activity is passed on unchanged to Common.openNotification.
     */
    public void setData(BaseActivity activityContext) {

        mBinding.tvOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.openNotification(activityContext);
                if (onClickCloseListener != null) {
                    onClickCloseListener.onClick();
                }
            }
        });

        mBinding.tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCloseListener != null) {
                    onClickCloseListener.onClick();
                }
            }
        });
    }


    public void setOnClickCloseListener(OnClickCloseListener onClickCloseListener) {
        this.onClickCloseListener = onClickCloseListener;
    }


    public interface OnClickCloseListener {
        void onClick();
    }


}
