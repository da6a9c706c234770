// Stand-in for Compose runtime's BroadcastFrameClock internals (lock, awaiters, awaiter flag are private there).
package app.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class FrameClock {
    public final Object lock = new Object();
    public final List awaiters = new ArrayList();
    public final AtomicInteger hasAwaiters = new AtomicInteger();
}
