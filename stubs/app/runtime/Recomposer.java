// Stand-in for Compose runtime's Recomposer internals (stateLock, closeCause and the state flow are private there).
package app.runtime;

import app.subscriptions.StateFlowHolder;

public final class Recomposer {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public StateFlowHolder state;
}
