/*
 * Holds the AuthPreferences that ConsentCoroutine kind 2 reads when checking the Adjust consent
 * date. It saves a consent choice by running SavePreferenceCoroutine on the IO dispatcher.
 */
package app.consent;

import android.content.Context;

import app.auth3.AuthPreferences;
import app.cards.SavePreferenceCoroutine;

import in.a0_2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Unit;

import qm.i;

import ym.j;

public final class ConsentUpdater {
    public final AuthPreferences preferencesManager;

    public ConsentUpdater(AuthPreferences authPreferences) {
        j.e("preferencesManager", authPreferences);
        this.preferencesManager = authPreferences;
    }

    /**
     * The suspension marker is returned unchanged so the caller suspends. Any completed result is
     * replaced by Unit.
     */
    public Object updateConsent(boolean z, kotlin.coroutines.Continuation continuation) {
        Object obj = a0_2.C(Dispatchers.getIO(), new SavePreferenceCoroutine(this, z, null, 3), continuation);
        return obj == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    public ConsentUpdater(AuthPreferences authPreferences, CoroutineDispatcher coroutineDispatcher) {
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.preferencesManager = authPreferences;
    }

    public ConsentUpdater(Context context, AuthPreferences authPreferences, CoroutineDispatcher coroutineDispatcher) {
        j.e("coroutineDispatcher", coroutineDispatcher);
        this.preferencesManager = authPreferences;
    }
}
