/*
 * Routes a button click to one of two actions by kind, with target cast to the object that kind
 * expects. Kind 11 reads the sort sheet's chosen option and its listener fragment. Kind 8 reads
 * the settings fragment's view model.
 */
package app.auth.coroutines;

import android.view.View;

import app.auth.DataRequestKt;
import app.auth.DataSettingsFragment;
import app.auth.DataViewModel;
import app.mailboxes.SubscriptionsSortDialog;
import app.subscriptions2.CleaningFragment;
import app.subscriptions2.SubscriptionsViewModel;

/**
 * Click listeners of settings and sheet buttons, by kind: 11 submits the subscriptions sort sheet
 * (the chosen order becomes the list's order, the list reloads, the sheet closes); 8 the "download my data" row
 * of DataSettingsFragment (the data export, DataRequestKt).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 11: {
                SubscriptionsSortDialog dialog = (SubscriptionsSortDialog) this.target;
                CleaningFragment listener = dialog.sortListener;
                // With no option chosen, nothing is stored or reloaded, but the sheet still closes
                // below.
                if (dialog.sortOption != null) {
                    SubscriptionsViewModel.Companion.setSortOrder(dialog.sortOption);
                    // The order is set on the companion even without a listener; only the reload
                    // needs the fragment.
                    if (listener != null) {
                        listener.getViewModel().refreshSubscriptions();
                    }
                }
                // The sheet is dismissed on every path of kind 11.
                dialog.dismiss();
                return;
            }
            case 8: {
                DataSettingsFragment fragment = (DataSettingsFragment) this.target;
                // The fragment's view model is unwrapped with getValue() and handed to the export
                // request; the fragment itself is not changed.
                DataRequestKt.requestUserData((DataViewModel) fragment.viewModel.getValue());
                return;
            }
            // Any other kind ignores the click.
            default:
                return;
        }
    }
}
