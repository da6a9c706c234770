// Stand-in for the MoEngage push message listener (not served here): records its instance id and the payloads handed to it.
package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class PushMessageListener {
    public final String appId;
    public final List<Bundle> handled = new ArrayList<>();
    /** The tag its log messages start with. */
    public final String a = "PushBase_PushMessageListener";
    /** The payload of the message being handled; null until one is. */
    public app.push.NotificationPayload e;

    public PushMessageListener(String appId) {
        this.appId = appId;
    }

    public void handle(Context context, Bundle payload) {
        handled.add(payload);
    }
}
