// Stand-in for the XBanner library's banner view (com.stx.xhb.androidx.XBanner), which no registry
// serves: a small looping, auto-playing image banner with dot indicators, holding only the members
// the app calls (setBannerData, loadImage, setOnItemClickListener, setAutoPlayAble,
// setPointsIsVisible).
package com.stx.xhb.androidx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    /** Time each page stays before auto play moves on. */
    private static final int AUTO_PLAY_INTERVAL = 3000;
    /** Pages offered per item when looping; the pager starts in the middle of them. */
    private static final int LOOP_FACTOR = 2000;

    private final ViewPager mViewPager;
    private final List<Object> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private boolean mAutoPlayAble = true;
    private boolean mPointsIsVisible = true;
    private boolean mAttached;

    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mPointRadius;
    private final float mPointSpacing;
    private final float mPointBottom;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mAttached && mAutoPlayAble && mData.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mPointRadius = 3 * density;
        mPointSpacing = 10 * density;
        mPointBottom = 10 * density;
        mViewPager = new ViewPager(context);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    /** Sets the items to page through; each is handed back to the XBannerAdapter as its model. */
    public void setBannerData(List<? extends BaseBannerInfo> models) {
        mData.clear();
        if (models != null) {
            mData.addAll(models);
        }
        refresh();
    }

    /** Sets the callback that fills each page's ImageView. */
    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Turns auto play on or off; a single item never auto plays. */
    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        restartAutoPlay();
    }

    /** Shows or hides the dot indicator; a single item shows none. */
    public void setPointsIsVisible(boolean visible) {
        mPointsIsVisible = visible;
        invalidate();
    }

    private boolean isLoop() {
        return mData.size() > 1;
    }

    private int realPosition(int pagerPosition) {
        return mData.isEmpty() ? 0 : pagerPosition % mData.size();
    }

    /** Rebuilds the pages from the current data and adapter, and starts at the first item. */
    private void refresh() {
        mViewPager.setAdapter(new BannerPagerAdapter());
        if (isLoop()) {
            mViewPager.setCurrentItem(mData.size() * (LOOP_FACTOR / 2), false);
        }
        restartAutoPlay();
        invalidate();
    }

    private void restartAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        if (mAttached && mAutoPlayAble && isLoop()) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    /**
     * With a height that is not fixed (wrap_content), the banner takes the height of its tallest
     * page: a page with a fixed height keeps it, an image page is as tall as its image scaled to
     * the banner's width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            return;
        }
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = 0;
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            View child = mViewPager.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int childHeightSpec = lp != null && lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY), childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        height += getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The user's own swipe pauses auto play until the finger is lifted.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAutoPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttached = true;
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        mAttached = false;
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mData.size();
        if (!mPointsIsVisible || count <= 1) {
            return;
        }
        int selected = realPosition(mViewPager.getCurrentItem());
        float total = (count - 1) * mPointSpacing;
        float startX = getWidth() / 2f - total / 2f;
        float y = getHeight() - mPointBottom - mPointRadius;
        for (int i = 0; i < count; i++) {
            mPointPaint.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(startX + i * mPointSpacing, y, mPointRadius, mPointPaint);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return isLoop() ? mData.size() * LOOP_FACTOR : mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = realPosition(position);
            final Object model = mData.get(real);
            ImageView imageView = new ImageView(container.getContext());
            // adjustViewBounds first: it resets the scale type.
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(XBanner.this, model, v, real);
                    }
                }
            });
            // The pager fills its pages anyway; wrap_content tells image loaders the height
            // follows the image, so they do not wait for a banner that is still 0 px tall.
            ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            container.addView(imageView, lp);
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, imageView, real);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** Fills one page: view is the page's ImageView, model the item, position its index. */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
