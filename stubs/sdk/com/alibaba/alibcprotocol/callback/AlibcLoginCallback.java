// Stand-in for the Alibaba Baichuan trade/login SDK, which no registry serves; a plain stand-in:
// the login/logout callback sdk/TaoBaoHelper implements.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String userId, String userNick);

    void onFailure(int code, String msg);
}
