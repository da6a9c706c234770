/*
 * Handles the retry button: after tracking the click it checks the page the flow view currently
 * shows. With no web view or no loaded page it restarts the automated flow. When the page starts
 * with both the provider's login URL prefix (if the provider has one) and the app password entry
 * point, it restarts the automated flow too. Any other page sends the flow view back to the entry
 * point with the automation step shown as loading.
 */
package com.albenor.auth.presentation.apppassword;

import app.cleaning.ActivityAppPasswordBinding;

import tracking.Analytics;
import analytics.AnalyticsAction;
import analytics.ClickTarget;

import android.webkit.WebView;

import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import providers.ProviderType;

public final class AppPasswordRetryAction extends Lambda implements Function0 {
    public final AppPasswordWebViewActivity activity;

    public AppPasswordRetryAction(AppPasswordWebViewActivity appPasswordWebViewActivity) {
        super(0);
        this.activity = appPasswordWebViewActivity;
    }

    @Override
    public final Object invoke() {
        // The analytics manager must be set, or the action throws before tracking or retrying
        // anything.
        Analytics analyticsManager = CommonUtils.analytics;
        if (analyticsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
            throw null;
        }
        Analytics.track(analyticsManager, AnalyticsAction.CLICK, ClickTarget.RETRY, null, null, 12);
        AppPasswordWebViewActivity activity = this.activity;
        ActivityAppPasswordBinding viewBinding = activity.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webView = ((AppPasswordFlowView) viewBinding.flowView).getWebView();
        // Null when there is no web view or it has no current page, which leads straight to
        // startFlowAuto.
        String url = webView != null ? webView.getUrl() : null;
        if (url != null) {
            ProviderType pType = activity.provider;
            if (pType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("provider");
                throw null;
            }
            Integer urlResId = pType.loginUrlRes;
            // Stays false when the provider has no login URL resource, so such providers are
            // judged by the entry point alone.
            boolean outsideProviderPage = false;
            if (urlResId != null) {
                String providerUrl = activity.getString(urlResId.intValue());
                Intrinsics.d("getString(...)", providerUrl);
                // Case-sensitive prefix test. Both prefixes must match for the automated restart;
                // for example, a login prefix L and an entry point L + "/ap" both prefix a page L
                // + "/ap?x".
                outsideProviderPage = !StringsKt.startsWith(url, providerUrl, false);
            }
            String entryPointUrl = activity.appPasswordEntryPointUrl;
            if (entryPointUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appPasswordEntryPointUrl");
                throw null;
            }
            boolean matchesEntryPoint = StringsKt.startsWith(url, entryPointUrl, false);
            // Restart the automated flow on the entry point, otherwise reload the entry point.
            if (!outsideProviderPage && matchesEntryPoint) {
                activity.startFlowAuto();
            } else {
                ActivityAppPasswordBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppPasswordFlowAutoView) binding.flowAuto)
                        .setStepStatus(LinearFlowStep.FlowStep.WEBVIEW_AUTOMATION, LinearFlowStep.StepStatus.LOADING);
                // The step is set to loading and the flow shown before the entry point starts
                // loading.
                activity.showAppPasswordFlow();
                ActivityAppPasswordBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppPasswordFlowView appPasswordFlowView = (AppPasswordFlowView) binding2.flowView;
                String entryUrl = activity.appPasswordEntryPointUrl;
                if (entryUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPasswordEntryPointUrl");
                    throw null;
                }
                // false keeps whatever user agent the web view already has.
                appPasswordFlowView.loadUrl(entryUrl, false);
            }
        } else {
            activity.startFlowAuto();
        }
        return Unit.INSTANCE;
    }
}
