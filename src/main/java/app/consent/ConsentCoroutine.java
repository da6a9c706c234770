/*
 * Runs one of eleven short coroutine bodies chosen by kind against a single target object, several
 * of which read or reset values in AuthPreferences. b builds a new instance with the same kind and
 * target for each run. e casts the scope and continuation, calls b, then calls m with Unit, and m
 * executes the chosen body. No body suspends: m returns its result directly, and any exception,
 * checked or not, leaves m as is. The target's runtime type has to match the kind, because b and m
 * cast it without checking.
 */
package app.consent;

import android.content.SharedPreferences;

import app.auth3.AuthPreferences;
import app.cleaning.ComponentHolder2;
import app.cookies.AdjustDate;
import app.cookies.AppVersion;
import app.cookies.CookiesChoice;
import app.dispatch.CompositeHandler;
import app.home.view.HomeActivityAttachment;
import app.home.view.StartupRoutine;
import app.network.AdidReadListener;
import app.network.InstallReferrerHandler;
import app.state.ConsentValueHolder;

import b6.s_2;

import com.adjust.sdk.Adjust;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import in.a0_2;
import kotlinx.coroutines.CoroutineScope;

import io.solvevia.android.App;
import io.solvevia.android.data.db.AppDatabase;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;

import ym.j;

