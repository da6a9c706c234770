// Stand-in for the MoEngage push SDK's payload parser (not served here): reads the campaign id and tag.
package app.pushparse;

import android.os.Bundle;

import app.push.NotificationPayload;

public final class PayloadParser {
    public final Object sdkInstance;

    public PayloadParser(Object sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public NotificationPayload parse(Bundle bundle) {
        NotificationPayload payload = new NotificationPayload();
        payload.payload = bundle;
        payload.campaignId = bundle.getString("gcm_campaign_id", "");
        payload.features.tag = bundle.getString("moe_channel_id", "general");
        return payload;
    }
}
