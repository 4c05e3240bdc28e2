/*
 * Draws a horizontal row of dots, one per page, sized from screen density. setIndicatorCount
 * resets the selection and remeasures, while setCurrentPosition only repaints. onDraw centers the
 * row and fills the current dot opaque.
 */
package com.zenrinix.chongfan.widget.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点指示器：一页一个点，当前页为白色实点。
 */
public class CircleIndicator extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float space;
    private int count;
    private int current;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Dot radius is 3dp and the gap is 6dp, in pixels; at density 2 that is 6px and 12px.
        radius = 3 * density;
        space = 6 * density;
        normalPaint.setColor(0x88FFFFFF);
        selectedPaint.setColor(0xFFFFFFFF);
    }

    public void setIndicatorCount(int count) {
        this.count = count;
        this.current = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        this.current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Row width is count diameters plus count-1 gaps; for example, 3 dots at density 2 give
        // 3*12 + 2*12 = 60px plus padding. The max keeps a count of 0 from producing a negative
        // gap.
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * space) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With one page or none, no dots are drawn, although onMeasure still reserves one diameter
        // for a single page.
        if (count <= 1) {
            return;
        }
        float totalWidth = count * radius * 2 + (count - 1) * space;
        float startX = (getWidth() - totalWidth) / 2 + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * (radius * 2 + space), cy, radius, i == current ? selectedPaint : normalPaint);
        }
    }
}
