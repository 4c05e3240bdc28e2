/*
 * Inflates a share panel into this frame and turns taps on its controls into two callbacks. One is
 * a close callback shared by two cancel views. The other is a share callback that receives 0 or 1
 * to tell the two share targets apart. Listener fields are read at click time, so they can be set
 * any time after construction, and taps do nothing while a listener is unset.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrinix.chongfan.databinding.VShareBinding;

public class ShareWidget extends FrameLayout {


    private OnClickCloseListener onClickCloseListener;
    private onClickWxListener mOnClickWxListener;

    public ShareWidget(@NonNull Context context) {
        this(context,null);
    }

    public ShareWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShareWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);

        // Inflated with attachToRoot false and then added explicitly, so the binding root becomes
        // a child of this frame.
        VShareBinding binding = VShareBinding.inflate(LayoutInflater.from(context),this,false);
        addView(binding.getRoot());

        binding.tvCancel.setOnClickListener(itme->{
            if (onClickCloseListener != null){
                onClickCloseListener.onClick();
            }
        });

        binding.viewCancel.setOnClickListener(itme->{
            if (onClickCloseListener != null){
                onClickCloseListener.onClick();
            }
        });

        // The int passed to onClickWxListener is 0 here and 1 for llWxCircleControl.
        binding.llWxControl.setOnClickListener(item->{
            if (mOnClickWxListener != null){
                mOnClickWxListener.onClick(0);
            }
        });

        binding.llWxCircleControl.setOnClickListener(item->{
            if (mOnClickWxListener != null){
                mOnClickWxListener.onClick(1);
            }
        });

    }

    public void setOnClickCloseListener(OnClickCloseListener onClickCloseListener){
        this.onClickCloseListener = onClickCloseListener;
    }

    public void setOnClickWxListener(onClickWxListener onClickWxListener){
        this.mOnClickWxListener = onClickWxListener;
    }


    public interface OnClickCloseListener{
        void onClick();
    }



    public interface onClickWxListener{
        void onClick(int type);
    }


}
