// Stand-in for Crashlytics' analytics event logger and a container factory merged into ActionHandler (not served here).
package app.cards;

import android.os.Bundle;

public interface TutoCardStyle {
    void logCrashlyticsEvent(Bundle data);

    Object createContainer();
}
