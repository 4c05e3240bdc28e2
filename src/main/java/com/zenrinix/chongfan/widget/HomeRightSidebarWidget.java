/*
 * A right-side panel listing ClassifyBean items in a vertical RecyclerView through
 * HomeSidebarAdapter, with a cancel view and swipe handling. A tap on the cancel view or a
 * rightward, mostly horizontal drag calls the registered cancel callback. The drag is tracked in
 * mDx and mDy, which both the list's touch listener and the widget's own onTouchEvent read and
 * update. Nothing happens on cancel or swipe until a callback is set.
 */
package com.zenrinix.chongfan.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrinix.chongfan.adapter.HomeSidebarAdapter;
import com.zenrinix.chongfan.bean.ClassifyBean;
import com.zenrinix.chongfan.databinding.VHomeRightSidebarBinding;

import java.util.ArrayList;

/**
 * 右侧边栏
 */
public class HomeRightSidebarWidget extends FrameLayout {
    /**
     * Created once in the constructor; setData hands new lists to it.
     */
    private HomeSidebarAdapter mAdapter;
    /**
     * Last touch position, shared by both touch handlers; each MOVE overwrites it, so the swipe
     * test compares consecutive events instead of measuring from the DOWN point.
     */
    private float mDx;
    private float mDy;
    /**
     * May be null; each caller checks before invoking it.
     */
    private onCancelClickListener mOnCancelClickListener;

    public HomeRightSidebarWidget(@NonNull Context context) {
        this(context, null);
    }

    public HomeRightSidebarWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRightSidebarWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated against this view but not attached, so the root keeps its XML layout parameters
        // when added.
        VHomeRightSidebarBinding binding = VHomeRightSidebarBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        binding.viewCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener.onClick();
                }
            }
        });
        binding.recycleView.setLayoutManager(new LinearLayoutManager(context));
        binding.recycleView.setFocusable(false);
        mAdapter = new HomeSidebarAdapter(context);
        binding.recycleView.setAdapter(mAdapter);
        // Sees the list's touch events first and returns false, so the RecyclerView still scrolls
        // normally.
        binding.recycleView.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDx = event.getX();
                        mDy = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float x = event.getX();
                        float y = event.getY();

                        float changeX = x - mDx;
                        float changeY = y - mDy;

                        // Fires when the step moves right more than vertically; for example from
                        // (100, 200) to (112, 205), changeX is 12 and changeY is 5, so the
                        // callback runs, and it can run on several MOVE events of one drag.
                        if (Math.abs(changeX) > Math.abs(changeY) && changeX > 0) {
                            if (mOnCancelClickListener != null) {
                                mOnCancelClickListener.onClick();
                            }
                        }
                        mDx = x;
                        mDy = y;
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Passes the list to the adapter as given.
     */
    public void setData(ArrayList<ClassifyBean> rightClassifyBeanList) {
        mAdapter.setData(rightClassifyBeanList);
    }

    /**
     * Handles touches that reach the widget itself rather than the list, using the same swipe
     * test.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDx = event.getX();
                mDy = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();

                float changeX = x - mDx;
                float changeY = y - mDy;

                if (Math.abs(changeX) > Math.abs(changeY) && changeX > 0) {
                    if (mOnCancelClickListener != null) {
                        mOnCancelClickListener.onClick();
                    }
                }
                mDx = x;
                mDy = y;
                break;
        }
        // Returning true on DOWN is what makes Android deliver the following MOVE events of the
        // gesture to this view.
        return true;
    }

    /**
     * Replaces any earlier callback; passing null turns the cancel tap and swipe off.
     */
    public void setOnCancelClickListener(onCancelClickListener onCancelClickListener) {
        mOnCancelClickListener = onCancelClickListener;
    }

    /**
     * One callback shared by the cancel-view tap and the rightward swipe, so the receiver cannot
     * tell them apart.
     */
    public interface onCancelClickListener {
        void onClick();
    }
}
