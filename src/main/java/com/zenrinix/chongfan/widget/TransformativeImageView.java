/*
 * Image view whose drawable is placed by one Matrix in content coordinates, without padding.
 * fitImage builds the starting placement and mMinScale. Touch events then add pinch scaling and
 * one-finger translation to that matrix, and applyMatrix clamps the result against getBounds
 * before applying it. Subclasses change the starting placement, the image extent and the clamping
 * area by overriding fitImage, getImageRect and getBounds. getImage renders the visible part into
 * a new bitmap.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动、双指缩放的图片；getImage() 取出当前在 View 中可见的那部分图片。
 * 子类可改变初始摆放（fitImage）、图片范围（getImageRect）和限制平移的范围（getBounds）。
 */
public class TransformativeImageView extends AppCompatImageView {

    private static final float MAX_SCALE_FACTOR = 5f;

    protected final Matrix mMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    // 初始摆放时的缩放，双指缩放限定在它的 1 ~ MAX_SCALE_FACTOR 倍之间
    protected float mMinScale = 1f;
    private float mLastX;
    private float mLastY;
    /**
     * Tracked by id rather than index, so dragging keeps following the same finger when pointer
     * indices shift.
     */
    private int mActivePointerId = MotionEvent.INVALID_POINTER_ID;

    public TransformativeImageView(Context context) {
        this(context, null);
    }

    public TransformativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = getCurrentScale();
                float factor = detector.getScaleFactor();
                // Clamps the resulting scale to the range mMinScale to 5 x mMinScale, then turns
                // it back into a relative factor. Example: mMinScale 0.5, current 2.4 and gesture
                // 1.2 give 2.88, which is clamped to 2.5, so the applied factor is 2.5 / 2.4.
                float target = Math.max(mMinScale, Math.min(mMinScale * MAX_SCALE_FACTOR, current * factor));
                factor = target / current;
                // The focus point is in view coordinates, so it is shifted by padding to match the
                // matrix's content coordinates.
                mMatrix.postScale(factor, factor, detector.getFocusX() - getPaddingLeft(), detector.getFocusY() - getPaddingTop());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    protected int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    protected int contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * 初始状态：整张图居中完整显示。
     */
    protected void fitImage() {
        Drawable drawable = getDrawable();
        // mMatrix is checked because ImageView's constructor can set a drawable before this
        // class's fields are assigned. A view not laid out yet, or a drawable without intrinsic
        // size, also skips the fit.
        if (mMatrix == null || drawable == null || contentWidth() <= 0 || contentHeight() <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // The smaller ratio makes the whole image fit. Example: 2000 x 1000 in 1000 x 1000 content
        // gives 0.5, and a 250 px vertical offset then centres it.
        mMinScale = Math.min((float) contentWidth() / dw, (float) contentHeight() / dh);
        mMatrix.reset();
        mMatrix.postScale(mMinScale, mMinScale);
        mMatrix.postTranslate((contentWidth() - dw * mMinScale) / 2f, (contentHeight() - dh * mMinScale) / 2f);
        setImageMatrix(mMatrix);
    }

    /**
     * 缩放系数（与旋转无关）。
     */
    protected float getCurrentScale() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // Taking the length of the first column gives the scale even at 90 degrees, where MSCALE_X
        // is 0 and MSKEW_Y carries the scale.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /**
     * 图片未经矩阵变换时的范围；没有图片时为 null（此时不响应拖动、缩放）。
     */
    protected RectF getImageRect() {
        Drawable drawable = getDrawable();
        return drawable == null ? null : new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /**
     * 限制平移的范围，默认为整个内容区。
     */
    protected RectF getBounds() {
        return new RectF(0, 0, contentWidth(), contentHeight());
    }

    private RectF getDisplayRect() {
        RectF rect = getImageRect();
        if (rect != null) {
            mMatrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * 限制平移：图比范围小时居中，比范围大时不露出空白。
     */
    private void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        RectF bounds = getBounds();
        float dx = 0;
        float dy = 0;
        // Example with bounds 0 to 1000 wide: an 800 px image at left 50 shifts by 50 to sit
        // centred at 100. A 1500 px image at left 30 shifts by -30 so no gap shows.
        if (rect.width() <= bounds.width()) {
            dx = bounds.left + (bounds.width() - rect.width()) / 2f - rect.left;
        } else if (rect.left > bounds.left) {
            dx = bounds.left - rect.left;
        } else if (rect.right < bounds.right) {
            dx = bounds.right - rect.right;
        }
        if (rect.height() <= bounds.height()) {
            dy = bounds.top + (bounds.height() - rect.height()) / 2f - rect.top;
        } else if (rect.top > bounds.top) {
            dy = bounds.top - rect.top;
        } else if (rect.bottom < bounds.bottom) {
            dy = bounds.bottom - rect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getImageRect() == null) {
            return super.onTouchEvent(event);
        }
        // The scale detector gets each event first so it can follow both fingers. Dragging below
        // is skipped while a pinch is in progress.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = event.getPointerId(0);
                mLastX = event.getX();
                mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(mActivePointerId);
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                if (!mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(x - mLastX, y - mLastY);
                    applyMatrix();
                }
                // The last position updates even during a pinch, so dragging resumes without a
                // jump afterwards.
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int upIndex = event.getActionIndex();
                if (event.getPointerId(upIndex) == mActivePointerId) {
                    // When the tracked finger lifts, dragging switches to another pointer and
                    // restarts from its position.
                    int newIndex = upIndex == 0 ? 1 : 0;
                    mActivePointerId = event.getPointerId(newIndex);
                    mLastX = event.getX(newIndex);
                    mLastY = event.getY(newIndex);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    /**
     * 当前在 View 中可见的图片部分（图片与 View 内容区的交集），按屏幕上显示的大小生成新 Bitmap；没有图片时返回 null。
     */
    public Bitmap getImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || contentWidth() <= 0 || contentHeight() <= 0) {
            return null;
        }
        RectF visible = getDisplayRect();
        // intersect clips the displayed rect to the content area. The result is sized in screen
        // pixels, unlike SeniorCropImageView.saveCrop.
        if (!visible.intersect(0, 0, contentWidth(), contentHeight())) {
            return null;
        }
        int width = Math.max(1, Math.round(visible.width()));
        int height = Math.max(1, Math.round(visible.height()));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-visible.left, -visible.top);
        canvas.concat(mMatrix);
        drawable.draw(canvas);
        return bitmap;
    }
}
