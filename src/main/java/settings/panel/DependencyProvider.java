/*
 * Supplies a manager on demand: invoke returns FoxConnectProvider.getFoxConnectManager(), and the
 * shared instance serves as a lazy initializer.
 */
package settings.panel;

import ui.FoxConnectProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DependencyProvider extends Lambda implements Function0 {
    public static final DependencyProvider instance = new DependencyProvider(0);

    public DependencyProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return FoxConnectProvider.getFoxConnectManager();
    }
}
