// Stand-in for MoEngage's push worker (not served here): tag only.
package com.moengage.pushbase.internal;

public class MoEPushWorker {
    public final String tag = "PushBase_6.9.1_MoEPushWorker";

}
