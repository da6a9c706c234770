// Stand-in for the MoEngage push message listener (not served here): records its instance id.
package com.moengage.pushbase.push;

public class PushMessageListener {
    public final String appId;

    public PushMessageListener(String appId) {
        this.appId = appId;
    }
}
