// Stand-in for a MoEngage SDK module handle (not served here).
package app.sdkhandler;

public final class SdkModule {
}
