/*
 * Receives the LoginEvent values emitted for AddInboxActivity and turns each one into a UI action.
 * The actions are opening the tutorial or starting the auth flow, showing snackbars, field errors
 * or the unsupported-provider dialog, setting the loading state, replacing the suggestions view,
 * and handling errors. Dispatch is an instanceof chain in a fixed order. An IgnoredEvent, or a
 * subtype not in the chain, does nothing. emit returns Unit without suspending, so the
 * continuation is never used.
 */
package app.auth.provider;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import fragment.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.m1_2;

import app.attachments.ActionCoroutine;

import app.auth3.AuthLauncher;

import com.albenor.auth.EmailProviderNotSupportedException;
import com.albenor.auth.remote.MxStatus;


import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;

import app.auth.dialog.UnsupportedEmailDialogFactory;
import app.auth.dialog.UnsupportedProviderDialog;

import events.EventType;
import events.ProviderEvent;

import io.solvevia.android.R;
import io.solvevia.android.domain.model.UserProviderData;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import io.solvevia.android.view.login.AddInboxActivity;
import io.solvevia.android.view.tuto.LoginProviderTutoActivity;

import java.net.UnknownHostException;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import app.resource.AnalyticsUtils;

import runtime.Checks;

import com.google.android.material.snackbar.Snackbar;

import app.subscriptions.SubscriptionCollector;

import tracking.Analytics;

import ge.TabUtils;

public final class LoginEventCollector implements SubscriptionCollector {
    public final AddInboxActivity activity;

