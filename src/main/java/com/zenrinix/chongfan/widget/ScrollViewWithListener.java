/*
 * Extends NestedScrollView to report touch-scroll, fling and idle states, along with raw offsets,
 * to one OnScrollListener. Touch events set flags, and onScrollChanged reports touch or fling on
 * each change. Two background threads loop continuously over a timestamp, and 200 ms after the
 * last finger lift or fling change they post MyRunnable with a 20 ms delay; it reports idle and
 * clears the flags. The threads hold the view weakly and stop once it is detached, collected or
 * holds a different thread, and onAttachedToWindow starts fresh ones after a detach. The flags are
 * volatile because the threads read them while the UI thread writes them.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public class ScrollViewWithListener extends NestedScrollView {

    /**
     * True from the first move until the finger lifts or the gesture is cancelled; it decides
     * whether a scroll change counts as touch or fling.
     */
    private boolean inTouch = false;
    /**
     * isMotionUpRun and isFlingRun let each thread post the idle runnable only once until
     * MyRunnable resets them.
     */
    private volatile boolean isMotionUpRun = false;
    private volatile boolean isFlingRun = false;
    /**
     * Set while a finger moves or a non-touch scroll change occurs. The motion-up thread skips
     * posting while it is set, so a lift that turns into a fling gets its idle report from the
     * fling thread instead.
     */
    private volatile boolean isScroll = false;
    private volatile boolean isDestory = false;
    private OnScrollListener mScrollListener;
    /**
     * Created by the field initializer and started in the constructor; onAttachedToWindow replaces
     * it after a detach.
     */
    private volatile FlingThread mFlingThread = new FlingThread(this);
    private volatile MotionUpThread mMotionUpThread;
    private MyRunnable mRunnable;

    // Reports the idle state 200 ms after the finger is lifted
    static class MotionUpThread extends Thread {

        private WeakReference<ScrollViewWithListener> scrollViewWithListenerWeakReference;
        private volatile long refreshTime;

        public MotionUpThread(ScrollViewWithListener mScrollViewWithListener) {
            scrollViewWithListenerWeakReference = new WeakReference<ScrollViewWithListener>(mScrollViewWithListener);
        }

        public void setRefreshTime(long refreshTime) {
            if (scrollViewWithListenerWeakReference.get() != null) {
                this.refreshTime = refreshTime;
            }
        }

        @Override
        public void run() {
            // This starts at the current refreshTime, which is 0 on a fresh thread, so nothing is
            // reported until a lift sets a new time.
            long handledTime = refreshTime;
            // Runs until onDetachedFromWindow sets isDestory, the view is collected or a new thread replaces it.
            while (true) {
                ScrollViewWithListener mScrollViewWithListener = scrollViewWithListenerWeakReference.get();
                if (mScrollViewWithListener == null || mScrollViewWithListener.isDestory
                        || mScrollViewWithListener.mMotionUpThread != this) {
                    break;
                }
                long time = refreshTime;
                // Debounce example: a lift at t = 1000 fires once at t ≥ 1200. A second lift at
                // 1100, before that check passes, moves the report to t ≥ 1300.
                if (time != handledTime && System.currentTimeMillis() >= time + 200) {
                    handledTime = time;
                    if (!mScrollViewWithListener.isMotionUpRun && !mScrollViewWithListener.isScroll) {
                        mScrollViewWithListener.isMotionUpRun = true;
                        // Removing first keeps at most one idle runnable pending, and posting
                        // through the view runs it on the UI thread.
                        mScrollViewWithListener.removeCallbacks(mScrollViewWithListener.mRunnable);
                        mScrollViewWithListener.postDelayed(mScrollViewWithListener.mRunnable, 20);
                    }
                }
            }
        }
    }

    // Reports the idle state 200 ms after the last fling scroll change
    static class FlingThread extends Thread {

        private WeakReference<ScrollViewWithListener> scrollViewWithListenerWeakReference;
        private volatile long refreshTime;

        public FlingThread(ScrollViewWithListener mScrollViewWithListener) {
            scrollViewWithListenerWeakReference = new WeakReference<ScrollViewWithListener>(mScrollViewWithListener);
        }

        public void setRefreshTime(long refreshTime) {
            if (scrollViewWithListenerWeakReference.get() != null) {
                this.refreshTime = refreshTime;
            }
        }

        @Override
        public void run() {
            long handledTime = refreshTime;
            while (true) {
                ScrollViewWithListener mScrollViewWithListener = scrollViewWithListenerWeakReference.get();
                if (mScrollViewWithListener == null || mScrollViewWithListener.isDestory
                        || mScrollViewWithListener.mFlingThread != this) {
                    break;
                }
                long time = refreshTime;
                if (time != handledTime && System.currentTimeMillis() >= time + 200) {
                    handledTime = time;
                    // Only isFlingRun is checked here, because this thread's own scroll changes
                    // are what set isScroll.
                    if (!mScrollViewWithListener.isFlingRun) {
                        mScrollViewWithListener.isFlingRun = true;
                        mScrollViewWithListener.removeCallbacks(mScrollViewWithListener.mRunnable);
                        mScrollViewWithListener.postDelayed(mScrollViewWithListener.mRunnable, 20);
                    }
                }
            }
        }
    }

    public ScrollViewWithListener(Context context) {
        this(context, null);
    }

    public ScrollViewWithListener(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollViewWithListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFlingThread.start();
        mMotionUpThread = new MotionUpThread(this);
        mMotionUpThread.start();
        mRunnable = new MyRunnable(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch clears isFlingRun so that the fling thread can report idle again for
                // this gesture.
                isFlingRun = false;
                break;
            case MotionEvent.ACTION_MOVE:
                inTouch = true;
                isScroll = true;
                break;
            case MotionEvent.ACTION_UP:
                // Lift and cancel are handled the same way: touch ends, and the motion-up thread
                // gets a new timestamp to time its idle report from.
                inTouch = false;
                isScroll = false;
                mMotionUpThread.setRefreshTime(System.currentTimeMillis());
                break;
            case MotionEvent.ACTION_CANCEL:
                inTouch = false;
                isScroll = false;
                mMotionUpThread.setRefreshTime(System.currentTimeMillis());
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Any change made outside a touch, including a programmatic scroll, is reported as fling.
        if (inTouch) {
            if (mScrollListener != null) {
                mScrollListener.onScrollStateChanged(this,
                        OnScrollListener.SCROLL_STATE_TOUCH_SCROLL, isBottom());
            }
        } else {
            isScroll = true;
            if (mScrollListener != null) {
                mScrollListener.onScrollStateChanged(this, OnScrollListener.SCROLL_STATE_FLING,
                        isBottom());
            }
            // Every non-touch change pushes the timestamp forward, so idle comes 200 ms after the
            // last one.
            mFlingThread.setRefreshTime(System.currentTimeMillis());
        }
        if (mScrollListener != null) {
            mScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    private boolean isBottom() {
        // With height 800 and a scroll range of 2000, this returns true once scrollY ≥ 1200.
        return getScrollY() + getHeight() >= computeVerticalScrollRange();
    }

    static class MyRunnable implements Runnable {
        private WeakReference<ScrollViewWithListener> scrollViewWithListenerWeakReference;

        public MyRunnable(ScrollViewWithListener mScrollViewWithListener) {
            scrollViewWithListenerWeakReference = new WeakReference<ScrollViewWithListener>(mScrollViewWithListener);
        }

        @Override
        public void run() {
            ScrollViewWithListener mScrollViewWithListener = scrollViewWithListenerWeakReference.get();
            // Runs on the UI thread. It reports idle with the current bottom state, then clears
            // all three flags so that either thread can post again.
            if (mScrollViewWithListener != null && mScrollViewWithListener.mScrollListener != null) {
                mScrollViewWithListener.mScrollListener.onScrollStateChanged(mScrollViewWithListener,
                        OnScrollListener.SCROLL_STATE_IDLE, mScrollViewWithListener.isBottom());
                mScrollViewWithListener.isFlingRun = false;
                mScrollViewWithListener.isMotionUpRun = false;
                mScrollViewWithListener.isScroll = false;
            }
        }
    }

    public void setOnScrollListener(OnScrollListener mScrollListener) {
        this.mScrollListener = mScrollListener;
    }

    public interface OnScrollListener {
        public static final int SCROLL_STATE_IDLE = 0;

        public static final int SCROLL_STATE_TOUCH_SCROLL = 1;

        public static final int SCROLL_STATE_FLING = 2;

        public void onScrollStateChanged(NestedScrollView view, int state, boolean isBottom);

        public void onScroll(int l, int t, int oldl, int oldt);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only after a detach: the old threads have left their loops, so new ones are started.
        // Replacing the fields also makes any thread still looping exit through its identity
        // check.
        if (isDestory) {
            isDestory = false;
            mFlingThread = new FlingThread(this);
            mFlingThread.start();
            mMotionUpThread = new MotionUpThread(this);
            mMotionUpThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is set first so both loops exit, and any pending idle report is dropped.
        isDestory = true;
        removeCallbacks(mRunnable);
        super.onDetachedFromWindow();
    }
}
