/*
 * Full-screen dialog built from a caller-supplied layout that must contain the VLoginBackBinding
 * views. The back image only dismisses, while the finish label dismisses and then calls the
 * listener if one is given.
 */
package com.zenrinix.chongfan.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.databinding.VLoginBackBinding;

/**
 * 登录页挽留弹窗：返回按钮只关闭弹窗，“结束”关闭弹窗并通知调用方。
 */
public class LoginBackDialog extends Dialog {

    public LoginBackDialog(Context context, @LayoutRes int layoutId, onClickFinishListener listener) {
        super(context, R.style.MyDialogStyle);
        // Inflated without a parent, so the root's own layout params are dropped. The window is
        // stretched to match_parent below with a transparent background instead.
        View view = LayoutInflater.from(context).inflate(layoutId, null, false);
        VLoginBackBinding binding = VLoginBackBinding.bind(view);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        binding.imgBack.setOnClickListener(v -> dismiss());
        binding.tvFinish.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    public interface onClickFinishListener {
        void onClick();
    }
}
