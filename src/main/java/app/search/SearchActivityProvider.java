/*
 * Supplies values from SearchActivity, one per kind. Kinds 0 and 1 read the IS_EXPRESS and
 * IS_MYACTIONS flags from the launch intent. Kinds 2 and 3 return the activity's view model store
 * and default creation extras. Any other kind builds the SearchViewModel factory. Each call works
 * its value out again.
 */
package app.search;

import android.content.Intent;
import android.os.Bundle;

import io.solvevia.android.view.cleaning.search.SearchActivity;

import kotlin.jvm.functions.Function0;
import kotlin.support.Intrinsics;
import kotlin.jvm.internal.Lambda;

import repository.SubscriptionRepository;

public final class SearchActivityProvider extends Lambda implements Function0 {

    public final int kind;
    public final SearchActivity activity;

    public SearchActivityProvider(SearchActivity searchActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        // Both flag kinds return false when the intent or its extras are missing;
        // Bundle.getBoolean also gives false when the key is absent.
        boolean value = false;
        switch (this.kind) {
            case 0:
                Intent intent = this.activity.getIntent();
                Bundle extras = intent != null ? intent.getExtras() : null;
                if (extras != null) {
                    value = extras.getBoolean("IS_EXPRESS");
                }
                return Boolean.valueOf(value);
            case 1:
                Intent intent2 = this.activity.getIntent();
                Bundle extras2 = intent2 != null ? intent2.getExtras() : null;
                if (extras2 != null) {
                    value = extras2.getBoolean("IS_MYACTIONS");
                }
                return Boolean.valueOf(value);
            case 2:
                return this.activity.getViewModelStore();
            case 3:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                SearchActivity searchActivity = this.activity;
                SubscriptionRepository subscriptionRepository = searchActivity.subscriptionRepository;
                if (subscriptionRepository != null) {
                    // Kind 0 makes the factory build a SearchViewModel, with the current value of
                    // booleanFlow as its flag. The user repository is passed in, but
                    // SubscriptionDependencies keeps only the subscription repository.
                    return new ViewModelFactory(0, new SubscriptionDependencies(subscriptionRepository, searchActivity.getUserRepository()), ((Boolean) this.activity.booleanFlow.getValue()).booleanValue());
                }
                // Throws if subscriptionRepository was never set, so the activity must assign it
                // before this kind is invoked.
                Intrinsics.throwUninitializedPropertyAccessException("subscriptionRepository");
                throw null;
        }
    }
}
