// Stand-in for the Umeng push SDK (com.umeng.message), whose served 6.0.1 lacks what the app calls; a plain stand-in:
// the answer to turning push off.
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
