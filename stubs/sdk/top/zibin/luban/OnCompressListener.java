// Stand-in for Luban's compression callback (top.zibin.luban.OnCompressListener), which no registry
// serves: the three callbacks the app implements, all called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
