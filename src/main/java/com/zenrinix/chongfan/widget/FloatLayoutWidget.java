/*
 * Flow layout that measures visible children with their margins and packs them left to right,
 * opening a new row when the next child plus horizontal spacing would pass the available width.
 * onMeasure and onLayout apply the same wrapping rule separately, so a change to one must be
 * mirrored in the other. Rows past maxLines add no height, and their children are laid out at zero
 * size. GONE children take no space and add no spacing.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排，放不下就换行；可设横向/纵向间距和最大行数，超出行数的子 View 不显示。
 */
public class FloatLayoutWidget extends ViewGroup {

    private int childHorizontalSpacing;
    private int childVerticalSpacing;
    /**
     * Defaults to no limit. A value of 0 hides all children and leaves the measured size as
     * padding only.
     */
    private int maxLines = Integer.MAX_VALUE;

    public FloatLayoutWidget(Context context) {
        this(context, null);
    }

    public FloatLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param spacing 同一行相邻子 View 的间距，单位 px
     */
    public void setChildHorizontalSpacing(int spacing) {
        this.childHorizontalSpacing = spacing;
        requestLayout();
    }

    /**
     * @param spacing 相邻两行的间距，单位 px
     */
    public void setChildVerticalSpacing(int spacing) {
        this.childVerticalSpacing = spacing;
        requestLayout();
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    /**
     * Measuring and layout cast each child's params to MarginLayoutParams, and these four
     * overrides make added children carry that type.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width the limit is effectively infinite, so visible children stay on
        // one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first visible child opens row one. After that a child wraps only if the current
            // row already has width. Example with 300 px available and 10 px spacing: widths 100
            // and 150 share a row (100 + 10 + 150 = 260), then 60 wraps because 260 + 10 + 60 =
            // 330. A child wider than the whole row gets a row to itself.
            if (lines == 0 || (lineWidth > 0 && lineWidth + childHorizontalSpacing + childWidth > maxLineWidth)) {
                // Hitting the row limit ends the loop, so later children add nothing to width or
                // height.
                if (lines >= maxLines) {
                    break;
                }
                if (lines > 0) {
                    // Adds the closed row's height plus vertical spacing. The last row is added
                    // after the loop, without trailing spacing.
                    totalHeight += lineHeight + childVerticalSpacing;
                }
                lines++;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childHorizontalSpacing + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        if (lines > 0) {
            totalHeight += lineHeight;
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lines = 0;
        int lineHeight = 0;
        // Once set it stays true, so each later visible child is collapsed as well.
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!full) {
                // x already includes the previous child's trailing spacing, so this matches the
                // measuring test lineWidth + spacing + width > available. Here x > paddingLeft
                // plays the role of lineWidth > 0.
                if (lines == 0 || (x > getPaddingLeft() && x + childWidth > maxRight)) {
                    if (lines >= maxLines) {
                        full = true;
                    } else {
                        if (lines > 0) {
                            y += lineHeight + childVerticalSpacing;
                        }
                        lines++;
                        x = getPaddingLeft();
                        lineHeight = 0;
                    }
                }
            }
            if (full) {
                // 超出最大行数的子 View 不占位置
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth + childHorizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
