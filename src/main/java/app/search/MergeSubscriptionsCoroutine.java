/*
 * invoke makes a new instance, stores the two incoming lists in its fields and runs invokeSuspend
 * at once, without suspending. The body passes the lists to l_2.m0 and stores the returned list as
 * the view model's items before publishing one of two states.
 */
package app.search;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import sorting.SortKey;

import lm.l_2;

import a.a_2;

/**
 * Arity 3: two subscription lists plus the continuation. Merges them and publishes either the
 * suggestion or EmptyResult.
 */
public final class MergeSubscriptionsCoroutine extends SuspendLambda implements Function3 {

    /**
     * Not final, because invoke creates the instance first and fills these in before invokeSuspend
     * runs.
     */
    public List list;
    public List list2;
    public final SearchViewModel viewModel;

    public MergeSubscriptionsCoroutine(SearchViewModel searchViewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.Y(obj);
        List list = (List) this.list;
        List list2 = (List) this.list2;
        List combined = l_2.m0((Collection) list, (Iterable) list2);
        SearchViewModel searchViewModel = this.viewModel;
        // items is replaced before anything is published, and SubscriptionCollector's query path
        // filters this list.
        searchViewModel.items = combined;
        if (combined.isEmpty()) {
            // An empty merged list publishes EmptyResult instead of an empty suggestion.
            searchViewModel.publish(EmptyResult.INSTANCE);
        } else {
            // Suggest the first three subscriptions of the merged list.
            List list3 = l_2.q0((Iterable) l_2.p0((Iterable) searchViewModel.items, new SortKey(8)), 3);
            searchViewModel.publish(new NewslettersSuggest(list3));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Builds a new instance on each call instead of reusing this one, so separate calls never
        // share the list fields.
        MergeSubscriptionsCoroutine mergeSubscriptionsCoroutine = new MergeSubscriptionsCoroutine(this.viewModel, (Continuation) obj3);
        mergeSubscriptionsCoroutine.list = (List) obj;
        mergeSubscriptionsCoroutine.list2 = (List) obj2;
        Unit unit = Unit.INSTANCE;
        mergeSubscriptionsCoroutine.invokeSuspend(unit);
        return unit;
    }
}
