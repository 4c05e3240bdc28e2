/*
 * Activity that calls finish in onCreate, so starting it shows nothing and drops back to whatever
 * is below it.
 */
package com.zenrinix.chongfan.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * 打开后立即关闭的页面
 */
public class KSReturnBackActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
