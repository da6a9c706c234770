// Stand-in for the MoEngage SDK's device preferences (not served here): the opt-out flag.
package app.sdk;

public final class SdkSettings {
    public boolean optedOut;
}
