package app.resource;

import android.content.Context;

/**
 * Factory that creates a SubscriptionsDialog from a name and an id lookup.
 */
public interface ResourceResolverFactory {
    /**
     * Builds the SubscriptionsDialog from resourceDir, using the caller's lookup for ids.
     */
    SubscriptionsDialog createResolver(Context context, String resourceDir, ResourceIdLookup lookup);
}
