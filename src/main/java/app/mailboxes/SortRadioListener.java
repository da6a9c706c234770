/*
 * Keeps the open-rate and count radio groups of a sort dialog mutually exclusive and records the
 * chosen sort in the dialog's sortOption. Each group has its own instance with a group code. A
 * checked button in one group clears the other group, so sortOption follows the last checked
 * button. The dialog's binding and sortOption are the state this listener reads and writes.
 */
package app.mailboxes;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.dispatch2.AppPasswordFormBinding;
import app.subscriptions2.ViewModelEvents;

import support.NullChecks;

// Group 0 handles the open-rate buttons, any other group the count buttons
public final class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 selects the open-rate branch; any other value selects the count branch.
     */
    public final int sortGroup;
    public final SubscriptionsSortDialog dialog;

    public SortRadioListener(SubscriptionsSortDialog subscriptionsSortDialog, int sortGroup) {
        this.sortGroup = sortGroup;
        this.dialog = subscriptionsSortDialog;
    }

    /**
     * If the other group also uses a SortRadioListener, its clearCheck below delivers
     * checkedButtonId -1. findViewById(-1) returns null, so that callback changes nothing and the
     * two groups do not keep clearing each other.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedButtonId) {
        switch (this.sortGroup) {
            case 0: {
                SubscriptionsSortDialog sortDialog = this.dialog;
                NullChecks.checkNotNullParameter("this$0", sortDialog);
                // getView is null once the dialog's view is gone, and the change is then ignored.
                View view = sortDialog.getView();
                CompoundButton button = null;
                View checkedView = view != null ? view.findViewById(checkedButtonId) : null;
                if (checkedView instanceof RadioButton) {
                    button = (RadioButton) checkedView;
                }
                // Only a button that is now checked counts, so a callback for an unchecked or
                // missing button leaves sortOption unchanged.
                if (button != null && button.isChecked()) {
                    AppPasswordFormBinding appPasswordFormBinding = sortDialog.binding;
                    NullChecks.checkNotNull(appPasswordFormBinding);
                    // Comparison is by identity with the bound buttons; a checked button that is
                    // neither open-rate button leaves sortOption unchanged.
                    if (NullChecks.areEqual(button, (RadioButton) appPasswordFormBinding.openRateAscButton)) {
                        AppPasswordFormBinding appPasswordFormBinding2 = sortDialog.binding;
                        NullChecks.checkNotNull(appPasswordFormBinding2);
                        ((RadioGroup) appPasswordFormBinding2.countGroup).clearCheck();
                        sortDialog.sortOption = ViewModelEvents.SORT_BY_OPEN_RATE_ASC;
                    } else {
                        AppPasswordFormBinding appPasswordFormBinding3 = sortDialog.binding;
                        NullChecks.checkNotNull(appPasswordFormBinding3);
                        if (NullChecks.areEqual(button, (RadioButton) appPasswordFormBinding3.openRateDescButton)) {
                            AppPasswordFormBinding appPasswordFormBinding4 = sortDialog.binding;
                            NullChecks.checkNotNull(appPasswordFormBinding4);
                            ((RadioGroup) appPasswordFormBinding4.countGroup).clearCheck();
                            sortDialog.sortOption = ViewModelEvents.SORT_BY_OPEN_RATE_DESC;
                        }
                    }
                }
                return;
            }
            default: {
                SubscriptionsSortDialog sortDialog2 = this.dialog;
                NullChecks.checkNotNullParameter("this$0", sortDialog2);
                View view2 = sortDialog2.getView();
                View checkedView3 = null;
                View checkedView2 = view2 != null ? view2.findViewById(checkedButtonId) : null;
                CompoundButton button2 = checkedView2 instanceof RadioButton ? (RadioButton) checkedView2 : null;
                if (button2 != null && button2.isChecked()) {
                    // The view is looked up again by the same id, so checkedView3 resolves to the
                    // same button as checkedView2 above.
                    View view3 = sortDialog2.getView();
                    if (view3 != null) {
                        checkedView3 = view3.findViewById(checkedButtonId);
                    }
                    AppPasswordFormBinding appPasswordFormBinding5 = sortDialog2.binding;
                    NullChecks.checkNotNull(appPasswordFormBinding5);
                    if (NullChecks.areEqual(checkedView3, (RadioButton) appPasswordFormBinding5.countAscButton)) {
                        AppPasswordFormBinding appPasswordFormBinding6 = sortDialog2.binding;
                        NullChecks.checkNotNull(appPasswordFormBinding6);
                        ((RadioGroup) appPasswordFormBinding6.openRateGroup).clearCheck();
                        sortDialog2.sortOption = ViewModelEvents.SORT_BY_COUNT_ASC;
                    } else {
                        AppPasswordFormBinding appPasswordFormBinding7 = sortDialog2.binding;
                        NullChecks.checkNotNull(appPasswordFormBinding7);
                        if (NullChecks.areEqual(checkedView3, (RadioButton) appPasswordFormBinding7.countDescButton)) {
                            AppPasswordFormBinding appPasswordFormBinding8 = sortDialog2.binding;
                            NullChecks.checkNotNull(appPasswordFormBinding8);
                            ((RadioGroup) appPasswordFormBinding8.openRateGroup).clearCheck();
                            sortDialog2.sortOption = ViewModelEvents.SORT_BY_COUNT_DESC;
                        }
                    }
                }
                return;
            }
        }
    }
}
