/*
 * A single shared, argument-free function that returns the manager from FoxConnectProvider on each
 * call; the fragment wraps it in a lazy so the lookup happens once per fragment.
 */
package app.mailbox.delete;

import kotlin.jvm.internal.Lambda;

import ui.FoxConnectProvider;

import kotlin.jvm.functions.Function0;

public final class ProviderLookup extends Lambda implements Function0 {
    public static final ProviderLookup INSTANCE = new ProviderLookup(0);

    public ProviderLookup(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return FoxConnectProvider.getFoxConnectManager();
    }
}
