/*
 * Shows a list of notices in a vertical carousel that slides one line at a time every 3000 ms.
 * setData replaces every current line with one plain, non-clickable TextView per notice and starts
 * the flipper.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.HomeBean;
import com.zenrinix.chongfan.widget.util.SimpleViewFlipper;

import java.util.ArrayList;

public class HomeVipWidget extends LinearLayout {

    private SimpleViewFlipper viewFlipper;
    /**
     * Holds the built items in the same order as the flipper's children. It is cleared together
     * with them on each setData.
     */
    private ArrayList<View> bannerViews = new ArrayList<>();

    /**
     * 轮询间隔
     */
    private static final int TIMER_INTERVAL = 3000;

    public HomeVipWidget(Context context) {
        super(context);
        initView(context);
    }

    public HomeVipWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeVipWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * The flipper fills the layout and uses slide-up-out and slide-down-in animations.
     */
    private void initView(Context activityContext) {
        viewFlipper = new SimpleViewFlipper(activityContext);
        viewFlipper.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewFlipper.setOutAnimation(getContext(), R.anim.home_slide_out_up);
        viewFlipper.setInAnimation(getContext(), R.anim.home_slide_in_down);
        //轮询间隔
        viewFlipper.setFlipInterval(TIMER_INTERVAL);
        addView(viewFlipper);
    }

    /**
     * Clearing happens before the null or empty check. Calling with null or an empty list blanks
     * the widget and leaves the flipper stopped.
     */
    public void setData(BaseActivity activityContext, ArrayList<HomeBean.CnoticeBean> mData) {
        bannerViews.clear();
        viewFlipper.removeAllViews();
        if (mData == null || mData.size() == 0)
            return;

        for (int i = 0; i < mData.size(); i++) {
            // The list was just cleared, so adding at index i appends.
            bannerViews.add(i, getTextItem(activityContext, mData.get(i).getCnotice_content()));
        }
        for (int i = 0; i < bannerViews.size(); i++) {
            viewFlipper.addView(bannerViews.get(i));
        }
        viewFlipper.startFlipping();
    }

    /**
     * Builds one 12 sp, vertically centered, black line for a notice. No click handling is
     * attached.
     */
    private View getTextItem(BaseActivity activityContext, String text) {
        TextView textView = new TextView(activityContext);
        textView.setTextSize(12);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextColor(activityContext.getColor(R.color.text_black));
        return textView;
    }


}
