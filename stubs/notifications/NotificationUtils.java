// Stand-in for MoEngage pushbase's channel check (not served here): asks the NotificationManager.
package notifications;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationUtils {
    private NotificationUtils() {
    }

    public static boolean channelExists(Context context, String channelId) {
        return context.getSystemService(NotificationManager.class).getNotificationChannel(channelId) != null;
    }
}
