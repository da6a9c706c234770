/*
 * Reacts to radio-group changes for two screens, picked by kind. Kind 0 maps the checked button in
 * MyActionsSortSheet to a SortOrder on that sheet. Any other kind treats the fragment as
 * AppearanceSettingsFragment: it logs the choice, saves a night-mode value to preferences and
 * applies it app-wide. The fragment field is cast according to kind, so a listener built with the
 * wrong fragment type fails with ClassCastException on the first change.
 */
package app.fragment.args;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import tracking.Analytics;
import databinding.ErrorAndSwitchBinding;
import app.settings.appearance.AppearanceSettingsFragment;
import events.EventCategory;
import events.EventType;
import app.ui.base.AbstractServicesFragment;

import io.solvevia.android.R;

import kotlin.support.Intrinsics;

public final class OptionCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Fragment fragment;

    public OptionCheckedListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i10) {
        switch (this.kind) {
            case 0:
                MyActionsSortSheet sortSheet = (MyActionsSortSheet) this.fragment;
                Intrinsics.e("this$0", sortSheet);
                View view = sortSheet.getView();
                View checkedView = null;
                // getView is null before the view exists or after it is destroyed, and in that
                // case nothing changes.
                View findViewById = view != null ? view.findViewById(i10) : null;
                CompoundButton radioButton2 = findViewById instanceof RadioButton ? (RadioButton) findViewById : null;
                // RadioGroup reports -1 when the selection is cleared, and findViewById then
                // returns null, so the event is ignored; only a button that is now checked updates
                // the order.
                if (radioButton2 != null && radioButton2.isChecked()) {
                    View view2 = sortSheet.getView();
                    if (view2 != null) {
                        checkedView = view2.findViewById(i10);
                    }
                    ErrorAndSwitchBinding errorAndSwitchBinding = sortSheet.binding;
                    Intrinsics.checkNotNull(errorAndSwitchBinding);
                    // third is the most-recent button, which gives descending date order; second
                    // is the oldest button, which gives ascending.
                    if (Intrinsics.areEqual(checkedView, (RadioButton) errorAndSwitchBinding.third)) {
                        sortSheet.sortOrder = SortOrder.SORT_BY_DATE_DESC;
                        return;
                    }
                    ErrorAndSwitchBinding errorAndSwitchBinding2 = sortSheet.binding;
                    Intrinsics.checkNotNull(errorAndSwitchBinding2);
                    if (Intrinsics.areEqual(checkedView, (RadioButton) errorAndSwitchBinding2.second)) {
                        sortSheet.sortOrder = SortOrder.SORT_BY_DATE_ASC;
                        return;
                    }
                    return;
                }
                return;
            default:
                // Stores and applies the chosen night mode (-1 follows the system).
                AbstractServicesFragment settingsFragment = (AppearanceSettingsFragment) this.fragment;
                int mode;
                // 1 and 2 are AppCompatDelegate's MODE_NIGHT_NO and MODE_NIGHT_YES. For example,
                // tapping radioButtonLight logs "light" and stores 1, while an ID that matches
                // none of the three buttons still stores -1 but logs nothing.
                if (i10 != R.id.radioButtonDark) {
                    if (i10 != R.id.radioButtonLight) {
                        mode = -1;
                        if (i10 == R.id.radioButtonSystem) {
                            Analytics.trackEvent(settingsFragment.getAnalyticsManager(), EventType.CLICK, EventCategory.SWITCH, "auto", null, 8);
                        }
                    } else {
                        Analytics.trackEvent(settingsFragment.getAnalyticsManager(), EventType.CLICK, EventCategory.SWITCH, "light", null, 8);
                        mode = 1;
                    }
                } else {
                    Analytics.trackEvent(settingsFragment.getAnalyticsManager(), EventType.CLICK, EventCategory.SWITCH, "dark", null, 8);
                    mode = 2;
                }
                // The mode is written under KEY_CURRENT_MODE with apply, which commits
                // asynchronously, before setDefaultNightMode switches started activities over to
                // it.
                SharedPreferences.Editor editor = settingsFragment.getPreferencesManager().prefs.edit();
                editor.putInt("KEY_CURRENT_MODE", mode);
                editor.apply();
                AppCompatDelegate.setDefaultNightMode(mode);
                return;
        }
    }
}
