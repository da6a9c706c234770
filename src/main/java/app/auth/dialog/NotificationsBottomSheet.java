/*
 * Bottom sheet asking the user to enable notifications, with its texts chosen from a view-type
 * argument. onAttach finds an ActionListener on the target fragment or, failing that, on the host
 * activity, and onDetach drops it. onCreateView inflates the binding that onViewCreated then fills
 * in, so those two must run in that order. Each onResume forces the sheet fully open, and the
 * positive button gets a CoroutineClickListener that is given this fragment.
 */
package app.auth.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.auth.coroutines.CoroutineClickListener;

import io.solvevia.android.R;

import databinding.EnableNotificationsSheetBinding;

public final class NotificationsBottomSheet extends BaseBottomSheetDialogFragment {
    public EnableNotificationsSheetBinding binding;
    /**
     * Host callback. It is null while detached, and also when neither the target fragment nor the
     * activity implements ActionListener.
     */
    public ActionListener listener;

    @Override
    public final void onAttach(Context context) {
        ym.j.e("context", context);
        super.onAttach(context);
        Fragment targetFragment = getTargetFragment();
        ActionListener actionListener = null;
        // The target fragment wins; the activity is checked only when the target is absent or
        // doesn't implement the interface.
        ActionListener actionListener2 = targetFragment instanceof ActionListener ? (ActionListener) targetFragment : null;
        if (actionListener2 == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof ActionListener) {
                actionListener = (ActionListener) activity;
            }
        } else {
            actionListener = actionListener2;
        }
        this.listener = actionListener;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ym.j.e("inflater", layoutInflater);
        EnableNotificationsSheetBinding inflate = EnableNotificationsSheetBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflate;
        return inflate.rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the sheet keeps no reference to a host it is no longer attached to.
        this.listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        BottomSheetBehavior behavior = bottomSheetDialog != null ? bottomSheetDialog.getBehavior() : null;
        // Nothing happens when the dialog isn't a BottomSheetDialog.
        if (behavior == null) {
            return;
        }
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet comes back fully expanded after
        // every resume instead of at its peek height.
        behavior.setState(3);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ym.j.e("view", view);
        super.onViewCreated(view, bundle);
        // requireArguments throws IllegalStateException if the sheet was created without
        // arguments; a missing key only leaves the layout's own texts in place.
        String string = requireArguments().getString("KEY_VIEW_TYPE");
        if (string != null) {
            // valueOf throws IllegalArgumentException for a string that names no DeleteParams
            // constant.
            int ordinal = DeleteParams.valueOf(string).ordinal();
            if (ordinal != 0) {
                // Ordinal 1 gets the settings-screen texts; any ordinal other than 0 or 1 keeps
                // the layout defaults.
                if (ordinal == 1) {
                    EnableNotificationsSheetBinding enableNotificationsSheetBinding = this.binding;
                    ym.j.b(enableNotificationsSheetBinding);
                    enableNotificationsSheetBinding.title.setText(R.string.settings_notifications_notifications_disabled);
                    EnableNotificationsSheetBinding enableNotificationsSheetBinding2 = this.binding;
                    ym.j.b(enableNotificationsSheetBinding2);
                    enableNotificationsSheetBinding2.textViewDescription.setText(R.string.settings_notifications_description_notifs);
                    EnableNotificationsSheetBinding enableNotificationsSheetBinding3 = this.binding;
                    ym.j.b(enableNotificationsSheetBinding3);
                    enableNotificationsSheetBinding3.buttonPositive.setText(R.string.settings_notifications_update_notifs);
                }
            } else {
                // Ordinal 0 gets the fetch-screen texts.
                EnableNotificationsSheetBinding enableNotificationsSheetBinding4 = this.binding;
                ym.j.b(enableNotificationsSheetBinding4);
                enableNotificationsSheetBinding4.title.setText(R.string.fetch_notifications_disabled);
                EnableNotificationsSheetBinding enableNotificationsSheetBinding5 = this.binding;
                ym.j.b(enableNotificationsSheetBinding5);
                enableNotificationsSheetBinding5.textViewDescription.setText(R.string.fetch_description_notifs);
                EnableNotificationsSheetBinding enableNotificationsSheetBinding6 = this.binding;
                ym.j.b(enableNotificationsSheetBinding6);
                enableNotificationsSheetBinding6.buttonPositive.setText(R.string.fetch_update_notifs);
            }
        }
        EnableNotificationsSheetBinding enableNotificationsSheetBinding7 = this.binding;
        ym.j.b(enableNotificationsSheetBinding7);
        // The click listener is set whatever the view type, including when no type was given.
        enableNotificationsSheetBinding7.buttonPositive.setOnClickListener(new CoroutineClickListener(14, this));
    }
}
