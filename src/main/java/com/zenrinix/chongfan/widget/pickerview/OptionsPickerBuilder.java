package com.zenrinix.chongfan.widget.pickerview;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.zenrinix.chongfan.widget.pickerview.listener.CustomListener;
import com.zenrinix.chongfan.widget.pickerview.listener.OnOptionsSelectListener;

/**
 * 条件选择器（最多三级联动）的构建器。
 */
public class OptionsPickerBuilder {

    final Context context;
    final OnOptionsSelectListener optionsSelectListener;
    int layoutRes;
    CustomListener customListener;
    WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    int contentTextSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    /**
     * 自定义布局：布局须含 options1~options3 三个 WheelView，inflate 后交给 customListener。
     */
    public OptionsPickerBuilder setLayoutRes(@LayoutRes int res, CustomListener listener) {
        this.layoutRes = res;
        this.customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        return this;
    }

    /**
     * @param textSize 滚轮字号，单位 sp
     */
    public OptionsPickerBuilder setContentTextSize(int textSize) {
        this.contentTextSize = textSize;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
