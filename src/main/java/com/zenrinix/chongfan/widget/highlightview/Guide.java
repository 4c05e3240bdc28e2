/*
 * Shows a one-shot guide overlay over an Activity. show maps the target into decor-view
 * coordinates and adds a MaskView that dims the window, cuts a hole at the target and lays out
 * each Component's view beside it. dismiss removes the overlay, after the exit animation if there
 * is one, and then fires onDismiss. All settings are read from the shared GuideBuilder, and a
 * dismissed Guide can never be shown again.
 */
package com.zenrinix.chongfan.widget.highlightview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导层：在 Activity 上盖一层半透明遮罩，目标 View 处挖出高亮区域，说明视图按锚点摆在旁边。
 */
public class Guide {

    private final GuideBuilder mBuilder;
    private MaskView mMaskView;
    /**
     * When true, show skips the overlay entirely if the target lies outside the decor view's
     * bounds.
     */
    private boolean mShouldCheckLocInWindow = true;
    /**
     * Set by the first dismiss and never cleared, so show after dismiss does nothing and a second
     * dismiss is ignored.
     */
    private boolean mDismissed;

    Guide(GuideBuilder builder) {
        this.mBuilder = builder;
    }

    /**
     * @param check true 时若目标不在窗口可见范围内则不显示
     */
    public void setShouldCheckLocInWindow(boolean check) {
        this.mShouldCheckLocInWindow = check;
    }

    public void show(Activity activity) {
        if (mMaskView != null || mDismissed || mBuilder.targetView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        View target = mBuilder.targetView;

        int[] targetLoc = new int[2];
        int[] parentLoc = new int[2];
        target.getLocationInWindow(targetLoc);
        parent.getLocationInWindow(parentLoc);
        // Target rectangle in decor-view coordinates; for example, a target at window (40, 300) of
        // size 200x80, with the decor at (0, 0), gives Rect(40, 300, 240, 380).
        Rect targetRect = new Rect(targetLoc[0] - parentLoc[0], targetLoc[1] - parentLoc[1],
                targetLoc[0] - parentLoc[0] + target.getWidth(), targetLoc[1] - parentLoc[1] + target.getHeight());
        // Only a target that is entirely off-screen is rejected, and onShown is then not called.
        if (mShouldCheckLocInWindow
                && !Rect.intersects(targetRect, new Rect(0, 0, parent.getWidth(), parent.getHeight()))) {
            return;
        }

        mMaskView = new MaskView(activity, mBuilder, targetRect);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mBuilder.components) {
            // Components are added in builder order so that child index i matches components index
            // i, which onLayout relies on.
            mMaskView.addComponent(component, component.getView(inflater));
        }
        parent.addView(mMaskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mBuilder.enterAnimationId != 0) {
            mMaskView.startAnimation(AnimationUtils.loadAnimation(activity, mBuilder.enterAnimationId));
        }
        if (mBuilder.onVisibilityChangedListener != null) {
            mBuilder.onVisibilityChangedListener.onShown();
        }
    }

