// Stand-in for the Adjust SDK's configuration (not served here): keeps the values it is given.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public final Context context;
    public final String appToken;
    public final String environment;
    public LogLevel logLevel = LogLevel.INFO;
    public boolean sendInBackground;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel level) {
        this.logLevel = level;
    }

    public void enableSendingInBackground() {
        this.sendInBackground = true;
    }

    public void setSendInBackground(boolean sendInBackground) {
        this.sendInBackground = sendInBackground;
    }
}
