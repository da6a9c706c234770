/*
 * Walks the user through a three-step Gmail app-password setup for the address in the intent. A
 * LoginViewModel keeps track of the current step, and this activity only forwards taps and
 * renders. onCreate returns early without an address; otherwise it sets email, binding and
 * passwordInput before starting the state collector, because render and the click handlers read
 * them. The buttons call advanceState or finishBrowser, and step-three states are also handed to
 * MultiActionLambda kind 10 with the password field.
 */
package com.albenor.auth.presentation.nowebviewflow;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.lifecycle.ViewModelLazy;

import app.attachment2.MultiActionLambda;
import app.helpers.AppUtils;
import app.auth.login.ActivityStoreProvider;
import app.auth.login.FlowState;
import app.auth.login.StepOneState;
import app.auth.login.StepThreeState;
import app.auth.login.StepTwoState;
import app.dispatch2.AppPasswordFormBinding;
import app.auth.login.LoginViewModel;
import app.factories.DependencyFactory;

import com.albenor.auth.presentation.customviews.DefaultTextInputView;

import io.solvevia.android.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

import tracking.Analytics;
import tracking.AnalyticsContext;
import tracking.EventCategory;

/**
 * Host of the Gmail app-password flow without a web view ("EMAIL"), started by AuthLauncher when
 * KEY_IS_NO_WEBVIEW_GMAIL is set. Step one opens Google's page, step two comes back with the
 * code, step three takes the 16-character app password (LoginClickListener kind 0, handled by
 * MultiActionLambda kind 10 on each step-three state).
 */
public final class NoWebViewGmailFlowActivity extends AppCompatActivity {
    public static int $stable;
    public String email;
    /** The app-password form of step three, whose submit button the step-three state resets. */
    public AppPasswordFormBinding binding;
    public DefaultTextInputView passwordInput;
    /**
     * Built from DependencyFactory's provider on the first trackEvent, then reused.
     */
    public final Lazy analytics = LazyKt.lazy(DependencyFactory.ANALYTICS_PROVIDER);
    /**
     * ViewModelLazy resolves it on first use from the activity's store (ActivityStoreProvider kind
     * 0), the subscription factory and the extras from kind 1, so one instance serves every step
     * and survives recreation.
     */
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
            return;
        }
        View root = getLayoutInflater().inflate(R.layout.activity_no_webview_gmail, null);
        binding = new AppPasswordFormBinding(root, root.findViewById(R.id.noWebViewPrimaryButton), root.findViewById(R.id.noWebViewFooter),
                root.findViewById(R.id.noWebViewBackButton), root.findViewById(R.id.noWebViewSecondaryButton),
                root.findViewById(R.id.noWebViewProgressButton), root.findViewById(R.id.noWebViewStepThree), null,
                AppPasswordFormBinding.KIND_NO_WEBVIEW_FLOW);
        // Kept apart from binding because render passes this field, not the form, to the
        // step-three lambda.
        passwordInput = root.findViewById(R.id.noWebViewPasswordInput);
        // Step three's texts, as FlowCallbackLambda kind 1 (the field) and FlowScreenLambda kind 0 (its button) give them.
        passwordInput.setHint(getString(R.string.app_password));
        binding.submitButton.getBinding().label.setText(R.string.global_cta_understood);
        setContentView(root);
        // Step one opens Google's app-password page in the browser; the user comes back with the password.
        ((View) binding.primaryButton).setOnClickListener(v -> {
            // The link is the Gmail page string with its email placeholder filled in. The state
            // advances right after the browser starts, so the next step is already showing when
            // the user returns.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.replacePlaceholders(getString(R.string.login_gmail_url_apppwd), new kotlin.Pair<>("email", email)))));
            getViewModel().advanceState();
        });
        ((View) binding.secondaryButton).setOnClickListener(v -> getViewModel().advanceState());
        ((View) binding.backButton).setOnClickListener(v -> getViewModel().finishBrowser());
        // Renders each state at once and returns Unit, so it never suspends.
        FlowCollector<FlowState> render = (state, continuation) -> {
            render(state);
            return Unit.INSTANCE;
        };
        // repeatOnLifecycle cancels the collect when the activity falls below STARTED, as when the
        // browser covers it, and starts a new one on return, so states are rendered only while the
        // activity is started.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(this, Lifecycle.State.STARTED,
                        (innerScope, inner) -> getViewModel().getState().collect(render, inner), continuation));
    }

    /** Exactly one step's views show; a step-three state resets the continue button and shows its error or result. */
    private void render(FlowState state) {
        ((View) binding.primaryButton).setVisibility(state instanceof StepOneState ? View.VISIBLE : View.GONE);
        ((View) binding.footerLayout).setVisibility(state instanceof StepTwoState ? View.VISIBLE : View.GONE);
        ((View) binding.content).setVisibility(state instanceof StepThreeState ? View.VISIBLE : View.GONE);
        // Only step-three states reach MultiActionLambda; other states only switch visibilities
        // and leave the field as it was.
        if (state instanceof StepThreeState) {
            new MultiActionLambda(10, this, state).invoke(passwordInput);
        }
    }
}
