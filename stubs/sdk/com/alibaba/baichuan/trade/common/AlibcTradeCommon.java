// Stand-in for the Alibaba Baichuan trade/login SDK, which no registry serves; a plain stand-in:
// the ISV version setting; the value is not used.
package com.alibaba.baichuan.trade.common;

public class AlibcTradeCommon {

    private AlibcTradeCommon() {
    }

    public static void setIsvVersion(String version) {
    }
}
