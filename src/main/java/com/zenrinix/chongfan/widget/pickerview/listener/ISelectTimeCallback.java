/*
 * No-argument callback fired when the time selection changes.
 */
package com.zenrinix.chongfan.widget.pickerview.listener;

public interface ISelectTimeCallback {

    /**
     * 时间选中干预
     */
    void onTimeSelectChanged();

}
