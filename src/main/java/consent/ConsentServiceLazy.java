/*
 * A shared zero-argument function whose invoke returns FoxConnectProvider.getFoxConnectManager().
 * It is the producer for ConsentFragment's provider state lazy.
 */
package consent;

import ui.FoxConnectProvider;

import ym.k_2;

public final class ConsentServiceLazy extends k_2 implements kotlin.jvm.functions.Function0 {
    public static final ConsentServiceLazy INSTANCE = new ConsentServiceLazy(0);

    public ConsentServiceLazy(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return FoxConnectProvider.getFoxConnectManager();
    }
}
