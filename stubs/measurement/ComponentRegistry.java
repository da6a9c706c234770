// Stand-in for the measurement SDK's component registry (GMS internal, not served here): holds its parts.
package measurement;

import android.content.Context;
import time.Clock;

public class ComponentRegistry {
    public Context context;
    public Clock clock;
    public Settings settings;
    public ServiceComponent serviceComponent;
    public TagUtil tagUtil;
    public QueueFlusher queueFlusher;
    public EventDispatcher eventDispatcher;

    public static void checkPresent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkAvailable(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
