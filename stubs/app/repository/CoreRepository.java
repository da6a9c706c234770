// Stand-in for the MoEngage SDK's core repository (not served here): nothing stored, nothing written.
package app.repository;

import java.util.Collections;
import java.util.List;

public final class CoreRepository {
    public final Local localRepository = new Local();

    public long writeBatch(Object batch) {
        return -1L;
    }

    public long deleteDataPoints(List dataPoints) {
        return -1L;
    }

    /** The local store: empty. */
    public static final class Local {
        public app.sdk.SdkSettings getDevicePreferences() {
            return new app.sdk.SdkSettings();
        }

        public boolean isDeviceAdded() {
            return false;
        }

        public List getDataPoints() {
            return Collections.emptyList();
        }

        public app.identity.SdkIdentifiers getIdentifiers() {
            return new app.identity.SdkIdentifiers();
        }
    }
}
