// Stand-in for the MoEngage SDK's instance under its de-minified name (not served here): its logger and task handler.
package model;

public final class SdkInstance {
    /** The instance meta: its id names the instance's file folder. */
    public final Meta meta = new Meta("");

    public static final class Meta {
        public final String instanceId;

        public Meta(String instanceId) {
            this.instanceId = instanceId;
        }
    }

    public final logging.Logger2 logger = new logging.Logger2();
    public final TaskHandler taskHandler = new TaskHandler();
}
