/*
 * Crop view built on TransformativeImageView. A fixed-ratio frame sits centred in the content
 * area, and the bitmap is rotated in 90-degree steps and scaled to cover that frame. Drag and
 * pinch are clamped against the frame. computeFrame sets mFrame from the view size and ratio,
 * fitImage rebuilds the shared mMatrix from mBitmap, mRotation and mFrame, and saveCrop draws
 * through that same matrix to cut out the frame area. mFrame and mMatrix both use content
 * coordinates, without padding.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

/**
 * 固定比例裁剪框的图片裁剪控件：框居中不动，图片可拖动、缩放（始终铺满裁剪框）、每次旋转 90 度。
 * 拖动、缩放沿用 TransformativeImageView，这里只换成以裁剪框为界。
 */
public class SeniorCropImageView extends TransformativeImageView {

    private final RectF mFrame = new RectF();
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();
    private final float mFrameMargin;

    private Bitmap mBitmap;
    /**
     * Holds one of 0, 90, 180 or 270, and is reset to 0 when a new bitmap is set.
     */
    private int mRotation;
    private float mCropRatio = 1f;

    public SeniorCropImageView(Context context) {
        this(context, null);
    }

    public SeniorCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mFrameMargin = 20 * density;
        mMaskPaint.setColor(0x99000000);
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mFramePaint.setColor(0xFFFFFFFF);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(density);
    }

    /**
     * 按屏幕尺寸降采样读入图片并显示。
     */
    public void setImagePath(String path) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Bitmap bitmap = BitmapTools.getBitmap(path, metrics.widthPixels, metrics.heightPixels);
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
    }

    /**
     * 设置新图片，旋转角度归零。
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        mRotation = 0;
        super.setImageBitmap(bm);
    }

    /**
     * @param ratio 裁剪框宽高比（宽 / 高）
     */
    public void setCropRatio(float ratio) {
        if (ratio > 0) {
            mCropRatio = ratio;
        }
        computeFrame();
        fitImage();
    }

    /**
     * 显示的图片顺时针再转 90 度（只改变显示，原图不变）。
     */
    public void setImageRotation90() {
        mRotation = (mRotation + 90) % 360;
        fitImage();
    }

    /**
     * 裁剪框内的图片，按原图分辨率输出。
     */
    public Bitmap saveCrop() {
        if (mBitmap == null || mBitmap.isRecycled() || mFrame.isEmpty()) {
            return null;
        }
        float scale = getCurrentScale();
        // Output size is the frame size divided by the on-screen scale, which gives
        // source-resolution pixels. Example: a 600 x 600 frame at scale 0.2 yields 3000 x 3000,
        // and the canvas is then scaled by 5.
        int width = Math.max(1, Math.round(mFrame.width() / scale));
        int height = Math.max(1, Math.round(mFrame.height() / scale));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.scale((float) width / mFrame.width(), (float) height / mFrame.height());
        canvas.translate(-mFrame.left, -mFrame.top);
        // mMatrix already holds rotation, scale and drag, so drawing through it reproduces what
        // appears inside the frame.
        canvas.drawBitmap(mBitmap, mMatrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return result;
    }

    /**
     * 旋转过的图片在裁剪框内的部分。旋转已包含在显示矩阵中，所以与 saveCrop 取法相同。
     */
    public Bitmap saveHasFrameWidgetRotate() {
        return saveCrop();
    }

    /**
     * 整张原图按当前旋转角度转好后的新 Bitmap（不裁剪）。
     */
    public Bitmap saveNoFramePicRotate() {
        if (mBitmap == null || mBitmap.isRecycled()) {
            return null;
        }
        if (mRotation == 0) {
            // With no rotation, the held bitmap itself is returned, not a copy.
            return mBitmap;
        }
        Matrix rotate = new Matrix();
        rotate.postRotate(mRotation);
        return Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), rotate, true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The frame must exist before super.onSizeChanged calls fitImage, which returns early
        // while mFrame is empty.
        computeFrame();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 在内容区中居中放置最大的、给定比例的裁剪框（四周留边）。
     */
    private void computeFrame() {
        float availW = contentWidth() - mFrameMargin * 2;
        float availH = contentHeight() - mFrameMargin * 2;
        if (availW <= 0 || availH <= 0) {
            mFrame.setEmpty();
            return;
        }
        float frameW = availW;
        // Starts from the full available width and shrinks to fit the height. Example: 1080 x 1920
        // content with 60 px margins leaves 960 x 1800. Ratio 1 gives a 960 x 960 frame with top
        // 480. Ratio 0.5 would need 1920 px of height, so the frame becomes 900 x 1800.
        float frameH = frameW / mCropRatio;
        if (frameH > availH) {
            frameH = availH;
            frameW = frameH * mCropRatio;
        }
        float left = (contentWidth() - frameW) / 2f;
        float top = (contentHeight() - frameH) / 2f;
        mFrame.set(left, top, left + frameW, top + frameH);
    }

    /**
     * 按旋转角度摆放图片，使其刚好铺满裁剪框并居中。
     */
    @Override
    protected void fitImage() {
        if (mBitmap == null || mFrame.isEmpty()) {
            return;
        }
        int bw = mBitmap.getWidth();
        int bh = mBitmap.getHeight();
        mMatrix.reset();
        mMatrix.postRotate(mRotation, bw / 2f, bh / 2f);
        RectF rotated = new RectF(0, 0, bw, bh);
        mMatrix.mapRect(rotated);
        // Rotating about the centre can push the bitmap into negative coordinates, so this shift
        // moves its top-left to the origin. Example: 4000 x 3000 at 90 degrees maps to left 500,
        // top -500, size 3000 x 4000.
        mMatrix.postTranslate(-rotated.left, -rotated.top);
        // The larger ratio makes the image cover the frame, and it also becomes the pinch-zoom
        // floor. For a 600 x 600 frame and a rotated 3000 x 4000 image, 0.2 gives 600 x 800,
        // centred on the frame.
        mMinScale = Math.max(mFrame.width() / rotated.width(), mFrame.height() / rotated.height());
        mMatrix.postScale(mMinScale, mMinScale);
        mMatrix.postTranslate(mFrame.centerX() - rotated.width() * mMinScale / 2f,
                mFrame.centerY() - rotated.height() * mMinScale / 2f);
        setImageMatrix(mMatrix);
        invalidate();
    }

    @Override
    protected RectF getImageRect() {
        return mBitmap == null ? null : new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
    }

    /**
     * 图片始终盖住裁剪框。
     */
    @Override
    protected RectF getBounds() {
        return mFrame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFrame.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        mMaskPath.reset();
        mMaskPath.addRect(0, 0, contentWidth(), contentHeight(), Path.Direction.CW);
        // With EVEN_ODD fill the overlap of the two rectangles stays empty, so only the area
        // outside the frame is darkened.
        mMaskPath.addRect(mFrame, Path.Direction.CW);
        canvas.drawPath(mMaskPath, mMaskPaint);
        canvas.drawRect(mFrame, mFramePaint);
        canvas.restore();
    }
}
