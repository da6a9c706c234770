// Stand-in for the MoEngage SDK instance (not served here), as the image cache and push module read it: its logger and meta.
package app.sdk;

public class SdkInstance {
    public final Object logger = new Object();
    public final InstanceMeta instanceMeta = new InstanceMeta("");

    public static final class InstanceMeta {
        public final String instanceId;

        public InstanceMeta(String instanceId) {
            this.instanceId = instanceId;
        }
    }
}
