// Stand-in for the MoEngage SDK's network config (not served here): what it is given.
package common;

public final class NetworkConfig {
    public final int kind;
    public final sdk.SdkFlag flag;
    public final tracking.TrackingOption tracking;
    public final boolean enabled;

    public NetworkConfig(int kind, sdk.SdkFlag flag, tracking.TrackingOption tracking, boolean enabled) {
        this.kind = kind;
        this.flag = flag;
        this.tracking = tracking;
        this.enabled = enabled;
    }
}
