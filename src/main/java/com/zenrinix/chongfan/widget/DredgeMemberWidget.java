/*
 * Shows a popup-style panel from a view binding and turns its two taps, the main button and the
 * close icon, into callbacks. Both shorter constructors lead into the three-argument one, which
 * inflates the layout and wires both click handlers. Those handlers read the listener fields at
 * tap time, so a listener set later through the setters still takes effect. The hint text is
 * written straight into the bound text view.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrinix.chongfan.databinding.VDredgeMemberPopBinding;

public class DredgeMemberWidget extends FrameLayout {

    /**
     * Holds the inflated layout; every setter and handler reaches the child views through it.
     */
    private VDredgeMemberPopBinding mBinding;
    private onClickDredgeMemberButtonListener mOnClickDredgeMemberButtonListener;
    private onClickCloseListener mOnClickCloseListener;

    public DredgeMemberWidget(@NonNull Context context) {
        this(context, null);
    }

    public DredgeMemberWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DredgeMemberWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating against this view gives the root FrameLayout layout params without attaching
        // it, so it is then added explicitly.
        mBinding = VDredgeMemberPopBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mBinding.getRoot());

        mBinding.tvDredgeMemberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any listener is set, or after a null listener is set, does nothing.
                if (mOnClickDredgeMemberButtonListener != null)
                    mOnClickDredgeMemberButtonListener.onClick();
            }
        });
        mBinding.imgCloseDredgeMemberPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickCloseListener != null) {
                    mOnClickCloseListener.onClick();
                }
            }
        });
    }

    public void setHintText(String text) {
        mBinding.tvHintText.setText(text);
    }

    public void setOnClickCloseListener(onClickCloseListener mOnClickCloseListener) {
        this.mOnClickCloseListener = mOnClickCloseListener;
    }

    public void setOnClickDredgeMemberButtonListener(onClickDredgeMemberButtonListener mOnClickDredgeMemberButtonListener) {
        this.mOnClickDredgeMemberButtonListener = mOnClickDredgeMemberButtonListener;
    }

    public interface onClickCloseListener {
        void onClick();
    }

    public interface onClickDredgeMemberButtonListener {
        void onClick();
    }
}
