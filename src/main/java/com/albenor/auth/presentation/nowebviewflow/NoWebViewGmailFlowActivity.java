package com.albenor.auth.presentation.nowebviewflow;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import app.auth.login.ActivityStoreProvider;
import app.dispatch2.AppPasswordFormBinding;
import app.auth.login.LoginViewModel;
import app.factories.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;

import tracking.Analytics;
import tracking.AnalyticsContext;
import tracking.EventCategory;

/**
 * Host of the Gmail app-password flow without a web view ("EMAIL"), started by AuthLauncher when
 * KEY_IS_NO_WEBVIEW_GMAIL is set. Its three steps are drawn by the app.auth.login lambdas.
 */
public final class NoWebViewGmailFlowActivity extends AppCompatActivity {
    public static int $stable;
    public String email;
    /** The app-password form of step three, whose submit button the step-three state resets. */
    public AppPasswordFormBinding binding;
    public final Lazy analytics = LazyKt.lazy(DependencyFactory.ANALYTICS_PROVIDER);
    private final Lazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(LoginViewModel.class),
            new ActivityStoreProvider(this, 0), DependencyFactory.SUBSCRIPTION_FACTORY_PROVIDER, new ActivityStoreProvider(this, 1));

    /** The three steps' state and login, made by DependencyFactory (ImapSettingsRepository and AuthEventsObserver). */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    /** A tap of one of the steps, sent as an event of that step's screen. */
    public final void trackEvent(AnalyticsContext screen, EventCategory event) {
        ((Analytics) analytics.getValue()).trackEvent(screen, event, null, null, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        email = getIntent().getStringExtra("EMAIL");
        // Without an address there is nothing to connect.
        if (email == null) {
            finish();
        }
    }
}
