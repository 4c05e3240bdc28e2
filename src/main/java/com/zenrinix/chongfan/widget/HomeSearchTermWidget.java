/*
 * Shows hot search words one at a time in a vertical carousel that advances every 3000 ms. setData
 * rebuilds one TextView per word into both bannerViews and the flipper, in the same order, then
 * starts flipping. While the items are built, the caller's outer TextView gets a click listener
 * that looks through bannerViews for the visible item and clicks it. That item then opens
 * SearchActivity with its word.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.activity.SearchActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.HomeBean;
import com.zenrinix.chongfan.widget.util.SimpleViewFlipper;

import java.util.ArrayList;

public class HomeSearchTermWidget extends LinearLayout {

    /**
     * Created once in initView. setData empties it and refills it on every call.
     */
    private SimpleViewFlipper viewFlipper;
    /**
     * Holds the same views as the flipper's children. The outer click listener scans this list, so
     * it must be refilled whenever the flipper is.
     */
    private ArrayList<View> bannerViews = new ArrayList<>();

    /**
     * 轮询间隔
     */
    private static final int TIMER_INTERVAL = 3000;

    /**
     * Every constructor calls initView, so the flipper exists whether the widget is built in code
     * or inflated from XML.
     */
    public HomeSearchTermWidget(Context context) {
        super(context);
        initView(context);
    }

    public HomeSearchTermWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeSearchTermWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * The flipper fills this layout. The old item slides out upward and the new one slides in from
     * above.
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
     * Old items are cleared before the null or empty check. An empty list therefore leaves a
     * blank, non-flipping widget. The outer listener from an earlier call stays attached, but it
     * finds nothing in the empty list and does nothing. With three words, three items are added
     * and the flipper cycles through them every 3 s.
     */
    public void setData(BaseActivity activityContext, ArrayList<HomeBean.SearchHotWords> mData, TextView textView) {
        bannerViews.clear();
        viewFlipper.removeAllViews();
        if (mData == null || mData.size() == 0)
            return;

        for (int i = 0; i < mData.size(); i++) {
            // The list was just cleared, so add(i, ...) always appends: i equals the current size.
            bannerViews.add(i, getTextItem(activityContext, mData.get(i).getWord_content(), textView));
        }
        for (int i = 0; i < bannerViews.size(); i++) {
            viewFlipper.addView(bannerViews.get(i));
        }
        // Flipping starts only after all children are attached.
        viewFlipper.startFlipping();
    }


    /**
     * Besides building the item, each call replaces the click listener of the outer textView. Only
     * the last call's listener remains; it opens search with the word currently shown.
     */
    private View getTextItem(BaseActivity activityContext, String text, TextView textView) {
        TextView textView1 = new TextView(activityContext);
        textView1.setTextSize(10);
        textView1.setText(text);
        textView1.setGravity(Gravity.CENTER_VERTICAL);
        textView1.setTextColor(activityContext.getColor(R.color.text_gray1));
        textView1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, SearchActivity.class);
                // The word goes in as the search hint, with a fixed mall id of 0 and position id
                // of 1.
                intent.putExtra("SEARCH_CONTENT_HINT", text);
                intent.putExtra("SEARCH_MALL_ID", 0);
                intent.putExtra("SEARCH_POSITION_ID", 1);
                activityContext.startActivity(intent);
            }
        });

        // Overwrites the listener set by the previous item; every such listener forwards the click
        // to the item that is currently displayed.
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (View item : bannerViews) {
                    if (item.getVisibility() == View.VISIBLE) {
                        item.performClick();
                        return;
                    }
                }
            }
        });

        // The caller adds this item to bannerViews. The outer listener built above only works
        // through that list.
        return textView1;

    }


}
