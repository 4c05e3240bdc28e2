/*
 * List footer that shows one of three states: a tappable "more items" row, a progress indicator or
 * an end-of-list message. The child views are bound in onFinishInflate, so the view must be
 * inflated from XML containing more_items, progress, list_ending and tv_list_ending. Each show
 * method makes exactly one of the three visible, and hide makes none visible. Taps on the "more
 * items" row go to the listener set through setNetWorkViewClickListener.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrinix.chongfan.R;

public class NetWorkView extends RelativeLayout {

    /**
     * These stay null until onFinishInflate runs. A view built in code without inflation never
     * binds them.
     */
    private LinearLayout moreItemView;
    private RelativeLayout progressView;
    private LinearLayout listEndView;
    private TextView tvListEndView;
    private NetWorkViewClickListener listener;

    public NetWorkView(Context context) {
        super(context);
    }

    public NetWorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        moreItemView = (LinearLayout) findViewById(R.id.more_items);
        // The listener is read at tap time, so it can be set or replaced after inflation.
        moreItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
        progressView = (RelativeLayout) findViewById(R.id.progress);
        listEndView = (LinearLayout) findViewById(R.id.list_ending);
        tvListEndView = (TextView) findViewById(R.id.tv_list_ending);
    }

    public void hide() {
        // If the views were never bound, the NullPointerException is caught and printed, and the
        // footer stays unchanged.
        try {
            moreItemView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            listEndView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgress() {
        try {
            moreItemView.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            listEndView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMoreItem() {
        try {
            moreItemView.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);
            listEndView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps whatever text tv_list_ending already holds.
     */
    public void showEnding() {
        try {
            moreItemView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            listEndView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also replaces the end message. Later calls to showEnding() keep this text.
     */
    public void showEnding(String text) {
        try {
            moreItemView.setVisibility(View.GONE);
            progressView.setVisibility(View.GONE);
            listEndView.setVisibility(View.VISIBLE);
            tvListEndView.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing null makes taps on the "more items" row do nothing.
     */
    public void setNetWorkViewClickListener(NetWorkViewClickListener listener) {
        this.listener = listener;
    }

    public interface NetWorkViewClickListener {
        void onClick(View v);
    }

}
