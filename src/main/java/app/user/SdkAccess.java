/*
 * Keeps a process-wide registry with one controller per SDK instance, each created the first time
 * it is asked for.
 */
package app.user;

import java.util.LinkedHashMap;
import java.util.Map;

import model.SdkInstance;

/** Hands out one SdkComponentHolder per SDK instance, created on first use. */
public final class SdkAccess {
    /**
     * Keyed by the instance's equals and hashCode. Nothing in this class removes an entry.
     */
    private static final Map<SdkInstance, SdkComponentHolder> holders = new LinkedHashMap<>();

    private SdkAccess() {
    }

    public static SdkComponentHolder getComponentHolder(SdkInstance instance) {
        // Locking the map makes the lookup and the insert one step, so two threads asking for the
        // same new instance cannot build two holders.
        synchronized (holders) {
            SdkComponentHolder holder = holders.get(instance);
            if (holder == null) {
                holder = new SdkComponentHolder(instance);
                holders.put(instance, holder);
            }
            return holder;
        }
    }
}
