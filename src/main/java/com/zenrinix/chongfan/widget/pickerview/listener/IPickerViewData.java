/*
 * Items implement this to supply the text a picker shows for them.
 */
package com.zenrinix.chongfan.widget.pickerview.listener;

public interface IPickerViewData {

    String getPickerViewText();

}
