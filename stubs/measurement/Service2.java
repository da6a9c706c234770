// Stand-in for the measurement SDK's component host interface (GMS internal, not served here).
package measurement;

import android.content.Context;
import time.Clock;

public interface Service2 {
    QueueFlusher getQueueFlusher();

    Context getContext();

    Clock getClock();

    Settings getSettings();

    EventDispatcher getEventDispatcher();
}
