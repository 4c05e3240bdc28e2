/*
 * Shows adapter items as a vertical column whose centre-line row is the chosen one. The only
 * scroll state is offsetY, pixels from the position where item 0 is centred, so the centred index
 * is round(offsetY / itemHeight). Drags move offsetY directly within 0..maxOffset; release starts
 * an OverScroller fling or short snap, and computeScroll copies the scroller position into offsetY
 * on each drawn frame. A finished fling is followed by a snap to the nearest row; a finished snap,
 * or one with nothing to move, calls notifySelected, which tells the listener only when the
 * centred index differs from selectedItem.
 */
package com.zenrinix.chongfan.widget.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.zenrinix.chongfan.widget.pickerview.adapter.WheelAdapter;
import com.zenrinix.chongfan.widget.pickerview.listener.IPickerViewData;
import com.zenrinix.chongfan.widget.pickerview.listener.OnItemSelectedListener;

import java.util.Locale;

/**
 * 滚轮：竖直滚动的一列条目，停下时中间一行为选中项。
 */
public class WheelView extends View {

    /**
     * 选中行上下分割线的样式：FILL 画满整列宽度，NULL 不画。
     */
    public enum DividerType {
        FILL, NULL
    }

    /**
     * Rows the measured height holds; onDraw paints VISIBLE_ITEMS / 2 + 1 = 4 rows on each side of
     * the centre, so partly shown edge rows are drawn too.
     */
    private static final int VISIBLE_ITEMS = 7;
    private static final int SNAP_DURATION = 200;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private DividerType dividerType = DividerType.FILL;
    private String label;
    private boolean isCenterLabel = true;
    private boolean isAlphaGradient = false;

