/*
 * Immutable inbox entry holding a campaign id, tag, received and expiry times and a payload
 * string, with value-based equals and hashCode over those five fields.
 */
package app.model;

import app.sdk.CollectionUtils;
import text.StringUtils;
import app.sync3.HashUtils;

public final class InboxEntity {
    public final String campaignId;
    public final String tag;
    public final long receivedTime;
    public final long expiry;
    public final String payload;

    public InboxEntity(String campaignId, String tag, long receivedTime, long expiry, String payload) {
        this.campaignId = campaignId;
        this.tag = tag;
        this.receivedTime = receivedTime;
        this.expiry = expiry;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxEntity)) {
            return false;
        }
        InboxEntity inboxEntity = (InboxEntity) obj;
        // Calls equals on this entity's campaignId, tag and payload, so these three must be
        // non-null.
        return this.campaignId.equals(inboxEntity.campaignId) && this.tag.equals(inboxEntity.tag) && this.receivedTime == inboxEntity.receivedTime && this.expiry == inboxEntity.expiry && this.payload.equals(inboxEntity.payload);
    }

    /**
     * Besides the fixed id and click values, only fields that equals compares feed the hash, so
     * equal entities hash alike. The payload's hash is added last instead of being multiplied in.
     */
    @Override
    public final int hashCode() {
        // The id is always -1 and isClicked always 0.
        int initial = Long.hashCode(-1L) * 31;
        int withCampaign = HashUtils.mixInt(0, CollectionUtils.mixString(this.campaignId, initial, 31), 31);
        int withTimes = StringUtils.mixLong(StringUtils.mixLong(CollectionUtils.mixString(this.tag, withCampaign, 31), 31, this.receivedTime), 31, this.expiry);
        return this.payload.hashCode() + withTimes;
    }

    /**
     * Prints id=-1 and isClicked=0 as fixed text, since neither is a stored field.
     */
    @Override
    public final String toString() {
        return StringUtils.concat(new StringBuilder("InboxEntity(id=-1, campaignId=").append(this.campaignId).append(", isClicked=0, tag=")
                .append(this.tag).append(", receivedTime=").append(this.receivedTime).append(", expiry=").append(this.expiry).append(", payload="), this.payload,
                ')');
    }
}
