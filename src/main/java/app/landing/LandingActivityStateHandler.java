/*
 * Maps each AuthUiEvent raised on the landing screen to a single reaction on a LandingActivity. h
 * casts the argument, then steps through an ordered if-else chain of singleton instances followed
 * by instanceof tests, so only the first matching branch runs. Dialog branches add a fragment
 * tagged with its class name unless one with that tag is already present. The remaining branches
 * update the email input and submit button, open EmailMagicLinkActivity or UserFormActivity, start
 * the auth launcher, set compose content or pass a failure to the lifecycle scope. Events outside
 * the chain are ignored.
 */
package app.landing;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;
import fragment.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.AnalyticsCategory;
import events.EventType;
import app.attachments.ActionCoroutine;
import app.auth.dialog.UnsupportedEmailDialogFactory;
import app.auth.dialog.UnsupportedProviderDialog;
import app.auth3.AuthLauncher;
import io.solvevia.android.databinding.ActivityLandingBinding;
import app.consent2.CookiesDialogFragment2;
import app.util.CommonUtils;
import app.fragments.FragmentExtensions;
import app.flow.EmailValidationError;
import app.healthcheck.HealthCheckDialog;
import app.healthcheck.ServiceStatusType;
import app.helpers.AppUtils;
import app.util.CoroutineUtils;
import app.landing.compose.ContentLambda;
import app.resource.AnalyticsUtils;
import tracking.Analytics;

import auth.consent.ConsentDialogFragment;

import com.albenor.auth.EmailProviderNotSupportedException;

import io.solvevia.android.R;
import io.solvevia.android.domain.model.UserProviderData;
import com.albenor.auth.presentation.customviews.DefaultTextInputView;
import com.albenor.auth.presentation.customviews.ProgressButton;
import io.solvevia.android.view.landing.LandingActivity;
import io.solvevia.android.view.magiclink.email.EmailMagicLinkActivity;
import io.solvevia.android.view.userform.UserFormActivity;

import java.net.UnknownHostException;

public final class LandingActivityStateHandler extends ym.k_2 implements xm.c_2 {
  /**
   * This activity is the source of the fragment manager, the binding, the analytics and the
   * preferences used by the branches.
   */
  public final LandingActivity activity;

  public LandingActivityStateHandler(LandingActivity activity) {
    super(1);
    this.activity = activity;
  }

