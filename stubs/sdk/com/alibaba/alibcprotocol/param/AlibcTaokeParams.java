// Stand-in for the Alibaba Baichuan trade/login SDK, which no registry serves; a plain stand-in:
// the affiliate parameters of AlibcTrade.openByUrl; the value is not used.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {

    public AlibcTaokeParams(String pid) {
    }
}
