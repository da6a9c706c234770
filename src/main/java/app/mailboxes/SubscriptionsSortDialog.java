/*
 * Shows a bottom sheet where the user picks one sort order for a subscriptions list from two radio
 * groups: open rate (least or most opened) and count (ascending or descending). onCreateView
 * inflates the sheet and fills binding; onViewCreated then wires both groups and the submit button
 * and preselects the button that matches the current sort value from sortOptionLazy. onResume logs
 * a screen event and opens the sheet expanded. sortListener links the sheet to a CleaningFragment
 * target between onAttach and onDetach. binding must be set by onCreateView before onViewCreated
 * reads it.
 */
package app.mailboxes;

import app.callbacks.LambdaDispatcher;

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

import app.auth.coroutines.ClickHandler;
import app.auth.dialog.BaseBottomSheetDialogFragment;
import app.dispatch2.AppPasswordFormBinding;
import app.resource.AnalyticsUtils;
import app.subscriptions2.CleaningFragment;
import app.subscriptions2.ViewModelEvents;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;

import tracking.Analytics;

import androidx.viewbinding.ViewBindings;

import io.solvevia.android.R;

import kotlin.Lazy;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import analytics.AnalyticsEvent;
import kotlin.support.NullChecks;

public final class SubscriptionsSortDialog extends BaseBottomSheetDialogFragment {
    /**
     * Filled in onCreateView. onViewCreated reads it without a null check, so it relies on
     * onCreateView having run first.
     */
    public AppPasswordFormBinding binding;
    /**
     * Computed on the first getValue and reused afterwards, so the two reads in onViewCreated see
     * the same sort value.
     */
    public final Lazy sortOptionLazy = AnalyticsUtils.lazy(new LambdaDispatcher(24, this));
    /**
     * Non-null only while attached, and only when the target fragment is a CleaningFragment.
     */
    public CleaningFragment sortListener;
    /**
     * Set from sortOptionLazy in onViewCreated, just before the matching radio button is
     * preselected.
     */
    public ViewModelEvents sortOption;
    /**
     * Resolved on first use in onResume, where it is cast to Analytics.
     */
    public final Lazy tracker = AnalyticsUtils.lazy(AppDependencyProvider.APP_ANALYTICS);

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkParameterNotNull("context", context);
        super.onAttach(context);
        Fragment targetFragment = getTargetFragment();
        CleaningFragment cleaningFragment = null;
        // Only a target of type CleaningFragment is kept. Any other target, or no target at all,
        // leaves the listener null.
        CleaningFragment cleaningFragment2 = targetFragment instanceof CleaningFragment ? (CleaningFragment) targetFragment : null;
        if (cleaningFragment2 == null) {
            getActivity();
        } else {
            cleaningFragment = cleaningFragment2;
        }
        this.sortListener = cleaningFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameterNotNull("inflater", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_subscriptions_sort, viewGroup, false);
        // Before each lookup, i is set to the ID being looked up. When a lookup returns null, the
        // exception at the end therefore names that exact view's resource.
        int i = R.id.buttonSubmitSort;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i);
        if (materialButton != null) {
            i = R.id.radioButtonCountASC;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, i);
            if (radioButton != null) {
                i = R.id.radioButtonCountDESC;
                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, i);
                if (radioButton2 != null) {
                    i = R.id.radioButtonLeastOpen;
                    RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(inflate, i);
                    if (radioButton3 != null) {
                        i = R.id.radioButtonMostOpen;
                        RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(inflate, i);
                        if (radioButton4 != null) {
                            i = R.id.radioGroupCount;
                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, i);
                            if (radioGroup != null) {
                                i = R.id.radioGroupOpenRate;
                                RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(inflate, i);
                                if (radioGroup2 != null) {
                                    // The three text views, the handle card and the three
                                    // separators are only checked for presence. They are not
                                    // passed to the binding.
                                    i = R.id.textViewSortCount;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView != null) {
                                        i = R.id.textViewSortOpenRate;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView2 != null) {
                                            i = R.id.textViewSortTitle;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView3 != null) {
                                                i = R.id.viewHandle;
                                                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, i);
                                                if (cardView != null) {
                                                    i = R.id.viewOpenRateSeparator;
                                                    View openRateSeparator = ViewBindings.findChildViewById(inflate, i);
                                                    if (openRateSeparator != null) {
                                                        i = R.id.viewSubmitSeparator;
                                                        View submitSeparator = ViewBindings.findChildViewById(inflate, i);
                                                        if (submitSeparator != null) {
                                                            i = R.id.viewTitleSortSeparator;
                                                            View titleSortSeparator = ViewBindings.findChildViewById(inflate, i);
                                                            if (titleSortSeparator != null) {
                                                                // Only the root layout, the submit button, the four
                                                                // radio buttons and both radio groups go into the
                                                                // binding.
                                                                this.binding = new AppPasswordFormBinding((ConstraintLayout) inflate, materialButton, radioButton, radioButton2, radioButton3, radioButton4, radioGroup, radioGroup2, 11);
                                                                return inflate;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null. For example, a layout without
        // radioGroupCount fails here with that ID's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the link to the target fragment so the sheet holds no reference to it after
        // detaching.
        this.sortListener = null;
    }

    @Override
    public final void onResume() {
        BottomSheetDialog bottomSheetDialog;
        BottomSheetDialog bottomSheetDialog2;
        super.onResume();
        ((Analytics) this.tracker.getValue()).trackEvent(requireActivity(), AnalyticsEvent.BOTTOM_SORT_EMAILS, false);
        Dialog dialog = getDialog();
        BottomSheetBehavior bottomSheetBehavior = null;
        // getDialog may return null or a dialog that is not a bottom sheet. In that case no
        // behavior is found and both steps below are skipped.
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        } else {
            bottomSheetDialog = null;
        }
        if (bottomSheetDialog != null) {
            bottomSheetBehavior = bottomSheetDialog.getBehavior();
        }
        // Open the sheet fully expanded
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(3);
        }
        Dialog dialog2 = getDialog();
        BottomSheetBehavior bottomSheetBehavior2 = null;
        if (dialog2 instanceof BottomSheetDialog) {
            bottomSheetDialog2 = (BottomSheetDialog) dialog2;
        } else {
            bottomSheetDialog2 = null;
        }
        if (bottomSheetDialog2 != null) {
            bottomSheetBehavior2 = bottomSheetDialog2.getBehavior();
        }
        if (bottomSheetBehavior2 == null) {
            return;
        }
        // With skipCollapsed on, dragging the sheet down hides it directly instead of stopping at
        // the collapsed height.
        bottomSheetBehavior2.setSkipCollapsed(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameterNotNull("view", view);
        super.onViewCreated(view, bundle);
        ((RadioGroup) this.binding.radioGroupOpenRate).setOnCheckedChangeListener(new SortRadioListener(this, 0));
        ((RadioGroup) this.binding.radioGroupCount).setOnCheckedChangeListener(new SortRadioListener(this, 1));
        ((MaterialButton) this.binding.buttonSubmitSort).setOnClickListener(new ClickHandler(11, this));
        Lazy lazy = this.sortOptionLazy;
        this.sortOption = (ViewModelEvents) lazy.getValue();
        // Maps the sort value's ordinal to one button: 0 is least open, 1 is most open, 2 is count
        // ascending and 3 is count descending. The other group is cleared first, so across both
        // groups only one choice appears checked.
        switch (((ViewModelEvents) lazy.getValue()).ordinal()) {
            case 0:
                ((RadioGroup) this.binding.radioGroupCount).clearCheck();
                ((RadioGroup) this.binding.radioGroupOpenRate).check(((RadioButton) this.binding.radioButtonLeastOpen).getId());
                return;
            case 1:
                ((RadioGroup) this.binding.radioGroupCount).clearCheck();
                ((RadioGroup) this.binding.radioGroupOpenRate).check(((RadioButton) this.binding.radioButtonMostOpen).getId());
                return;
            case 2:
                ((RadioGroup) this.binding.radioGroupOpenRate).clearCheck();
                ((RadioGroup) this.binding.radioGroupCount).check(((RadioButton) this.binding.radioButtonCountASC).getId());
                return;
            case 3:
                ((RadioGroup) this.binding.radioGroupOpenRate).clearCheck();
                ((RadioGroup) this.binding.radioGroupCount).check(((RadioButton) this.binding.radioButtonCountDESC).getId());
                return;
            // Any ordinal above 3 falls back to count descending, the same as case 3.
            default:
                ((RadioGroup) this.binding.radioGroupOpenRate).clearCheck();
                ((RadioGroup) this.binding.radioGroupCount).check(((RadioButton) this.binding.radioButtonCountDESC).getId());
                return;
        }
    }
}
