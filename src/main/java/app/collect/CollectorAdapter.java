/*
 * Routes values emitted by observed flows into screen updates, so that one collector class serves
 * many screens and components. Each instance is built with a case number and a target object. On
 * each emission, invoke switches on the case, casts both the value and the target to the types
 * that branch expects, and then updates views, Compose state, analytics, navigation or shared
 * preferences. The instance keeps no changing state of its own; all state it touches is reached
 * through the target. Whoever creates an instance must pair the case number with a matching target
 * type and flow element type, or the casts throw on the first emission.
 */
package app.collect;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.o3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.albenor.auth.api.AuthResult;
import com.albenor.auth.presentation.apppassword.AppPasswordFlowView;
import com.albenor.auth.presentation.apppassword.AppPasswordWebViewActivity;
import com.albenor.auth.presentation.oauth.OAuthActivity;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.solvevia.android.App;
import io.solvevia.android.R;
import io.solvevia.android.data.entity.Account;
import io.solvevia.android.data.entity.Settings;
import io.solvevia.android.data.entity.SettingsNotifications;
import io.solvevia.android.data.entity.User;
import com.albenor.auth.presentation.customviews.ProgressButton;
import io.solvevia.android.view.fetch.FetchActivity;
import io.solvevia.android.view.home.HomeActivity;
import io.solvevia.android.view.home.SnackConnectivityView;
import io.solvevia.android.view.landing.LandingActivityB;
import io.solvevia.android.view.landing.LandingActivityC;
import io.solvevia.android.view.landing.LandingActivityD;
import io.solvevia.android.view.landing.LandingActivityE;
import io.solvevia.android.view.settings.views.CategorySettingView;
import io.solvevia.android.view.settings.views.SwitchSettingView;
import io.solvevia.android.view.splashscreen.SplashScreenActivity;
import io.solvevia.android.view.userform.UserFormActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.Timer;

import kotlinx.coroutines.flow.internal.AbortFlowException;

import tracking.Analytics;
import analytics.AnalyticsAction;
import tracking.LoginEvent;
import analytics.SheetEvent;

import app.helpers.AppUtilsKt;

import app.fragment.args.ActionsPresenter;

import app.attachments.AttachmentFragment;

import app.cleaning.ActivityAppPasswordBinding;

import errors.AuthErrorHandler;
import providers.ProviderType;


import databinding.ConsentStepBinding;
import databinding.ErrorAndSwitchBinding;
import databinding.MultiLayoutBinding;
import databinding.SettingsScreenBinding;

import androidx.appcompat.view.ActionMode;

import app.cards3.CongratsCardViewHolder;

import collections.ListUtils;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import coroutines.CoroutineLauncher;

import app.data.StateHolder;

import app.auth.dialog2.EmailChangedDialogFragment;


import app.fetch.FetchPresenter;

import app.dispatch2.AppPasswordFormBinding;

import app.navigation.ResultKt;

import app.helpers.AppUtils;
import app.helpers.MagicLinkInboxBinding;

import app.home.view.ConnectivitySnackbar;
import app.home.view.HomeActivityAttachment;
import app.home.view.StartupRoutine;

import input.ImeHelper;
import input.UserSettingsSync;

import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.interaction.Interaction;

import app.util.CoroutineUtils;

import kotlin.support.Intrinsics;
import kotlin.support.RefreshJobHolder;

import ud.LayoutBinding;

import app.cleaning.ui.ClickListener2;

import app.auth.login2.DeleteParams;
import app.auth.login2.SubscriptionsDialog;
import app.auth.login2.Finished;
import app.auth.login2.ImapDisabledState;
import app.auth.login2.ScriptResult;
import app.auth.login2.HelpState;

import app.mailbox.delete.EmailSettingsFragment;

import app.auth2.NotificationSettingsFragment;

import settings.panel.SettingsPanelFragment;

import app.auth3.AuthPreferences;

import app.resource.AnalyticsUtils;

import app.rollback.RollbackPresenter;

import androidx.compose.runtime.MutableState;

import slot.ProgressSlot;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.subscriptions.SubscriptionCollector;

import app.text.StringExtensions;

import app.callbacks2.TransitionType;

import app.util.CommonUtils;

import app.apppassword.web.DeferredAction;

/**
 * The object does not change after construction, so one instance can handle every emission of its
 * flow. invoke only reads the two final fields and writes only to objects reached through target.
 */
