// Stand-in for the Alibaba Baichuan trade/login SDK, which no registry serves; a plain stand-in:
// how a page is opened.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto
}