    public LoginEventCollector(AddInboxActivity addInboxActivity) {
        this.activity = addInboxActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the collected flow carries LoginEvent values; anything else throws
        // ClassCastException.
        LoginEvent loginEvent = (LoginEvent) obj;
        if (!(loginEvent instanceof IgnoredEvent)) {
            boolean z = loginEvent instanceof ShowTutorialsEvent;
            AddInboxActivity addInboxActivity = this.activity;
            if (z) {
                UserProviderData userProviderData = ((ShowTutorialsEvent) loginEvent).userProviderData;
                int i = AddInboxActivity.REQUEST_CODE;
                int i1 = LoginProviderTutoActivity.REQUEST_CODE;
                // The tutorial screen is opened with startActivity, so no result comes back to
                // this activity.
                addInboxActivity.startActivity(TabUtils.createTutoIntent(addInboxActivity, userProviderData));
            } else if (loginEvent instanceof EmailAlreadyAssociated) {
                m1_2 binding = addInboxActivity.binding;
                // A missing binding ends emit with an exception, and no snackbar is shown.
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ConstraintLayout rootLayout = (ConstraintLayout) binding.b;
                Checks.checkNotNullExpressionValue("getRoot(...)", rootLayout);
                // The snackbar is anchored on the binding's root ConstraintLayout.
                Snackbar.make(rootLayout, R.string.login_email_already_associated, 0).show();
            } else if (loginEvent instanceof ErrorOccurred) {
                m1_2 binding = addInboxActivity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ConstraintLayout rootLayout = (ConstraintLayout) binding.b;
                Checks.checkNotNullExpressionValue("getRoot(...)", rootLayout);
                Snackbar.make(rootLayout, R.string.error_occurred, 0).show();
            } else if (loginEvent instanceof InvalidEmail) {
                m1_2 binding = addInboxActivity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((DefaultTextInputView) binding.e).setError(addInboxActivity.getString(R.string.login_error_invalid_email));
            } else if (loginEvent instanceof ShowLoading) {
                int i2 = AddInboxActivity.REQUEST_CODE;
                // ShowLoading and HideLoading just call setLoading with true or false; keeping
                // them paired is up to whoever emits them.
                addInboxActivity.setLoading(true);
            } else if (loginEvent instanceof HideLoading) {
                int i3 = AddInboxActivity.REQUEST_CODE;
                addInboxActivity.setLoading(false);
            } else if (loginEvent instanceof LogExceptionEvent) {
                Exception exception = ((LogExceptionEvent) loginEvent).exception;
                int i4 = AddInboxActivity.REQUEST_CODE;
                // An unknown host is handed to an ActionCoroutine launched through
                // CoroutineLauncher instead of being logged. Every other exception goes to the
                // activity's analytics logException.
                if (exception instanceof UnknownHostException) {
                    CoroutineLauncher.launch(d1_2.g(addInboxActivity), null, new ActionCoroutine(addInboxActivity, exception, null, 26), 3);
                } else {
                    addInboxActivity.getAnalytics().logException(exception);
                }
            } else if (loginEvent instanceof ShowNotFoundDialog) {
                int i5 = AddInboxActivity.REQUEST_CODE;
                // This dialog takes the email held by the view model, while the
                // unsupported-provider branch takes the text currently in the input field. The two
                // can differ if the field was edited after the email was stored.
                String str = addInboxActivity.getViewModel().email;
                Checks.checkNotNullParameter("email", str);
                UnsupportedProviderDialog unsupportedProviderDialog = new UnsupportedProviderDialog();
                unsupportedProviderDialog.setArguments(AnalyticsUtils.toBundle(new Pair("EMAIL", str), new Pair("KEY_NOT_FOUND", Boolean.TRUE)));
                FragmentManager supportFragmentManager = addInboxActivity.getSupportFragmentManager();
                Checks.checkNotNullExpressionValue("getSupportFragmentManager(...)", supportFragmentManager);
                String name = UnsupportedProviderDialog.class.getName();
                // The dialog is added only when no fragment already has the class name as its tag,
                // so repeated events do not stack dialogs. Both dialog branches use the same tag,
                // so an open dialog from one also blocks the other.
                if (supportFragmentManager.findFragmentByTag(name) == null) {
                    BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
                    backStackRecord.doAddOp(0, unsupportedProviderDialog, name, 1);
                    backStackRecord.commitInternal(true);
                }
            } else if (loginEvent instanceof ShowUnsupportedProvider) {
                EmailProviderNotSupportedException.UnsupportedCause unsupportedCause = ((ShowUnsupportedProvider) loginEvent).cause;
                int i6 = AddInboxActivity.REQUEST_CODE;
                Analytics analytics = addInboxActivity.getAnalytics();
                EventType eventType = EventType.POPUP;
                ProviderEvent providerEvent = ProviderEvent.UNKNOWN_PROVIDER;
                // A reason equal to MxStatus.SHUTDOWN's name, "SHUTDOWN", is tracked as
                // PROVIDER_SHUTDOWN. A null cause or any other reason stays UNKNOWN_PROVIDER.
                if (Checks.areEqual(unsupportedCause != null ? unsupportedCause.getReason() : null, MxStatus.SHUTDOWN.name())) {
                    providerEvent = ProviderEvent.PROVIDER_SHUTDOWN;
                }
                Analytics.track(analytics, eventType, providerEvent, null, null, 28);
                m1_2 binding = addInboxActivity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // The cause is passed on to the dialog factory, and the dialog is added under the
                // same tag check as the not-found dialog.
                UnsupportedProviderDialog newInstance = UnsupportedEmailDialogFactory.newInstance(((DefaultTextInputView) binding.e).getEditText().getText().toString(), unsupportedCause);
                FragmentManager supportFragmentManager2 = addInboxActivity.getSupportFragmentManager();
                Checks.checkNotNullExpressionValue("getSupportFragmentManager(...)", supportFragmentManager2);
                String name2 = UnsupportedProviderDialog.class.getName();
                if (supportFragmentManager2.findFragmentByTag(name2) == null) {
                    BackStackRecord backStackRecord2 = new BackStackRecord(supportFragmentManager2);
                    backStackRecord2.doAddOp(0, newInstance, name2, 1);
                    backStackRecord2.commitInternal(true);
                }
            } else if (loginEvent instanceof ShowSuggestionsEvent) {
                Object list = ((ShowSuggestionsEvent) loginEvent).suggestions;
                m1_2 binding = addInboxActivity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ComposeView composeView = (ComposeView) binding.d;
                // Kind 1 of SuggestionsComposable draws nothing for an empty list, so an event
                // with no suggestions replaces the view's content with nothing.
                SuggestionsComposable suggestionsComposable = new SuggestionsComposable((List) list, addInboxActivity, 1);
                composeView.setContent(y0.b_2.d(65634759, suggestionsComposable, true));
            } else if (loginEvent instanceof LaunchAuthFlow) {
                Pair[] pairArr = new Pair[1];
                UserProviderData userProviderData2 = ((LaunchAuthFlow) loginEvent).userProviderData;
                // The launcher is read from the activity's holder when the event arrives. Only the
                // provider, the email and an IS_OAUTH entry are passed on, and that entry may hold
                // null because isOAuth returns a Boolean.
                AuthLauncher authLauncher = (AuthLauncher) addInboxActivity.authLauncherHolder.getValue();
                String provider = userProviderData2.getProvider();
                String email = userProviderData2.getEmail();
                Boolean isOAuth = userProviderData2.isOAuth();
                pairArr[0] = new Pair("IS_OAUTH", isOAuth);
                authLauncher.launchAuthActivity(provider, email, AnalyticsUtils.toBundle(pairArr));
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
