// Stand-in for MoEngage's push receiver (not served here): tag only.
package com.moengage.pushbase.internal;

public class MoEPushReceiver extends android.content.BroadcastReceiver {
    public final String tag = "PushBase_6.9.1_MoEPushReceiver";


    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
