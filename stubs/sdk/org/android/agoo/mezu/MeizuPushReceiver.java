// Stand-in for the Meizu push channel of the Umeng/Agoo push SDK (org.android.agoo.mezu), which no
// registry serves; a plain stand-in: the receiver activity/MfrMzMessageReceiver extends. The
// channel is not rebuilt, so a received broadcast is ignored.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
