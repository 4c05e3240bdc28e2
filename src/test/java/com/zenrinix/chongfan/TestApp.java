package com.zenrinix.chongfan;

import com.zenrinix.chongfan.utils.SharePersistent;

import backend.StandInBackend;

/**
 * The app as tests run it: each test gets a new stand-in backend, on the same port all along (the app keeps
 * URLs built from it in static fields), and its address is stored as BASE_URL before MyApp.onCreate.
 */
public class TestApp extends MyApp {
    public static StandInBackend backend;

    /** The port the current backend serves on. */
    static int port() {
        return Integer.parseInt(backend.baseUrl().substring(backend.baseUrl().lastIndexOf(':') + 1));
    }

    @Override
    public void onCreate() {
        int port = 0;
        if (backend != null) {
            port = port();
            backend.stop();
        }
        backend = new StandInBackend();
        try {
            backend.start(port);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        SharePersistent.getInstance().savePerference(this, "BASE_URL", backend.baseUrl());
        super.onCreate();
    }
}