public final class ConsentCoroutine extends qm.i implements xm.e_2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies runs
    public final int kind;
    /**
     * The object each body works on. b and m cast it to the type expected for kind, so a
     * mismatched target throws ClassCastException once the coroutine is created or run.
     */
    public final Object target;

    public ConsentCoroutine(Object obj, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each launch gets a new instance with this kind and target and the given continuation. obj is
     * ignored, so the scope never reaches a body.
     */
    @Override
    public final kotlin.coroutines.Continuation b(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ConsentCoroutine((DispatchedPreferencesHolder) this.target, continuation, 0);
            case 1:
                return new ConsentCoroutine((PreferenceReader) this.target, continuation, 1);
            case 2:
                return new ConsentCoroutine((ConsentUpdater) this.target, continuation, 2);
            case 3:
                return new ConsentCoroutine((ConsentValueHolder) this.target, continuation, 3);
            case 4:
                return new ConsentCoroutine((CompositeHandler) this.target, continuation, 4);
            case 5:
                return new ConsentCoroutine((ConsentValueHolder) this.target, continuation, 5);
            case 6:
                return new ConsentCoroutine((PreferenceReader) this.target, continuation, 6);
            case 7:
                return new ConsentCoroutine((InstallReferrerHandler) this.target, continuation, 7);
            case 8:
                return new ConsentCoroutine((ComponentHolder2) this.target, continuation, 8);
            case 9:
                return new ConsentCoroutine((HomeActivityAttachment) this.target, continuation, 9);
            default:
                return new ConsentCoroutine((s6.d_2) this.target, continuation, 10);
        }
    }

    /**
     * Creates a fresh instance through b and starts it with Unit as the resumed value, which each
     * body passes to throwOnFailure.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ConsentCoroutine) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
            case 1:
                return ((ConsentCoroutine) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
            case 2:
                return ((ConsentCoroutine) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
            case 3:
                return ((ConsentCoroutine) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
            case 4:
                return ((ConsentCoroutine) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
            case 5:
                return ((ConsentCoroutine) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
            case 6:
                return ((ConsentCoroutine) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
            // For kinds 7 to 9 the body's result is dropped and Unit is returned instead. m
            // returns Unit for these kinds as well, so callers see the same value either way.
            case 7:
                ((ConsentCoroutine) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((ConsentCoroutine) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((ConsentCoroutine) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((ConsentCoroutine) b((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
        }
    }

    /**
     * Every branch starts with throwOnFailure, so a failed resume value is rethrown before any
     * work is done. m never returns COROUTINE_SUSPENDED; each body finishes in this one call.
     */
    @Override
    public final Object m(Object SAVING) {
        try {
            switch (this.kind) {
                case 0:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(SAVING);
                    Locale locale = Locale.getDefault();
                    // Storage format. Every stored date read below is parsed with this
                    // day/month/year pattern, where the month is unpadded.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/M/yyyy", locale);
                    // Display format: day, abbreviated month and year, arranged in the order the
                    // current locale prefers.
                    String bestDateTimePattern = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "d MMM yyyy");
                    Locale locale2 = Locale.getDefault();
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(bestDateTimePattern, locale2);
                    simpleDateFormat2.setTimeZone(TimeZone.getDefault());
                    simpleDateFormat2.applyLocalizedPattern(bestDateTimePattern);
                    AuthPreferences authPreferences = ((DispatchedPreferencesHolder) this.target).preferencesManager;
                    String adjustDate;
                    // Each consent flag gates its date. When the flag is false or missing, the
                    // matching field stays null. When it is true, the last-update key must hold a
                    // date in storage format; otherwise parse throws a ParseException that escapes
                    // m.
                    if (!authPreferences.prefs.getBoolean("KEY_CONSENT_ADJUST", false)) {
                        adjustDate = null;
                    } else {
                        String lastUpdate = authPreferences.prefs.getString("KEY_LAST_UPDATE_ADJUST", null);
                        j.b(lastUpdate);
                        Date parse = simpleDateFormat.parse(lastUpdate);
                        j.b(parse);
                        adjustDate = simpleDateFormat2.format(parse);
                    }
                    SharedPreferences sharedPreferences = authPreferences.prefs;
                    String string2 = sharedPreferences.getString("KEY_OPEN_DATE", null);
                    // When no open date is stored, today's date in storage format is used and
                    // handed to d5.a_2.p under KEY_OPEN_DATE. This means the open date in the
                    // result is never null.
                    if (string2 == null) {
                        Locale locale3 = Locale.getDefault();
                        string2 = new SimpleDateFormat("dd/M/yyyy", locale3).format(new Date());
                        d5.a_2.p(sharedPreferences, "KEY_OPEN_DATE", string2);
                    }
                    j.b(string2);
                    Date parse2 = simpleDateFormat.parse(string2);
                    j.b(parse2);
                    String format = simpleDateFormat2.format(parse2);
                    String googleAdDate;
                    // The three Google flags below and the analytics flag follow the same gate as
                    // the Adjust flag.
                    if (!authPreferences.prefs.getBoolean("KEY_CONSENT_GOOGLE_AD", false)) {
                        googleAdDate = null;
                    } else {
                        String lastUpdate = authPreferences.prefs.getString("KEY_LAST_UPDATE_GOOGLE_AD", null);
                        j.b(lastUpdate);
                        Date parse3 = simpleDateFormat.parse(lastUpdate);
                        j.b(parse3);
                        googleAdDate = simpleDateFormat2.format(parse3);
                    }
                    String personalizedAdDate;
                    if (!authPreferences.prefs.getBoolean("KEY_CONSENT_GOOGLE_AD_PERSONALIZED", false)) {
                        personalizedAdDate = null;
                    } else {
                        String lastUpdate = authPreferences.prefs.getString("KEY_LAST_UPDATE_GOOGLE_AD_PERSONALIZED", null);
                        j.b(lastUpdate);
                        Date parse4 = simpleDateFormat.parse(lastUpdate);
                        j.b(parse4);
                        personalizedAdDate = simpleDateFormat2.format(parse4);
                    }
                    String adStorageDate;
                    if (!authPreferences.prefs.getBoolean("KEY_CONSENT_GOOGLE_AD_STORAGE", false)) {
                        adStorageDate = null;
                    } else {
                        String lastUpdate = authPreferences.prefs.getString("KEY_LAST_UPDATE_GOOGLE_AD_STORAGE", null);
                        j.b(lastUpdate);
                        Date parse5 = simpleDateFormat.parse(lastUpdate);
                        j.b(parse5);
                        adStorageDate = simpleDateFormat2.format(parse5);
                    }
                    String analyticsStorageDate = null;
                    if (authPreferences.prefs.getBoolean("KEY_CONSENT_GOOGLE_ANALYTICS_STORAGE", false)) {
                        String lastUpdate = authPreferences.prefs.getString("KEY_LAST_UPDATE_GOOGLE_ANALYTICS_STORAGE", null);
                        j.b(lastUpdate);
                        Date parse6 = simpleDateFormat.parse(lastUpdate);
                        j.b(parse6);
                        analyticsStorageDate = simpleDateFormat2.format(parse6);
                    }
                    // Argument order: Adjust date, open date, then the Google ad, personalized ad,
                    // ad storage and analytics storage dates. Each date except the open date is
                    // null when its flag is off.
                    return new CookiesChoice(adjustDate, format, googleAdDate, personalizedAdDate, adStorageDate, analyticsStorageDate);
                case 1:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(SAVING);
                    // Linear search over the AppVersion constants for the first one whose value
                    // matches the stored delete-account version. The preference is read again on
                    // every pass.
                    AppVersion[] values = AppVersion.values();
                    PreferenceReader preferenceReader = (PreferenceReader) this.target;
                    AppVersion appVersion2 = null;
                    int length = values.length;
                    for (int i = 0; i < length; i++) {
                        AppVersion appVersion = values[i];
                        if (j.a(appVersion.value, preferenceReader.preferencesManager.prefs.getString("KEY_DELETE_ACCOUNT_VERSION", null))) {
                            appVersion2 = appVersion;
                            break;
                        }
                    }
                    // A missing key, or a value that no constant carries, falls back to VERSION_A,
                    // so the result is never null.
                    if (appVersion2 == null) {
                        appVersion2 = AppVersion.VERSION_A;
                    }
                    return appVersion2;
                case 2:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(SAVING);
                    Locale locale4 = Locale.getDefault();
                    SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("dd/M/yyyy", locale4);
                    String bestDateTimePattern2 = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), "d MMM yyyy");
                    Locale locale5 = Locale.getDefault();
                    SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat(bestDateTimePattern2, locale5);
                    simpleDateFormat4.setTimeZone(TimeZone.getDefault());
                    simpleDateFormat4.applyLocalizedPattern(bestDateTimePattern2);
                    // Returns the Adjust consent date for display only while it is recent. A
                    // missing key yields AdjustDate(null).
                    AuthPreferences authPreferences2 = ((ConsentUpdater) this.target).preferencesManager;
                    String string3 = authPreferences2.prefs.getString("KEY_LAST_UPDATE_ADJUST", null);
                    if (string3 != null) {
                        Locale locale6 = Locale.getDefault();
                        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("dd/M/yyyy", locale6);
                        String string4 = authPreferences2.prefs.getString("KEY_LAST_UPDATE_ADJUST", null);
                        j.b(string4);
                        Date parse7 = simpleDateFormat5.parse(string4);
                        int i2 = 0;
                        if (parse7 != null) {
                            // Counts whole months elapsed since the stored consent date
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(parse7);
                            Date date = new Date();
                            // The loop adds one month (field 2 is Calendar.MONTH) until the
                            // calendar is no longer before now. That counts one more than the
                            // number of full months elapsed, and the decrement corrects it.
                            // Example: a date 13 months and 5 days back takes 14 additions, so i2
                            // ends at 13. A date in the future skips the loop and gives -1.
                            while (calendar.getTime().before(date)) {
                                calendar.add(2, 1);
                                i2++;
                            }
                            i2--;
                        }
                        // Up to 12 whole months, the stored date is reformatted for display. From
                        // 13 onward, the key is passed to d5.a_2.p with null and the code falls
                        // through to AdjustDate(null); the 13-month example above takes that path.
                        if (i2 < 13) {
                            Date parse8 = simpleDateFormat3.parse(string3);
                            j.b(parse8);
                            return new AdjustDate(simpleDateFormat4.format(parse8));
                        }
                        d5.a_2.p(authPreferences2.prefs, "KEY_LAST_UPDATE_ADJUST", null);
                    }
                    return new AdjustDate(null);
                case 3:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(SAVING);
                    // Returns the holder's current value and does nothing else. Kind 5 does the
                    // same.
                    return ((ConsentValueHolder) this.target).value;
                case 4:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(SAVING);
                    // The composite handler's target must be an AuthPreferences. The result is
                    // null when no partner code was saved.
                    return ((AuthPreferences) ((CompositeHandler) this.target).target).prefs.getString("KEY_PARTNER_CODE", null);
                case 5:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(SAVING);
                    return ((ConsentValueHolder) this.target).value;
                case 6:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(SAVING);
                    // Defaults to true, so an install that never wrote the key counts as a first
                    // open.
                    return Boolean.valueOf(((PreferenceReader) this.target).preferencesManager.prefs.getBoolean("KEY_FIRST_OPEN", true));
                case 7:
                    InstallReferrerHandler installReferrerHandler = (InstallReferrerHandler) this.target;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons8 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(SAVING);
                    try {
                        AuthPreferences authPreferences3 = installReferrerHandler.preferences;
                        // getAdvertisingIdInfo blocks and throws when called on the main thread,
                        // so this body needs a background dispatcher.
                        String id = AdvertisingIdClient.getAdvertisingIdInfo(installReferrerHandler.app).getId();
                        SharedPreferences.Editor edit = authPreferences3.prefs.edit();
                        edit.putString("KEY_GPSADID", id);
                        // apply writes the id asynchronously. The Adjust request starts only after
                        // the id step succeeds, because any earlier exception jumps past it.
                        edit.apply();
                        Adjust.getAdid(new AdidReadListener(installReferrerHandler));
                    } catch (Exception e) {
                        gp.a_2.a.getClass();
                        n7.c_2.u();
                    }
                    return Unit.INSTANCE;
                case 8:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons9 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(SAVING);
                    ComponentHolder2 componentHolder2 = (ComponentHolder2) this.target;
                    s_2 schedulerHelper = s_2.K((App) componentHolder2.secondary);
                    int i3 = 1;
                    // The scheduler work is queued before the tables are cleared. clearAllTables
                    // must not run on the main thread, so this body also needs a background
                    // dispatcher.
                    schedulerHelper.l.g(new k6.c_2(schedulerHelper, i3));
                    ((AppDatabase) componentHolder2.primary).clearAllTables();
                    return Unit.INSTANCE;
                case 9:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons10 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(SAVING);
                    HomeActivityAttachment homeActivityAttachment = (HomeActivityAttachment) this.target;
                    // Hands a new StartupRoutine for the attachment to a0_2.t. This body's own
                    // result is always Unit.
                    a0_2.t(homeActivityAttachment, null, new StartupRoutine(homeActivityAttachment, null, 8), 3);
                    return Unit.INSTANCE;
                default:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons11 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(SAVING);
                    s6.d_2 cacheJournal = (s6.d_2) this.target;
                    // Locks the journal, so the checks and field updates below cannot interleave
                    // with other code that synchronizes on the same object. Nothing runs unless E
                    // is true and F is false.
                    synchronized (cacheJournal) {
                        if (!cacheJournal.E || cacheJournal.F) {
                            return Unit.INSTANCE;
                        }
                        try {
                            // Lets the IOException handler compile; the callee does not declare it
                            if (false) {
                                throw (IOException) null;
                            }
                            cacheJournal.r();
                        } catch (IOException unused) {
                            cacheJournal.G = true;
                        }
                        // This is a separate try, so a failure in r() still reaches the B check. A
                        // failure of r() is recorded in G; a failure of v() is recorded in H and
                        // also replaces C.
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // v() runs only once B has reached 2000. Below that, only r() runs.
                            if (cacheJournal.B >= 2000) {
                                cacheJournal.v();
                            }
                        } catch (IOException unused2) {
                            cacheJournal.H = true;
                            cacheJournal.C = bd.b_2.g(new lo.e_2());
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Anything a body throws propagates unchanged, even though m declares no checked
            // exceptions. This includes a ParseException from the date parsing and the failure
            // rethrown by throwOnFailure.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
