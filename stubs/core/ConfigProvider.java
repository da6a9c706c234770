// Stand-in for MoEngage core's config lookup (not served here): the default push config.
package core;

import model.SdkInstance;

public final class ConfigProvider {
    private ConfigProvider() {
    }

    public static Config getConfig(SdkInstance sdkInstance) {
        return new Config();
    }

    public static final class Config {
        public final PushConfig pushConfig = new PushConfig();
    }

    public static final class PushConfig {
        public boolean useBackgroundHelper;
    }
}
