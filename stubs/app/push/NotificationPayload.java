// Stand-in for the MoEngage push SDK's notification payload (not served here).
package app.push;

import android.os.Bundle;

public final class NotificationPayload {
    public String campaignId;
    public Features features = new Features();
    public Bundle payload = new Bundle();
    public long messageTime;

    /** The payload's add-on features. */
    public static final class Features {
        public String tag;
    }
}
