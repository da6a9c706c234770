// Stand-in for a Compose-internal class (library-internal members, merged into DispatchLambda): the flag of a pending apply notification.
package app.ui.slot;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SnapshotNotifier {
    public static final AtomicBoolean sent = new AtomicBoolean(false);
}
