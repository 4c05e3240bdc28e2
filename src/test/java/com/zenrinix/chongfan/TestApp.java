package com.zenrinix.chongfan;

import com.zenrinix.chongfan.utils.SharePersistent;

import backend.StandInBackend;

/** The app as tests run it: the stand-in backend started once, its address stored as BASE_URL first. */
public class TestApp extends MyApp {
    public static StandInBackend backend;

    @Override
    public void onCreate() {
        if (backend == null) {
            backend = new StandInBackend();
            try {
                backend.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        SharePersistent.getInstance().savePerference(this, "BASE_URL", backend.baseUrl());
        super.onCreate();
    }
}
