/*
 * Draws a circular progress ring: a light grey full circle, a red arc from the bottom whose sweep
 * is proportional to _current / _max, and the whole-number percentage centred in red. All geometry
 * comes from the measured width. SetCurrent redraws at once, while SetMax only stores the value,
 * which takes effect on the next redraw.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgress extends View {
    private int _current = 1; // 当前值
    private int _max = 100; // 最大值
    private float _width; // 控件宽
    private float _arcWidth = 30; // 圆弧宽
    private Paint _paint; // 画笔
    private RectF _rectF; // 绘制区域
    private Rect _rect; // 文字绘制区域

    public RoundProgress(Context context) {
        this(context, null);
    }

    public RoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _paint = new Paint();
        _paint.setAntiAlias(true); // 消除锯齿
        _rectF = new RectF();
        _rect = new Rect();
    }

    // 设置当前值
    public void SetCurrent(int value) {
        _current = value;
        invalidate(); // 刷新
    }

    public void SetMax(int max)
    {
        _max = max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the width is kept, so the ring is laid out in a square whose side is the measured
        // width.
        _width = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景灰圆
        _paint.setStyle(Paint.Style.STROKE);
        _paint.setStrokeWidth(_arcWidth); // 圆弧宽
        _paint.setColor(Color.LTGRAY); // 灰圆
        // The radius is _width / 2 − _arcWidth; for width 300 it is 120, and the 30-pixel stroke
        // covers 105 to 135 from the centre.
        canvas.drawCircle(_width / 2, _width / 2, _width / 2 - _arcWidth, _paint);
        // 绘制当前值圆弧
        _paint.setColor(Color.RED); // 红色
        // Insetting the rectangle by _arcWidth gives the same radius as the grey circle, so the
        // red arc lies on the ring.
        _rectF.set(_arcWidth, _arcWidth, _width - _arcWidth, _width - _arcWidth);
        // 90° is 6 o'clock and the sweep runs clockwise. The math is integer: 25 of 100 gives 90°,
        // and a _max of 0 throws ArithmeticException.
        canvas.drawArc(_rectF, 90, _current * 360 / _max, false, _paint);
        // 绘制文字
        String percent = _current * 100 / _max + "%"; // 百分比
        // The 30-pixel ring stroke is reset to 0 before the text is measured and drawn.
        _paint.setStrokeWidth(0);
        _paint.setTextSize(40); // 字体大小
        _paint.getTextBounds(percent, 0, percent.length(), _rect);
        _paint.setColor(Color.RED);
        // The text is centred horizontally by half its bounds width, and the baseline moves down
        // by half its bounds height so the text sits about centred vertically.
        canvas.drawText(percent, _width / 2 - _rect.width() / 2, _width / 2 + _rect.height() / 2, _paint);
    }
}
