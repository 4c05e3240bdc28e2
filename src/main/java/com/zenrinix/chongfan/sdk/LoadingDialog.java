/*
 * Builds a modal spinner dialog in its constructor. The view is inflated from a binding layout and
 * a ProgressBar is added in code, then set as the content. The window's own background is cleared,
 * so only the spinner shows.
 */
package com.zenrinix.chongfan.sdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zenrinix.chongfan.databinding.VLoadingBinding;

/**
 * 加载中对话框：a spinner in the middle of a transparent, untitled dialog.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, because Dialog refuses feature requests once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        VLoadingBinding binding = VLoadingBinding.inflate(LayoutInflater.from(context));
        // FrameLayout params with CENTER gravity keep the wrap-content spinner centred in the
        // inflated root.
        binding.getRoot().addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(binding.getRoot());
        // Taps outside the dialog do nothing, but the back key still cancels it, since
        // setCancelable is left at its default.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
