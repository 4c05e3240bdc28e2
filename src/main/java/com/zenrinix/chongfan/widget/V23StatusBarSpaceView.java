/*
 * A blank spacer view whose height matches the status bar on API 23 (M) and above, and is zero on
 * older releases. onMeasure enforces that height during layout, and refreshMeasure writes the same
 * value into the layout params so the parent lays the view out again.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrinix.chongfan.utils.Common;

public class V23StatusBarSpaceView extends View {

    public V23StatusBarSpaceView(@NonNull Context context) {
        super(context);
    }

    public V23StatusBarSpaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public V23StatusBarSpaceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int tempSpacMeasureSpec;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // EXACTLY throws away the height the parent offered. The width spec passes through
            // unchanged.
            tempSpacMeasureSpec = MeasureSpec.makeMeasureSpec(Common.getStatusBarHeight(getContext()), MeasureSpec.EXACTLY);
        } else {
            tempSpacMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, tempSpacMeasureSpec);
    }

    /**
     * This computes the height the same way onMeasure does, so keep the two in step. The view must
     * already have layout params from a parent, otherwise getLayoutParams is null. setLayoutParams
     * then asks for a new layout.
     */
    public void refreshMeasure() {
        int tempSpacMeasureSpec;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tempSpacMeasureSpec = MeasureSpec.makeMeasureSpec(Common.getStatusBarHeight(getContext()), MeasureSpec.EXACTLY);
        } else {
            tempSpacMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = MeasureSpec.getSize(tempSpacMeasureSpec);
        setLayoutParams(layoutParams);
    }

}
