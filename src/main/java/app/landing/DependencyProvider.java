/*
 * Supplies services on demand. Eight static instances are Function0 objects, each with its own
 * caseIndex, and invoke returns the value for that index. BaseScreen hands ConfigurationProvider
 * to AnalyticsUtils.lazy, so that provider is invoked through the lazy value rather than directly.
 * Every index that needs FoxConnectProvider.application builds a new object from it on each call
 * and fails if the application is still unset.
 */
package app.landing;

import com.albenor.auth.remote.MxStatus;

import io.solvevia.android.App;

import app.network.NetworkChecker;

import kotlinx.coroutines.Dispatchers;

import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.auth3.NotificationChannels;

import ui.FoxConnectProvider;

import kotlin.jvm.functions.Function0;

public final class DependencyProvider extends Lambda implements Function0 {
    public static final DependencyProvider UserDataProvider = new DependencyProvider(0, 7);
    public static final DependencyProvider DeviceProvider = new DependencyProvider(0, 6);
    public static final DependencyProvider ConnectionProvider = new DependencyProvider(0, 5);
    public static final DependencyProvider AuthProvider = new DependencyProvider(0, 4);
    public static final DependencyProvider TrackingProvider = new DependencyProvider(0, 3);
    public static final DependencyProvider ApiProvider = new DependencyProvider(0, 2);
    public static final DependencyProvider SessionProvider = new DependencyProvider(0, 1);
    public static final DependencyProvider ConfigurationProvider = new DependencyProvider(0, 0);

    /**
     * Every instance passes arity 0 to Lambda, matching invoke, which takes no arguments.
     */
    public DependencyProvider(int arity, int index) {
        super(arity);
        this.caseIndex = index;
    }

    public final int caseIndex;

    // Each instance supplies one dependency, selected by caseIndex.
    @Override
    public final Object invoke() {
        // Index 0 returns FoxConnectProvider.getFoxConnectManager(). Indices 1, 2, 4, 5 and 6 each
        // return a new NetworkChecker on the IO dispatcher, and 3 returns a new
        // NotificationChannels. Index 7 falls to the default set.
        switch (caseIndex) {
            case 0:
                return FoxConnectProvider.getFoxConnectManager();
            case 1:
                App application = FoxConnectProvider.application;
                if (application != null) {
                    return new NetworkChecker(application, Dispatchers.getIO());
                }
                // Reached only when application is null. Should this call return, the throw null
                // below raises a NullPointerException, so this case never returns a value without
                // an application.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            case 2:
                App target1 = FoxConnectProvider.application;
                if (target1 != null) {
                    return new NetworkChecker(target1, Dispatchers.getIO());
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            case 3:
                App app = FoxConnectProvider.application;
                if (app != null) {
                    return new NotificationChannels(app);
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            case 4:
                App target = FoxConnectProvider.application;
                if (target != null) {
                    return new NetworkChecker(target, Dispatchers.getIO());
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            case 5:
                App result = FoxConnectProvider.application;
                if (result != null) {
                    return new NetworkChecker(result, Dispatchers.getIO());
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            case 6:
                App app1 = FoxConnectProvider.application;
                if (app1 != null) {
                    return new NetworkChecker(app1, Dispatchers.getIO());
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            default:
                // A new set is built on every call. It holds three MxStatus values:
                // COULD_BE_RECONNECTED, SHOULD_BE_RECONNECTED and SHOULD_BE_MAGIC_CONNECTED.
                return kotlin.collections.SetsKt.setOf(new MxStatus[]{MxStatus.COULD_BE_RECONNECTED, MxStatus.SHOULD_BE_RECONNECTED, MxStatus.SHOULD_BE_MAGIC_CONNECTED});
        }
    }
}
