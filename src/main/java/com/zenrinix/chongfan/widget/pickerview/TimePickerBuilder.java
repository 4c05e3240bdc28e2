package com.zenrinix.chongfan.widget.pickerview;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.zenrinix.chongfan.widget.pickerview.listener.CustomListener;
import com.zenrinix.chongfan.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 时间选择器的构建器。
 */
public class TimePickerBuilder {

    final Context context;
    final OnTimeSelectListener timeSelectListener;
    Calendar date;
    Calendar startDate;
    Calendar endDate;
    int layoutRes;
    CustomListener customListener;
    int contentTextSize = 18;
    boolean isAlphaGradient;
    // 年、月、日、时、分、秒是否显示
    boolean[] type = new boolean[]{true, true, true, false, false, false};
    String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
    boolean isCenterLabel = true;
    WheelView.DividerType dividerType = WheelView.DividerType.FILL;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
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

    /**
     * 自定义布局：布局须含 timepicker 及 year~second 六个 WheelView，inflate 后交给 customListener。
     */
    public TimePickerBuilder setLayoutRes(@LayoutRes int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    /**
     * @param textSize 滚轮字号，单位 sp
     */
    public TimePickerBuilder setContentTextSize(int textSize) {
        this.contentTextSize = textSize;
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

    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
