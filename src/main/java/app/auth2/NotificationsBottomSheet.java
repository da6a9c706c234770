/*
 * Bottom sheet dialog that asks the user to update notification settings. onAttach looks up the
 * target fragment and keeps it only if it is a NotificationSettingsFragment, and onDetach drops it
 * again. onCreateView and onViewCreated inflate the sheet and fill in its title, description and
 * button text. onResume forces the sheet fully open each time it comes back to the foreground.
 */
package app.auth2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.auth.coroutines.DeleteState;
import app.auth.dialog.BaseBottomSheetDialogFragment;
import databinding.EnableNotificationsSheetBinding;
import app.callbacks.LambdaDispatcher;
import app.resource.AnalyticsUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.solvevia.android.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsBottomSheet extends BaseBottomSheetDialogFragment {
    public EnableNotificationsSheetBinding binding;
    /**
     * Non-null only between onAttach and onDetach, and only when the target fragment is a
     * NotificationSettingsFragment.
     */
    public NotificationSettingsFragment settingsFragment;
    /**
     * A Kotlin Lazy, so the value from LambdaDispatcher is computed on first access and reused
     * after that.
     */
    public final Lazy lazyDefaults = AnalyticsUtils.lazy(new LambdaDispatcher(29, this));

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        NotificationSettingsFragment notificationSettingsFragment;
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The target is set by whoever adds the sheet. With no target, or one of another type,
        // settingsFragment stays null.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof NotificationSettingsFragment) {
            notificationSettingsFragment = (NotificationSettingsFragment) targetFragment;
        } else {
            notificationSettingsFragment = null;
        }
        if (notificationSettingsFragment == null) {
            getActivity();
        }
        this.settingsFragment = notificationSettingsFragment;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        EnableNotificationsSheetBinding inflate = EnableNotificationsSheetBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflate;
        return inflate.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Cleared so the sheet keeps no reference to the settings fragment once detached.
        this.settingsFragment = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        BottomSheetDialog bottomSheetDialog;
        super.onResume();
        Dialog dialog = getDialog();
        // Each step tolerates a missing dialog, or a dialog of another type, by leaving the
        // behavior null and doing nothing.
        BottomSheetBehavior bottomSheetBehavior = null;
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null) {
            bottomSheetBehavior = bottomSheetDialog.getBehavior();
        }
        if (bottomSheetBehavior != null) {
            // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully on every resume
            // instead of stopping at its peek height.
            bottomSheetBehavior.setState(3);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onCreateView stored the binding before this runs, so the non-null assertions below hold.
        EnableNotificationsSheetBinding enableNotificationsSheetBinding = this.binding;
        Intrinsics.checkNotNull(enableNotificationsSheetBinding);
        enableNotificationsSheetBinding.title.setText(R.string.settings_notifications_notifications_disabled);
        EnableNotificationsSheetBinding enableNotificationsSheetBinding2 = this.binding;
        Intrinsics.checkNotNull(enableNotificationsSheetBinding2);
        enableNotificationsSheetBinding2.textViewDescription.setText(R.string.settings_notifications_description_notifs_category);
        EnableNotificationsSheetBinding enableNotificationsSheetBinding3 = this.binding;
        Intrinsics.checkNotNull(enableNotificationsSheetBinding3);
        enableNotificationsSheetBinding3.buttonPositive.setText(R.string.settings_notifications_update_notifs);
        EnableNotificationsSheetBinding enableNotificationsSheetBinding4 = this.binding;
        Intrinsics.checkNotNull(enableNotificationsSheetBinding4);
        // Only the positive button gets a listener here; its action is in DeleteState, which
        // receives this sheet.
        enableNotificationsSheetBinding4.buttonPositive.setOnClickListener(new DeleteState(13, this));
    }
}
