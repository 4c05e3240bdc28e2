// Stand-in for the Umeng push SDK (com.umeng.message), whose served 6.0.1 lacks what the app calls; a plain stand-in:
// the registration callback: the device token on success.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
