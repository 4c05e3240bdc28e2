// Stand-in for the Alibaba Baichuan trade/login SDK, which no registry serves; a plain stand-in:
// how AlibcTrade.openByUrl shows a page; the values are not used.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {

    public void setBackUrl(String backUrl) {
    }

    public void setOpenType(OpenType openType) {
    }
}
