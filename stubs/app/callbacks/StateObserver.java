// Stand-in for Compose runtime's SnapshotStateObserver (the code's merged minified form): its scope maps and
// notification flag.
package app.callbacks;

public final class StateObserver {
    public final s0.d_2 scopeMaps = new s0.d_2();
    public boolean sendingNotifications;

    /** Takes the pending changes; true while there were any to notify. */
    public static boolean drainChanges(StateObserver observer) {
        // Always false here; Compose drains the queued changes.
        return false;
    }
}
