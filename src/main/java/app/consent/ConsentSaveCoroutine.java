/*
 * Saves five consent choices to the shared preferences held by an AuthPreferences object, then
 * passes four of them on to an Analytics object. The caller builds the lambda with the dependency
 * holder and the five flags. invoke copies these through create into a new instance and runs
 * invokeSuspend at once, which does not suspend. Each flag goes through the same
 * read-compare-write block against its own consent key and date key, so the five blocks do not
 * depend on one another.
 */
package app.consent;

import android.content.SharedPreferences;

import text.StringUtils;

import app.auth3.AuthPreferences;

import app.cleaning.ComponentHolder2;

import app.dispatch4.TypedWrapper;

import tracking.Analytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import a.a_2;

public final class ConsentSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean adjustConsent;
    /**
     * The secondary slot must hold an AuthPreferences and the primary slot a TypedWrapper whose
     * target is an Analytics. invokeSuspend casts both, so any other type there throws
     * ClassCastException.
     */
    public final ComponentHolder2 dependencies;
    public final boolean analyticsStorageConsent;
    public final boolean googleAdPersonalizedConsent;
    public final boolean googleAdStorageConsent;
    public final boolean googleAdConsent;

    /**
     * The flags after the holder come in this order: adjust, ad, personalized ad, ad storage,
     * analytics storage. create passes them back in the same order, so any change to this order
     * must be made there too. The arity of 2 matches Function2.
     */
    public ConsentSaveCoroutine(ComponentHolder2 componentHolder2, boolean adjustConsent, boolean googleAdConsent, boolean googleAdPersonalizedConsent, boolean googleAdStorageConsent, boolean analyticsStorageConsent, Continuation continuation) {
        super(2, continuation);
        this.dependencies = componentHolder2;
        this.adjustConsent = adjustConsent;
        this.googleAdConsent = googleAdConsent;
        this.googleAdPersonalizedConsent = googleAdPersonalizedConsent;
        this.googleAdStorageConsent = googleAdStorageConsent;
        this.analyticsStorageConsent = analyticsStorageConsent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; otherwise the value is not used.
        kotlin.ResultKt.throwOnFailure(obj);
        ComponentHolder2 componentHolder2 = this.dependencies;
        AuthPreferences authPreferences = (AuthPreferences) componentHolder2.secondary;
        SharedPreferences sharedPreferences = authPreferences.prefs;
        // Each consent is stored, with the date of the change, when it is refused or differs from the stored value.
        boolean adjust = this.adjustConsent;
        // An absent key reads as false. Stored false and new true writes, stored true and new true
        // skips, and new false always writes, so each repeated refusal refreshes the saved date.
        if (!adjust || sharedPreferences.getBoolean("KEY_CONSENT_ADJUST", false) != adjust) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The date text has the day padded to two digits, the month unpadded and a four-digit
            // year, in the device's default locale. It is stored through StringUtils under its own
            // key, apart from the editor opened above.
            StringUtils.putLastUpdate(sharedPreferences, "KEY_LAST_UPDATE_ADJUST", new SimpleDateFormat("dd/M/yyyy", Locale.getDefault()).format(new Date()));
            edit.putBoolean("KEY_CONSENT_ADJUST", adjust);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so later reads of this key see the new value.
            edit.apply();
        }
        AuthPreferences authPreferences2 = authPreferences;
        SharedPreferences sharedPreferences2 = authPreferences2.prefs;
        boolean googleAd = this.googleAdConsent;
        // Same rule as the adjust block, applied to the Google ad keys.
        if (!googleAd || sharedPreferences2.getBoolean("KEY_CONSENT_GOOGLE_AD", false) != googleAd) {
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            StringUtils.putLastUpdate(sharedPreferences2, "KEY_LAST_UPDATE_GOOGLE_AD", new SimpleDateFormat("dd/M/yyyy", Locale.getDefault()).format(new Date()));
            edit2.putBoolean("KEY_CONSENT_GOOGLE_AD", googleAd);
            edit2.apply();
        }
        SharedPreferences sharedPreferences3 = authPreferences2.prefs;
        boolean googleAdPersonalized = this.googleAdPersonalizedConsent;
        if (!googleAdPersonalized || sharedPreferences3.getBoolean("KEY_CONSENT_GOOGLE_AD_PERSONALIZED", false) != googleAdPersonalized) {
            SharedPreferences.Editor edit3 = sharedPreferences3.edit();
            StringUtils.putLastUpdate(sharedPreferences3, "KEY_LAST_UPDATE_GOOGLE_AD_PERSONALIZED", new SimpleDateFormat("dd/M/yyyy", Locale.getDefault()).format(new Date()));
            edit3.putBoolean("KEY_CONSENT_GOOGLE_AD_PERSONALIZED", googleAdPersonalized);
            edit3.apply();
        }
        SharedPreferences sharedPreferences4 = authPreferences2.prefs;
        boolean googleAdStorage = this.googleAdStorageConsent;
        if (!googleAdStorage || sharedPreferences4.getBoolean("KEY_CONSENT_GOOGLE_AD_STORAGE", false) != googleAdStorage) {
            SharedPreferences.Editor edit4 = sharedPreferences4.edit();
            StringUtils.putLastUpdate(sharedPreferences4, "KEY_LAST_UPDATE_GOOGLE_AD_STORAGE", new SimpleDateFormat("dd/M/yyyy", Locale.getDefault()).format(new Date()));
            edit4.putBoolean("KEY_CONSENT_GOOGLE_AD_STORAGE", googleAdStorage);
            edit4.apply();
        }
        SharedPreferences sharedPreferences5 = authPreferences2.prefs;
        boolean analyticsStorage = this.analyticsStorageConsent;
        if (!analyticsStorage || sharedPreferences5.getBoolean("KEY_CONSENT_GOOGLE_ANALYTICS_STORAGE", false) != analyticsStorage) {
            SharedPreferences.Editor edit5 = sharedPreferences5.edit();
            StringUtils.putLastUpdate(sharedPreferences5, "KEY_LAST_UPDATE_GOOGLE_ANALYTICS_STORAGE", new SimpleDateFormat("dd/M/yyyy", Locale.getDefault()).format(new Date()));
            edit5.putBoolean("KEY_CONSENT_GOOGLE_ANALYTICS_STORAGE", analyticsStorage);
            edit5.apply();
        }
        // Analytics is fetched only after all five writes, so it learns of the consent once the
        // preferences already hold it.
        Analytics analytics = (Analytics) ((TypedWrapper) componentHolder2.primary).getTarget();
        // Only the four Google flags are passed on; the adjust flag is stored but not given to
        // updateConsent. The values come from this lambda's fields, not from what was read back
        // from preferences.
        analytics.updateConsent(googleAd, googleAdPersonalized, googleAdStorage, analyticsStorage);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance with the holder, the five flags and the given continuation; the
        // first argument is not used.
        return new ConsentSaveCoroutine(this.dependencies, this.adjustConsent, this.googleAdConsent, this.googleAdPersonalizedConsent, this.googleAdStorageConsent, this.analyticsStorageConsent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously and returns Unit without checking for suspension. This holds
        // because invokeSuspend returns Unit on every path or throws.
        ConsentSaveCoroutine consentSaveCoroutine = (ConsentSaveCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        consentSaveCoroutine.invokeSuspend(unit);
        return unit;
    }
}
