/*
 * Draws the 27 words of WORDS evenly spaced down its height and turns a finger position into one
 * of them. Down and move events map y to a cell, and only when the cell changes is the word
 * highlighted, shown in the DropView and sent to the listener; up or cancel clears the highlight
 * and hides the DropView. The DropView and listener are optional and are skipped when not set.
 */
package com.zenrinix.chongfan.widget.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排的字母索引条：“热门”加 A~Z。按住滑动时回调所在的字，并用 DropView 显示该字。
 */
public class IndexView extends View {

    /**
     * Index 0 is 热门 and 1 to 26 are A to Z, 27 cells in all.
     */
    private static final String[] WORDS = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no word is touched, so no cell is highlighted.
     */
    private int touchIndex = -1;
    private DropView dropView;
    private OnWordsChangeListener onWordsChangeListener;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setDropView(DropView dropView) {
        this.dropView = dropView;
    }

    public void setOnWordsChangeListener(OnWordsChangeListener listener) {
        this.onWordsChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred size: each cell 1.6 times the text size, and the width of the two-character
        // first word plus one text size.
        float cellHeight = paint.getTextSize() * 1.6f;
        int width = (int) (paint.measureText(WORDS[0]) + paint.getTextSize()) + getPaddingLeft() + getPaddingRight();
        int height = (int) (cellHeight * WORDS.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float cellHeight() {
        // Uses the actual height, so the 27 cells fill whatever height the parent gave.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) WORDS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = cellHeight();
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < WORDS.length; i++) {
            paint.setColor(i == touchIndex ? 0xFFFF8A00 : 0xFF666666);
            float cy = getPaddingTop() + cellHeight * i + cellHeight / 2;
            canvas.drawText(WORDS[i], cx, cy + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: 540 px of content gives 20 px cells, so y = 265 maps to index 13, M.
                int index = (int) ((event.getY() - getPaddingTop()) / cellHeight());
                // Touches above or below the bar stick to the first or last word.
                index = Math.max(0, Math.min(WORDS.length - 1, index));
                // Callbacks and redraws fire only when the finger enters a new cell.
                if (index != touchIndex) {
                    touchIndex = index;
                    if (dropView != null) {
                        dropView.show(WORDS[index]);
                    }
                    if (onWordsChangeListener != null) {
                        onWordsChangeListener.wordsChange(WORDS[index]);
                    }
                    invalidate();
                }
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the gesture while the finger is on the
                    // bar.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                if (dropView != null) {
                    dropView.hide();
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnWordsChangeListener {
        void wordsChange(String words);
    }
}
