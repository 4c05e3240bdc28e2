/*
 * Cascading three-wheel picker shown in a bottom dialog. setPicker loads the first level and the
 * first entries below it, and the wheel listeners reload the lower levels from the current
 * indices. returnData reports the three indices clamped to the current lists. A null level hides
 * its wheel, and missing or out-of-range lists become empty wheels through safeGet and
 * ListWheelAdapter.
 */
package com.zenrinix.chongfan.widget.pickerview;

import android.view.View;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.databinding.VUpdateUserAddressBinding;
import com.zenrinix.chongfan.widget.pickerview.adapter.WheelAdapter;
import com.zenrinix.chongfan.widget.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * 条件选择器：三个联动滚轮（如省/市/区），以底部弹窗显示。
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener optionsSelectListener;
    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;

    private List<T> options1Items;
    /**
     * Indexed by first-level position; each entry is that item's second-level list.
     */
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder, R.layout.v_update_user_address);
        this.optionsSelectListener = builder.optionsSelectListener;
        VUpdateUserAddressBinding binding = VUpdateUserAddressBinding.bind(contentView);
        wvOption1 = binding.options1;
        wvOption2 = binding.options2;
        wvOption3 = binding.options3;
        // All three wheels take the builder's divider and text size, including wheels that are
        // later hidden.
        for (WheelView wheelView : new WheelView[]{wvOption1, wvOption2, wvOption3}) {
            wheelView.setDividerType(builder.dividerType);
            wheelView.setTextSize(builder.contentTextSize);
        }

        // 一级变化时刷新二、三级；二级变化时刷新三级
        wvOption1.setOnItemSelectedListener(index -> {
            if (options2Items != null) {
                // If the index has no second-level list, the wheel becomes empty instead of
                // failing.
                wvOption2.setAdapter(new ListWheelAdapter<>(safeGet(options2Items, index)));
                // Reset to the first item before updateOption3 reads it, so level three follows
                // the new second-level list.
                wvOption2.setCurrentItem(0);
            }
            updateOption3();
        });
        wvOption2.setOnItemSelectedListener(index -> updateOption3());
    }

    /**
     * 设置三级数据：options2Items.get(i) 是一级第 i 项的二级列表，options3Items.get(i).get(j) 同理。
     * 不需要的级别传 null，对应滚轮隐藏。
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;

        wvOption1.setAdapter(new ListWheelAdapter<>(options1Items));
        wvOption1.setCurrentItem(0);
        // Only visibility changes here; for a null level, returnData reports 0.
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        if (options2Items != null) {
            wvOption2.setAdapter(new ListWheelAdapter<>(safeGet(options2Items, 0)));
            wvOption2.setCurrentItem(0);
        }
        // Runs after wheel two is reset, so the third-level list comes from index 0 of level two.
        updateOption3();
    }

    private void updateOption3() {
        if (options3Items == null) {
            return;
        }
        // The third level is looked up by both current indices, and safeGet accepts a null outer
        // list, so a short options3Items yields an empty wheel.
        List<List<T>> cities = safeGet(options3Items, wvOption1.getCurrentItem());
        wvOption3.setAdapter(new ListWheelAdapter<>(safeGet(cities, wvOption2.getCurrentItem())));
        wvOption3.setCurrentItem(0);
    }

    /**
     * Returns null for a null list or for an out-of-range index, including negative ones, so
     * lookups can be chained.
     */
    private static <E> E safeGet(List<E> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /**
     * 立即把三个滚轮当前的位置回调给 OnOptionsSelectListener。
     */
    public void returnData() {
        if (optionsSelectListener == null) {
            return;
        }
        int option1 = wvOption1.getCurrentItem();
        int option2 = 0;
        int option3 = 0;
        if (options2Items != null) {
            List<T> list2 = safeGet(options2Items, option1);
            // Clamps the wheel index into the current list; for example, a wheel at 5 over a
            // 3-item list reports 2, and an empty list reports 0.
            option2 = list2 == null ? 0 : Math.min(wvOption2.getCurrentItem(), Math.max(0, list2.size() - 1));
        }
        if (options3Items != null) {
            // Uses the clamped option2 so that the third-level lookup matches the index that is
            // reported.
            List<T> list3 = safeGet(safeGet(options3Items, option1), option2);
            option3 = list3 == null ? 0 : Math.min(wvOption3.getCurrentItem(), Math.max(0, list3.size() - 1));
        }
        optionsSelectListener.onOptionsSelect(option1, option2, option3, contentView);
    }

    /**
     * 以 List 为数据源的滚轮适配器，null 视为空列表。
     */
    private static class ListWheelAdapter<E> implements WheelAdapter<E> {
        private final List<E> items;

        ListWheelAdapter(List<E> items) {
            this.items = items;
        }

        @Override
        public E getItem(int index) {
            return items == null || index < 0 || index >= items.size() ? null : items.get(index);
        }

        @Override
        public int getItemsCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int indexOf(E o) {
            return items == null ? -1 : items.indexOf(o);
        }
    }
}
