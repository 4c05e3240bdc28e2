/*
 * Text view that reports focus at all times, so a marquee can scroll without the view holding real
 * input focus; each of its three constructors only passes its arguments to the matching superclass
 * constructor.
 */
package com.zenrinix.chongfan.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

@SuppressLint("AppCompatCustomView")
public class FlowTextView extends AppCompatTextView {

    public FlowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTextView(Context context) {
        super(context);
    }

    // Always report focus so marquee scrolling keeps running
    @Override
    public boolean isFocused() {
        return true;
    }
}
