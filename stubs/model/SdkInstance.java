// Stand-in for the MoEngage SDK instance (not served here): its meta, logger and task handler.
package model;

public final class SdkInstance {
    /** The instance meta: its id names the instance's file folder. */
    public final InstanceMeta instanceMeta = new InstanceMeta("");

    public static final class InstanceMeta {
        public final String instanceId;

        public InstanceMeta(String instanceId) {
            this.instanceId = instanceId;
        }
    }

    public final logging.Logger2 logger = new logging.Logger2();
    public final TaskHandler taskHandler = new TaskHandler();
    /** The init config as the merged code reads it (b.k.b: the storage settings' encryption config). */
    public final InitConfig b = new InitConfig();

    public static final class InitConfig {
        public final StorageConfig k = new StorageConfig();
    }

    public static final class StorageConfig {
        public final Object b = null;
    }
}
