package auth.consent;

import functions.NoArgFunction;

import support.LambdaBase;

import ui.ConnectProvider;

/**
 * Shared, stateless no-argument function. Each invoke returns whatever
 * ConnectProvider.getConnectManager() gives at that moment.
 */
public final class DefaultProviderLambda extends LambdaBase implements NoArgFunction {
    public static final DefaultProviderLambda INSTANCE = new DefaultProviderLambda(0);

    @Override
    public final Object invoke() {
        return ConnectProvider.getConnectManager();
    }

    public DefaultProviderLambda(int arity) {
        super(arity);
    }
}
