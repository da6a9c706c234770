/*
 * Shared zero-argument function that fetches the manager from the provider's static getter on
 * every invoke, so the value is read at call time rather than captured once.
 */
package app.auth.dialog;

import ui.FoxConnectProvider;

public final class AuthProviderGetter extends ym.k_2 implements kotlin.jvm.functions.Function0 {
    public static final AuthProviderGetter INSTANCE = new AuthProviderGetter(0);

    public AuthProviderGetter(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return FoxConnectProvider.getFoxConnectManager();
    }
}
