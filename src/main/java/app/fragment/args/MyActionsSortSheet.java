/*
 * Shows a bottom sheet for choosing the date sort order. It inflates the sort layout, binds the
 * submit button, two radio buttons and their group, and keeps the chosen SortOrder in a field.
 * onAttach resolves a listener from the target fragment or from the activity. onViewCreated seeds
 * sortOrder and the checked button from sortModeLazy, OptionCheckedListener updates sortOrder as
 * the user picks, and onResume records the screen and opens the sheet fully. onDetach clears the
 * listener so that no host reference is held after detaching.
 */
package app.fragment.args;

import tracking.Analytics;
import app.auth.coroutines.SheetClickListener;
import app.auth.dialog.BaseBottomSheetDialogFragment;
import databinding.ErrorAndSwitchBinding;
import app.callbacks.LambdaDispatcher;
import app.resource.AnalyticsUtils;
import analytics.AnalyticsEvent;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import io.solvevia.android.R;

import kotlin.Lazy;
import kotlin.support.Intrinsics;

public final class MyActionsSortSheet extends BaseBottomSheetDialogFragment {
    /**
     * The slots map as first = submit button, second = oldest-date radio, third = most-recent
     * radio and fourth = radio group; the binding stays null until onCreateView succeeds.
     */
    public ErrorAndSwitchBinding binding;
    /**
     * Set in onAttach and cleared in onDetach; it stays null when neither the target fragment nor
     * the activity implements OnboardingSwitchMaps.
     */
    public OnboardingSwitchMaps listener;
    /**
     * Starts from sortModeLazy in onViewCreated, then follows the radio selection through
     * OptionCheckedListener kind 0.
     */
    public SortOrder sortOrder;
    /**
     * Its value is cast to SortOrder in onViewCreated and used there as the starting choice.
     */
    public final Lazy sortModeLazy = AnalyticsUtils.lazy(new LambdaDispatcher(15, this));
    public final Lazy tracker = AnalyticsUtils.lazy(ApplicationProvider.SECONDARY);

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        Intrinsics.e("context", context);
        super.onAttach(context);
        // Prefers the target fragment as listener, else the hosting activity.
        Fragment targetFragment = getTargetFragment();
        OnboardingSwitchMaps onboardingSwitchMaps = null;
        OnboardingSwitchMaps targetListener;
        if (targetFragment instanceof OnboardingSwitchMaps) {
            targetListener = (OnboardingSwitchMaps) targetFragment;
        } else {
            targetListener = null;
        }
        // A target fragment that is set but does not implement OnboardingSwitchMaps is treated
        // like no target, so the activity is tried next.
        if (targetListener == null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof OnboardingSwitchMaps) {
                onboardingSwitchMaps = (OnboardingSwitchMaps) activity;
            }
        } else {
            onboardingSwitchMaps = targetListener;
        }
        this.listener = onboardingSwitchMaps;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.e("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_myactions_sort, viewGroup, false);
        // i10 tracks the view checked last, so the exception below names the first view found
        // missing.
        int i10 = R.id.buttonSubmitSort;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.buttonSubmitSort);
        if (materialButton != null) {
            i10 = R.id.radioButtonDateOld;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButtonDateOld);
            if (radioButton != null) {
                i10 = R.id.radioButtonDateRecent;
                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radioButtonDateRecent);
                if (radioButton2 != null) {
                    i10 = R.id.radioGroupDate;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.radioGroupDate);
                    if (radioGroup != null) {
                        i10 = R.id.textViewSortDate;
                        // The two labels, the handle and both separators are only checked for
                        // presence and are not kept in the binding.
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textViewSortDate)) != null) {
                            i10 = R.id.textViewSortTitle;
                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.textViewSortTitle)) != null) {
                                i10 = R.id.viewHandle;
                                if (((CardView) ViewBindings.findChildViewById(inflate, R.id.viewHandle)) != null) {
                                    i10 = R.id.viewSubmitSeparator;
                                    if (ViewBindings.findChildViewById(inflate, R.id.viewSubmitSeparator) != null) {
                                        i10 = R.id.viewTitleSortSeparator;
                                        if (ViewBindings.findChildViewById(inflate, R.id.viewTitleSortSeparator) != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            this.binding = new ErrorAndSwitchBinding(constraintLayout, materialButton, radioButton, radioButton2, radioGroup, 0);
                                            Intrinsics.d("getRoot(...)", constraintLayout);
                                            return constraintLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if radioGroupDate is missing, i10 holds its ID and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        // Clearing the listener here lets onAttach choose a fresh one if the sheet is attached to
        // a new host.
        this.listener = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        BottomSheetBehavior bottomSheetBehavior;
        BottomSheetBehavior bottomSheetBehavior2;
        super.onResume();
        // The tracker resolves lazily from ApplicationProvider.SECONDARY on the first resume;
        // requireActivity throws if the sheet is not attached.
        Analytics analytics = (Analytics) tracker.getValue();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.d("requireActivity(...)", requireActivity);
        analytics.trackScreen(requireActivity, AnalyticsEvent.BOTTOM_SORT_EMAILS, false);
        Dialog dialog = getDialog();
        BottomSheetBehavior bottomSheetBehavior3 = null;
        if (!(dialog instanceof BottomSheetDialog)) {
            dialog = null;
        }
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens at full height; this
        // step is skipped if the dialog is not a BottomSheetDialog or its behavior is null.
        if (bottomSheetDialog == null || (bottomSheetBehavior = bottomSheetDialog.getBehavior()) == null) {
            bottomSheetBehavior = null;
        } else {
            bottomSheetBehavior.setState(3);
        }
        // The dialog and its behavior are looked up again rather than reused, and if either is
        // missing, setSkipCollapsed is not called.
        Dialog dialog2 = getDialog();
        if (!(dialog2 instanceof BottomSheetDialog)) {
            dialog2 = null;
        }
        BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) dialog2;
        if (!(bottomSheetDialog2 == null || (bottomSheetBehavior2 = bottomSheetDialog2.getBehavior()) == null)) {
            bottomSheetBehavior3 = bottomSheetBehavior2;
        }
        if (bottomSheetBehavior3 != null) {
            // With skip-collapsed set, dragging the sheet down hides it instead of stopping at the
            // collapsed height.
            bottomSheetBehavior3.setSkipCollapsed(true);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.e("view", view);
        super.onViewCreated(view, bundle);
        ErrorAndSwitchBinding errorAndSwitchBinding = this.binding;
        Intrinsics.checkNotNull(errorAndSwitchBinding);
        ((RadioGroup) errorAndSwitchBinding.fourth).setOnCheckedChangeListener(new OptionCheckedListener(this, 0));
        ErrorAndSwitchBinding errorAndSwitchBinding2 = this.binding;
        Intrinsics.checkNotNull(errorAndSwitchBinding2);
        ((MaterialButton) errorAndSwitchBinding2.first).setOnClickListener(new SheetClickListener(2, this));
        this.sortOrder = (SortOrder) this.sortModeLazy.getValue();
        // Ordinal 0 checks the oldest-date button and ordinal 1 checks the most-recent one; any
        // other ordinal leaves the group as the layout set it.
        int ordinal = ((SortOrder) this.sortModeLazy.getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ErrorAndSwitchBinding errorAndSwitchBinding3 = this.binding;
                Intrinsics.checkNotNull(errorAndSwitchBinding3);
                RadioGroup radioGroup = (RadioGroup) errorAndSwitchBinding3.fourth;
                ErrorAndSwitchBinding errorAndSwitchBinding4 = this.binding;
                Intrinsics.checkNotNull(errorAndSwitchBinding4);
                radioGroup.check(((RadioButton) errorAndSwitchBinding4.third).getId());
            }
        } else {
            ErrorAndSwitchBinding errorAndSwitchBinding5 = this.binding;
            Intrinsics.checkNotNull(errorAndSwitchBinding5);
            RadioGroup radioGroup2 = (RadioGroup) errorAndSwitchBinding5.fourth;
            ErrorAndSwitchBinding errorAndSwitchBinding6 = this.binding;
            Intrinsics.checkNotNull(errorAndSwitchBinding6);
            radioGroup2.check(((RadioButton) errorAndSwitchBinding6.second).getId());
        }
    }
}
