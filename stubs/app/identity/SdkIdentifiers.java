// Stand-in for the MoEngage SDK's request identifiers (not served here).
package app.identity;

public final class SdkIdentifiers {
    public String uniqueId;
    public String userId;
    public String segmentId;
}