    private float itemHeight;
    // 滚动距离，0 表示第 0 项居中
    private float offsetY;
    /**
     * Index last set or last reported; notifySelected compares the settled index with it so the
     * listener fires once per change.
     */
    private int selectedItem;

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastY;
    private float downY;
    private boolean isDragging;
    private boolean isFling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        paintOuterText.setColor(0xFFA8A8A8);
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        paintCenterText.setColor(0xFF2A2A2A);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        setTextSize(18);
    }

    /**
     * @param size 字号，单位 sp
     */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintOuterText.setTextSize(px);
        paintCenterText.setTextSize(px);
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        // Row pitch is 2.2 times the font's line height: with ascent -40 and descent 10 it is 50 ×
        // 2.2 = 110 px.
        itemHeight = (fm.descent - fm.ascent) * 2.2f;
        // offsetY is in pixels, so it is rebuilt from selectedItem to keep the same item centred
        // after the pitch changes.
        offsetY = selectedItem * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Stop any running scroll so it does not keep writing an offset that belongs to the old
        // data, and drop the pending post-fling snap.
        scroller.forceFinished(true);
        isFling = false;
        selectedItem = clampIndex(selectedItem);
        offsetY = selectedItem * itemHeight;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        // Jumps without animation and without calling the listener; because selectedItem is
        // updated too, the next notifySelected compares against this index.
        scroller.forceFinished(true);
        isFling = false;
        selectedItem = clampIndex(index);
        offsetY = selectedItem * itemHeight;
        invalidate();
    }

    /**
     * 当前居中的条目；滚动未停时取离中线最近的一项。
     */
    public int getCurrentItem() {
        if (getItemsCount() == 0) {
            return 0;
        }
        return clampIndex(Math.round(offsetY / itemHeight));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * @param isCenterLabel true 时单位只画在中间一行右侧，false 时每一项都带单位
     */
    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.isAlphaGradient = alphaGradient;
        invalidate();
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clampIndex(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float maxOffset() {
        return Math.max(0, getItemsCount() - 1) * itemHeight;
    }

    private String getContentText(int index) {
        Object item = adapter.getItem(index);
        String text;
        if (item == null) {
            text = "";
        } else if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            // Integers are zero-padded to two digits, so 5 shows as 05 and 12 stays 12.
            text = String.format(Locale.getDefault(), "%02d", (Integer) item);
        } else {
            text = item.toString();
        }
        if (!isCenterLabel && label != null) {
            text = text + label;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getItemsCount();
        float maxWidth = 0;
        // Only the first 500 items are measured, which bounds the cost for long lists; a wider
        // item after that is not counted.
        for (int i = 0; i < count && i < 500; i++) {
            maxWidth = Math.max(maxWidth, paintCenterText.measureText(getContentText(i)));
        }
        if (isCenterLabel && label != null) {
            // The label is drawn to the right of the centred text, so its width is reserved on
            // both sides to keep the text centred.
            maxWidth += paintCenterText.measureText(label) * 2;
        }
        int width = (int) (maxWidth + paintCenterText.getTextSize()) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float halfHeight = getHeight() / 2f;

        if (dividerType == DividerType.FILL) {
            float top = centerY - itemHeight / 2;
            float bottom = centerY + itemHeight / 2;
            canvas.drawLine(0, top, getWidth(), top, paintDivider);
            canvas.drawLine(0, bottom, getWidth(), bottom, paintDivider);
        }

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        // Only rows within VISIBLE_ITEMS / 2 + 1 of the nearest centred index are drawn; indexes
        // outside the item range are skipped.
        int center = Math.round(offsetY / itemHeight);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = center - half; i <= center + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            // Row centre: with itemHeight 110 and offsetY 220, item 2 lands on centerY and item 3
            // sits 110 px below it.
            float y = centerY + i * itemHeight - offsetY;
            float distance = Math.abs(y - centerY);
            // A row within half a row of the centre line uses the centre paint; any other uses the
            // outer paint.
            Paint paint = distance < itemHeight / 2 ? paintCenterText : paintOuterText;
            int alpha = 255;
            if (isAlphaGradient && paint == paintOuterText) {
                // Outer rows fade linearly with distance, never below 20%: at half of halfHeight
                // alpha is 127, and from 80% of it onward alpha stays at 51.
                alpha = (int) (255 * Math.max(0.2f, 1 - distance / halfHeight));
            }
            paint.setAlpha(alpha);
            // 放不下的长文字按比例缩小
            String text = getContentText(i);
            float textSize = paint.getTextSize();
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            float textWidth = paint.measureText(text);
            if (textWidth > available && available > 0) {
                // Shrinks the text size by available / textWidth: a 300 px text in 200 px is drawn
                // at two thirds of the size.
                paint.setTextSize(textSize * available / textWidth);
            }
            canvas.drawText(text, centerX, y + baselineShift, paint);
            paint.setTextSize(textSize);
        }
        paintOuterText.setAlpha(255);
        if (isCenterLabel && label != null) {
            // The label is placed just right of the nearest centred item's text, a sixth of the
            // text size away.
            float textWidth = paintCenterText.measureText(getContentText(clampIndex(center)));
            paintCenterText.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, centerX + textWidth / 2 + paintCenterText.getTextSize() / 6,
                    centerY + baselineShift, paintCenterText);
            paintCenterText.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any scroll in place; with the scroller finished, computeScroll
                // does nothing, so no snap or notification follows until the finger lifts.
                scroller.forceFinished(true);
                isFling = false;
                isDragging = false;
                lastY = downY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Movement counts as a drag only after it exceeds touchSlop from the down point;
                // smaller movement is handled as a tap on release.
                if (!isDragging && Math.abs(y - downY) > touchSlop) {
                    isDragging = true;
                }
                if (isDragging) {
                    // Moving the finger down lowers offsetY, bringing earlier items to the centre,
                    // clamped to 0..maxOffset: offsetY 110 with a 30 px move down becomes 80.
                    offsetY = Math.max(0, Math.min(maxOffset(), offsetY - (y - lastY)));
                    invalidate();
                }
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        isFling = true;
                        // Velocity is negated because offsetY grows when the finger moves up; the
                        // fling is bounded to 0..maxOffset and ends in a snap in computeScroll.
                        scroller.fling(0, (int) offsetY, 0, (int) -velocity, 0, 0, 0, (int) maxOffset());
                        postInvalidateOnAnimation();
                    } else {
                        smoothScrollTo(Math.round(offsetY / itemHeight));
                    }
                } else {
                    // 点击某一行，滚到该行
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Rows from the centre line to the tap: a tap 1.4 rows below gives 1, so the
                    // next item is brought to the centre.
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    smoothScrollTo(Math.round(offsetY / itemHeight) + rows);
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                smoothScrollTo(Math.round(offsetY / itemHeight));
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void smoothScrollTo(int index) {
        index = clampIndex(index);
        int target = (int) (index * itemHeight);
        int dy = target - (int) offsetY;
        // Already in place: no scroller run will end in computeScroll, so the offset is set and
        // the selection reported here.
        if (dy == 0) {
            offsetY = target;
            invalidate();
            notifySelected();
            return;
        }
        scroller.startScroll(0, (int) offsetY, 0, dy, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.getCurrY();
            invalidate();
        }
        // The run just ended: a fling hands over to a snap, while a snap ends with an exact row
        // alignment and a selection report.
        if (scroller.isFinished()) {
            if (isFling) {
                isFling = false;
                smoothScrollTo(Math.round(offsetY / itemHeight));
            } else {
                // Removes any remainder left by whole-pixel scroller positions, e.g. 219 becomes
                // 220 with itemHeight 110.
                offsetY = getCurrentItem() * itemHeight;
                notifySelected();
            }
        }
    }

    private void notifySelected() {
        int current = getCurrentItem();
        if (current != selectedItem) {
            selectedItem = current;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(current);
            }
        }
    }
}
