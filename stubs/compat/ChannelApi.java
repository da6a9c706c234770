// Stand-in for MoEngage pushbase's default notification channel builder (not served here).
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelApi {
    private ChannelApi() {
    }

    public static void prepare() {
    }

    public static NotificationChannel createDefault() {
        return new NotificationChannel("moe_default_channel", "General", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configure(NotificationChannel channel) {
    }
}
