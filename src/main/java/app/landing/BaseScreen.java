package app.landing;

import app.resource.AnalyticsUtils;

import app.consent2.CookiesListener;

import app.ui.base.BaseActivity;

import app.network.NetworkChecker;

import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

public abstract class BaseScreen extends BaseActivity implements CookiesListener {
    public final Lazy lazyProvider;

    public BaseScreen() {
        // Wraps ConfigurationProvider (index 0) in a Lazy that each screen instance holds.
        lazyProvider = AnalyticsUtils.lazy(DependencyProvider.ConfigurationProvider);
    }

    private NetworkChecker connectivityChecker;

    /** Whether the device is online, asked before an error is shown (built on first use, once App is set). */
    public final NetworkChecker getConnectivityChecker() {
        if (connectivityChecker == null) {
            connectivityChecker = new NetworkChecker(getApp(), Dispatchers.getIO());
        }
        return connectivityChecker;
    }

    /** What the screen does with a failure while online. */
    public final ScreenErrorHandler errorHandler() {
        return new ScreenErrorHandler(this, getAnalyticsManager());
    }
}
