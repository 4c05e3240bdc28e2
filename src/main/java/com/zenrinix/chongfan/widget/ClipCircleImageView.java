/*
 * Shows an image under a dimmed overlay with a clear circular window, and crops the square under
 * that window from the image as it is currently transformed. onDraw lets ImageView draw the
 * picture, then builds the overlay once the view has a size and paints it on top. getImage redraws
 * the drawable through the current image matrix into a view-sized bitmap. It then cuts out a
 * square whose side is the view's shorter edge, centred along the longer edge, which is where the
 * circle sits.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;
import android.widget.Scroller;

public class ClipCircleImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener{
    private Bitmap circle;
    private Bitmap rect;
    private Bitmap maskBitmap;
    /**
     * Top-left corner of the circle inside the mask, measured from the mask's origin.
     */
    private int circleX,circleY;
    private Matrix matrix = new Matrix();
    private Paint paint = new Paint();
    /** 缩放梯度 */
    public static final int SMALLER = 4;
    private Scroller scroller;
    /**
     * Shorter side of the view, which is also the circle's diameter; initMask sets it and getImage
     * reuses it, so it stays 0 until a draw happens at a non-zero size.
     */
    private int width;
    /**
     * Longer side of the view, whichever axis that is.
     */
    private int height;

    public ClipCircleImageView(Context context) {
        super(context);
    }

    public ClipCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 生成一个半透明黑色区域的Bitmap
     */
    static Bitmap makeRect(int w, int h) {
        // Every Exception and Throwable is caught, so a failed allocation returns null instead of
        // throwing; initMask checks for that.
        Bitmap bm = null;
        try {
            bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bm);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(0x7f000000);
            c.drawRect(0, 0, w, h, p);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        return bm;
    }

    // 实心圆
    static Bitmap makeCircle(int w, int h) {
        // The oval fills the whole bitmap, so with w equal to h it is a circle of diameter w on a
        // transparent background, used below as the hole shape.
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(0xffffffff);
        c.drawOval(new RectF(0, 0, w, h), p);
        return bm;
    }

    private void initMask() {
        width = Math.min(this.getWidth(), this.getHeight());
        height = Math.max(this.getWidth(), this.getHeight());
        // A view that is not laid out yet has 0 sides, so nothing is built and onDraw tries again
        // on the next draw.
        if (width !=0 && height!=0) {
            // The mask keeps the view's own orientation: a landscape view swaps the short and long
            // sides back so the bitmaps are width by height.
            if (getWidth()>getHeight()){
                maskBitmap = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
                rect = makeRect(height, width);
            }else {
                maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                rect = makeRect(width,height);
            }
            circle = makeCircle(width, width);
            // If makeRect failed, this stops with maskBitmap still fully transparent; rect stays
            // null, so the next onDraw calls initMask again.
            if (rect == null) {
                return;
            }
            Canvas c = new Canvas(maskBitmap);
            // 保存当前状态
            int sc = c.save();
            // 同一Layer
            if (getWidth()>getHeight()){
                c.saveLayer(0, 0, height, width, null, Canvas.ALL_SAVE_FLAG);
            }else {
                c.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
            }
            Paint paint = new Paint();
            paint.setFilterBitmap(false);
            paint.setStyle(Paint.Style.STROKE);
            paint.setShader(null);
            // The half-transparent black rectangle becomes the destination that the circle is
            // subtracted from.
            c.drawBitmap(rect, 0, 0, paint);
            // 设置叠加模式为从遮罩中挖去圆形区域
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

            // Centre the circle along the longer axis; for a 1920x1080 landscape view circleX is
            // (1920-1080)/2 = 420 and circleY is 0.
            if (getWidth()>getHeight()){
                circleX = (height - width)/2;
                circleY = 0;
            }else {
                circleX = 0;
                circleY = (height - width)/2;
            }
            c.drawBitmap(circle, circleX, circleY, paint);
            paint.setXfermode(null);
            // 回滚到之前保存的状态
            c.restoreToCount(sc);
            // The source bitmaps are no longer needed once they are baked into maskBitmap.
            circle.recycle();
            rect.recycle();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    /** 获取剪辑后的 bitmap */
    public Bitmap getImage() throws OutOfMemoryError {

        if (getDrawable() == null) {
            return null;
        }
        // Returns null while the scroller is still running, so a crop is only taken from a settled
        // image.
        if (scroller != null && !scroller.isFinished()) {
            return null;
        }

        // The bitmap matches the view's orientation, and the crop takes the square under the
        // circle: for 1080x1920, 1080x1080 starting at y 420.
        boolean landscape = getWidth()>getHeight();
        Bitmap bitmap = landscape ? Bitmap.createBitmap(height,width,
                Bitmap.Config.RGB_565) : Bitmap.createBitmap(width,height,
                Bitmap.Config.RGB_565);
        // 保算缩放之后的图片
        Canvas cas = new Canvas(bitmap);
        // Copying the current image matrix makes the saved pixels line up with what the view
        // shows.
        Matrix matrixDraw = new Matrix();
        matrixDraw.set(getImageMatrix());
        cas.concat(matrixDraw);
        getDrawable().draw(cas);
        Bitmap result = landscape
                ? Bitmap.createBitmap(bitmap, (height-width)/2, 0, width,width)
                : Bitmap.createBitmap(bitmap, 0, (height-width)/2, width,width);
        // Bitmap.createBitmap can return the source itself when the crop covers all of it, as in a
        // square view, and recycling it then would also recycle the result.
        if (bitmap != result) {
            bitmap.recycle();
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // circle and rect stay non-null after initMask recycles them, so the mask is built once
        // per instance once a size is known.
        if (circle==null || rect==null){
            initMask();
        }
        if (maskBitmap == null) {
            return;
        }
        final Paint paint = this.paint;
        paint.setFilterBitmap(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setShader(null);
        // Drawn after super.onDraw, so the dimmed overlay lies over the image and only the circle
        // shows it undimmed.
        canvas.drawBitmap(maskBitmap, 0, 0, paint);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }
}
