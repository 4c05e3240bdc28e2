/*
 * Draws a filled circle over the smaller side of its box with one centred text; show sets the text
 * and makes the view visible, hide makes it GONE, and it starts out GONE.
 */
package com.zenrinix.chongfan.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拖动字母索引时显示当前字母的圆形气泡，由 IndexView 控制显示和隐藏。
 */
public class DropView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public DropView(Context context) {
        this(context, null);
    }

    public DropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(0x99000000);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        setVisibility(GONE);
    }

    public void show(String text) {
        // A null text is shown as empty text.
        this.text = text == null ? "" : text;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 60 dp square, scaled by screen density.
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle fits the smaller side, so a non-square size from the parent still gives a
        // full circle.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(cx, cy, radius, bgPaint);
        // 单个字母用大字，“热门”两个字缩小以放进圆内
        textPaint.setTextSize(radius * (text.length() > 1 ? 0.6f : 1f));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moving the baseline by half of -(ascent + descent) centres the glyphs vertically on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
