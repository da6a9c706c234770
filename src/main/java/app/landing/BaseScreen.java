package app.landing;

import app.resource.AnalyticsUtils;

import app.consent2.CookiesListener;

import app.ui.base.BaseActivity;

import kotlin.Lazy;

public abstract class BaseScreen extends BaseActivity implements CookiesListener {
    public final Lazy lazyProvider;

    public BaseScreen() {
        // Wraps ConfigurationProvider (index 0) in a Lazy that each screen instance holds.
        lazyProvider = AnalyticsUtils.lazy(DependencyProvider.ConfigurationProvider);
    }
}
