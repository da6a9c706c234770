/*
 * Handles the user's report that an app password was generated by hand. It stores the given URL on
 * the activity and publishes an auth event of type APWD_MANUAL_GENERATED that carries the
 * activity's email. It then tracks a next click, logs a provider-specific webview event, marks the
 * web automation step as loading and finally asks the activity for the app password. Each step
 * reads an activity or global field that throws through throwUninitializedPropertyAccessException
 * when null, so a failure partway leaves the earlier steps already done.
 */
package com.albenor.auth.presentation.apppassword;

import app.cleaning.ActivityAppPasswordBinding;

import tracking.Analytics;
import analytics.AnalyticsAction;
import analytics.ClickTarget;

import app.authevents.AuthEvent;
import app.authevents.AuthEventsObserver;

import io.solvevia.android.data.api.TagAgileCRM;

import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import providers.ProviderType;

import app.apppassword.web.ImapLoginViewModel;

public final class AppPasswordDoneAction extends Lambda implements Function0 {
    public final AppPasswordWebViewActivity activity;
    public final String url;

    public AppPasswordDoneAction(AppPasswordWebViewActivity appPasswordWebViewActivity, String str) {
        super(0);
        this.activity = appPasswordWebViewActivity;
        this.url = str;
    }

    @Override
    public final Object invoke() {
        AppPasswordWebViewActivity activity = this.activity;
        // Stored before anything else, so the URL is already on the activity when
        // requestAppPassword runs at the end.
        activity.pendingUrl = this.url;
        ImapLoginViewModel viewModel = activity.getViewModel();
        TagAgileCRM authEventType = TagAgileCRM.APWD_MANUAL_GENERATED;
        String email = activity.email;
        if (email == null) {
            Intrinsics.throwUninitializedPropertyAccessException("email");
            throw null;
        }
        AuthEventsObserver authEventsObserver = (AuthEventsObserver) viewModel.getDependencies().getAuthEventsObserver();
        Intrinsics.e("authEventsObserver", authEventsObserver);
        MutableStateFlow<AuthEvent> eventsHolder = authEventsObserver.eventsHolder;
        // The event goes out through a state flow, so collectors see only its latest value.
        AuthEvent event = new AuthEvent(authEventType, email);
        eventsHolder.setValue(event);
        Analytics analyticsManager = CommonUtils.analytics;
        if (analyticsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
            throw null;
        }
        Analytics.track(analyticsManager, AnalyticsAction.CLICK, ClickTarget.NEXT, null, null, 12);
        StringBuilder builder = new StringBuilder("webview_");
        ProviderType pType = activity.provider;
        if (pType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("provider");
            throw null;
        }
        // The event name is "webview_" + the provider's value + "_ap_done"; a provider value of v
        // gives webview_v_ap_done.
        activity.logEvent(builder.append(pType.value).append("_ap_done").toString());
        ActivityAppPasswordBinding viewBinding = activity.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppPasswordFlowAutoView) viewBinding.flowAuto)
                .setStepStatus(LinearFlowStep.FlowStep.WEBVIEW_AUTOMATION, LinearFlowStep.StepStatus.LOADING);
        // Called last, after the step already shows loading; the lambda then returns Unit.
        activity.requestAppPassword();
        return Unit.INSTANCE;
    }
}
