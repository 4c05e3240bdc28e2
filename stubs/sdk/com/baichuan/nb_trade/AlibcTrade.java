// Stand-in for the Alibaba Baichuan trade/login SDK, which no registry serves; a plain stand-in:
// openByUrl hands the URL to an ACTION_VIEW intent, as the absent Taobao app would be asked to open
// it, and reports the outcome to the callback.
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    private AlibcTrade() {
    }

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> exParams,
                                 AlibcTradeCallback callback) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.onFailure(-1, String.valueOf(e.getMessage()));
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(0, null);
        }
    }
}