public final class CollectorAdapter implements SubscriptionCollector {
    /**
     * Selects the branch in invoke. Values 0 to 19 have their own cases. Every other value,
     * including negative ones, falls into the default congratulations-card branch.
     */
    public final int caseId;
    /**
     * Receiver of the update. Its runtime type must match what the chosen case casts to: for
     * example, case 1 needs a ProgressSlot and case 13 a ConnectivitySnackbar. Otherwise invoke
     * throws ClassCastException.
     */
    public final Object target;

    public CollectorAdapter(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Called once per emitted value. The continuation is never used because no branch suspends.
     * Every branch finishes synchronously and returns Unit, except case 6, which ends the
     * collection by throwing.
     */
    @Override
    public final Object invoke(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                // Case 0 keeps the settings screen's account rows in step with the user. The rows
                // are rebuilt only when the set of accounts differs from the cached set. An
                // emission with the same accounts in a different order, such as [a, b] against a
                // cached {b, a}, leaves the views untouched.
                User currentUser = (User) value;
                Set newAccounts = ListUtils.toSet((Iterable) currentUser.getAccounts());
                app.collect.HelpState splashHost = (app.collect.HelpState) this.target;
                if (!newAccounts.equals(splashHost.accounts)) {
                    // The new set is cached before any view work. The next emission therefore
                    // compares against it even when the fragment is null and nothing is redrawn.
                    Set updatedAccounts = splashHost.accounts = ListUtils.toSet((Iterable) currentUser.getAccounts());
                    SettingsFragment settingsFragment = splashHost.fragment;
                    if (settingsFragment != null) {
                        List accounts = ListUtils.toList((Iterable) updatedAccounts);
                        // Every existing cell is cleared first, so each rebuild yields exactly one
                        // row per account instead of appending to the rows from the previous
                        // emission.
                        SettingsScreenBinding settingsScreenBinding = settingsFragment.binding;
                        ((LinearLayout) settingsScreenBinding.second.binding.containerCells).removeAllViews();
                        for (Account account : (List<Account>) accounts) {
                            // Accounts with an invalid grant or a shut-down provider get the
                            // warning icon; only healthy accounts get the newsletter icon. Each
                            // row's click listener carries its own account.
                            int icon = !account.getInvalidGrant() && !account.getProviderShutdown()
                                    ? R.drawable.ic_settings_newsletter_blue : R.drawable.ic_warning_fill;
                            SettingsScreenBinding settingsScreenBinding2 = settingsFragment.binding;
                            // the last argument is the mask of arguments left to their defaults
                            CategorySettingView.configure(settingsScreenBinding2.second, account.getEmail(), icon,
                                    R.drawable.ic_chevron_right, null, 114)
                                    .setOnClickListener(new ClickListener2(1, settingsFragment, account));
                        }
                        // The add-inbox row is set up only while the hosting activity exists and
                        // is neither finishing nor destroyed. requireContext below would throw if
                        // the fragment were detached.
                        FragmentActivity activity = settingsFragment.getActivity();
                        if (activity != null && !AppUtils.isFinishingOrDestroyed(activity)) {
                            SettingsScreenBinding settingsScreenBinding3 = settingsFragment.binding;
                            CategorySettingView categorySettingView = settingsScreenBinding3.second;
                            Context requireContext = settingsFragment.requireContext();
                            Context context = settingsFragment.getContext();
                            // The tint follows the current theme: dark mode picks light sky blue,
                            // otherwise aquamarine. A null getContext falls back to the light-mode
                            // colour.
                            int color = ContextCompat.getColor(requireContext,
                                    context != null && AppUtils.isDarkMode(context) ? R.color.light_sky_blue
                                    : R.color.aquamarine);
                            Integer addIcon = R.drawable.ic_plus_circle_fill;
                            Integer tint = color;
                            String title = categorySettingView.getContext().getString(R.string.add_inbox_title);
                            CategorySettingView.configure(categorySettingView, title, null, addIcon, tint, 2)
                                    .setOnClickListener(new SettingsClickListener(settingsFragment, 10));
                        }
                    }
                }
                // This check runs whether or not the list changed. While pendingOpen holds and at
                // least one account is cached, it pushes the email settings screen for the first
                // account in the cached set's iteration order, passing a true DEEP_PANEL flag.
                // With an empty set nothing is opened.
                if (splashHost.pendingOpen && !((Collection) splashHost.accounts).isEmpty()) {
                    Fragment fragment = splashHost.fragment;
                    if (fragment != null) {
                        Pair[] pairs = new Pair[2];
                        Account account = (Account) ListUtils.first((Iterable) splashHost.accounts);
                        FragmentManager fm = fragment.getParentFragmentManager();
                        Boolean deepPanel = Boolean.TRUE;
                        Fragment emailSettingsFragment = new EmailSettingsFragment();
                        pairs[0] = new Pair("ACCOUNT", account);
                        pairs[1] = new Pair("DEEP_PANEL", deepPanel);
                        emailSettingsFragment.setArguments(AnalyticsUtils.createBundle(pairs));
                        ResultKt.replaceFragment(fm, emailSettingsFragment, R.id.layoutContainer, true,
                                TransitionType.SLIDE, 16);
                    }
                }
                return unit;
            }
            // Case 1 forwards a numeric emission as the progress value. Any Number subtype works
            // because it is converted to float; for example, an Integer 1 becomes 1.0f.
            case 1: {
                ((ProgressSlot) this.target).progress.setProgress(((Number) value).floatValue());
                return unit;
            }
            case 2: {
                // Case 2 looks for the first account whose email equals the presenter's target
                // string. areEqual tolerates a null on either side, and the loop stops at the
                // first match.
                Iterable<Account> accounts = (Iterable) ((User) value).getAccounts();
                ActionsPresenter presenter = (ActionsPresenter) this.target;
                Account matchedAccount = null;
                for (Account candidate : accounts) {
                    if (Intrinsics.areEqual(candidate.getEmail(), (String) presenter.target)) {
                        matchedAccount = candidate;
                        break;
                    }
                }
                // If no account matches, for example after that account was removed, the switch is
                // left as it was.
                if (matchedAccount != null) {
                    // An account with a shut-down provider or an invalid grant counts as not in
                    // the panel, whatever its stored flag. The exclude switch is checked for such
                    // an account. A healthy account with inFoxPanel true shows the switch
                    // unchecked.
                    boolean inFoxPanel = matchedAccount.getProviderShutdown() || matchedAccount.getInvalidGrant()
                            ? false : matchedAccount.getInFoxPanel();
                    SettingsPanelFragment settingsPanelFragment = (SettingsPanelFragment) presenter.extra;
                    // The panel fragment can be null once its view is gone; the emission is then
                    // dropped.
                    if (settingsPanelFragment != null) {
                        LayoutBinding panelBinding = settingsPanelFragment.binding;
                        ((SwitchSettingView) panelBinding.switchSettingExcludePanel).setChecked(!inFoxPanel);
                    }
                }
                return unit;
            }
            case 3: {
                // Case 3 copies the notification settings onto the switches.
                // isRegisteredToPushNotifications is compared to true with areEqual, so a null
                // value reads as not registered.
                Settings newSettings = (Settings) value;
                NotificationSettingsFragment notificationSettingsFragment =
                        (NotificationSettingsFragment) ((RollbackPresenter) this.target).view;
                if (notificationSettingsFragment != null) {
                    SettingsNotifications settings = newSettings.getNotifications();
                    ErrorAndSwitchBinding errorAndSwitchBinding = notificationSettingsFragment.binding;
                    ((SwitchSettingView) errorAndSwitchBinding.second).setChecked(Intrinsics.areEqual(settings.isRegisteredToPushNotifications(), true));
                    ErrorAndSwitchBinding errorAndSwitchBinding2 = notificationSettingsFragment.binding;
                    ((SwitchSettingView) errorAndSwitchBinding2.fourth).setChecked(settings.getPush().getNews());
                    ErrorAndSwitchBinding errorAndSwitchBinding3 = notificationSettingsFragment.binding;
                    ((SwitchSettingView) errorAndSwitchBinding3.third).setChecked(settings.getPush().getImportant());
                    ErrorAndSwitchBinding errorAndSwitchBinding4 = notificationSettingsFragment.binding;
                    ((SwitchSettingView) errorAndSwitchBinding4.second).setChecked(Intrinsics.areEqual(settings.isRegisteredToPushNotifications(), true));
                    // The first category row is VISIBLE (0) only when registered and GONE (8)
                    // otherwise, so a null registration also hides it.
                    ErrorAndSwitchBinding errorAndSwitchBinding5 = notificationSettingsFragment.binding;
                    ((CategorySettingView) errorAndSwitchBinding5.first).setVisibility(Intrinsics.areEqual(settings.isRegisteredToPushNotifications(), true) ? 0 : 8);
                }
                return unit;
            }
            case 4: {
                // Case 4 copies the boolean into Compose state. Writing a MutableState invalidates
                // everything that reads it, so those readers recompose with the new value.
                boolean newValue = ((Boolean) value).booleanValue();
                MutableState mutableValue = (MutableState) this.target;
                mutableValue.setValue(Boolean.valueOf(newValue));
                return unit;
            }
            case 5: {
                Unit signal = (Unit) value;
                UserSettingsSync settingsSync = (UserSettingsSync) this.target;
                // The Unit payload carries no data; only the arrival of an emission matters. The
                // keyboard is hidden only on API level 34 and above; on older releases the
                // emission has no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    InputMethodManager manager = settingsSync.getInputMethodManager();
                    View focusedView = (View) settingsSync.view;
                    ImeHelper.INSTANCE.hideKeyboard(manager, focusedView);
                }
                return unit;
            }
            // Case 6 stores the emitted value in the holder, then throws AbortFlowException
            // carrying this collector. This stops the upstream flow after its first value, and the
            // code that started the collection is expected to catch it and read the holder's
            // value.
            case 6:
                ((RefreshJobHolder) this.target).value = value;
                throw new AbortFlowException(this);
            case 7: {
                // Case 7 switches the three help-sheet layouts. Collapsed is shown for COLLAPSE or
                // HIDE, expanded only for EXPAND, and need-help only for NEED_HELP. For example,
                // NEED_HELP leaves collapsed and expanded GONE and makes need-help VISIBLE.
                webflow.HelpState sheetState = (webflow.HelpState) value;
                AppPasswordWebViewActivity appPasswordActivity = (AppPasswordWebViewActivity) this.target;
                ActivityAppPasswordBinding activityAppPasswordBinding = appPasswordActivity.binding;
                ((ConstraintLayout) ((AppPasswordFlowView) activityAppPasswordBinding.flowView).getBinding().sheet.collapsed)
                        .setVisibility(sheetState != webflow.HelpState.COLLAPSE && sheetState != webflow.HelpState.HIDE ? 8 : 0);
                ActivityAppPasswordBinding activityAppPasswordBinding2 = appPasswordActivity.binding;
                ((ConstraintLayout) ((AppPasswordFlowView) activityAppPasswordBinding2.flowView).getBinding().sheet.expanded)
                        .setVisibility(sheetState != webflow.HelpState.EXPAND ? 8 : 0);
                ActivityAppPasswordBinding activityAppPasswordBinding3 = appPasswordActivity.binding;
                ((ConstraintLayout) ((AppPasswordFlowView) activityAppPasswordBinding3.flowView).getBinding().sheet.needHelp)
                        .setVisibility(sheetState != webflow.HelpState.NEED_HELP ? 8 : 0);
                // sheet states are mapped to analytics events by their position in the enum
                switch (sheetState.ordinal()) {
                    // Ordinals 1, 2 and 3 each log one click event. Any other ordinal still
                    // updates the layouts above but logs nothing.
                    case 1:
                        Analytics.trackEvent(CommonUtils.analytics, AnalyticsAction.CLICK,
                                SheetEvent.CLOSE_BOTTOM_SHEET, null, null, 12);
                        break;
                    case 2:
                        Analytics.trackEvent(CommonUtils.analytics, AnalyticsAction.CLICK,
                                SheetEvent.OPEN_BOTTOM_SHEET, null, null, 12);
                        break;
                    case 3:
                        Analytics.trackEvent(CommonUtils.analytics, AnalyticsAction.CLICK,
                                SheetEvent.HIDE_BOTTOM_SHEET, null, null, 12);
                        break;
                }
                return unit;
            }
            case 8: {
                // Case 8: true hides the sheet content with GONE (8), and false shows it with
                // VISIBLE (0).
                boolean hidden = ((Boolean) value).booleanValue();
                AppPasswordFlowView flowView = (AppPasswordFlowView) this.target;
                ((ConstraintLayout) flowView.getBinding().sheet.content).setVisibility(hidden ? 8 : 0);
                return unit;
            }
            case 9: {
                // Case 9 keeps the list of interactions currently in progress. A start event
                // (hover enter, focus or press) is added. Its matching end event removes the
                // original start object, found through getEnter, getFocus or getPress. A non-empty
                // list therefore means the component is still hovered, focused or pressed; any
                // other interaction type is ignored.
                Interaction change = (Interaction) value;
                SnapshotStateList interactions = (SnapshotStateList) this.target;
                if (change instanceof HoverInteraction.Enter) {
                    interactions.add(change);
                } else if (change instanceof HoverInteraction.Exit) {
                    interactions.remove(((HoverInteraction.Exit) change).getEnter());
                } else if (change instanceof FocusInteraction.Focus) {
                    interactions.add(change);
                } else if (change instanceof FocusInteraction.Unfocus) {
                    interactions.remove(((FocusInteraction.Unfocus) change).getFocus());
                } else if (change instanceof PressInteraction.Press) {
                    interactions.add(change);
                } else if (change instanceof PressInteraction.Release) {
                    // Both release and cancel end a press, so either one removes the same Press
                    // instance. Removing a press that is not in the list leaves the list
                    // unchanged.
                    interactions.remove(((PressInteraction.Release) change).getPress());
                } else if (change instanceof PressInteraction.Cancel) {
                    interactions.remove(((PressInteraction.Cancel) change).getPress());
                }
                return unit;
            }
            case 10: {
                // Case 10 enables the form's submit button when the flag is true and disables it
                // when the flag is false.
                boolean enabled = ((Boolean) value).booleanValue();
                AppPasswordFormBinding appPasswordFormBinding = ((UserFormActivity) this.target).binding;
                ((ProgressButton) appPasswordFormBinding.submitButton).setEnabled(enabled);
                return unit;
            }
            case 11: {
                ((Number) value).intValue();
                ActionMode callback = ((AttachmentFragment) this.target).backPressCallback;
                if (callback != null) {
                    callback.finish();
                }
                return unit;
            }
            case 12: {
                Settings newSettings = (Settings) value;
                // Case 12 checks the switch only when the user is registered for push and
                // important pushes are on. A null registration counts as false: for example, a
                // null registration with important pushes on leaves the switch unchecked. A null
                // activity drops the emission.
                boolean pushNotification = Intrinsics.areEqual(newSettings.getNotifications().isRegisteredToPushNotifications(), true)
                        && newSettings.getNotifications().getPush().getImportant();
                FetchActivity fetchActivity = ((FetchPresenter) this.target).activity;
                if (fetchActivity != null) {
                    io.solvevia.android.view.fetch.ActivityFetchBinding stateHolder = fetchActivity.binding;
                    ((SwitchMaterial) stateHolder.secondary.e).setChecked(pushNotification);
                }
                return unit;
            }
            case 13: {
                // Case 13 drives the connectivity snackbar. Any pending banner timer is cancelled
                // first, so a hide scheduled after an earlier reconnection cannot fire once a
                // newer state has been shown.
                boolean connected = ((Boolean) value).booleanValue();
                ConnectivitySnackbar snackbar = (ConnectivitySnackbar) this.target;
                SnackConnectivityView view = snackbar.view;
                Timer currentTimer = snackbar.timer;
                if (currentTimer != null) {
                    currentTimer.cancel();
                }
                // Offline: the banner is made INVISIBLE (4) and the snackbar is shown with the
                // indefinite duration. visible is reset to false so that the next online emission
                // plays the reveal.
                if (!connected) {
                    view.getBinding().banner.setVisibility(4);
                    // -2: indefinite duration
                    snackbar.setDuration(-2);
                    snackbar.show();
                    snackbar.visible = false;
                } else if (connected && !snackbar.visible) {
                    snackbar.visible = true;
                    View root = view.getBinding().root;
                    // The circular reveal needs a view attached to a window. When the root is not
                    // attached, the snackbar is dismissed instead.
                    if (root.isAttachedToWindow()) {
                        view.getBinding().content.setAlpha(0.0f);
                        view.getBinding().content.setTranslationY(-50.0f);
                        // The reveal starts at the view's centre, and its radius reaches the
                        // corners. For a 400 by 100 view, cx is 200, cy is 50 and the radius is
                        // hypot(200, 50), about 206.2. Integer division drops odd halves, so a
                        // width of 401 still gives a cx of 200.
                        int cx = view.getWidth() / 2;
                        int cy = view.getHeight() / 2;
                        float radius = (float) Math.hypot(cx, cy);
                        view.getBinding().banner.setVisibility(0);
                        Animator animator = ViewAnimationUtils.createCircularReveal(view.getBinding().banner, cx, cy, 0.0f, radius);
                        animator.setDuration(200L);
                        animator.addListener(new androidx.appcompat.widget.c_2(8, snackbar));
                        // After the 200 ms reveal starts, a new non-daemon Timer named Banner runs
                        // DeferredAction once, 3000 ms later. The timer is stored on the snackbar
                        // so the next emission can cancel it.
                        animator.start();
                        (snackbar.timer = new Timer("Banner", false)).schedule(new DeferredAction(1, snackbar), 3000L);
                    } else {
                        snackbar.dismiss();
                    }
                }
                return unit;
            }
            case 14: {
                // Case 14 routes the home screen on each user emission, but only while the
                // attachment is not attached. Once it is attached, every emission is ignored.
                User user = (User) value;
                HomeActivityAttachment attachment = (HomeActivityAttachment) this.target;
                if (!attachment.attached) {
                    Iterable<Account> userAccounts = (Iterable) user.getAccounts();
                    // Collects the accounts whose grant is invalid; their count drives the
                    // settings badge below.
                    ArrayList invalidAccounts = new ArrayList<>();
                    for (Account account : userAccounts) {
                        if (account.getInvalidGrant()) {
                            invalidAccounts.add(account);
                        }
                    }
                    // The branches are tried in order, so a blank token wins over the form check
                    // and the badge. It starts the splash screen, and unlike the form branch, home
                    // is not finished here.
                    if (StringExtensions.isBlankToken(user.getToken())) {
                        HomeActivity homeActivity = attachment.activity;
                        if (homeActivity != null) {
                            homeActivity.startActivity(CoroutineUtils.intentFor(homeActivity, SplashScreenActivity.class, new Pair[0]));
                        }
                    } else if (user.isUserFormRequired()) {
                        HomeActivity homeActivity = attachment.activity;
                        if (homeActivity != null) {
                            homeActivity.startActivity(CoroutineUtils.intentFor(homeActivity, UserFormActivity.class, new Pair[0]));
                            homeActivity.finish();
                        }
                    } else if (!invalidAccounts.isEmpty()) {
                        HomeActivity homeActivity = attachment.activity;
                        if (homeActivity != null) {
                            int count = invalidAccounts.size();
                            MultiLayoutBinding multiLayoutBinding = homeActivity.binding;
                            BottomNavigationView menuView = (BottomNavigationView) multiLayoutBinding.second;
                            // get or create the settings badge (Material puts it on the settings item), then show the number of
                            // accounts to reconnect. Reuses the existing settings badge, so repeated emissions update one
                            // drawable instead of stacking new ones.
                            BadgeDrawable badge = menuView.getOrCreateBadge(R.id.actionSettings);
                            // count comes from a list size and is never negative, so max only
                            // guards the lower bound.
                            int number = Math.max(0, count);
                            // Redraw work is skipped by Material when the count is unchanged.
                            badge.setNumber(number);
                        }
                    } else if (invalidAccounts.isEmpty()) {
                        HomeActivity homeActivity = attachment.activity;
                        if (homeActivity != null) {
                            MultiLayoutBinding multiLayoutBinding = homeActivity.binding;
                            BottomNavigationView menuView = (BottomNavigationView) multiLayoutBinding.second;
                            // remove the settings badge: Material detaches the drawable from the item's icon before the
                            // reference is dropped, and clears the cached badge, so a later emission with invalid accounts
                            // makes a fresh one.
                            menuView.removeBadge(R.id.actionSettings);
                        }
                    }
                    // The feature check runs after whichever branch above ran, including the ones
                    // that navigate away. With the flag present, the startup routine is launched
                    // and the attachment menu item is made visible. Without it, neither happens
                    // and the item's visibility is left as it was.
                    List<String> featureFlags = user.getFeatureFlags();
                    if (featureFlags != null && featureFlags.contains("feat-att-on")) {
                        CoroutineLauncher.launch(attachment, null, new StartupRoutine(attachment, null, 0), 3);
                        HomeActivity homeActivity = attachment.activity;
                        if (homeActivity != null) {
                            boolean isVisible = featureFlags.contains("feat-att-on");
                            MultiLayoutBinding multiLayoutBinding = homeActivity.binding;
                            ((BottomNavigationView) multiLayoutBinding.second).getMenu().findItem(R.id.actionAttachment)
                                    .setVisible(isVisible);
                        }
                    }
                }
                return unit;
            }
            case 15: {
                // Cases 15 to 18 share one rule for their landing screens: true fades the view out
                // quickly, and false fades it back in over 200 ms.
                boolean booleanValue = ((Boolean) value).booleanValue();
                io.solvevia.android.databinding.ActivityLandingBBinding magicLinkInboxBinding = ((LandingActivityB) this.target).binding;
                ConstraintLayout contentLayout = (ConstraintLayout) magicLinkInboxBinding.contentLayout;
                if (booleanValue) {
                    AppUtilsKt.fadeOutFast(contentLayout);
                } else {
                    AppUtilsKt.fadeInView(contentLayout, 200L);
                }
                return unit;
            }
            case 16: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                io.solvevia.android.databinding.ActivityLandingCBinding binding = ((LandingActivityC) this.target).binding;
                ConstraintLayout layout = (ConstraintLayout) binding.z;
                if (booleanValue) {
                    AppUtilsKt.fadeOutFast(layout);
                } else {
                    AppUtilsKt.fadeInView(layout, 200L);
                }
                return unit;
            }
            case 17: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                io.solvevia.android.databinding.ActivityLandingDBinding layoutBinding = ((LandingActivityD) this.target).binding;
                ConstraintLayout layout = (ConstraintLayout) layoutBinding.layout;
                if (booleanValue) {
                    AppUtilsKt.fadeOutFast(layout);
                } else {
                    AppUtilsKt.fadeInView(layout, 200L);
                }
                return unit;
            }
            case 18: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                LandingActivityE landingActivity = (LandingActivityE) this.target;
                io.solvevia.android.databinding.ActivityLandingEBinding binding2 = landingActivity.binding;
                ConstraintLayout layout = (ConstraintLayout) binding2.y;
                if (booleanValue) {
                    AppUtilsKt.fadeOutFast(layout);
                } else {
                    AppUtilsKt.fadeInView(layout, 200L);
                }
                // Case 18 applies the same fade to a second view with the same flag, so both views
                // always change together.
                io.solvevia.android.databinding.ActivityLandingEBinding binding3 = landingActivity.binding;
                ImageView imageView = (ImageView) binding3.z;
                if (booleanValue) {
                    AppUtilsKt.fadeOutFast(imageView);
                } else {
                    AppUtilsKt.fadeInView(imageView, 200L);
                }
                return unit;
            }
            case 19: {
                // Case 19 reacts to OAuth screen events. ScriptResult is checked first and leads
                // to the loading screen. Every other event is matched by instanceof in turn, and
                // an event that matches none of them is ignored.
                OAuthActivity oauthActivity = (OAuthActivity) this.target;
                Object event = value;
                if (!Intrinsics.areEqual(event, ScriptResult.INSTANCE)) {
                    if (event instanceof DeleteParams) {
                        // Error event: the screen is tracked as oauth_<provider>_error; a provider
                        // value x gives oauth_x_error, and a null provider gives oauth_null_error.
                        // The loading view is hidden and the error view shown. Its retry button is
                        // enabled, with a listener that carries the failing provider.
                        ProviderType provider = ((DeleteParams) event).provider;
                        Analytics analyticsManager = CommonUtils.analytics;
                        analyticsManager.trackScreen(oauthActivity, "oauth_" + oauthActivity.getProvider() + "_error", true);
                        oauthActivity.getBinding().second.root.setVisibility(8);
                        oauthActivity.getBinding().error.root.setVisibility(0);
                        oauthActivity.getBinding().error.retry.setEnabled(true);
                        oauthActivity.getBinding().error.retry.setOnClickListener(new ClickListener2(2, provider, oauthActivity));
                    } else if (event instanceof HelpState) {
                        // The auth result is passed to AuthErrorHandler together with this
                        // activity; nothing else on the screen changes in this branch.
                        AuthResult result = ((HelpState) event).result;
                        AuthErrorHandler.handleAuthResult(result, oauthActivity);
                    } else if (event instanceof Finished) {
                        // Success: the end of authentication is logged, then the result activity
                        // is started from the application context. That context is not an
                        // Activity, so FLAG_ACTIVITY_NEW_TASK (268435456) is required.
                        // FLAG_ACTIVITY_NO_ANIMATION (65536) suppresses the transition.
                        // OAUTH_CODE_RESULT is put with a null value, and this activity finishes
                        // afterwards.
                        Analytics.trackLogin(AuthErrorHandler.getAnalytics(), LoginEvent.END_AUTH, "oauth", null, null, 12);
                        App application = CommonUtils.application;
                        Class authResultActivity = CommonUtils.resultActivity;
                        Intent intent2 = new Intent(application, authResultActivity);
                        intent2.putExtras(AnalyticsUtils.createBundle(new Pair("OAUTH_CODE_RESULT", null)));
                        intent2.setFlags(268435456);
                        intent2.addFlags(65536);
                        Context appContext = CommonUtils.application;
                        appContext.startActivity(intent2);
                        oauthActivity.finish();
                    } else if (event instanceof SubscriptionsDialog) {
                        Pair[] pairs2 = new Pair[3];
                        SubscriptionsDialog emailChanged = (SubscriptionsDialog) event;
                        String initialEmail = emailChanged.emailExpected;
                        String changedEmail = emailChanged.emailGiven;
                        // checkNotNull throws when the provider is missing, so the dialog is never
                        // built without one.
                        String provider = oauthActivity.getProvider();
                        Intrinsics.checkNotNull(provider);
                        Fragment emailChangedDialogFragment = new EmailChangedDialogFragment();
                        pairs2[0] = new Pair("INITIAL_EMAIL", initialEmail);
                        pairs2[1] = new Pair("CHANGED_EMAIL", changedEmail);
                        pairs2[2] = new Pair("PROVIDER", provider);
                        emailChangedDialogFragment.setArguments(AnalyticsUtils.createBundle(pairs2));
                        FragmentManager supportFragmentManager = oauthActivity.getSupportFragmentManager();
                        String name = EmailChangedDialogFragment.class.getName();
                        // The class name serves as the fragment tag, so a second emission while
                        // the dialog is still attached adds no duplicate. commitAllowingStateLoss
                        // lets the add go through even after the activity's state has been saved;
                        // the dialog may then be lost if that state is restored.
                        if (supportFragmentManager.findFragmentByTag(name) == null) {
                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.add(emailChangedDialogFragment, name);
                            transaction.commitAllowingStateLoss();
                        }
                    } else if (event instanceof ImapDisabledState) {
                        // IMAP-disabled event: the app-password activity is launched through this
                        // activity's result launcher. It receives a fixed provider constant, the
                        // reported email and the IMAP-only flag, and its result comes back to the
                        // callback registered on that launcher.
                        String email = ((ImapDisabledState) event).email;
                        App application = CommonUtils.application;
                        Intent intent3 = new Intent(application, AppPasswordWebViewActivity.class);
                        intent3.putExtra("PROVIDER", (java.io.Serializable) ProviderType.MICROSOFT);
                        intent3.putExtra("EMAIL", email);
                        intent3.putExtra("KEY_ONLY_IMAP", true);
                        oauthActivity.authLauncher.launch(intent3);
                    }
                } else {
                    // Loading event: tracked as oauth_<provider>_loading. The main view is shown
                    // and the error view hidden, which undoes an earlier error state.
                    Analytics analyticsManager2 = CommonUtils.analytics;
                    analyticsManager2.trackScreen(oauthActivity, "oauth_" + oauthActivity.getProvider() + "_loading", true);
                    oauthActivity.getBinding().second.root.setVisibility(0);
                    oauthActivity.getBinding().error.root.setVisibility(8);
                }
                return unit;
            }
            default: {
                // Default branch, reached when caseId is above 19 or below 0. True plays the
                // congratulations animation and records that this card has been seen. False pauses
                // the animation and records nothing.
                boolean firstTime = ((Boolean) value).booleanValue();
                CongratsCardViewHolder holder = (CongratsCardViewHolder) this.target;
                ConsentStepBinding consentStepBinding = holder.binding;
                if (firstTime) {
                    ((LottieAnimationView) consentStepBinding.goSubtitle).playAnimation();
                    AuthPreferences preferencesManager = holder.preferencesManager;
                    int cardValue = holder.congratsCard.getValue();
                    SharedPreferences.Editor editor = preferencesManager.prefs.edit();
                    // The key joins a constant prefix with the card's int value; for example,
                    // value 3 gives KEY_HAS_SEEN_CONGRATS_CARD3, so each card type is remembered
                    // separately. apply writes asynchronously and reports no failure.
                    editor.putBoolean("KEY_HAS_SEEN_CONGRATS_CARD" + cardValue, true);
                    editor.apply();
                } else {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) consentStepBinding.goSubtitle;
                    lottieAnimationView.pauseAnimation();
                }
                return unit;
            }
        }
    }
}
