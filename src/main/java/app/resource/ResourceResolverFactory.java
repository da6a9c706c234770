package app.resource;

import android.content.Context;

/**
 * Factory that creates a SubscriptionsDialog from a name and an id lookup.
 */
public interface ResourceResolverFactory<R, L> {
    /**
     * Builds the SubscriptionsDialog from resourceDir, using the caller's lookup for ids.
     */
    R createResolver(Context context, String resourceDir, L lookup);
}
