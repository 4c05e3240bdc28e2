/*
 * A frame layout that inflates the network-error view into itself and forwards taps on its refresh
 * text to an optional callback. The click handler reads the callback field on every tap, so the
 * callback can be set or replaced at any time after construction; with none set, taps do nothing.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrinix.chongfan.databinding.VNetwordErrorBinding;

public class NetworkErrorWidget extends FrameLayout {
    private onRefreshClick mOnRefreshClick;

    public NetworkErrorWidget(Context context) {
        this(context, null);
    }

    public NetworkErrorWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkErrorWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // this frame's only child.
        VNetwordErrorBinding mView = VNetwordErrorBinding.inflate(LayoutInflater.from(context), this,false);
          addView(mView.getRoot());
        mView.tvRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRefreshClick != null) {
                    mOnRefreshClick.onClick();
                }
            }
        });
    }

    public void setOnRefreshClick(onRefreshClick onRefreshClick) {
        mOnRefreshClick = onRefreshClick;
    }

    public interface onRefreshClick {
        void onClick();
    }
}
