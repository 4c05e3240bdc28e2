/*
 * Callback for an asynchronous bitmap capture: success delivers the bitmap, and fail reports that
 * none was produced.
 */
package com.zenrinix.chongfan.widget;

import android.graphics.Bitmap;

public interface OnLoadCaptureBitmapListener {
    void success(Bitmap bitmap);

    void fail();
}
