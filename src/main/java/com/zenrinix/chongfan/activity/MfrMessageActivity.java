/*
 * Shows the title and text of a push notification after the user opens it from a vendor
 * notification channel. The push library's base class hands over the opening intent through
 * onMessage(Intent). The JSON in its "body" extra is parsed into a PushBean, and its title and
 * text are written into the two text views that onCreate binds from the layout.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.bean.PushBean;
import com.zenrinix.chongfan.utils.Common;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

public class MfrMessageActivity extends UmengNotifyClickActivity {
    private TextView mNotificationTitle, mNotificationContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_push);
        mNotificationTitle = findViewById(R.id.notification_title);
        mNotificationContent = findViewById(R.id.notification_text);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The extras bundle is only logged; it plays no part in what gets displayed.
        final Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Common.showLog("推送 MfrMessageActivity bundle: " + bundle);
        }
        final String body = intent.getStringExtra("body");
        Common.showLog("推送 MfrMessageActivity bundle : " + body);
        Gson gson = new Gson();
        // A missing or empty body skips parsing, so the views keep whatever the layout gave them.
        if (!TextUtils.isEmpty(body)) {
            // The view update is posted to the main thread, because text views may only be touched
            // there; if this already runs on the main thread, runOnUiThread executes it at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PushBean pushBean = gson.fromJson(body, PushBean.class);
                    mNotificationTitle.setText(pushBean.getBody().getTitle());
                    mNotificationContent.setText(pushBean.getBody().getText());
                }
            });
        }
    }

    /**
     * This override only delegates to the base class and leaves the views untouched.
     */
    @Override
    protected void onMessage(UMessage message) {
        super.onMessage(message);
    }
}
