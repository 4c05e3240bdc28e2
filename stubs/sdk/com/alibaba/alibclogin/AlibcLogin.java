// Stand-in for the Alibaba Baichuan trade/login SDK, which no registry serves; a plain stand-in:
// Taobao login always succeeds with a fresh user id, and logout always succeeds; both answer on the
// main thread.
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

import java.util.UUID;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private String userId;
    private String userNick;

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        userId = UUID.randomUUID().toString().replace("-", "");
        userNick = "淘宝用户";
        final String id = userId;
        final String nick = userNick;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(id, nick);
            }
        });
    }

    public void logout(final AlibcLoginCallback callback) {
        final String id = userId;
        final String nick = userNick;
        userId = null;
        userNick = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(id, nick);
            }
        });
    }
}
