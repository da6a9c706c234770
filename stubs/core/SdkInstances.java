// Stand-in for MoEngage core's instance registry (not served here): holds the instances added to it.
package core;

import java.util.HashMap;
import java.util.Map;
import model.SdkInstance;

public final class SdkInstances {
    public static final Map<String, SdkInstance> instances = new HashMap<>();

    private SdkInstances() {
    }

    public static SdkInstance getInstance(String appId) {
        return instances.get(appId);
    }
}
