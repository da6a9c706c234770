/*
 * Receives the results of the three launchers that NotificationSettingsFragment registers, with
 * kind choosing the branch. Kind 0 handles the permission request, kind 1 handles the notification
 * settings screen, and any other value handles the launcher tied to activeFeature. Every branch
 * that acts goes through the owner's presenter, so the fragment's onViewCreated must have created
 * it.
 */
package app.auth2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import coroutines.CoroutineLauncher;
import app.landing.compose.SuspendTask;
import app.rollback.RollbackPresenter;

import kotlin.support.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback {
    /**
     * Set at construction to match the launcher this callback was registered with: 0, 1, or any
     * other value for the third branch.
     */
    public final int kind;
    public final NotificationSettingsFragment owner;

    public PermissionResultCallback(NotificationSettingsFragment notificationSettingsFragment, int i) {
        kind = i;
        owner = notificationSettingsFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                // The permission contract delivers a Boolean, and null fails the assertion. A
                // denial does nothing, so the screen keeps its current state.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    RollbackPresenter rollbackPresenter = this.owner.presenter;
                    if (rollbackPresenter != null) {
                        rollbackPresenter.refreshIfNotificationsEnabled();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                }
                return;
            case 1:
                // The result code and data are not inspected, so leaving the settings screen by
                // any means triggers a refresh.
                ActivityResult activityResult = (ActivityResult) obj;
                RollbackPresenter rollbackPresenter2 = this.owner.presenter;
                if (rollbackPresenter2 != null) {
                    rollbackPresenter2.refreshIfNotificationsEnabled();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                NotificationSettingsFragment notificationSettingsFragment = this.owner;
                app.callbacks2.ChannelType channelType = notificationSettingsFragment.activeFeature;
                // With no activeFeature the result is dropped. Otherwise a SuspendTask for that
                // channel type runs on the presenter's scope.
                if (channelType != null) {
                    RollbackPresenter rollbackPresenter3 = notificationSettingsFragment.presenter;
                    if (rollbackPresenter3 != null) {
                        CoroutineLauncher.launch$default(rollbackPresenter3, null, new SuspendTask(rollbackPresenter3, channelType, null, 27), 3);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                }
                return;
        }
    }
}
