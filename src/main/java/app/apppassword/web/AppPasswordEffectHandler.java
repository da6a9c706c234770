/*
 * Reacts to results of the app-password web flow for AppPasswordWebViewActivity, with kind
 * choosing the handler: 0 checks a validated email against the one being set up, 1 stores a
 * generated password and continues the login, and any other kind dispatches an AuthState to the
 * matching UI change, navigation, timer or coroutine. Paths read and write activity fields such as
 * email, provider, pendingUrl, binding, the two timers and the flow flags, plus the CommonUtils
 * singletons, which must be set before events arrive. timeoutTimer is cancelled before each
 * replacement, and pollTimer at the start of every AuthState.
 */
package app.apppassword.web;

import android.widget.TextView;

import fragment.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import tracking.Analytics;
import analytics.AnalyticsScreen;
import tracking.LoginEvent;
import app.apppassword.webview.ConditionalPage;
import app.auth.dialog2.EmailChangedDialogFragment;
import app.auth3.AuthPreferences;
import app.cleaning.ActivityAppPasswordBinding;
import app.imap.setup.ImapSettingsState;
import app.landing.compose.PopupLambda;
import io.noties.markwon.SoftBreakAddsNewLinePlugin;
import io.noties.markwon.Markwon;
import app.netcheck.EncryptedAssetReader;
import app.predraw.TextFieldTarget;
import errors.AuthErrorHandler;
import providers.ProviderType;
import app.resource.AnalyticsUtils;
import text.StringUtils;
import app.subscriptions.StateFlowHolder;
import app.text.MarkwonTextPlugin;
import app.util.CommonUtils;
import app.util.SuspendTask;
import webflow.HelpState;

import com.albenor.auth.domain.model.AppPasswordFlowAuto;
import com.albenor.auth.presentation.apppassword.AppPasswordFlowAutoView;
import com.albenor.auth.presentation.apppassword.AppPasswordFlowView;
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;
import com.albenor.auth.presentation.apppassword.LinearFlowStep;
import com.albenor.auth.presentation.imap.LoginActivity;

import io.solvevia.android.R;

import java.util.Locale;
import java.util.Timer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Holds only the kind and the activity, so one instance can be invoked repeatedly; each call acts
 * on the activity's state at that moment.
 */
public final class AppPasswordEffectHandler extends Lambda implements Function1 {
    public final int kind;
    public final AppPasswordWebViewActivity activity;

    public AppPasswordEffectHandler(AppPasswordWebViewActivity appPasswordWebViewActivity, int i) {
        // Arity 1: the argument is a String for kinds 0 and 1 and an AuthState otherwise, and a
        // value of the wrong type fails its cast.
        super(1);
        this.kind = i;
        this.activity = appPasswordWebViewActivity;
    }

