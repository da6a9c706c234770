package app.resource;

import android.content.Context;

/**
 * Maps names to integer ids.
 */
public interface ResourceIdLookup {
    int resolveId(Context context, String name);
    /**
     * Same name-to-id mapping as resolveId, plus a colorResource flag.
     */
    int resolveIdWithFlag(Context context, String name, boolean colorResource);
}
