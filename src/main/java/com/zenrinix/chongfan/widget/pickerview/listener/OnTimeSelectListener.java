package com.zenrinix.chongfan.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Carries the chosen date together with the view that was clicked.
 */
public interface OnTimeSelectListener {
    /**
     * 时间点击回调方法
     *
     * @param date date
     * @param v view
     */
    void onTimeSelect(Date date, View v);
}
