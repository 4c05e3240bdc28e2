// Stand-in for the Alibaba Baichuan trade/login SDK, which no registry serves; a plain stand-in:
// init always succeeds, answered on the main thread.
package com.baichuan.nb_trade.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {

    private AlibcTradeSDK() {
    }

    public static void asyncInit(Context context, Map<String, Object> settings, final AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }
}
