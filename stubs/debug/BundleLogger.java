// Stand-in for MoEngage core's bundle logger (not served here): writes nothing.
package debug;

import android.os.Bundle;

public final class BundleLogger {
    private BundleLogger() {
    }

    public static void logBundle(String tag, Bundle bundle) {
    }
}
