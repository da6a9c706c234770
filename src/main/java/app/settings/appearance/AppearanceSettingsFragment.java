/*
 * Settings screen for the display mode. onCreateView binds three radio buttons and their group,
 * and onViewCreated checks the one matching the stored mode and then hands later changes to an
 * OptionCheckedListener. Each start logs an APPEARANCE analytics event. onViewCreated reads the
 * binding that onCreateView builds, so the views must inflate first.
 */
package app.settings.appearance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import tracking.Analytics;
import app.appbar.AppBarKt;
import databinding.ErrorAndSwitchBinding;
import analytics.AnalyticsEvent;
import app.fragment.args.OptionCheckedListener;
import app.ui.base.AbstractServicesFragment;
import views.ViewFinder;

import io.solvevia.android.R;

import ym.j;

public final class AppearanceSettingsFragment extends AbstractServicesFragment {
    public ErrorAndSwitchBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_settings_appearance, container, false);
        // i tracks the ID being looked up, so the exception below names the first view the layout
        // lacks.
        int i = R.id.radioButtonDark;
        RadioButton radioButtonDark = (RadioButton) ViewFinder.find(view, R.id.radioButtonDark);
        if (radioButtonDark != null) {
            i = R.id.radioButtonLight;
            RadioButton radioButtonLight = (RadioButton) ViewFinder.find(view, R.id.radioButtonLight);
            if (radioButtonLight != null) {
                i = R.id.radioButtonSystem;
                RadioButton radioButtonSystem = (RadioButton) ViewFinder.find(view, R.id.radioButtonSystem);
                if (radioButtonSystem != null) {
                    i = R.id.radioGroupMode;
                    RadioGroup radioGroupMode = (RadioGroup) ViewFinder.find(view, R.id.radioGroupMode);
                    if (radioGroupMode != null) {
                        i = R.id.textViewModeDesc;
                        // The description text is only checked for presence and is not kept in the
                        // binding.
                        if (((TextView) ViewFinder.find(view, R.id.textViewModeDesc)) != null) {
                            this.binding = new ErrorAndSwitchBinding((ConstraintLayout) view, radioButtonDark, radioButtonLight, radioButtonSystem, radioGroupMode);
                            return view;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        // The message carries the full resource name of that ID, including its package, type and
        // entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Analytics analyticsManager = getAnalyticsManager();
        FragmentActivity requireActivity = requireActivity();
        j.d("requireActivity(...)", requireActivity);
        // The event is logged on every start, so coming back to the screen logs it again.
        analyticsManager.logEvent(requireActivity, AnalyticsEvent.APPEARANCE, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        j.e("view", view);
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // The toolbar title is set only while the fragment is attached to an activity.
        if (activity != null) {
            String string = getString(R.string.settings_appearance);
            j.d("getString(...)", string);
            AppBarKt.setToolbarTitle(activity, string, true, 10);
        }
        // Mode 1 checks the third button and mode 2 the second. Any other value, including -2 when
        // nothing is stored, checks the first.
        int i = getPreferencesManager().prefs.getInt("KEY_CURRENT_MODE", -2);
        if (i != 1) {
            if (i != 2) {
                ErrorAndSwitchBinding errorAndSwitchBinding = this.binding;
                j.b(errorAndSwitchBinding);
                ((RadioButton) errorAndSwitchBinding.first).setChecked(true);
            } else {
                ErrorAndSwitchBinding errorAndSwitchBinding2 = this.binding;
                j.b(errorAndSwitchBinding2);
                ((RadioButton) errorAndSwitchBinding2.second).setChecked(true);
            }
        } else {
            ErrorAndSwitchBinding errorAndSwitchBinding3 = this.binding;
            j.b(errorAndSwitchBinding3);
            ((RadioButton) errorAndSwitchBinding3.third).setChecked(true);
        }
        ErrorAndSwitchBinding errorAndSwitchBinding4 = this.binding;
        j.b(errorAndSwitchBinding4);
        ((RadioGroup) errorAndSwitchBinding4.fourth).setOnCheckedChangeListener(new OptionCheckedListener(this, 1));
    }
}
