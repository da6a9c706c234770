/*
 * Returns FoxConnectProvider.getFoxConnectManager() on each invoke through a shared, stateless
 * INSTANCE, so callers get whatever that provider returns at call time.
 */
package app.subscriptions2;

import ui.FoxConnectProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLookup extends Lambda implements Function0 {
    public static final ProviderLookup INSTANCE = new ProviderLookup(0);

    public ProviderLookup(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return FoxConnectProvider.getFoxConnectManager();
    }
}
