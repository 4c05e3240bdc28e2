/*
 * Dismissal callback carrying an untyped Object argument.
 */
package com.zenrinix.chongfan.widget.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
