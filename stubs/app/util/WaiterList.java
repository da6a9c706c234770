// Stand-in for a Compose-runtime internal (a lock-guarded list of suspended waiters).
package app.util;

import java.util.ArrayList;
import java.util.List;

public final class WaiterList {
    public final Object lock = new Object();
    public final List waiters = new ArrayList();
}
