/*
 * Builder for the cascading options picker; it adds only the selection listener, and the type
 * parameter of build sets the picker's item type.
 */
package com.zenrinix.chongfan.widget.pickerview;

import android.content.Context;

import com.zenrinix.chongfan.widget.pickerview.listener.OnOptionsSelectListener;

/**
 * 条件选择器（最多三级联动）的构建器；自定义布局须含 options1~options3 三个 WheelView。
 */
public class OptionsPickerBuilder extends BasePickerBuilder<OptionsPickerBuilder> {

    /**
     * May be null, in which case returnData does nothing.
     */
    final OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.optionsSelectListener = listener;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
