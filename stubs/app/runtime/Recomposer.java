// Stand-in for Compose runtime's Recomposer internals (stateLock, closeCause and the state flow are private there).
package app.runtime;

import app.subscriptions.StateFlowHolder;

public final class Recomposer {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public StateFlowHolder state;
    public static ln.k0_2 v = new ln.k0_2(null);
    public kotlinx.coroutines.Job c;
    public ln.k0_2 r = new ln.k0_2(androidx.compose.runtime.Recomposer.State.Inactive);
    public Object o;
}
