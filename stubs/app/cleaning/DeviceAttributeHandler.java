// Stand-in for MoEngage's device attribute handler (SDK not served): holds the SDK instance its tasks run on.
package app.cleaning;

public final class DeviceAttributeHandler {
    public final Object sdkInstance;

    public DeviceAttributeHandler(Object sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
}
