// Stand-in: Crashlytics' analytics event logger interface (not served here).
package nd;

import android.os.Bundle;

public interface EventLogger {
    void logAnalyticsEvent(Bundle bundle);
}
