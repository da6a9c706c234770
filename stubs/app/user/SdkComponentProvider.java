// Stand-in for the MoEngage SDK's per-instance component provider (not served here): holds no stored components.
package app.user;

import android.content.Context;

public final class SdkComponentProvider {
    public static final class Storage {
        public Object repository;
    }

    public static final class Components {
        public final Storage storage = new Storage();
    }

    public static Components getComponents(Context context, model.SdkInstance sdkInstance) {
        return new Components();
    }
}
