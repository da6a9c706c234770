/*
 * Bundles many no-argument callbacks for AppPasswordWebViewActivity into one Function0 class,
 * where the kind given to the constructor picks what invoke does each time it runs. Button actions
 * log an analytics CLICK, then start the automated or manual flow, reload or scroll the web view,
 * or open LoginActivity and finish. Other kinds read boolean intent extras, launch coroutines in
 * the activity's lifecycle scope, or hand back its view model store and creation extras. State is
 * read from the activity and CommonUtils at invoke time, so the fields a kind touches must already
 * be set or the call throws.
 */
package app.apppassword.web;

import android.content.Intent;
import android.os.BaseBundle;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import tracking.Analytics;
import analytics.AnalyticsAction;
import analytics.AnalyticsCreateDetail;
import analytics.AnalyticsDetail;
import app.cleaning.ActivityAppPasswordBinding;
import providers.ProviderType;
import app.helpers.AppUtilsKt;
import app.util.CommonUtils;

import com.albenor.auth.presentation.apppassword.AppPasswordFlowAutoView;
import com.albenor.auth.presentation.apppassword.AppPasswordFlowView;
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;
import com.albenor.auth.presentation.imap.LoginActivity;

import io.solvevia.android.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds only two final fields, so one instance can be invoked any number of times; adding a
 * behaviour means adding a case to invoke.
 */
