/*
 * Handles clicks inside SubscriptionConfirmDialog, choosing its behaviour by the kind passed at
 * construction. Kind 0 is the confirm path: it reads the dialog's checkbox, logs a CONFIRM click,
 * stores a per-action "don't ask again" preference when the box is ticked, asks the fragment's
 * SubscriptionsViewModel to move the dialog's subscriptions to the matching state, then dismisses
 * the dialog. Kind 1 delegates to the dialog's onConfirm, and any other kind logs the checkbox's
 * new state under DO_NOT_ASK. The dialog's binding must be set before a click arrives, or
 * checkNotNull throws.
 */
package app.cleaning.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import app.cleaning.CleaningCardHolder;
import app.subscriptions2.SubscriptionsViewModel;
import app.ui.base.AbstractServicesFragment;

import tracking.Analytics;

import io.solvevia.android.data.entity.Subscription;
import io.solvevia.android.data.entity.SubscriptionActionState;

import java.util.List;

import kotlin.support.Intrinsics;

import analytics.ActionSource;
import events.EventType;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick and stays fixed for the listener's life.
     */
    public final int kind;
    public final SubscriptionConfirmDialog dialog;

    public ClickListener(final SubscriptionConfirmDialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final SubscriptionConfirmDialog dialog = this.dialog;
                final AbstractServicesFragment listener = dialog.listener;
                // With no listener attached nothing is logged, and this branch returns without
                // dismissing the dialog.
                if (listener != null) {
                    final CleaningCardHolder binding = dialog.binding;
                    Intrinsics.checkNotNull(binding);
                    final boolean checked = ((CheckBox)binding.statsView).isChecked();
                    Analytics analyticsManager2 = listener.getAnalyticsManager();
                    EventType event = EventType.CLICK;
                    ActionSource event2 = ActionSource.DO_NOT_ASK;
                    // The checkbox state is sent as a string: "1" when ticked, "0" otherwise.
                    String s = "0";
                    if (checked) {
                        s = "1";
                    }
                    Analytics.trackEvent(analyticsManager2, event, event2, null, s, 16);
                    return;
                }
                return;
            }
            case 1: {
                final SubscriptionConfirmDialog this0 = this.dialog;
                // Dismissing is left to onConfirm, because this branch returns before the shared
                // dismiss below.
                Intrinsics.checkNotNullParameter("this$0", this0);
                this0.onConfirm();
                return;
            }
            case 0: {
                final SubscriptionConfirmDialog dialog2 = this.dialog;
                final CleaningListFragment listener2 = dialog2.listener;
                // A null listener skips logging and the state update but still falls through to
                // the dismiss at the end.
                if (listener2 == null) {
                    break;
                }
                final CleaningCardHolder binding2 = dialog2.binding;
                Intrinsics.checkNotNull(binding2);
                final CheckBox checkBox = (CheckBox)binding2.statsView;
                final boolean checked2 = checkBox.isChecked();
                final List<Subscription> subscriptions = dialog2.getSubscriptions();
                final SubscriptionActionType subscriptionActionType = (SubscriptionActionType) dialog2.viewType.getValue();
                Intrinsics.checkNotNullParameter("subscriptions", subscriptions);
                Intrinsics.checkNotNullParameter("type", subscriptionActionType);
                Analytics.trackEvent(listener2.getAnalyticsManager(), EventType.CLICK, ActionSource.CONFIRM, null, null, 28);
                // Ordinal 0 maps to TO_DELETE, 1 to TO_BLOCK and 2 to TO_KEEP, each with its own
                // preference key. Any other ordinal changes nothing, but the dialog is still
                // dismissed.
                switch (subscriptionActionType.ordinal()) {
                    case 2: {
                        final SubscriptionsViewModel viewModel = listener2.getViewModel();
                        // Only a ticked box is written, so unticking never resets a flag stored
                        // earlier as true.
                        if (checked2) {
                            final SharedPreferences.Editor edit = viewModel.getPreferencesManager().prefs.edit();
                            edit.putBoolean("KEY_HAS_BLOCKED_KEEP_SUBSCRIPTION_CONFIRMATION", checked2);
                            edit.apply();
                        }
                        viewModel.updateSubscriptionsState(subscriptions, SubscriptionActionState.TO_KEEP);
                        break;
                    }
                    case 1: {
                        final SubscriptionsViewModel viewModel2 = listener2.getViewModel();
                        if (checked2) {
                            final SharedPreferences.Editor edit2 = viewModel2.getPreferencesManager().prefs.edit();
                            edit2.putBoolean("KEY_HAS_BLOCKED_BLOCK_SUBSCRIPTION_CONFIRMATION", checked2);
                            edit2.apply();
                        }
                        viewModel2.updateSubscriptionsState(subscriptions, SubscriptionActionState.TO_BLOCK);
                        break;
                    }
                    case 0: {
                        final SubscriptionsViewModel viewModel3 = listener2.getViewModel();
                        if (checked2) {
                            final SharedPreferences.Editor edit3 = viewModel3.getPreferencesManager().prefs.edit();
                            edit3.putBoolean("KEY_HAS_BLOCKED_DELETE_SUBSCRIPTION_CONFIRMATION", checked2);
                            edit3.apply();
                        }
                        viewModel3.updateSubscriptionsState(subscriptions, SubscriptionActionState.TO_DELETE);
                        break;
                    }
                }
                break;
            }
        }
        // Reached only from kind 0, because the default and kind 1 branches return before this
        // line.
        this.dialog.dismissAllowingStateLoss();
    }
}
