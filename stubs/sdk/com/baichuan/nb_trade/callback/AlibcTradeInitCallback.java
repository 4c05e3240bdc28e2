// Stand-in for the Alibaba Baichuan trade/login SDK, which no registry serves; a plain stand-in:
// the init callback.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