public final class AppPasswordActionHandler extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 13 have their own cases, and any other value falls to the
     * default snackbar case.
     */
    public final int kind;
    public final AppPasswordWebViewActivity activity;

    public AppPasswordActionHandler(AppPasswordWebViewActivity appPasswordWebViewActivity, int i) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.kind = i;
        this.activity = appPasswordWebViewActivity;
    }

    /**
     * Returns Unit for action kinds, a Boolean for kinds 7 to 9, and the activity's ViewModelStore
     * or creation extras for kinds 11 and 12, so a caller must know which kind it holds before
     * using the result.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        // Result for the flag kinds when the activity has no intent, the intent has no extras, or
        // the key is absent.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        AppPasswordWebViewActivity appPasswordWebViewActivity = this.activity;
        switch (i) {
            // Retry of the page: pendingRedirect is set before the reload, so anything that runs
            // during the reload already sees it true; the auto-flow overlay is hidden to expose
            // the web view.
            case 0:
                appPasswordWebViewActivity.pendingRedirect = true;
                ActivityAppPasswordBinding activityAppPasswordBinding = appPasswordWebViewActivity.binding;
                // An unset binding throws UninitializedPropertyAccessException instead of skipping
                // the step; the same pattern guards every lateinit read below.
                if (activityAppPasswordBinding != null) {
                    ((AppPasswordFlowAutoView) activityAppPasswordBinding.flowAuto).hide();
                    ActivityAppPasswordBinding activityAppPasswordBinding2 = appPasswordWebViewActivity.binding;
                    if (activityAppPasswordBinding2 != null) {
                        WebView webView = ((AppPasswordFlowView) activityAppPasswordBinding2.flowView).webView;
                        // A flow view without a web view skips the reload, but pendingRedirect
                        // stays true and the overlay stays hidden.
                        if (webView != null) {
                            webView.reload();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            // Kinds 1 and 5 both start the automated flow and differ only in the analytics detail
            // they log, RETRY versus ACTIVATE_AUTOMATICALLY.
            case 1:
                Analytics analytics = CommonUtils.analytics;
                if (analytics != null) {
                    Analytics.logAction$default(analytics, AnalyticsAction.CLICK, AnalyticsDetail.RETRY, null, null, 12);
                    int i2 = AppPasswordWebViewActivity.defaultFlags;
                    appPasswordWebViewActivity.startAutomatedFlow();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                    throw null;
                }
            // Kinds 2 and 6 behave the same: both log ACTIVATE_MANUALLY and start the manual flow.
            case 2:
                Analytics analytics2 = CommonUtils.analytics;
                if (analytics2 != null) {
                    Analytics.logAction$default(analytics2, AnalyticsAction.CLICK, AnalyticsDetail.ACTIVATE_MANUALLY, null, null, 12);
                    int i3 = AppPasswordWebViewActivity.defaultFlags;
                    appPasswordWebViewActivity.startManualFlow();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                    throw null;
                }
            // Logs LETS_GO, then leaves this screen; outside IMAP-only mode it first opens
            // LoginActivity with the provider value, the email and pendingUrl.
            case 3:
                Analytics analytics3 = CommonUtils.analytics;
                if (analytics3 != null) {
                    Analytics.logAction$default(analytics3, AnalyticsAction.CLICK, AnalyticsDetail.LETS_GO, null, null, 12);
                    int i4 = AppPasswordWebViewActivity.defaultFlags;
                    if (!appPasswordWebViewActivity.isImapOnly()) {
                        ProviderType providerType = appPasswordWebViewActivity.provider;
                        if (providerType != null) {
                            String str = providerType.value;
                            String email = appPasswordWebViewActivity.email;
                            if (email != null) {
                                String str2 = appPasswordWebViewActivity.pendingUrl;
                                // pendingUrl is passed as the PASSWORD extra even when null,
                                // unlike the LoginErrorState branch of AppPasswordEffectHandler,
                                // which null-checks it first.
                                appPasswordWebViewActivity.startActivity(CommonUtils.createIntent(appPasswordWebViewActivity, LoginActivity.class, new Pair[]{new Pair("PROVIDER_NAME", str), new Pair("EMAIL", email), new Pair("PASSWORD", str2)}));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("email");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    }
                    // finish runs in both modes, so in IMAP-only mode kind 3 only closes the
                    // activity.
                    appPasswordWebViewActivity.finish();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                    throw null;
                }
            // Manual creation: logs CREATE_MANUALLY, hides the auto-flow overlay and moves the web
            // view to the bottom of the current page without reloading it.
            case 4:
                Analytics analytics4 = CommonUtils.analytics;
                if (analytics4 != null) {
                    Analytics.logAction$default(analytics4, AnalyticsAction.CLICK, AnalyticsCreateDetail.CREATE_MANUALLY, null, null, 12);
                    int i5 = AppPasswordWebViewActivity.defaultFlags;
                    ActivityAppPasswordBinding activityAppPasswordBinding3 = appPasswordWebViewActivity.binding;
                    if (activityAppPasswordBinding3 != null) {
                        ((AppPasswordFlowAutoView) activityAppPasswordBinding3.flowAuto).hide();
                        ActivityAppPasswordBinding activityAppPasswordBinding4 = appPasswordWebViewActivity.binding;
                        if (activityAppPasswordBinding4 != null) {
                            WebView webView2 = ((AppPasswordFlowView) activityAppPasswordBinding4.flowView).getWebView();
                            if (webView2 != null) {
                                // With true, pageDown jumps straight to the bottom of the page
                                // instead of scrolling one page.
                                webView2.pageDown(true);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                    throw null;
                }
                break;
            case 5:
                Analytics analytics5 = CommonUtils.analytics;
                if (analytics5 != null) {
                    Analytics.logAction$default(analytics5, AnalyticsAction.CLICK, AnalyticsDetail.ACTIVATE_AUTOMATICALLY, null, null, 12);
                    int i6 = AppPasswordWebViewActivity.defaultFlags;
                    appPasswordWebViewActivity.startAutomatedFlow();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                    throw null;
                }
            case 6:
                Analytics analytics6 = CommonUtils.analytics;
                if (analytics6 != null) {
                    Analytics.logAction$default(analytics6, AnalyticsAction.CLICK, AnalyticsDetail.ACTIVATE_MANUALLY, null, null, 12);
                    int i7 = AppPasswordWebViewActivity.defaultFlags;
                    appPasswordWebViewActivity.startManualFlow();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                    throw null;
                }
            // Kinds 7, 8 and 9 each answer one launch option from the intent extras,
            // KEY_DIRECT_2FA, KEY_DIRECT_APWD and KEY_ONLY_IMAP, returned boxed.
            case 7:
                Intent intent = appPasswordWebViewActivity.getIntent();
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        z = extras.getBoolean("KEY_DIRECT_2FA");
                    }
                }
                return Boolean.valueOf(z);
            case 8:
                Intent intent2 = appPasswordWebViewActivity.getIntent();
                if (intent2 != null) {
                    BaseBundle extras2 = intent2.getExtras();
                    if (extras2 != null) {
                        z = extras2.getBoolean("KEY_DIRECT_APWD");
                    }
                }
                return Boolean.valueOf(z);
            case 9:
                Intent intent3 = appPasswordWebViewActivity.getIntent();
                if (intent3 != null) {
                    BaseBundle extras3 = intent3.getExtras();
                    if (extras3 != null) {
                        z = extras3.getBoolean("KEY_ONLY_IMAP");
                    }
                }
                return Boolean.valueOf(z);
            // Kinds 10 and 13 launch different ActivitySuspendLambda variants in the lifecycle
            // scope with default start, so the work begins at once and is cancelled when the
            // activity is destroyed; invoke returns without waiting for it.
            case 10:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(appPasswordWebViewActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivitySuspendLambda(appPasswordWebViewActivity, null, 2));
                break;
            // Kinds 11 and 12 let this lambda supply the activity's own ViewModelStore and default
            // creation extras.
            case 11:
                return appPasswordWebViewActivity.getViewModelStore();
            case 12:
                return appPasswordWebViewActivity.getDefaultViewModelCreationExtras();
            case 13:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(appPasswordWebViewActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivitySuspendLambda(appPasswordWebViewActivity, null, 3));
                break;
            // Catch-all for any kind outside 0 to 13: shows the webview_global_wrong_ap_copied
            // message as a snackbar in the flow view's coordinator layout.
            default:
                ActivityAppPasswordBinding activityAppPasswordBinding5 = appPasswordWebViewActivity.binding;
                if (activityAppPasswordBinding5 != null) {
                    CoordinatorLayout coordinatorLayout = ((AppPasswordFlowView) activityAppPasswordBinding5.flowView).binding.coordinatorLayout;
                    Intrinsics.checkNotNullExpressionValue("webViewContainer", coordinatorLayout);
                    AppUtilsKt.showSnackbarMessage(coordinatorLayout, R.string.webview_global_wrong_ap_copied);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
        // Action kinds reach this after their break and return Unit; value-returning kinds have
        // already returned.
        return unit;
    }
}