    /**
     * Returns Unit on every path that completes; a required field that is unset throws instead.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        AppPasswordWebViewActivity appPasswordWebViewActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter("emailValidated", str);
                // Locale.ROOT keeps lowercasing independent of the device language, so a Turkish
                // locale cannot turn "I" into a dotless i and cause a false mismatch.
                String lowerCase = StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
                String currentEmail = appPasswordWebViewActivity.email;
                if (currentEmail != null) {
                    String lowerCase2 = StringsKt.trim(currentEmail).toString().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase2);
                    if (!lowerCase.equals(lowerCase2)) {
                        AuthPreferences authPreferences = CommonUtils.preferences;
                        if (authPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                            throw null;
                        }
                        // When the preference says the login started from adding an inbox, a
                        // different address is accepted silently and stored as received, untrimmed
                        // and in its original case; when the key is absent it reads false, and the
                        // user is asked through a dialog.
                        if (authPreferences.prefs.getBoolean("KEY_IS_LOGIN_FROM_ADD_INBOX", false)) {
                            appPasswordWebViewActivity.email = str;
                        } else {
                            String initialEmail = appPasswordWebViewActivity.email;
                            if (initialEmail == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("email");
                                throw null;
                            }
                            ProviderType providerType0 = appPasswordWebViewActivity.provider;
                            if (providerType0 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("provider");
                                throw null;
                            }
                            // The dialog gets the old email, the new raw email and the provider
                            // value under INITIAL_EMAIL, CHANGED_EMAIL and PROVIDER; the
                            // activity's email is not changed on this path.
                            Pair[] pairArr = new Pair[3];
                            String str2 = providerType0.value;
                            EmailChangedDialogFragment emailChangedDialogFragment = new EmailChangedDialogFragment();
                            pairArr[0] = new Pair("INITIAL_EMAIL", initialEmail);
                            pairArr[1] = new Pair("CHANGED_EMAIL", str);
                            pairArr[2] = new Pair("PROVIDER", str2);
                            emailChangedDialogFragment.setArguments(AnalyticsUtils.bundleOf(pairArr));
                            FragmentManager supportFragmentManager = appPasswordWebViewActivity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue("getSupportFragmentManager(...)", supportFragmentManager);
                            String name = EmailChangedDialogFragment.class.getName();
                            // The class name serves as the fragment tag, so a second mismatch
                            // while the dialog is already added does not add another copy.
                            if (supportFragmentManager.findFragmentByTag(name) == null) {
                                BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                                backStackRecord.doAddOp(0, emailChangedDialogFragment, name, 1);
                                backStackRecord.commitInternal(true);
                            }
                        }
                    }
                    // A match, the add-inbox update and the dialog all end here; only a missing
                    // email reaches the throw below.
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("email");
                throw null;
            // Receives the generated app password: logs FLOW_PASSWORD_GENERATED with the provider
            // value, keeps the password in pendingUrl, then continues in ActivitySuspendLambda
            // variant 1 on the lifecycle scope.
            case 1:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter("password", str3);
                Analytics analytics = AuthErrorHandler.getAnalytics();
                LoginEvent loginEvent = LoginEvent.FLOW_PASSWORD_GENERATED;
                ProviderType providerType = appPasswordWebViewActivity.provider;
                if (providerType != null) {
                    Analytics.trackLogin(analytics, loginEvent, null, null, providerType.value, 6);
                    // pendingUrl later becomes the PASSWORD extra in the LoginErrorState branch
                    // and in AppPasswordActionHandler kind 3; it is assigned before the coroutine
                    // is launched, so the coroutine sees it.
                    appPasswordWebViewActivity.pendingUrl = str3;
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(appPasswordWebViewActivity), null, new ActivitySuspendLambda(appPasswordWebViewActivity, null, 1), 3);
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("provider");
                    throw null;
                }
            // Handles every AuthState; unknown subtypes match no branch and do nothing beyond the
            // timer cancel.
            default:
                AuthState authState = (AuthState) obj;
                AppPasswordWebViewActivity appPasswordWebViewActivity2 = this.activity;
                // Cancelled for every event, even one that matches no branch, so a pending
                // unknown-URL poll never fires after a newer state arrives; the field keeps the
                // cancelled Timer until the unknown-URL branch replaces it.
                Timer timer = appPasswordWebViewActivity2.pollTimer;
                if (timer != null) {
                    timer.cancel();
                }
                // handleFlowError is also the reload path used by ReloadWithPrefilledEmailEvent
                // below, there with no pre-redirect check and both flags false.
                if (authState instanceof RedirectEvent) {
                    RedirectEvent redirectEvent = (RedirectEvent) authState;
                    appPasswordWebViewActivity2.handleFlowError(redirectEvent.url, redirectEvent.preRedirectionCheck, redirectEvent.isShowingLoadingScreen, redirectEvent.requireDesktopMode);
                } else {
                    // Onboarding click: falls back to the provider's login URL resource when the
                    // event carries no URL, and checkNotNull fails if the provider defines no
                    // loginUrlRes.
                    if (authState instanceof OnboardingClickListener) {
                        String str5 = ((OnboardingClickListener) authState).url;
                        if (str5 == null) {
                            ProviderType providerType2 = appPasswordWebViewActivity2.provider;
                            if (providerType2 != null) {
                                Integer num = providerType2.loginUrlRes;
                                Intrinsics.checkNotNull(num);
                                str5 = appPasswordWebViewActivity2.getString(num.intValue());
                                Intrinsics.checkNotNullExpressionValue("getString(...)", str5);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("provider");
                                throw null;
                            }
                        }
                        // The Chromium error page URL never arms the timeout; any other URL
                        // replaces the previous "Lost" timer, so only the newest one can fire,
                        // 5000 ms after this event, running DelayedUiTask with that URL.
                        if (!str5.equals("chrome-error://chromewebdata/")) {
                            Timer previousTimer = appPasswordWebViewActivity2.timeoutTimer;
                            if (previousTimer != null) {
                                previousTimer.cancel();
                            }
                            // java.util.Timer runs its task on the timer's own background thread,
                            // not on the main thread.
                            Timer timer2 = new Timer("Lost", false);
                            appPasswordWebViewActivity2.timeoutTimer = timer2;
                            timer2.schedule(new DelayedUiTask(appPasswordWebViewActivity2, str5), 5000L);
                        }
                    } else if (authState instanceof ReloadWithPrefilledEmailEvent) {
                        StringBuilder urlBuilder = new StringBuilder().append(((ReloadWithPrefilledEmailEvent) authState).url);
                        String prefilledEmail = appPasswordWebViewActivity2.email;
                        if (prefilledEmail != null) {
                            appPasswordWebViewActivity2.handleFlowError(urlBuilder.append(prefilledEmail).toString(), null, false, false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("email");
                            throw null;
                        }
                    } else if (authState instanceof PageSuccessfullyLoaded) {
                        PageSuccessfullyLoaded pageSuccessfullyLoaded = (PageSuccessfullyLoaded) authState;
                        int i2 = pageSuccessfullyLoaded.description;
                        boolean z = pageSuccessfullyLoaded.listenClipboard;
                        String str7 = pageSuccessfullyLoaded.retrieveAppPasswordJavascript;
                        AppPasswordFlowAuto appPasswordFlowAuto = pageSuccessfullyLoaded.appPasswordFlow;
                        ConditionalPage conditionalPage = pageSuccessfullyLoaded.checkPage;
                        String str8 = pageSuccessfullyLoaded.javascriptWebViewObserver;
                        String str9 = pageSuccessfullyLoaded.scriptPrefilledEmailAutoClick;
                        boolean z2 = pageSuccessfullyLoaded.showWebview;
                        boolean z3 = pageSuccessfullyLoaded.showFlowAuto;
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(appPasswordWebViewActivity2);
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        CoroutineLauncher.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new AppPasswordAutoFlowCoroutine(appPasswordFlowAuto, z2, appPasswordWebViewActivity2, z3, z, str8, str9, conditionalPage, i2, str7, null), 2);
                    } else if (authState instanceof EnableImapEvent) {
                        EnableImapEvent enableImapEvent = (EnableImapEvent) authState;
                        ImapSettingsState imapSettingsState = enableImapEvent.scripts;
                        String nextStepUrl = enableImapEvent.nextStepUrl;
                        // Publishes EXPAND through a StateFlowHolder wrapping the activity's
                        // help-status flow.
                        StateFlowHolder stateFlowHolder = new StateFlowHolder(appPasswordWebViewActivity2.getHelpStatusFlow());
                        HelpState helpState = HelpState.EXPAND;
                        stateFlowHolder.getClass();
                        stateFlowHolder.update(null, helpState);
                        ActivityAppPasswordBinding activityAppPasswordBinding = appPasswordWebViewActivity2.binding;
                        if (activityAppPasswordBinding != null) {
                            TextView textView = (TextView) ((AppPasswordFlowView) activityAppPasswordBinding.flowView).getBinding().content.messageView;
                            PopupLambda popupLambda = new PopupLambda(25, appPasswordWebViewActivity2, imapSettingsState);
                            String text = textView.getContext().getString(R.string.activate_imap);
                            Intrinsics.checkNotNullExpressionValue("getString(...)", text);
                            // A new Markwon instance is built for each event: soft line breaks
                            // render as new lines, TextFieldTarget gets the bottom-sheet body
                            // colour and the view, and MarkwonTextPlugin receives a PopupLambda
                            // bound to the activity and these scripts.
                            Markwon.Builder builder = Markwon.builder(textView.getContext());
                            builder.usePlugin(SoftBreakAddsNewLinePlugin.create());
                            builder.usePlugin(new TextFieldTarget(R.color.bottom_sheet_text_body_color, 0, textView));
                            builder.usePlugin(new MarkwonTextPlugin((Function1) popupLambda));
                            builder.build().setMarkdown(textView, text);
                            // Starts only after the message text has been set on the view.
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(appPasswordWebViewActivity2), null, new SuspendTask(appPasswordWebViewActivity2, imapSettingsState, nextStepUrl, null, 24), 3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (authState instanceof LoadOldVersion) {
                        String str10 = ((LoadOldVersion) authState).script;
                        if (appPasswordWebViewActivity2.imapAutoFlow) {
                            new ImapFlowCoroutine(appPasswordWebViewActivity2, str10).launch(1);
                        } else {
                            ActivityAppPasswordBinding activityAppPasswordBinding2 = appPasswordWebViewActivity2.binding;
                            if (activityAppPasswordBinding2 != null) {
                                ((TextView) ((AppPasswordFlowView) activityAppPasswordBinding2.flowView).getBinding().content.messageView).setText(R.string.webview_google_native_html_version);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else if (Intrinsics.areEqual(authState, ConnectMailState.INSTANCE)) {
                        if (appPasswordWebViewActivity2.getImapOnly()) {
                            ActivityAppPasswordBinding activityAppPasswordBinding3 = appPasswordWebViewActivity2.binding;
                            if (activityAppPasswordBinding3 != null) {
                                ((TextView) ((AppPasswordFlowView) activityAppPasswordBinding3.flowView).getBinding().content.messageView).setText(R.string.webview_google_native_connect_mail);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else if (authState instanceof UnknownUrlState) {
                        UnknownUrlState unknownUrlState = (UnknownUrlState) authState;
                        String str11 = unknownUrlState.url;
                        String str12 = unknownUrlState.lastStepUrl;
                        if (str12 == null) {
                            ProviderType providerType3 = appPasswordWebViewActivity2.provider;
                            if (providerType3 != null) {
                                Integer num2 = providerType3.loginUrlRes;
                                Intrinsics.checkNotNull(num2);
                                str12 = appPasswordWebViewActivity2.getString(num2.intValue());
                                Intrinsics.checkNotNullExpressionValue("getString(...)", str12);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("provider");
                                throw null;
                            }
                        }
                        Analytics analytics2 = CommonUtils.analytics;
                        if (analytics2 != null) {
                            StringBuilder sb = new StringBuilder("webview_");
                            ProviderType providerType4 = appPasswordWebViewActivity2.provider;
                            if (providerType4 != null) {
                                analytics2.trackScreenView(appPasswordWebViewActivity2, str11, StringUtils.appendParts(sb, providerType4.value, "_unknown"));
                                ActivityAppPasswordBinding activityAppPasswordBinding4 = appPasswordWebViewActivity2.binding;
                                if (activityAppPasswordBinding4 != null) {
                                    // A visibility of 0 is View.VISIBLE: while the auto-flow
                                    // overlay shows, a 4000 ms pollTimer runs DeferredAction
                                    // instead of the "Lost" timeout, and any AuthState arriving
                                    // sooner cancels it at the start of the default case.
                                    if (((AppPasswordFlowAutoView) activityAppPasswordBinding4.flowAuto).getVisibility() == 0) {
                                        Timer timer3 = new Timer("Unknown url Timeout", false);
                                        appPasswordWebViewActivity2.pollTimer = timer3;
                                        timer3.schedule(new DeferredAction(0, appPasswordWebViewActivity2), 4000L);
                                    } else if (!str12.equals("chrome-error://chromewebdata/")) {
                                        Timer previousTimer = appPasswordWebViewActivity2.timeoutTimer;
                                        if (previousTimer != null) {
                                            previousTimer.cancel();
                                        }
                                        Timer timer4 = new Timer("Lost", false);
                                        appPasswordWebViewActivity2.timeoutTimer = timer4;
                                        timer4.schedule(new DelayedUiTask(appPasswordWebViewActivity2, str12), 5000L);
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("provider");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(authState, AutoFlowCheckEvent.INSTANCE)) {
                        AuthPreferences authPreferences2 = CommonUtils.preferences;
                        if (authPreferences2 != null) {
                            if (authPreferences2.isFlowAutoEnabled()) {
                                appPasswordWebViewActivity2.flowStarted = true;
                                appPasswordWebViewActivity2.imapAutoFlow = true;
                                appPasswordWebViewActivity2.setupWebView(true);
                            } else {
                                appPasswordWebViewActivity2.startManualFlow();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("preferencesManager");
                            throw null;
                        }
                    } else if (authState instanceof LoginErrorState) {
                        Exception exc = ((LoginErrorState) authState).exception;
                        Analytics analytics3 = CommonUtils.analytics;
                        if (analytics3 != null) {
                            analytics3.logException(exc);
                            ProviderType providerType5 = appPasswordWebViewActivity2.provider;
                            if (providerType5 != null) {
                                String str13 = providerType5.value;
                                String errorEmail = appPasswordWebViewActivity2.email;
                                if (errorEmail != null) {
                                    Pair[] pairArr2 = new Pair[4];
                                    String str14 = appPasswordWebViewActivity2.pendingUrl;
                                    // Unlike kind 3 of AppPasswordActionHandler, a null pendingUrl
                                    // fails this check here and the navigation does not happen.
                                    Intrinsics.checkNotNull(str14);
                                    pairArr2[0] = new Pair("PROVIDER_NAME", str13);
                                    pairArr2[1] = new Pair("EMAIL", errorEmail);
                                    pairArr2[2] = new Pair("PASSWORD", str14);
                                    pairArr2[3] = new Pair("EXCEPTION_KEY", exc);
                                    appPasswordWebViewActivity2.startActivity(CommonUtils.createIntent(appPasswordWebViewActivity2, LoginActivity.class, pairArr2));
                                    appPasswordWebViewActivity2.finish();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("email");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("provider");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(authState, NoPasswordEvent.INSTANCE)) {
                        int i5 = LoginActivity.defaultFlags;
                        ProviderType providerType6 = appPasswordWebViewActivity2.provider;
                        if (providerType6 != null) {
                            String str15 = providerType6.value;
                            String loginEmail = appPasswordWebViewActivity2.email;
                            if (loginEmail != null) {
                                appPasswordWebViewActivity2.startActivity(CommonUtils.createIntent(appPasswordWebViewActivity2, LoginActivity.class, new Pair[]{new Pair("PROVIDER_NAME", str15), new Pair("EMAIL", loginEmail), new Pair("PASSWORD", null)}));
                                appPasswordWebViewActivity2.finish();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("email");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(authState, DeleteParams.INSTANCE)) {
                        ActivityAppPasswordBinding activityAppPasswordBinding5 = appPasswordWebViewActivity2.binding;
                        if (activityAppPasswordBinding5 != null) {
                            ((AppPasswordFlowAutoView) activityAppPasswordBinding5.flowAuto).showAppPasswordFlowSuccess();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(authState, AutomationSuccessEvent.INSTANCE)) {
                        ActivityAppPasswordBinding activityAppPasswordBinding6 = appPasswordWebViewActivity2.binding;
                        if (activityAppPasswordBinding6 != null) {
                            ((AppPasswordFlowAutoView) activityAppPasswordBinding6.flowAuto).setStepStatus(LinearFlowStep.FlowStep.WEBVIEW_AUTOMATION, LinearFlowStep.StepStatus.SUCCESS);
                            ActivityAppPasswordBinding activityAppPasswordBinding7 = appPasswordWebViewActivity2.binding;
                            if (activityAppPasswordBinding7 != null) {
                                ((AppPasswordFlowAutoView) activityAppPasswordBinding7.flowAuto).setStepStatus(LinearFlowStep.FlowStep.LOGIN, LinearFlowStep.StepStatus.LOADING);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(authState, GmailImapAlreadyEvent.INSTANCE)) {
                        Analytics analytics4 = CommonUtils.analytics;
                        if (analytics4 != null) {
                            analytics4.trackScreen(appPasswordWebViewActivity2, AnalyticsScreen.WEB_VIEW_GMAIL_IMAP_ALREADY.getValue(), true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
                            throw null;
                        }
                    } else if (authState instanceof AuthErrorEvent) {
                        AuthErrorHandler.handleAuthError(((AuthErrorEvent) authState).error, appPasswordWebViewActivity2);
                    } else if (authState instanceof NoAuthErrorEvent) {
                        AuthErrorHandler.handleNoAuthError(null, appPasswordWebViewActivity2);
                    } else if (Intrinsics.areEqual(authState, PostLoginEvent.INSTANCE)) {
                        new PostLoginWatcher(appPasswordWebViewActivity2).launch(2);
                    } else if (Intrinsics.areEqual(authState, ImapErrorEvent.INSTANCE)) {
                        appPasswordWebViewActivity2.showImapError();
                    } else if (Intrinsics.areEqual(authState, EntryPointEvent.INSTANCE)) {
                        ProviderType providerType8 = appPasswordWebViewActivity2.provider;
                        if (providerType8 != null) {
                            String entryUrl;
                            if (providerType8 == ProviderType.GMAIL) {
                                Integer num3 = providerType8.directLoginUrlRes;
                                Intrinsics.checkNotNull(num3);
                                entryUrl = appPasswordWebViewActivity2.getString(num3.intValue());
                            } else {
                                entryUrl = appPasswordWebViewActivity2.appPasswordEntryPointUrl;
                                if (entryUrl == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appPasswordEntryPointUrl");
                                    throw null;
                                }
                            }
                            Intrinsics.checkNotNull(entryUrl);
                            ActivityAppPasswordBinding activityAppPasswordBinding8 = appPasswordWebViewActivity2.binding;
                            if (activityAppPasswordBinding8 != null) {
                                AppPasswordFlowView appPasswordFlowView = (AppPasswordFlowView) activityAppPasswordBinding8.flowView;
                                int i3 = AppPasswordFlowView.STABLE;
                                appPasswordFlowView.loadUrl(entryUrl, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(authState, OnboardingPage.INSTANCE)) {
                        ProviderType providerType7 = appPasswordWebViewActivity2.provider;
                        if (providerType7 != null) {
                            String script;
                            switch (providerType7) {
                                case GMAIL:
                                    // getAuthEvents is cast to EncryptedAssetReader for readAsset,
                                    // so the cast fails if that object is of another type.
                                    script = ((EncryptedAssetReader) appPasswordWebViewActivity2.getAuthEvents()).readAsset("providers/gmail_get_validated_email.js");
                                    break;
                                case LIBERO:
                                    script = ((EncryptedAssetReader) appPasswordWebViewActivity2.getAuthEvents()).readAsset("providers/libero_get_validated_email.js");
                                    break;
                                case YAHOO:
                                    script = ((EncryptedAssetReader) appPasswordWebViewActivity2.getAuthEvents()).readAsset("providers/yahoo_get_validated_email.js");
                                    break;
                                default:
                                    script = null;
                                    break;
                            }
                            if (script != null) {
                                new ImapFlowCoroutine(appPasswordWebViewActivity2, script).launch(2);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    } else if (Intrinsics.areEqual(authState, ShowFlowEvent.INSTANCE)) {
                        appPasswordWebViewActivity2.showFlowViews();
                    } else if (Intrinsics.areEqual(authState, HideFlowEvent.INSTANCE)) {
                        appPasswordWebViewActivity2.hideFlowViews();
                    } else if (Intrinsics.areEqual(authState, RequestAppPasswordEvent.INSTANCE)) {
                        appPasswordWebViewActivity2.requestAppPassword();
                    }
                }
                // AuthStates that match no branch also end here, with only the pollTimer cancel
                // applied.
                return unit;
        }
    }
}