    /**
     * 移除引导层（有退出动画时动画结束后移除），随后回调 onDismiss。重复调用只生效一次。
     */
    public void dismiss() {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        final MaskView maskView = mMaskView;
        // Dismiss before show still reports onDismiss once, with no onShown ever called.
        if (maskView == null) {
            notifyDismiss();
            return;
        }
        Runnable remove = new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) maskView.getParent();
                if (parent != null) {
                    parent.removeView(maskView);
                }
                mMaskView = null;
                notifyDismiss();
            }
        };
        if (mBuilder.exitAnimationId != 0) {
            Animation animation = AnimationUtils.loadAnimation(maskView.getContext(), mBuilder.exitAnimationId);
            // setFillAfter holds the final frame of the exit animation until the delayed removal
            // runs.
            animation.setFillAfter(true);
            maskView.startAnimation(animation);
            maskView.postDelayed(remove, animation.getDuration());
        } else {
            remove.run();
        }
    }

    private void notifyDismiss() {
        if (mBuilder.onVisibilityChangedListener != null) {
            mBuilder.onVisibilityChangedListener.onDismiss();
        }
    }

    /**
     * 遮罩：画半透明背景并挖出目标区域，子 View 为各 Component 的视图。
     */
    private static class MaskView extends ViewGroup {

        private final GuideBuilder builder;
        private final Rect targetRect;
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path maskPath = new Path();
        private final List<Component> components = new ArrayList<>();

        MaskView(Context context, GuideBuilder builder, Rect targetRect) {
            super(context);
            this.builder = builder;
            this.targetRect = targetRect;
            // Alpha is clamped to 0..255 and sets the opacity of a black fill; the builder default
            // of 150 gives about 59% black.
            maskPaint.setColor(Color.argb(Math.max(0, Math.min(255, builder.alpha)), 0, 0, 0));
            // EVEN_ODD leaves the hole shape added inside the full rectangle unfilled, so the
            // target shows through.
            maskPath.setFillType(Path.FillType.EVEN_ODD);
            // ViewGroups skip onDraw by default; this line enables the mask painting.
            setWillNotDraw(false);
            setClickable(!builder.outsideTouchable);
        }

        void addComponent(Component component, View view) {
            components.add(component);
            addView(view);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            for (int i = 0; i < getChildCount(); i++) {
                // Children are measured AT_MOST the mask size so that each one wraps its content.
                measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            }
        }

        @Override
        protected LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = components.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int left;
                int top;
                int anchor = component.getAnchor();
                int fit = component.getFitPosition();
                // Top, bottom and over anchors place the view vertically and use fit for
                // horizontal alignment. Left, right and any other anchor place it horizontally and
                // use fit for vertical alignment.
                if (anchor == Component.ANCHOR_TOP || anchor == Component.ANCHOR_BOTTOM || anchor == Component.ANCHOR_OVER) {
                    // For example, with the target at Rect(40, 300, 240, 380), a 120x50 child,
                    // ANCHOR_BOTTOM and FIT_CENTER give top = 380 and left = 140 - 60 = 80.
                    top = anchor == Component.ANCHOR_TOP ? targetRect.top - h
                            : anchor == Component.ANCHOR_BOTTOM ? targetRect.bottom
                            : targetRect.centerY() - h / 2;
                    left = fit == Component.FIT_START ? targetRect.left
                            : fit == Component.FIT_END ? targetRect.right - w
                            : targetRect.centerX() - w / 2;
                } else {
                    left = anchor == Component.ANCHOR_LEFT ? targetRect.left - w : targetRect.right;
                    top = fit == Component.FIT_START ? targetRect.top
                            : fit == Component.FIT_END ? targetRect.bottom - h
                            : targetRect.centerY() - h / 2;
                }
                // Offsets are added last and nothing clamps the result to the mask bounds.
                left += component.getXOffset();
                top += component.getYOffset();
                child.layout(left, top, left + w, top + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            maskPath.reset();
            maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!builder.overlayTarget) {
                // The circle radius is half the larger side, so the hole encloses a non-square
                // target; for example, 200x80 gives a radius of 100.
                if (builder.highTargetGraphStyle == GuideBuilder.CIRCLE) {
                    float radius = Math.max(targetRect.width(), targetRect.height()) / 2f;
                    maskPath.addCircle(targetRect.exactCenterX(), targetRect.exactCenterY(), radius, Path.Direction.CW);
                } else {
                    // Any style other than CIRCLE gets a rounded rectangle that sits exactly on
                    // the target bounds.
                    maskPath.addRoundRect(new RectF(targetRect), builder.highTargetCorner, builder.highTargetCorner,
                            Path.Direction.CW);
                }
            }
            canvas.drawPath(maskPath, maskPaint);
        }

        /**
         * When touches do not pass through, touches on the mask and in the hole are consumed
         * alike, so the target underneath receives none.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // 不允许穿透时吃掉所有触摸，只有说明视图自己的点击生效
            return !builder.outsideTouchable;
        }
    }
}
