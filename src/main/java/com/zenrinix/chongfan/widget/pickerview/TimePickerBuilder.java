/*
 * Collects the time picker settings that TimePickerView's constructor reads: the starting value,
 * the range, the visible columns, the unit labels and the display flags, each set through a
 * chainable setter.
 */
package com.zenrinix.chongfan.widget.pickerview;

import android.content.Context;

import com.zenrinix.chongfan.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 时间选择器的构建器；自定义布局须含 timepicker 及 year~second 六个 WheelView。
 */
public class TimePickerBuilder extends BasePickerBuilder<TimePickerBuilder> {

    final OnTimeSelectListener timeSelectListener;
    /**
     * Null means the current time when the picker is built; a value outside the range is moved to
     * the nearer end.
     */
    Calendar date;
    Calendar startDate;
    /**
     * An end left null falls back to the 1900 or 2100 bound, and reversed ends are swapped by the
     * view.
     */
    Calendar endDate;
    boolean isAlphaGradient;
    // 年、月、日、时、分、秒是否显示
    boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * Labels are applied by index; a null array or missing entries leave those wheels without a
     * label from here.
     */
    String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
    boolean isCenterLabel = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        this.timeSelectListener = listener;
    }

    /**
     * 初始选中的时间，不设则为当前时间。
     */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /**
     * 可选范围（含两端）。
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        this.isAlphaGradient = isAlphaGradient;
        return this;
    }

    /**
     * @param type 长度 6：年、月、日、时、分、秒是否显示
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /**
     * @param isCenterLabel true 只在选中行显示单位，false 每一项都带单位
     */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
