/*
 * Runs the normal ViewFlipper detach, and if it throws IllegalArgumentException, swallows it and
 * calls stopFlipping so automatic flipping still ends.
 */
package com.zenrinix.chongfan.widget.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * ViewFlipper：脱离窗口时若系统注销广播接收器失败，不让异常抛出，只停止翻页。
 */
public class SimpleViewFlipper extends ViewFlipper {

    public SimpleViewFlipper(Context context) {
        super(context);
    }

    public SimpleViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}
