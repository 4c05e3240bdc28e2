/*
 * Picker view that inflates its layout into itself and turns taps on the camera, album and cancel
 * labels into listener calls. The camera label reports type 1 and the album label type 2 through
 * one function listener, while cancel goes to a separate listener. A tap does nothing while the
 * matching listener is null.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenrinix.chongfan.databinding.VSelectCameraBinding;

/**
 * 选择图片来源：拍照 / 相册 / 取消。显示与隐藏由调用方控制。
 */
public class CameraSelectWidget extends FrameLayout {

    private OnCancelClickListener onCancelClickListener;
    private OnFunctionClickListener onFunctionClickListener;

    public CameraSelectWidget(Context context) {
        this(context, null);
    }

    public CameraSelectWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attach set to true makes the inflated layout a child of this
        // FrameLayout, so no separate addView is needed.
        VSelectCameraBinding binding = VSelectCameraBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvCamera.setOnClickListener(v -> {
            if (onFunctionClickListener != null) {
                onFunctionClickListener.onClick(1);
            }
        });
        binding.tvPhoneAlbum.setOnClickListener(v -> {
            if (onFunctionClickListener != null) {
                onFunctionClickListener.onClick(2);
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onClick();
            }
        });
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.onCancelClickListener = listener;
    }

    public void setOnFunctionClickListener(OnFunctionClickListener listener) {
        this.onFunctionClickListener = listener;
    }

    public interface OnCancelClickListener {
        void onClick();
    }

    public interface OnFunctionClickListener {
        /**
         * @param type 1：拍照 其他：相册
         */
        void onClick(int type);
    }
}
