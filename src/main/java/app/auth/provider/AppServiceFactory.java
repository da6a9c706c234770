/*
 * Packs two no-argument suppliers into one Function0 class, with the kind field choosing the
 * branch inside invoke. The kind-0 supplier creates a new NetworkChecker on every call, bound to
 * FoxConnectProvider.application, which must be set before the first call.
 */
package app.auth.provider;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import io.solvevia.android.App;

import ui.FoxConnectProvider;

import app.network.NetworkChecker;

import runtime.Checks;
import kotlin.jvm.internal.Lambda;

/**
 * Two shared suppliers: servicesFactory (kind 0) builds a NetworkChecker on the IO dispatcher, and
 * fallbackFactory (kind 1) returns FoxConnectProvider.getFoxConnectManager().
 */
public final class AppServiceFactory extends Lambda implements Function0 {
    public static final AppServiceFactory fallbackFactory = new AppServiceFactory(0, 1);
    public static final AppServiceFactory servicesFactory = new AppServiceFactory(0, 0);
    public final int kind;

    /**
     * The first argument goes to Lambda as the function's arity, 0 for both shared instances since
     * invoke takes no arguments; the second becomes kind.
     */
    public AppServiceFactory(int i, int i2) {
        super(i);
        kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                App app = FoxConnectProvider.application;
                if (app != null) {
                    return new NetworkChecker(app, Dispatchers.getIO());
                }
                Checks.throwUninitialized("application");
                throw null;
            default:
                return FoxConnectProvider.getFoxConnectManager();
        }
    }
}
