/*
 * Pairs an SDK instance with the component holder built for it, so callers reach both through one
 * object.
 */
package app.user;

import app.cleaning.ComponentHolder2;

import model.SdkInstance;

/** The SDK's per-instance controller: the instance and the component holder that runs its jobs. */
public final class SdkComponentHolder {
    public final SdkInstance sdkInstance;
    public final ComponentHolder2 handler;

    public SdkComponentHolder(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
        // A new ComponentHolder2 is built per holder, and SdkAccess keeps one holder per instance.
        this.handler = new ComponentHolder2(sdkInstance);
    }
}
