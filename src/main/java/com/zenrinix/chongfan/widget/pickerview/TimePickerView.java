/*
 * Date-time picker shown in a bottom dialog. The constructor fixes an inclusive range, clamps the
 * initial value into it and gives the year, hour, minute and second wheels fixed numeric spans.
 * The month and day wheels are rebuilt from the selected year and month, keeping the previous
 * value where it is still allowed. returnData builds a Calendar from the wheels and clamps it to
 * the range before reporting.
 */
package com.zenrinix.chongfan.widget.pickerview;

import android.view.View;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.databinding.VPickerviewTimeBinding;
import com.zenrinix.chongfan.widget.pickerview.adapter.WheelAdapter;
import com.zenrinix.chongfan.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 时间选择器：年/月/日/时/分/秒滚轮（按 setType 显示），限定在 setRangDate 范围内，以底部弹窗显示。
 */
public class TimePickerView extends BasePickerView {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final OnTimeSelectListener timeSelectListener;
    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHour;
    private final WheelView wvMinute;
    private final WheelView wvSecond;

    /**
     * Inclusive range bounds; once the constructor finishes, start is never after end.
     */
    private final Calendar startDate;
    private final Calendar endDate;

    TimePickerView(TimePickerBuilder builder) {
        super(builder, R.layout.v_pickerview_time);
        this.timeSelectListener = builder.timeSelectListener;
        VPickerviewTimeBinding binding = VPickerviewTimeBinding.bind(contentView);
        wvYear = binding.year;
        wvMonth = binding.month;
        wvDay = binding.day;
        wvHour = binding.hour;
        wvMinute = binding.min;
        wvSecond = binding.second;

        WheelView[] wheels = {wvYear, wvMonth, wvDay, wvHour, wvMinute, wvSecond};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            wheel.setDividerType(builder.dividerType);
            wheel.setTextSize(builder.contentTextSize);
            wheel.setAlphaGradient(builder.isAlphaGradient);
            wheel.isCenterLabel(builder.isCenterLabel);
            if (builder.labels != null && i < builder.labels.length) {
                wheel.setLabel(builder.labels[i]);
            }
            // This sets visibility only: hidden wheels still hold values that returnData uses,
            // such as the hour, minute and second of the initial value when only dates are shown.
            boolean shown = builder.type == null || (i < builder.type.length && builder.type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        }

        // 范围：未设置时取 1900-01-01 至 2100-12-31；起止颠倒时交换
        Calendar start = builder.startDate;
        Calendar end = builder.endDate;
        if (start == null) {
            start = new GregorianCalendar(DEFAULT_START_YEAR, Calendar.JANUARY, 1);
        }
        if (end == null) {
            end = new GregorianCalendar(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (start.after(end)) {
            Calendar temp = start;
            start = end;
            end = temp;
        }
        startDate = start;
        endDate = end;

        // A starting value outside the range is replaced by the nearer end, so the wheels always
        // open inside it.
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        if (date.before(startDate)) {
            date = startDate;
        } else if (date.after(endDate)) {
            date = endDate;
        }

        wvYear.setAdapter(new NumericWheelAdapter(startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR)));
        // The year wheel index is an offset from the start year, because its adapter begins there.
        wvYear.setCurrentItem(date.get(Calendar.YEAR) - startDate.get(Calendar.YEAR));
        // Months must be rebuilt before days, because updateDays reads the month wheel; Calendar
        // months are 0-based, hence the +1.
        updateMonths(date.get(Calendar.MONTH) + 1);
        updateDays(date.get(Calendar.DAY_OF_MONTH));
        wvHour.setAdapter(new NumericWheelAdapter(0, 23));
        wvHour.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wvMinute.setAdapter(new NumericWheelAdapter(0, 59));
        wvMinute.setCurrentItem(date.get(Calendar.MINUTE));
        wvSecond.setAdapter(new NumericWheelAdapter(0, 59));
        wvSecond.setCurrentItem(date.get(Calendar.SECOND));

        // A year change passes the old month and day so that they are kept when still in range.
        wvYear.setOnItemSelectedListener(index -> {
            updateMonths(getValue(wvMonth));
            updateDays(getValue(wvDay));
        });
        wvMonth.setOnItemSelectedListener(index -> updateDays(getValue(wvDay)));
    }

    private static int getValue(WheelView wheel) {
        // Every wheel here gets a NumericWheelAdapter in the constructor, so the cast holds.
        NumericWheelAdapter adapter = (NumericWheelAdapter) wheel.getAdapter();
        return adapter.getItem(wheel.getCurrentItem());
    }

    /**
     * 按所选年份重建月份，起止年份只含范围内的月；尽量保留原来选中的月。
     */
    private void updateMonths(int keepMonth) {
        int year = getValue(wvYear);
        // Only the boundary years are narrowed; for example, a range starting in month 4 gives
        // months 4..12 in the start year and 1..12 in later years.
        int min = year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
        int max = year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
        wvMonth.setAdapter(new NumericWheelAdapter(min, max));
        // keepMonth is clamped into min..max and turned into an index; for example, keeping 2 with
        // min 4 selects month 4 at index 0.
        wvMonth.setCurrentItem(Math.max(min, Math.min(max, keepMonth)) - min);
    }

    /**
     * 按所选年月重建日期（考虑大小月、闰年及范围两端）；尽量保留原来选中的日。
     */
    private void updateDays(int keepDay) {
        int year = getValue(wvYear);
        int month = getValue(wvMonth);
        int min = 1;
        // The month length comes from the calendar, which covers leap years; for example, February
        // of a leap year gives 29.
        int max = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH) + 1) {
            min = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH) + 1) {
            max = Math.min(max, endDate.get(Calendar.DAY_OF_MONTH));
        }
        // Keeps at least one day so that the adapter never has max below min.
        if (max < min) {
            max = min;
        }
        wvDay.setAdapter(new NumericWheelAdapter(min, max));
        wvDay.setCurrentItem(Math.max(min, Math.min(max, keepDay)) - min);
    }

    /**
     * 立即把滚轮当前的时间回调给 OnTimeSelectListener。
     */
    public void returnData() {
        if (timeSelectListener == null) {
            return;
        }
        // The day is set after the month is built and is capped at the month length, so it cannot
        // roll into the next month.
        Calendar calendar = new GregorianCalendar(getValue(wvYear), getValue(wvMonth) - 1, 1,
                getValue(wvHour), getValue(wvMinute), getValue(wvSecond));
        int day = Math.min(getValue(wvDay), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // The hour, minute and second can place the result outside the range even on a valid day,
        // for example the start day with an earlier time; the result is then snapped to the
        // boundary.
        if (calendar.before(startDate)) {
            calendar.setTimeInMillis(startDate.getTimeInMillis());
        } else if (calendar.after(endDate)) {
            calendar.setTimeInMillis(endDate.getTimeInMillis());
        }
        timeSelectListener.onTimeSelect(calendar.getTime(), contentView);
    }

    /**
     * 连续整数 [min, max] 的滚轮适配器。
     */
    private static class NumericWheelAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumericWheelAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public Integer getItem(int index) {
            // Out-of-range indices clamp to the nearest end, so getItem never returns a value
            // outside min..max.
            return min + Math.max(0, Math.min(index, max - min));
        }

        @Override
        public int getItemsCount() {
            // The count is inclusive; for example, 0..59 gives 60 items.
            return max - min + 1;
        }

        @Override
        public int indexOf(Integer o) {
            return o == null || o < min || o > max ? -1 : o - min;
        }
    }
}
