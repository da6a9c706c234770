/*
 * A shared, stateless zero-argument producer whose invoke calls
 * FoxConnectProvider.getFoxConnectManager() each time; ConsentDialogFragment wraps INSTANCE for
 * its countryLazy field.
 */
package auth.consent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.FoxConnectProvider;

public final class DefaultProviderLambda extends Lambda implements Function0 {
    public static final DefaultProviderLambda INSTANCE = new DefaultProviderLambda(0);

    @Override
    public final Object invoke() {
        return FoxConnectProvider.getFoxConnectManager();
    }

    public DefaultProviderLambda(int arity) {
        super(arity);
    }
}
