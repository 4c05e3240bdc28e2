/*
 * A linear layout that inflates the pay-timeout view and reports taps on its back-home text
 * through a single close callback. The listener is wired in the constructor and reads the callback
 * field on each tap, so the callback can be set at any point; with no callback set, taps are
 * ignored.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrinix.chongfan.databinding.VOrderPayTimeoutBinding;

public class OrderPayTimeoutWidget extends LinearLayout {
    private OnClickCloseListener mOnClickCloseListener;

    public OrderPayTimeoutWidget(Context context) {
        this(context, null);
    }

    public OrderPayTimeoutWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderPayTimeoutWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated unattached and then added, so the inflated root is the only child of this
        // layout.
        VOrderPayTimeoutBinding mBinding = VOrderPayTimeoutBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mBinding.getRoot());

        mBinding.tvBackHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickCloseListener != null) {
                    mOnClickCloseListener.onClick();
                }
            }
        });
    }

    public void setOnClickCloseListener(OnClickCloseListener onClickCloseListener) {
        this.mOnClickCloseListener = onClickCloseListener;
    }

    public interface OnClickCloseListener {
        void onClick();
    }
}