  /**
   * Each call handles exactly one event and returns Unit. Branch order matters: an event class
   * tested by instanceof after another test that also matches it would never reach its own branch.
   */
  @Override
  public final Object h(Object p0) {
    // A non-AuthUiEvent argument fails this cast with ClassCastException, so no branch runs for
    // it.
    AuthUiEvent authUiEvent = (AuthUiEvent) p0;
    boolean equals = ym.j.a(authUiEvent, MaintenanceEvent.INSTANCE);
    LandingActivity landingActivity = this.activity;
    if (equals) {
      int i10 = LandingActivity.ID;
      // The dialog and its VIEW_TYPE argument are created before the tag lookup, so a duplicate
      // event still builds an instance that is then not added.
      Fragment healthCheckDialog = new HealthCheckDialog();
      kotlin.Pair[] pairs = new kotlin.Pair[1];
      ServiceStatusType statusType = ServiceStatusType.MAINTENANCE;
      pairs[0] = new kotlin.Pair("VIEW_TYPE", statusType);
      healthCheckDialog.setArguments(AnalyticsUtils.toBundle(pairs));
      FragmentManager supportFragmentManager = landingActivity.getSupportFragmentManager();
      // The same tag serves the update-required dialog. For example, a maintenance dialog already
      // attached makes a later UpdateRequiredEvent add nothing.
      String name = HealthCheckDialog.class.getName();
      // Add the dialog only when none with the same tag is already present
      if (supportFragmentManager.findFragmentByTag(name) == null) {
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        transaction.doAddOp(0, healthCheckDialog, name, 1);
        transaction.e(true);
      }
    } else if (ym.j.a(authUiEvent, UpdateRequiredEvent.INSTANCE)) {
      int i11 = LandingActivity.ID;
      Fragment healthCheckDialog2 = new HealthCheckDialog();
      kotlin.Pair[] pairs2 = new kotlin.Pair[1];
      // The only difference from the maintenance branch is the UPDATE_REQUIRED status passed as
      // VIEW_TYPE.
      ServiceStatusType statusType2 = ServiceStatusType.UPDATE_REQUIRED;
      pairs2[0] = new kotlin.Pair("VIEW_TYPE", statusType2);
      healthCheckDialog2.setArguments(AnalyticsUtils.toBundle(pairs2));
      FragmentManager supportFragmentManager2 = landingActivity.getSupportFragmentManager();
      String name2 = HealthCheckDialog.class.getName();
      if (supportFragmentManager2.findFragmentByTag(name2) == null) {
        BackStackRecord transaction2 = new BackStackRecord(supportFragmentManager2);
        transaction2.doAddOp(0, healthCheckDialog2, name2, 1);
        transaction2.e(true);
      }
    } else if (ym.j.a(authUiEvent, ErrorOccurredEvent.INSTANCE)) {
      int i12 = LandingActivity.ID;
      // Only a toast is shown; this branch does not alter the input or the button.
      AppUtils.showToast(landingActivity, R.string.error_occurred);
    } else if (authUiEvent instanceof InvalidEmailEvent) {
      EmailValidationError emailValidationError = ((InvalidEmailEvent) authUiEvent).error;
      int i13 = LandingActivity.ID;
      // INVALID_MISSING_AT selects error_email_message. Every other error value, null included,
      // selects login_error_invalid_email.
      String string = emailValidationError == EmailValidationError.INVALID_MISSING_AT
          ? landingActivity.getString(R.string.error_email_message)
          : landingActivity.getString(R.string.login_error_invalid_email);
      ActivityLandingBinding activityAppPasswordBinding = landingActivity.binding;
      // If the binding has not been assigned yet, the branch throws here instead of setting the
      // error, so the binding must exist before events reach this handler.
      if (activityAppPasswordBinding == null) {
        ym.j.k("binding");
        throw null;
      }
      ((DefaultTextInputView) activityAppPasswordBinding.emailInput).setError(string);
    } else if (ym.j.a(authUiEvent, LoadingEvent.INSTANCE)) {
      ActivityLandingBinding activityAppPasswordBinding2 = landingActivity.binding;
      if (activityAppPasswordBinding2 == null) {
        ym.j.k("binding");
        throw null;
      }
      ((DefaultTextInputView) activityAppPasswordBinding2.emailInput).setEnabled(false);
      ActivityLandingBinding activityAppPasswordBinding3 = landingActivity.binding;
      if (activityAppPasswordBinding3 == null) {
        ym.j.k("binding");
        throw null;
      }
      ((ProgressButton) activityAppPasswordBinding3.submitButton).showProgress();
    } else if (ym.j.a(authUiEvent, ReloadEvent.INSTANCE)) {
      int i14 = LandingActivity.ID;
      // Reloading is left entirely to the activity.
      landingActivity.reload();
    } else if (ym.j.a(authUiEvent, EmailNotFoundEvent.INSTANCE)) {
      ActivityLandingBinding activityAppPasswordBinding4 = landingActivity.binding;
      if (activityAppPasswordBinding4 == null) {
        ym.j.k("binding");
        throw null;
      }
      kotlin.Pair[] pairArr = new kotlin.Pair[2];
      String string2 = kotlin.text.StringsKt.trim(((DefaultTextInputView) activityAppPasswordBinding4.emailInput).getEditText().getText().toString()).toString();
      Fragment unsupportedProviderDialog = new UnsupportedProviderDialog();
      pairArr[0] = new kotlin.Pair("EMAIL", string2);
      // KEY_NOT_FOUND set to true separates this not-found case from the factory-built dialog of
      // the UnsupportedProviderEvent branch, which uses the same class.
      pairArr[1] = new kotlin.Pair("KEY_NOT_FOUND", Boolean.TRUE);
      unsupportedProviderDialog.setArguments(AnalyticsUtils.toBundle(pairArr));
      FragmentManager supportFragmentManager3 = landingActivity.getSupportFragmentManager();
      // Both this branch and the UnsupportedProviderEvent branch tag by
      // UnsupportedProviderDialog's name, so one blocks the other while attached.
      String name3 = UnsupportedProviderDialog.class.getName();
      if (supportFragmentManager3.findFragmentByTag(name3) == null) {
        BackStackRecord transaction3 = new BackStackRecord(supportFragmentManager3);
        transaction3.doAddOp(0, unsupportedProviderDialog, name3, 1);
        transaction3.e(true);
      }
    } else if (ym.j.a(authUiEvent, ShowIntroEvent.INSTANCE)) {
      int i15 = LandingActivity.ID;
      // The dialog gets no arguments.
      NewAccountOnlyDialog newAccountOnlyDialog = new NewAccountOnlyDialog();
      FragmentManager supportFragmentManager4 = landingActivity.getSupportFragmentManager();
      String name4 = NewAccountOnlyDialog.class.getName();
      if (supportFragmentManager4.findFragmentByTag(name4) == null) {
        BackStackRecord transaction4 = new BackStackRecord(supportFragmentManager4);
        transaction4.doAddOp(0, newAccountOnlyDialog, name4, 1);
        transaction4.e(true);
      }
    } else if (authUiEvent instanceof SettingsEvent) {
      int i16 = LandingActivity.ID;
      FragmentManager supportFragmentManager5 = landingActivity.getSupportFragmentManager();
      // Nothing from the SettingsEvent is used; every instance opens the same cookies dialog.
      CookiesDialogFragment2 cookiesDialogFragment2 = new CookiesDialogFragment2();
      String name5 = CookiesDialogFragment2.class.getName();
      if (supportFragmentManager5.findFragmentByTag(name5) == null) {
        BackStackRecord transaction5 = new BackStackRecord(supportFragmentManager5);
        transaction5.doAddOp(0, cookiesDialogFragment2, name5, 1);
        transaction5.e(true);
      }
    } else if (authUiEvent instanceof ShowMagicLink) {
      kotlin.Pair[] pairs3 = new kotlin.Pair[2];
      UserProviderData userProviderData = ((ShowMagicLink) authUiEvent).userProviderData;
      int i17 = LandingActivity.ID;
      // This start is labelled "known" with the landing version from preferences, and is logged
      // before the intent is built.
      landingActivity.getAnalytics().trackEvent(AnalyticsCategory.CLICK, EventType.START, "known", landingActivity.getPreferencesManager().getLandingVersion(), true);
      pairs3[0] = new kotlin.Pair("USER_PROVIDER_DATA", userProviderData);
      // The intent carries the provider data together with KEY_REQUESTED set to true.
      pairs3[1] = new kotlin.Pair("KEY_REQUESTED", Boolean.TRUE);
      landingActivity.startActivity(CoroutineUtils.createIntent(landingActivity,
          EmailMagicLinkActivity.class, pairs3));
    } else if (authUiEvent instanceof ShowUserForm) {
      kotlin.Pair[] pairs4 = new kotlin.Pair[1];
      UserProviderData userProviderData2 = ((ShowUserForm) authUiEvent).userProviderData;
      int i18 = LandingActivity.ID;
      // The click is labelled "new", and a second call records the provider string before
      // UserFormActivity starts.
      landingActivity.getAnalytics().trackEvent(AnalyticsCategory.CLICK, EventType.START, "new", landingActivity.getPreferencesManager().getLandingVersion(), true);
      Analytics analytics = landingActivity.getAnalytics();
      String provider = userProviderData2.getProvider();
      Analytics.trackWithDefaults(analytics, AnalyticsCategory.INFO, EventType.PROVIDER, provider, null, 24);
      pairs4[0] = new kotlin.Pair("USER_PROVIDER_DATA", userProviderData2);
      landingActivity.startActivity(CoroutineUtils.createIntent(landingActivity, UserFormActivity.class,
          pairs4));
    } else if (authUiEvent instanceof KnownProviderConnectedEvent) {
      kotlin.Pair[] pairs5 = new kotlin.Pair[1];
      UserProviderData userProviderData3 = ((KnownProviderConnectedEvent) authUiEvent).userProviderData;
      int i19 = LandingActivity.ID;
      // The start is labelled "new", the same as ShowUserForm, though the data then goes to a
      // consent dialog rather than to an activity.
      landingActivity.getAnalytics().trackEvent(AnalyticsCategory.CLICK, EventType.START, "new", landingActivity.getPreferencesManager().getLandingVersion(), true);
      Analytics analytics2 = landingActivity.getAnalytics();
      String provider2 = userProviderData3.getProvider();
      Analytics.trackWithDefaults(analytics2, AnalyticsCategory.INFO, EventType.PROVIDER, provider2, null, 24);
      pairs5[0] = new kotlin.Pair("USER_PROVIDER_DATA", userProviderData3);
      Bundle bundle3 = AnalyticsUtils.toBundle(pairs5);
      // The application reference is only tested. When it is null the branch throws, so no consent
      // dialog is created or shown.
      if (CommonUtils.application == null) {
        ym.j.k("application");
        throw null;
      }
      ConsentDialogFragment consentDialogFragment = new ConsentDialogFragment();
      consentDialogFragment.setArguments(bundle3);
      FragmentManager supportFragmentManager6 = landingActivity.getSupportFragmentManager();
      // Unlike the other dialogs here, this one is handed to FragmentExtensions.showDialog with no
      // tag lookup in this code.
      FragmentExtensions.showDialog(supportFragmentManager6, consentDialogFragment);
    } else if (authUiEvent instanceof InvalidGrantEvent) {
      kotlin.Pair[] pairs6 = new kotlin.Pair[1];
      UserProviderData userProviderData4 = ((InvalidGrantEvent) authUiEvent).userProviderData;
      int i20 = LandingActivity.ID;
      landingActivity.getAnalytics().trackEvent(AnalyticsCategory.CLICK, EventType.START, "invalid_grant", landingActivity.getPreferencesManager().getLandingVersion(), true);
      // The bundle holds only the OAuth flag read from the provider data.
      pairs6[0] = new kotlin.Pair("IS_OAUTH", userProviderData4.isOAuth());
      Bundle bundle4 = AnalyticsUtils.toBundle(pairs6);
      ((AuthLauncher) landingActivity.authLauncher.getValue()).launchAuthActivity(
          userProviderData4.getProvider(), userProviderData4.getEmail(),
          bundle4);
    } else if (authUiEvent instanceof UnsupportedProviderEvent) {
      EmailProviderNotSupportedException.UnsupportedCause unsupportedCause = ((UnsupportedProviderEvent) authUiEvent).cause;
      int i21 = LandingActivity.ID;
      // Logging happens before the tag guard, so the popup is recorded even if an attached dialog
      // causes the new one to be skipped.
      Analytics.trackWithDefaults(landingActivity.getAnalytics(), AnalyticsCategory.POPUP, EventType.UNKNOWN_PROVIDER, null, null, 12);
      ActivityLandingBinding activityAppPasswordBinding5 = landingActivity.binding;
      if (activityAppPasswordBinding5 == null) {
        ym.j.k("binding");
        throw null;
      }
      // The dialog is built from the trimmed input text and the cause carried by the event.
      UnsupportedProviderDialog unsupportedProviderDialog2 = UnsupportedEmailDialogFactory.newInstance(
          kotlin.text.StringsKt.trim(((DefaultTextInputView) activityAppPasswordBinding5.emailInput).getEditText().getText().toString()).toString(),
          unsupportedCause);
      FragmentManager supportFragmentManager7 = landingActivity.getSupportFragmentManager();
      String name6 = UnsupportedProviderDialog.class.getName();
      if (supportFragmentManager7.findFragmentByTag(name6) == null) {
        BackStackRecord transaction6 = new BackStackRecord(supportFragmentManager7);
        transaction6.doAddOp(0, unsupportedProviderDialog2, name6, 1);
        transaction6.e(true);
      }
    } else if (authUiEvent instanceof ComposeContentEvent) {
      Object obj = ((ComposeContentEvent) authUiEvent).content;
      ActivityLandingBinding activityAppPasswordBinding6 = landingActivity.binding;
      if (activityAppPasswordBinding6 == null) {
        ym.j.k("binding");
        throw null;
      }
      // Each ComposeContentEvent replaces the compose view's earlier content with a lambda built
      // from the event's content and the activity.
      ComposeView composeView = (ComposeView) activityAppPasswordBinding6.composeView;
      ContentLambda contentLambda = new ContentLambda(21, obj, landingActivity);
      composeView.setContent(y0.b_2.d(1972162165, contentLambda, true));
    } else if (authUiEvent instanceof UnknownHostFailure) {
      UnknownHostException exception = ((UnknownHostFailure) authUiEvent).exception;
      int i22 = LandingActivity.ID;
      // The activity's lifecycle scope and an ActionCoroutine holding the activity and the
      // exception are passed to in.a0_2.t.
      in.a0_2.t(LifecycleOwnerKt.getLifecycleScope(landingActivity), null,
          new ActionCoroutine(landingActivity, exception, null, 11), 3);
    }
    // The result is Unit for every event, whether or not a branch ran.
    return kotlin.Unit.INSTANCE;
  }
}
