// Stand-in for the Umeng push Meizu channel receiver (org.android.agoo.mezu.MeizuPushReceiver):
// no Meizu push service is connected in this build, so broadcasts are received and ignored.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
