/*
 * Callbacks for a download's start, progress value, failure and completion.
 */
package com.zenrinix.chongfan.utils.updata;

public interface UpdateListener {
    void start();

    void progress(int progress);

    void downFail(Throwable t);

    void downFinish();
}
