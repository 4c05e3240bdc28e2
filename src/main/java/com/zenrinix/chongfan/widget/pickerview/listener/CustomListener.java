/*
 * Single-method callback that is handed a View to set up.
 */
package com.zenrinix.chongfan.widget.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);

}
