// Stand-in: a minified MoEngage SDK component (not served here), built over an SDK instance; holds what it is given.
package core.lifecycle;

public final class SdkComponent {
    public final Object sdkInstance;
    public final int kind;

    public SdkComponent(Object sdkInstance, int kind) {
        this.sdkInstance = sdkInstance;
        this.kind = kind;
    }
}
