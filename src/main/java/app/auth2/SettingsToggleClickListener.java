/*
 * Click handler for the three switches on the notification settings screen, chosen by kind: 0 for
 * the binding's second view, 1 for third, and any other value for fourth. Each click first logs an
 * analytics CLICK event with the switch's current checked state as "1" or "0", then asks the
 * presenter to apply the opposite state. The owner's binding and presenter are read at click time,
 * so clicks must arrive after onViewCreated and while the view still exists.
 */
package app.auth2;

import android.view.View;

import analytics.AnalyticsCategory;
import events.EventType;
import databinding.ErrorAndSwitchBinding;
import app.consent.ConsentUpdateLambda;
import coroutines.CoroutineLauncher;
import app.rollback.RollbackPresenter;
import tracking.Analytics;

import io.solvevia.android.view.settings.views.SwitchSettingView;

import kotlin.support.Intrinsics;

public final class SettingsToggleClickListener implements View.OnClickListener {
    /**
     * Fixed per switch by NotificationSettingsFragment as 0, 1 or 2.
     */
    public final int kind;
    public final NotificationSettingsFragment owner;

    public SettingsToggleClickListener(NotificationSettingsFragment notificationSettingsFragment, int i) {
        kind = i;
        owner = notificationSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NotificationSettingsFragment notificationSettingsFragment = owner;
                ErrorAndSwitchBinding errorAndSwitchBinding = notificationSettingsFragment.binding;
                Intrinsics.checkNotNull(errorAndSwitchBinding);
                // The logged value is the state before the update. For example, a checked switch
                // logs "1" and then, below, sends false.
                Analytics.trackEvent(notificationSettingsFragment.getAnalyticsManager(), EventType.CLICK, AnalyticsCategory.NOTIFICATIONS_GLOBAL, null, ((SwitchSettingView) errorAndSwitchBinding.second).isChecked() ? "1" : "0", 20);
                RollbackPresenter rollbackPresenter = notificationSettingsFragment.presenter;
                if (rollbackPresenter != null) {
                    ErrorAndSwitchBinding errorAndSwitchBinding2 = notificationSettingsFragment.binding;
                    Intrinsics.checkNotNull(errorAndSwitchBinding2);
                    // The global switch goes through a ConsentUpdateLambda coroutine on the
                    // presenter's scope with the negated state, not through
                    // updateNotificationSettings.
                    CoroutineLauncher.launch$default(rollbackPresenter, null, new ConsentUpdateLambda(!((SwitchSettingView) errorAndSwitchBinding2.second).isChecked(), rollbackPresenter, null, 2), 3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            case 1:
                NotificationSettingsFragment notificationSettingsFragment2 = owner;
                ErrorAndSwitchBinding errorAndSwitchBinding3 = notificationSettingsFragment2.binding;
                Intrinsics.checkNotNull(errorAndSwitchBinding3);
                Analytics.trackEvent(notificationSettingsFragment2.getAnalyticsManager(), EventType.CLICK, AnalyticsCategory.NOTIFICATIONS_USAGE, null, ((SwitchSettingView) errorAndSwitchBinding3.third).isChecked() ? "1" : "0", 20);
                RollbackPresenter rollbackPresenter2 = notificationSettingsFragment2.presenter;
                if (rollbackPresenter2 != null) {
                    ErrorAndSwitchBinding errorAndSwitchBinding4 = notificationSettingsFragment2.binding;
                    Intrinsics.checkNotNull(errorAndSwitchBinding4);
                    // The usage switch calls updateNotificationSettings with the negated state;
                    // its final argument, 4, differs from the marketing branch's 2.
                    RollbackPresenter.updateNotificationSettings$default(rollbackPresenter2, !((SwitchSettingView) errorAndSwitchBinding4.third).isChecked(), 4);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            default:
                NotificationSettingsFragment notificationSettingsFragment3 = owner;
                ErrorAndSwitchBinding errorAndSwitchBinding5 = notificationSettingsFragment3.binding;
                Intrinsics.checkNotNull(errorAndSwitchBinding5);
                // Any kind other than 0 and 1 lands here and drives the fourth view under the
                // marketing category.
                Analytics.trackEvent(notificationSettingsFragment3.getAnalyticsManager(), EventType.CLICK, AnalyticsCategory.NOTIFICATIONS_MARKETING, null, ((SwitchSettingView) errorAndSwitchBinding5.fourth).isChecked() ? "1" : "0", 20);
                RollbackPresenter rollbackPresenter3 = notificationSettingsFragment3.presenter;
                if (rollbackPresenter3 != null) {
                    ErrorAndSwitchBinding errorAndSwitchBinding6 = notificationSettingsFragment3.binding;
                    Intrinsics.checkNotNull(errorAndSwitchBinding6);
                    RollbackPresenter.updateNotificationSettings$default(rollbackPresenter3, !((SwitchSettingView) errorAndSwitchBinding6.fourth).isChecked(), 2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
        }
    }
}
