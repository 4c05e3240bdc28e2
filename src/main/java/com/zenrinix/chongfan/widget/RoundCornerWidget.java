/*
 * Draws a circular outline with a pointed tail on its right edge, sized from the view's height
 * alone. init prepares two anti-aliased paints once. onDraw rebuilds the arc path and the tail
 * lines on every pass: the thick paint draws the arc and the tail's two outer edges, and the
 * second paint fills the lines between them.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.utils.Common;

public class RoundCornerWidget extends View {
    private Context context;
    private Paint anglePint;
    private Paint bitmapPaint;
    private int width;
    private int height;

    public RoundCornerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The context is kept because onDraw needs it for the dp-to-pixel conversion of the tail
     * length.
     */
    private void init(Context context) {
        this.context = context;
        anglePint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The placeholder bitmap is decoded once per widget instance and tiled in both directions
        // as this paint's shader.
        Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_placeholder);
        Shader shader = new BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT); anglePint.setShader(shader);
        anglePint.setColor(context.getColor(R.color.bg_color));
        anglePint.setStyle(Paint.Style.FILL_AND_STROKE);
        anglePint.setStrokeWidth(4);
        anglePint.setStrokeJoin(Paint.Join.ROUND);

        // This paint keeps its default stroke width, so it draws thin lines that fill the inside
        // of the tail.
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the height is read, so the circle's diameter is height − 8 whatever the view's
        // width is.
        height = getHeight();

        Path path = new Path();
        RectF rectF = new RectF();
        // Insetting the square by 4 keeps the 4-pixel stroke inside the view, since the stroke
        // spreads 2 pixels on each side of the path.
        rectF.left = 4;
        rectF.top = 4;
        rectF.right = height - 4;
        rectF.bottom = height - 4;
        // Angles run clockwise from 3 o'clock, so starting at 6° and sweeping 348° leaves a 12°
        // gap centred on the right side, where the tail attaches. For height 100 the circle spans
        // 4 to 96 on both axes.
        path.addArc(rectF,6,348);
        // The tail tip sits 5 dp to the right of x = height; for height 100 at 3x density that is
        // x = 115.
        float v = height + Common.dp2px(context, 5f);
        // Each line runs between the base at x = height − 5 and the tip at (v, height / 2), with
        // base y from height / 2 − 10 to height / 2 + 10. height / 2 is integer division, so
        // height 101 gives a centre y of 50.
        canvas.drawLine(height - 5,height / 2 - 10,v,height / 2,anglePint);
        canvas.drawLine(height - 5,height / 2 - 9,v,height / 2,bitmapPaint);
        canvas.drawLine(height - 5,height / 2 - 8,v,height / 2,bitmapPaint);
        canvas.drawLine(height - 5,height / 2 - 7,v,height / 2,bitmapPaint);
        canvas.drawLine(height - 5,height / 2 - 6,v,height / 2,bitmapPaint);
        canvas.drawLine(height - 5,height / 2 - 5,v,height / 2,bitmapPaint);
        canvas.drawLine(height - 5,height / 2 - 4,v,height / 2,bitmapPaint);
        canvas.drawLine(height - 5,height / 2 - 3,v,height / 2,bitmapPaint);
        canvas.drawLine(height - 5,height / 2 - 2,v,height / 2,bitmapPaint);
        canvas.drawLine(height - 5,height / 2,v,height / 2,bitmapPaint);
        canvas.drawLine(v,height / 2,height - 5,height / 2,bitmapPaint);
        canvas.drawLine(v,height / 2,height - 5,height / 2 + 2,bitmapPaint);
        canvas.drawLine(v,height / 2,height - 5,height / 2 + 3,bitmapPaint);
        canvas.drawLine(v,height / 2,height - 5,height / 2 + 4,bitmapPaint);
        canvas.drawLine(v,height / 2,height - 5,height / 2 + 5,bitmapPaint);
        canvas.drawLine(v,height / 2,height - 5,height / 2 + 6,bitmapPaint);
        canvas.drawLine(v,height / 2,height - 5,height / 2 + 7,bitmapPaint);
        canvas.drawLine(v,height / 2,height - 5,height / 2 + 8,bitmapPaint);
        canvas.drawLine(v,height / 2,height - 5,height / 2 + 9,bitmapPaint);
        canvas.drawLine(v,height / 2,height - 5,height / 2 + 10,anglePint);
        // The arc is drawn last, so it lies over the tail's base lines.
        canvas.drawPath(path,anglePint);
    }
}
