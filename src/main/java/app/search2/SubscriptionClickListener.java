/*
 * Starts a SearchViewModel search using a subscription's name as the query when the listener's
 * view is clicked. The view model is taken from the fragment's lazy holder at click time, not at
 * construction, and the subscription's name is also read only when the click happens.
 */
package app.search2;

import android.view.View;

import app.search.SearchViewModel;

import io.solvevia.android.data.entity.Subscription;

import ym.j;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int selector;
    public final SearchFragment listener;
    public final Subscription subscription;

    /**
     * The selector is stored but does not change the outcome, since both onClick branches run the
     * same steps.
     */
    public SubscriptionClickListener(SearchFragment searchFragment, Subscription subscription, int i) {
        this.selector = i;
        this.listener = searchFragment;
        this.subscription = subscription;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 and every other value do identical work, so any int passed in produces the
        // same search.
        switch (this.selector) {
            case 0:
                SearchFragment searchFragment = this.listener;
                j.e("$listener", searchFragment);
                String name = this.subscription.getName();
                j.e("query", name);
                ((SearchViewModel) searchFragment.viewModel.getValue()).search(name);
                return;
            default:
                SearchFragment searchFragment2 = this.listener;
                j.e("$listener", searchFragment2);
                String name2 = this.subscription.getName();
                j.e("query", name2);
                ((SearchViewModel) searchFragment2.viewModel.getValue()).search(name2);
                return;
        }
    }
}
