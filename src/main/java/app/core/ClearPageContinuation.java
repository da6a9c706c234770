/*
 * Removes one page's entry from the listener's FileStore when run. e makes a fresh copy through b
 * bound to the new continuation, runs that copy's m with Unit, and returns Unit whatever m
 * returns. The captured cache and pageName are copied into each new instance. switching_field is
 * carried along too, but m never branches on it, so every variant performs the same removal.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

public final class ClearPageContinuation extends qm.i implements xm.e_2 {
    public final int switching_field;
    public final OnboardingClickListener cache;
    public final String pageName;

    public ClearPageContinuation(OnboardingClickListener onboardingClickListener, String str, kotlin.coroutines.Continuation continuation, int i10) {
        super(2, continuation);
        this.switching_field = i10;
        this.cache = onboardingClickListener;
        this.pageName = str;
    }

    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearPageContinuation(this.cache, this.pageName, continuation, this.switching_field);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ClearPageContinuation clearPageContinuation = (ClearPageContinuation) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        clearPageContinuation.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.cache.storage.remove(this.pageName);
        return kotlin.Unit.INSTANCE;
    }
}
