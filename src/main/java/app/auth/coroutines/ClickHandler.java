package app.auth.coroutines;

import android.view.View;

import app.mailboxes.SubscriptionsSortDialog;
import app.subscriptions2.CleaningFragment;
import app.subscriptions2.SubscriptionsViewModel;

/**
 * Click listeners of settings and sheet buttons, by kind: 11 submits the subscriptions sort sheet
 * (the chosen order becomes the list's order, the list reloads, the sheet closes). Kind 8 (the data
 * settings button of DataSettingsFragment) is not written yet: it does nothing.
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
                if (dialog.sortOption != null) {
                    SubscriptionsViewModel.Companion.setSortOrder(dialog.sortOption);
                    if (listener != null) {
                        listener.getViewModel().refreshSubscriptions();
                    }
                }
                dialog.dismiss();
                return;
            }
            default:
                return;
        }
    }
}
