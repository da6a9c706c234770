/*
 * Flow collector with two behaviours chosen by kind. Kind 0 receives the subscription list, stores
 * it as the view model's items and publishes a NewslettersSuggest built from it. Any other kind
 * receives query text and publishes results filtered from those items. The query path reads items
 * as last set, either by a kind 0 emission or by MergeSubscriptionsCoroutine.
 */
package app.search;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.text.StringsKt;

import io.solvevia.android.data.entity.Subscription;

import in.a0_2;

import androidx.lifecycle.d1_2;

import sorting.SortKey;

import lm.l_2;

public final class SubscriptionCollector implements FlowCollector {

    public final int kind;
    public final SearchViewModel viewModel;

    public SubscriptionCollector(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                SearchViewModel searchViewModel = this.viewModel;
                searchViewModel.items = list;
                List list2 = l_2.q0((Iterable) l_2.p0((Iterable) list, new SortKey(9)), 5);
                // This publishes a NewslettersSuggest even for an empty list, whereas
                // MergeSubscriptionsCoroutine publishes EmptyResult in that case.
                searchViewModel.publish(new NewslettersSuggest(list2));
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                boolean isBlank = StringsKt.isBlank(str);
                SearchViewModel searchViewModel2 = this.viewModel;
                if (isBlank || str.length() == 0) {
                    // An empty query restores the suggestions.
                    a0_2.t(d1_2.i(searchViewModel2), null, new SearchLambda(0, searchViewModel2), 3);
                } else {
                    Iterable iterable = (Iterable) searchViewModel2.items;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : iterable) {
                        Subscription subscription = (Subscription) obj2;
                        // A subscription matches if the query is a substring of its name or of its
                        // sender. The false argument turns ignoreCase off, so "news" matches
                        // "Daily news" but not "News Daily".
                        if (StringsKt.contains(subscription.getName(), str, false) || StringsKt.contains(subscription.getSender(), str, false)) {
                            arrayList.add(obj2);
                        }
                    }
                    List sorted = l_2.p0(arrayList, new SortKey(10));
                    if (sorted.isEmpty()) {
                        // No match publishes EmptyResult, the same state as an empty merged list.
                        searchViewModel2.publish(EmptyResult.INSTANCE);
                    } else {
                        // Any non-empty set of matches is published as NewslettersResult, never as
                        // NewslettersSuggest.
                        searchViewModel2.publish(new NewslettersResult(sorted));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
