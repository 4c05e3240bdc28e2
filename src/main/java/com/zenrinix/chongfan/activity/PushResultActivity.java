/*
 * Landing screen for a tapped push notification: it shows a layout and logs the delivered extras.
 * When the message carries a non-empty "body", it forwards that body to SplashActivity under
 * PUSH_COLD_BOOT_MESSAGE and closes itself.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.utils.Common;
import com.umeng.message.UmengNotifyClickActivity;

/**
 * 友盟推送消息落地页面
 */
public class PushResultActivity extends UmengNotifyClickActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_push_result);
    }

    @Override
    public void onMessage(Intent intent) {
        // super runs first so the base class still handles the message before the extras are read
        // here.
        super.onMessage(intent);
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            Common.showLog("推送 PushResultActivity bundle: " + bundle);
        }
        final String body = intent.getStringExtra("body");
        Common.showLog("推送 PushResultActivity body" + body);
        // If the body is empty or missing, this screen stays open showing only its layout.
        if (!TextUtils.isEmpty(body)) {
            // runOnUiThread keeps startActivity and finish on the main thread, whichever thread
            // called onMessage.
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    //打开并跳转到默认页
                    Intent intent = new Intent(PushResultActivity.this, SplashActivity.class);
                    intent.putExtra("PUSH_COLD_BOOT_MESSAGE", body);
                    startActivity(intent);

                    finish();
                }
            });
        }
    }
}
