/*
 * Callback receiving three option indices whenever the selection changes.
 */
package com.zenrinix.chongfan.widget.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int option2, int options3);

}
