/*
 * Holds the settings shared by the option and time picker builders, which the picker view
 * constructors read. The self-typed parameter lets each setter return the concrete builder, so
 * chained calls keep access to its own methods.
 */
package com.zenrinix.chongfan.widget.pickerview;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.zenrinix.chongfan.widget.pickerview.listener.CustomListener;

/**
 * 选择器构建器的共用设置；B 为具体的构建器，setter 返回它以便连写。
 */
abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {

    final Context context;
    int layoutRes;
    CustomListener customListener;
    WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    int contentTextSize = 18;

    BasePickerBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private B self() {
        // The unchecked cast holds because each subclass passes itself as B.
        return (B) this;
    }

    /**
     * 自定义布局：布局须含该选择器的各个 WheelView，inflate 后交给 customListener。
     */
    public B setLayoutRes(@LayoutRes int res, CustomListener listener) {
        // A layoutRes of 0 selects the picker's default layout.
        this.layoutRes = res;
        this.customListener = listener;
        return self();
    }

    public B setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        return self();
    }

    /**
     * @param textSize 滚轮字号，单位 sp
     */
    public B setContentTextSize(int textSize) {
        this.contentTextSize = textSize;
        return self();
    }
}
