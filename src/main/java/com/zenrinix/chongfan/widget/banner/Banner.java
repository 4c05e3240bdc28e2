/*
 * Carousel that wraps a ViewPager2, advances one page every 3 seconds, and keeps an optional
 * CircleIndicator in step with the selected page. Auto-play is gated by mResumed, which only the
 * lifecycle observer sets to true, so without addBannerLifecycleObserver pages never advance on
 * their own. start cancels any pending step before posting a new one, so adapter changes, page
 * selection, drag end and attach can all call it without stacking timers.
 */
package com.zenrinix.chongfan.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrinix.chongfan.widget.banner.adapter.BannerAdapter;
import com.zenrinix.chongfan.widget.banner.indicator.CircleIndicator;
import com.zenrinix.chongfan.widget.banner.listener.OnBannerListener;

/**
 * 轮播图：ViewPager2 翻页，生命周期处于 RESUMED 时自动轮播，底部可带圆点指示器。
 */
public class Banner extends FrameLayout {

    private static final long LOOP_TIME = 3000;

    private final ViewPager2 mViewPager;
    /**
     * Bound to the main looper, so the loop step runs on the UI thread that owns the ViewPager2.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BannerAdapter mAdapter;
    private CircleIndicator mIndicator;
    private OnBannerListener mOnBannerListener;
    private LifecycleOwner mLifecycleOwner;
    private boolean mResumed;

    private final LifecycleEventObserver mLifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                mResumed = true;
                start();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                mResumed = false;
                stop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mResumed = false;
                stop();
                // Removing the observer and clearing the owner lets a later
                // addBannerLifecycleObserver call register again.
                source.getLifecycle().removeObserver(this);
                mLifecycleOwner = null;
            }
        }
    };

    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            int count = getItemCount();
            if (count > 1) {
                // Wraps after the last page: with 3 items, page 2 goes to 0. With fewer than 2
                // items nothing moves.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.setCurrentPosition(position);
                }
                // 每次翻页后重新计时
                start();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 手指拖动时暂停，松开后继续
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    stop();
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    start();
                }
            }
        });
    }

    private int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    public Banner setAdapter(BannerAdapter adapter) {
        mAdapter = adapter;
        // The stored listener is handed to the new adapter, so setOnBannerListener may be called
        // before or after setAdapter.
        if (adapter != null && mOnBannerListener != null) {
            adapter.setOnBannerListener(mOnBannerListener);
        }
        mViewPager.setAdapter(adapter);
        if (mIndicator != null) {
            mIndicator.setIndicatorCount(getItemCount());
        }
        // Restarts timing for the new item count. With 0 or 1 items no step is posted.
        start();
        return this;
    }

    /**
     * 跟随 owner 的生命周期：RESUMED 时轮播，暂停时停止，销毁时解除。重复调用只保留最后一个 owner。
     */
    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner == mLifecycleOwner) {
            return this;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mLifecycleObserver);
        }
        mLifecycleOwner = owner;
        // Reset because the new owner's state is unknown until its lifecycle replays events to the
        // observer.
        mResumed = false;
        if (owner != null) {
            // 添加时会按当前状态补发事件，已 RESUMED 则立即开始轮播
            owner.getLifecycle().addObserver(mLifecycleObserver);
        }
        return this;
    }

    public Banner setIndicator(CircleIndicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator);
        }
        mIndicator = indicator;
        if (indicator != null) {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // Placed at bottom centre with a 10 dp margin, then synced at once to the current
            // count and page.
            params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
            addView(indicator, params);
            indicator.setIndicatorCount(getItemCount());
            indicator.setCurrentPosition(mViewPager.getCurrentItem());
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mOnBannerListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnBannerListener(listener);
        }
        return this;
    }

    private void start() {
        mHandler.removeCallbacks(mLoopTask);
        if (mResumed && getItemCount() > 1) {
            mHandler.postDelayed(mLoopTask, LOOP_TIME);
        }
    }

    private void stop() {
        mHandler.removeCallbacks(mLoopTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the pending step avoids page changes while detached. Attaching restarts it only
        // if still resumed.
        stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }
}
