/*
 * Coroutine block that reports whether a threshold matches a level, computed at once without
 * suspending; create and invoke give each run its own instance carrying the same level and
 * threshold.
 */
package app.flow;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LevelThresholdCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int level;

    public final int threshold;

    public LevelThresholdCheck(int level, int threshold, Continuation continuation) {
        super(2, continuation);
        this.level = level;
        this.threshold = threshold;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LevelThresholdCheck(this.level, this.threshold, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LevelThresholdCheck) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        boolean matches = false;
        int level = this.level;
        // Below 30 the threshold has to match exactly; from 30 on any threshold of at least 30 matches.
        if (level != 0) {
            int threshold = this.threshold;
            if (level < 30 ? threshold == level : threshold >= 30) {
                matches = true;
            }
        }
        return matches;
    }
}
