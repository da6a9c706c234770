/*
 * Combines two subscription lists, keeps the ones whose name or sender matches a fixed query, and
 * passes the result to ActionsPresenter.updateView. invoke builds a fresh instance on each call,
 * stores the two lists on it and runs invokeSuspend at once, so the instance created with the
 * query serves only as a template.
 */
package app.fragment.args;

import collections.ListUtils;
import strings.StringMatcher;

import io.solvevia.android.data.entity.Subscription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SubscriptionFilter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only on the copy made by invoke, and null on the template instance.
     */
    public List subscriptions;
    public List pendingSubscriptions;
    public final ActionsPresenter owner;
    public final String query;

    public SubscriptionFilter(ActionsPresenter presenter, String query, Continuation continuation) {
        super(3, continuation);
        this.owner = presenter;
        this.query = query;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SubscriptionFilter subscriptionFilter = new SubscriptionFilter(this.owner, this.query, (Continuation) obj3);
        subscriptionFilter.subscriptions = (List) obj;
        subscriptionFilter.pendingSubscriptions = (List) obj2;
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its result is discarded, so invoke returns Unit
        // without suspending.
        subscriptionFilter.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        boolean b02;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Keeps the subscriptions whose name or sender matches the query.
        ArrayList list = ListUtils.plus((Collection) this.subscriptions, (Iterable) this.pendingSubscriptions);
        String str = this.query;
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            Subscription subscription = (Subscription) item;
            // The sender is tested only when the name does not match, so an item that matches on
            // both is added once.
            if (StringMatcher.contains(subscription.getName(), str)) {
                b02 = true;
            } else {
                b02 = StringMatcher.contains(subscription.getSender(), str);
            }
            if (b02) {
                arrayList.add(item);
            }
        }
        this.owner.updateView(false, false, arrayList);
        return Unit.INSTANCE;
    }
}
