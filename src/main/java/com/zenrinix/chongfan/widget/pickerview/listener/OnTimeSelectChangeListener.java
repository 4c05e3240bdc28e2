/*
 * Callback receiving the newly selected Date when the selection changes.
 */
package com.zenrinix.chongfan.widget.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);

}
