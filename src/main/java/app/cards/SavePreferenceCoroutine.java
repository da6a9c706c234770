/*
 * Runs one small preference action chosen by type. It writes the boolean value to
 * SharedPreferences under a fixed key for types 0 to 3, and for any other type it clears a Compose
 * MutableState. b rebuilds the coroutine with the same type, target and value for a new
 * Continuation, casting target to the class its type expects. e builds that copy, runs its m with
 * Unit and returns Unit. Each of types 0 to 3 reaches a different owner of a preferences object
 * before editing it.
 */
package app.cards;

import android.content.SharedPreferences;

import app.auth3.AuthPreferences;

import app.consent.ConsentUpdater;
import app.consent.PreferencesHolder;

import app.core2.MultiTypeHolder;

import analytics.OnboardingSwitchMaps;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;

import qm.i;

import settings.UserSettingsSync;

import xm.e_2;

public final class SavePreferenceCoroutine extends i implements e_2<Object, Object, Object> {
    /**
     * Fixed at construction. It selects both the cast applied to target in b and the branch taken
     * in m.
     */
    public final int type;
    public final Object target;
    /**
     * Written by types 0 to 3; the MutableState branch never reads it.
     */
    public final boolean value;

    public SavePreferenceCoroutine(Object obj, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.target = obj;
        this.value = z;
    }

    @Override // qm.i
    public final Continuation b(Object obj, Continuation continuation) {
        // The cast happens here, so a target of the wrong class for its type fails with
        // ClassCastException when the copy is built, before m runs.
        switch (this.type) {
            case 0:
                return new SavePreferenceCoroutine((MultiTypeHolder) this.target, this.value, continuation, 0);
            case 1:
                return new SavePreferenceCoroutine((PreferencesHolder) this.target, this.value, continuation, 1);
            case 2:
                return new SavePreferenceCoroutine((UserSettingsSync) this.target, this.value, continuation, 2);
            case 3:
                return new SavePreferenceCoroutine((ConsentUpdater) this.target, this.value, continuation, 3);
            default:
                return new SavePreferenceCoroutine((MutableState) this.target, this.value, continuation, 4);
        }
    }

    @Override // xm.e_2
    public final Object e(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                break;
        }
        SavePreferenceCoroutine coroutine = (SavePreferenceCoroutine) b((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of m is dropped; every branch of m returns Unit anyway.
        coroutine.m(unit);
        return unit;
    }

    @Override // qm.i
    public final Object m(Object obj) {
        int i = this.type;
        boolean z = this.value;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // apply() updates the in-memory preferences at once and queues the disk write, so
                // the call returns without waiting. Type 0 reaches the AuthPreferences through
                // MultiTypeHolder.primary.
                SharedPreferences.Editor editor = ((AuthPreferences) ((MultiTypeHolder) obj2).primary).prefs.edit();
                editor.putBoolean("KEY_FIRST_FETCH_DONE", z);
                editor.apply();
                return unit;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                SharedPreferences.Editor editor = ((PreferencesHolder) obj2).preferencesManager.prefs.edit();
                editor.putBoolean("KEY_HAS_CLICKED_SHARING_CARD", z);
                editor.apply();
                return unit;
            }
            case 2: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Type 2 casts UserSettingsSync.preferencesManager to AuthPreferences before
                // editing.
                SharedPreferences.Editor editor = ((AuthPreferences) ((UserSettingsSync) obj2).preferencesManager).prefs.edit();
                editor.putBoolean("KEY_ADD_INBOX_FROM_FETCH", z);
                editor.apply();
                return unit;
            }
            case 3: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                SharedPreferences.Editor editor = ((ConsentUpdater) obj2).preferencesManager.prefs.edit();
                editor.putBoolean("KEY_HAS_GIVEN_FEEDBACK", z);
                editor.apply();
                return unit;
            }
            default: {
                MutableState state = (MutableState) obj2;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // The stored value is only set to null when it is not already null. A value that
                // is not an OnboardingSwitchMaps makes this cast throw ClassCastException.
                if (((OnboardingSwitchMaps) state.getValue()) != null) {
                    state.setValue(null);
                }
                return unit;
            }
        }
    }
}
