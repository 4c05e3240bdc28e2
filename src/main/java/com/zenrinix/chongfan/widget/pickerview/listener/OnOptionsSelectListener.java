package com.zenrinix.chongfan.widget.pickerview.listener;

import android.view.View;

/**
 * Click callback carrying the three option indices and the clicked view.
 */
public interface OnOptionsSelectListener {
    /**
     * 选项点击回调方法
     *
     * @param options1 option1
     * @param option2  option2
     * @param options3 option3
     * @param v view
     */
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
