// Stand-in: a MoEngage SDK tracked-action record (not served here): holds what it is given.
package fg;

public final class TrackedAction {
    public final String campaignId;
    public final String action;

    public TrackedAction(String campaignId, String action) {
        this.campaignId = campaignId;
        this.action = action;
    }
}
