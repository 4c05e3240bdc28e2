/*
 * A ViewPager whose swiping can be switched off and which can be pinned to one page. When
 * canScroll is false, touch events are refused and page changes jump without animation. When a
 * lock position is set, programmatic page changes away from it are blocked and reported through
 * unLockSelectListener. dispatchTouchEvent records the down point and, on each move, tells the
 * parent through DragableLuncher whether it may intercept.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

public class SimpleViewPager extends ViewPager {
    private boolean canScroll = true;
    /**
     * -1 means unlocked; see the setCurrentItem overloads for what a set value blocks.
     */
    private int lockPosition = -1;

    private final int mTouchSlop;

    public SimpleViewPager(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SimpleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanScroll(boolean b) {
        this.canScroll = b;
    }

    private unLockSelectListener unLockSelectListener;

    public void setUnLockSelectListener(unLockSelectListener unLockSelectListener) {
        this.unLockSelectListener = unLockSelectListener;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // While locked, this overload never moves the pager, not even to the locked page itself.
        // The listener fires only when a different page was requested: with lock 2, a request for
        // 3 fires it, and a request for 2 silently returns.
        if (lockPosition != -1) {
            if (lockPosition != item) {
                if (unLockSelectListener != null) {
                    unLockSelectListener.onSelect();
                }
            }
            return;
        }
        if (!canScroll) {
            super.setCurrentItem(item, false);

        } else {
            super.setCurrentItem(item, smoothScroll);
        }

    }

    @Override
    public void setCurrentItem(int item) {
        // Unlike the two-argument overload, a request for the locked page itself passes through
        // and is applied below.
        if (lockPosition != -1 && lockPosition != item) {
            if (unLockSelectListener != null) {
                unLockSelectListener.onSelect();
            }
            return;
        }
        if (!canScroll) {
            super.setCurrentItem(item, false);

        } else {
            super.setCurrentItem(item);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false without calling super leaves swipe gestures unhandled while scrolling is
        // off.
        if (!canScroll) {
          return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    int move_y;

    int move_x;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                move_x = (int) ev.getX();
                move_y = (int) ev.getY();
                DragableLuncher.requestDisallowInterceptTouchEvent(getParent(), true);
                break;
            case MotionEvent.ACTION_MOVE:
                int newY = (int) ev.getY();
                int newX = (int) ev.getX();
                // Movement counts as vertical when it passes the touch slop on Y while staying
                // under twice the slop on X. With slop 8, dy 12 and dx 10 is vertical, but dx 16
                // is not.
                if (Math.abs(newY - move_y) > mTouchSlop && Math.abs(newX - move_x) < mTouchSlop * 2) {
                    // 禁止父类拦截
                    DragableLuncher.requestDisallowInterceptTouchEvent(getParent(), true);
                } else {
                    // 仅在第一页时允许父类拦截
                    DragableLuncher.requestDisallowInterceptTouchEvent(getParent(), true);
                    // For non-vertical moves, the parent gets interception back only on page 0.
                    if (getCurrentItem() == 0) {
                        DragableLuncher.requestDisallowInterceptTouchEvent(getParent(), false);
                    }

                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ending or cancelling the gesture resets the flag passed to the parent to false.
                DragableLuncher.requestDisallowInterceptTouchEvent(getParent(), false);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        } else {
            // Exceptions thrown by the superclass while intercepting are swallowed and treated as
            // not intercepting.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (Exception e) {
                return false;
            }

        }
    }

    public void setLockPosition(int lockPosition) {
        this.lockPosition = lockPosition;
    }

    public void disableLockPotion() {
        this.lockPosition = -1;
    }

    public interface unLockSelectListener {
        void onSelect();
    }
}
