/*
 * Base for the pickers. The constructor inflates the builder's layout or the subclass default,
 * lets customListener adjust it, and hosts it in a titleless dialog pinned full width to the
 * bottom of the screen. show and dismiss forward to that dialog.
 */
package com.zenrinix.chongfan.widget.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

/**
 * 选择器的共用部分：按构建器 inflate 布局（交给 customListener），装进底部弹窗。
 */
abstract class BasePickerView {

    /**
     * Package-visible so that subclasses can bind their wheels from the inflated layout.
     */
    final View contentView;
    private final Dialog dialog;

    BasePickerView(BasePickerBuilder<?> builder, @LayoutRes int defaultLayoutRes) {
        int layoutRes = builder.layoutRes != 0 ? builder.layoutRes : defaultLayoutRes;
        contentView = LayoutInflater.from(builder.context).inflate(layoutRes, null, false);
        if (builder.customListener != null) {
            // Runs before the dialog is built and before subclasses bind their wheels, so the
            // listener sees the freshly inflated views.
            builder.customListener.customLayout(contentView);
        }

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
