// Stand-in: a minified MoEngage SDK helper (not served here), built over an SDK instance; holds what it is given.
package lh;

public final class SdkHelper {
    public final Object sdkInstance;
    public final int kind;

    public SdkHelper(Object sdkInstance, int kind) {
        this.sdkInstance = sdkInstance;
        this.kind = kind;
    }
}
