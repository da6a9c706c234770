/*
 * Turns a fixed set of refresh flags and progress counts into one RefreshState. The constructor
 * captures the eight inputs, and b copies them into a new instance bound to the given
 * Continuation. e builds that copy and runs m with Unit, and m tests an ordered chain of
 * conditions in which the first match wins. No field changes after construction, so every run sees
 * the same inputs.
 */
package app.cards;

import app.subscriptions2.RefreshState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import qm.i;

import xm.e_2;

import ym.j;

public final class ComputeViewStateCoroutine extends i implements e_2<Object, Object, Object> {
    public final boolean isShutdown;
    public final boolean hasFetchingError;
    public final Boolean stillFetching;
    public final int treated;
    public final int max;
    public final Boolean hasExtraCongrats;
    public final boolean isExpress;
    public final int count;

    public ComputeViewStateCoroutine(boolean z, boolean z2, Boolean bool, int i, int i2, Boolean bool2, boolean z3, int i3, Continuation continuation) {
        super(2, continuation);
        this.isShutdown = z;
        this.hasFetchingError = z2;
        this.stillFetching = bool;
        this.treated = i;
        this.max = i2;
        this.hasExtraCongrats = bool2;
        this.isExpress = z3;
        this.count = i3;
    }

    @Override // qm.i
    public final Continuation b(Object obj, Continuation continuation) {
        boolean z = this.isExpress;
        int i = this.count;
        return new ComputeViewStateCoroutine(this.isShutdown, this.hasFetchingError, this.stillFetching, this.treated, this.max, this.hasExtraCongrats, z, i, continuation);
    }

    @Override // xm.e_2
    public final Object e(Object obj, Object obj2) {
        ComputeViewStateCoroutine coroutine = (ComputeViewStateCoroutine) b((CoroutineScope) obj, (Continuation) obj2);
        return coroutine.m(Unit.INSTANCE);
    }

    @Override // qm.i
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the incoming result holds a failure, before any branch is
        // tested.
        kotlin.ResultKt.throwOnFailure(obj);
        // Shutdown and fetching error outrank every progress combination, so both are tested
        // before stillFetching is read.
        if (this.isShutdown) {
            return RefreshState.CLEANING_SHUTDOWN;
        }
        if (this.hasFetchingError) {
            return RefreshState.FETCHING_ERROR;
        }
        Boolean bool = this.stillFetching;
        // With stillFetching unknown, m returns null instead of a RefreshState.
        if (bool == null) {
            return null;
        }
        int i = this.max;
        int i2 = this.treated;
        // When not fetching and treated differs from max, this check and the next both give
        // FETCHING_END, whether treated is zero or not.
        if (i2 == 0 && i2 != i && !bool.booleanValue()) {
            return RefreshState.FETCHING_END;
        }
        if (i2 != 0 && i2 != i && !bool.booleanValue()) {
            return RefreshState.FETCHING_END;
        }
        if (i2 == 0 && i2 != i && bool.booleanValue()) {
            return RefreshState.FETCHING_CLEANING;
        }
        // Must stay before the express check: treated 0, max 0, not fetching, with
        // hasExtraCongrats passing j.a against TRUE, yields CLEANING_END_EXTRA even when isExpress
        // is set.
        if (i2 == i && !bool.booleanValue() && j.a(this.hasExtraCongrats, Boolean.TRUE)) {
            return RefreshState.CLEANING_END_EXTRA;
        }
        if (i2 == 0 && i2 == i && !bool.booleanValue() && this.isExpress) {
            return RefreshState.CLEANING_EXPRESS_END_CONGRATS;
        }
        if (i2 == 0 && i2 == i && !bool.booleanValue()) {
            return RefreshState.CLEANING_END_CONGRATS;
        }
        if (i2 != 0 && i2 == i && !bool.booleanValue()) {
            return RefreshState.CLEANING_END_CONGRATS;
        }
        int i3 = this.count;
        // count splits the finished-while-fetching case: treated 5, max 5, fetching, count 1 gives
        // FETCHING_AND_CLEANING_END_CONGRATS, count 2 the MULTIPLE variant, and count 0 falls
        // through to the next check.
        if (i2 == i && bool.booleanValue() && i3 == 1) {
            return RefreshState.FETCHING_AND_CLEANING_END_CONGRATS;
        }
        if (i2 == i && bool.booleanValue() && i3 > 1) {
            return RefreshState.FETCHING_AND_CLEANING_END_MULTIPLE_CONGRATS;
        }
        if (i2 != 0 && i2 == i && bool.booleanValue()) {
            return RefreshState.FETCHING_CLEANING;
        }
        if (i2 != 0 && i2 != i && bool.booleanValue()) {
            return RefreshState.FETCHING_CLEANING;
        }
        // Reached with treated 0, max 0, still fetching and count below 1.
        if (i2 == 0 && i2 == i && bool.booleanValue()) {
            return RefreshState.CLEANING_EXPRESS_NEW_BATCH;
        }
        throw new IllegalStateException("Could not get new viewState with : treated " + i2 + " max " + i + " stillFetching " + bool);
    }
}
