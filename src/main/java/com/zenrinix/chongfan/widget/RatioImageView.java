/*
 * An image view whose height follows its measured width divided by a ratio, taken from the
 * RatioImageView styleable attribute or set in code. onMeasure first measures normally, then, when
 * the ratio is non-zero, measures again with an exact width and height; a zero ratio keeps the
 * normal measurement.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrinix.chongfan.R;

/**
 * 图片比例view，按宽度和指定比例设置高
 */

public class RatioImageView extends AppCompatImageView {

    private final String TAG = RatioImageView.class.getSimpleName();
    //图片显示的宽高比
    private float mRatio = 0;


    /**
     * This constructor skips init, so the ratio stays 0 until setmRatio is called.
     */
    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Reads the first attribute of the styleable; when it is absent, the default 0 keeps
        // normal measuring.
        mRatio = typedArray.getFloat(0, mRatio);
        typedArray.recycle();
    }

    public void setmRatio(float mRatio) {
        this.mRatio = mRatio;
        // requestLayout makes the new ratio take effect on the next measure pass.
        requestLayout();
    }

    public float getRatio() {
        return mRatio;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mRatio != 0) {
            int width = getMeasuredWidth();
            // Height is width over ratio, truncated: width 300 and ratio 1.5 give height 200, and
            // a ratio below 1 makes the view taller than it is wide.
            int height = (int) (width / mRatio);

            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
