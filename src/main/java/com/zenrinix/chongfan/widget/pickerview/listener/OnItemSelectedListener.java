/*
 * Callback receiving the selected item's integer index.
 */
package com.zenrinix.chongfan.widget.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
