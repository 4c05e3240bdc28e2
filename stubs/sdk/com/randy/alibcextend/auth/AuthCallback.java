// Stand-in for the Alibaba Baichuan trade/login SDK, which no registry serves; a plain stand-in:
// the Top authorisation callback sdk/TaoBaoHelper implements.
package com.randy.alibcextend.auth;

public interface AuthCallback {
    void onSuccess(String accessToken, String expireTime);

    void onError(String code, String msg);
}
