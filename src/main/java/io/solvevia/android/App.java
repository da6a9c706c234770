/*
 * Application subclass that builds the app's shared services once per process in onCreate, in an
 * order where each step only uses objects created before it. The Room database, the SolveviaAPI
 * service, the repositories and the analytics tracker are stored in fields, and their getters
 * throw until onCreate has assigned them. After that, onCreate sets up Adjust and MoEngage and
 * fills static state other code reads: FoxConnectProvider.application, the CommonUtils fields and
 * the two emoji maps. It then starts long-lived coroutines, blocks on one startup coroutine and
 * applies the saved night mode. WorkManager gets its configuration from this class, and that
 * configuration is built from the same two repositories.
 */
package io.solvevia.android;

import androidx.work.Configuration;

import tracking.Analytics;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.emoji2.text.EmojiCompat;
import androidx.lifecycle.m1_2;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import ui.FoxConnectProvider;

import authapi.AuthApi;
import versioning.AppVersionInterceptor;
import interceptors.ExtraInterceptor;
import network.RequestInterceptor;
import okhttp3.Interceptor;

import android.app.Application;

import app.callbacks2.AdjustLifecycleCallbacks;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.android.installreferrer.api.InstallReferrerClient;
import com.albenor.auth.remote.MicrosoftOAuthParam;
import com.moengage.core.MoEngage;

import app.util.CommonUtils;

import app.auth3.AccountEventCollector;
import app.crm.CrmTagSender;
import veldato.ServiceLocator;
import app.auth3.AnalyticsTracker;
import app.auth3.AuthLauncher;
import app.auth3.AuthPreferences;
import app.auth3.NotificationChannels;

import repository.SubscriptionRepository;
import repository.UserRepository;

import errors.AuthErrorHandler;

import kotlin.text.StringsKt;

import app.helpers.AppUtils;

import io.solvevia.android.authflow.AuthResultActivity;
import io.solvevia.android.data.api.SolveviaAPI;
import io.solvevia.android.data.api.EnvironmentInterceptor;
import io.solvevia.android.data.api.MicrosoftOAuthConfig;
import io.solvevia.android.data.db.AppDatabase;
import io.solvevia.android.worker.FetchSubscriptionsWorker;
import io.solvevia.android.worker.TreatSubscriptionsWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.support.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.collections.MapsKt;

import app.network.InstallReferrerHandler;

import reporting.ErrorReporter;

import app.account.SubscriptionRepositoryImpl;
import app.account.UserRepositoryImpl;

import app.startup2.StartupAction;
import startup.StartupCoroutine;

import app.cleaning.ActivityAppPasswordBinding;
import app.cleaning.AppMigrations;
import app.cleaning.CleaningCardHolder;
import app.cleaning.ComponentHolder;
import app.cleaning.ComponentHolder2;

import app.consent.ConsentCoroutine;

import analytics2.NoOpAnalyticsTracker;

import app.resource.AnalyticsUtils;

import app.worker.WorkerEntry;
import app.worker.WorkerFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * As a Configuration.Provider it supplies the WorkManager configuration, so the app builds it here
 * rather than relying on WorkManager's default.
 */
public class App extends Application implements Configuration.Provider {
    /**
     * Created on the first getPreferences() call. Under the Lazy contract, that same
     * AuthPreferences is returned on every later call, so all code below shares one preferences
     * object.
     */
    public final Lazy preferencesLazy = AnalyticsUtils.lazy(new StartupAction(this, 2));
    public EnvironmentInterceptor environmentInterceptor;
    public UserRepositoryImpl userRepository;
    public ComponentHolder2 userSessionManager;
    public SubscriptionRepositoryImpl subscriptionRepository;

    public NotificationChannels pushNotificationManager;
    public SolveviaAPI solveviaAPI;
    /**
     * Assigned in onCreate only after userRepository, because its constructor receives
     * getUserRepository(), which throws while that field is still null.
     */
    public m1_2 attachmentRepository;

    public Analytics analyticsManager;

    /**
     * The field is written once in onCreate. A read before then throws Kotlin's
     * UninitializedPropertyAccessException naming the property. The throw null after that call is
     * never reached; it only ends the method for the compiler.
     */
    public final Analytics getAnalyticsManager() {
        Analytics analytics = analyticsManager;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsManager");
        throw null;
    }

    /**
     * Same lateinit-style guard as getAnalyticsManager. The repositories and the CRM sender all
     * get the API through this getter, so they must be built after onCreate stores it.
     */
    public final SolveviaAPI getSolveviaAPI() {
        SolveviaAPI solveviaAPI = this.solveviaAPI;
        if (solveviaAPI != null) {
            return solveviaAPI;
        }
        Intrinsics.throwUninitializedPropertyAccessException("solveviaAPI");
        throw null;
    }

    public final AuthPreferences getPreferences() {
        return (AuthPreferences) this.preferencesLazy.getValue();
    }

    /**
     * Returns the implementation behind its interface type. It throws if called before onCreate
     * has built the repository, which includes a WorkManager configuration request made that
     * early.
     */
    public final SubscriptionRepository getSubscriptionRepository() {
        SubscriptionRepositoryImpl subscriptionRepository = this.subscriptionRepository;
        if (subscriptionRepository != null) {
            return subscriptionRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subscriptionRepository");
        throw null;
    }

    public final UserRepository getUserRepository() {
        UserRepositoryImpl userRepository = this.userRepository;
        if (userRepository != null) {
            return userRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        throw null;
    }

    /**
     * WorkManager asks the provider for this, and each call builds a new Configuration from the
     * current repositories.
     */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return createWorkerConfiguration();
    }

    /**
     * Both WorkerEntry objects share one subscription repository and one user repository and
     * differ only in the last int, 1 or 0. The map pairs TreatSubscriptionsWorker with the entry
     * built with 1, and FetchSubscriptionsWorker with the one built with 0. Adding a worker class
     * means adding another pair here.
     */
    public final Configuration createWorkerConfiguration() {
        SubscriptionRepository subscriptionRepository = getSubscriptionRepository();
        UserRepository userRepository = getUserRepository();
        WorkerEntry entry1 = new WorkerEntry(subscriptionRepository, userRepository, 1);
        WorkerEntry entry2 = new WorkerEntry(subscriptionRepository, userRepository, 0);
        Configuration.Builder workerConfig = new Configuration.Builder();
        Pair<Class<TreatSubscriptionsWorker>, WorkerEntry> e1 = new Pair<>(TreatSubscriptionsWorker.class, entry1);
        Pair<Class<FetchSubscriptionsWorker>, WorkerEntry> e2 = new Pair<>(FetchSubscriptionsWorker.class, entry2);
        workerConfig.setWorkerFactory(new WorkerFactory(MapsKt.mapOf(e1, e2)));
        return workerConfig.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context appContext = getApplicationContext();
        // The name is the database file name on the device; changing it would open a new, empty
        // database instead of the existing one.
        RoomDatabase.Builder<AppDatabase> dbBuilder = Room.databaseBuilder(appContext, AppDatabase.class, "solvevia-database");
        // Arrays.copyOf builds an array of exactly 19 elements from AppMigrations.MIGRATIONS, so
        // the length passed here decides how many of its entries Room receives.
        dbBuilder.addMigrations(Arrays.copyOf(AppMigrations.MIGRATIONS, 19));
        // When Room finds no migration path from the stored schema version, it drops and recreates
        // the tables instead of failing, which deletes the data held in them.
        dbBuilder.fallbackToDestructiveMigration();
        AppDatabase database = dbBuilder.build();
        // The first assignment wins; later reads of FoxConnectProvider.application in this method still
        // check for null and throw.
        if (FoxConnectProvider.application == null) {
            FoxConnectProvider.application = this;
        }
        // Built after FoxConnectProvider.application is set, and before the session manager, which
        // takes the shared preferences object.
        pushNotificationManager = new NotificationChannels(this);
        AuthPreferences prefs = getPreferences();
        userSessionManager = new ComponentHolder2(database, this, prefs);
        environmentInterceptor = new EnvironmentInterceptor();
        SolveviaAPI.Companion companion = SolveviaAPI.INSTANCE;
        // This base_url resource is read again later for the auth API, so both services point at
        // the same host.
        String baseUrl = getString(R.string.base_url);
        StartupAction startupAction1 = new StartupAction(this, 0);
        StartupAction startupAction2 = new StartupAction(this, 1);
        EnvironmentInterceptor envInterceptor = environmentInterceptor;
        // The remainder of onCreate runs inside this branch; the else side only throws the
        // lateinit exception for environmentInterceptor.
        if (envInterceptor != null) {
            // The API must exist before any repository below, since each repository reads it
            // through getSolveviaAPI().
            SolveviaAPI api = companion.createService(baseUrl, this, startupAction1, startupAction2, envInterceptor);
            solveviaAPI = api;
            SolveviaAPI api2 = getSolveviaAPI();
            // The repositories take DAOs from the single database built above and share the IO
            // dispatcher.
            ActivityAppPasswordBinding subscriptionDao = database.subscriptionDao();
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            subscriptionRepository = new SubscriptionRepositoryImpl(api2, subscriptionDao, ioDispatcher);
            SolveviaAPI api3 = getSolveviaAPI();
            CleaningCardHolder userDao = database.userDao();
            AuthPreferences prefs2 = getPreferences();
            userRepository = new UserRepositoryImpl(api3, userDao, prefs2, ioDispatcher);
            SolveviaAPI api4 = getSolveviaAPI();
            ComponentHolder accountDao = database.accountDao();
            ComponentHolder2 statsDao = database.statsDao();
            UserRepository userRepo = getUserRepository();
            attachmentRepository = new m1_2(api4, accountDao, statsDao, ioDispatcher, userRepo);
            ContentResolver contentResolver = getContentResolver();

            Analytics tracker;
            // Intrinsics.areEqual is null-safe, so a device without the firebase.test.lab setting
            // gets null, compares unequal to "true", and uses the real tracker. Only an exact
            // "true" selects the no-op tracker.
            if (Intrinsics.areEqual(Settings.System.getString(contentResolver, "firebase.test.lab"), "true")) {
                tracker = new NoOpAnalyticsTracker();
            } else {
                // The application is read back from FoxConnectProvider rather than using this, so
                // the tracker is built on whichever App was stored there first.
                Context application = FoxConnectProvider.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                String amplitudeKey = application.getString(R.string.api_key_amplitude);
                App amplitudeApplication = FoxConnectProvider.application;
                if (amplitudeApplication == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                t7.c_2 amplitudeConfig = new t7.c_2(amplitudeApplication, amplitudeKey);
                t7.b_2 amplitude = new t7.b_2(amplitudeConfig);
                // A JVM shutdown hook receives the built object, so it can act on it when the
                // runtime shuts down.
                Runtime.getRuntime().addShutdownHook(new c8.a_2(1, amplitude));
                tracker = new AnalyticsTracker(this, amplitude);
            }
            // From here on, getAnalyticsManager() returns this tracker. InstallReferrerHandler
            // later receives it through that getter.
            analyticsManager = tracker;
            String string = getString(R.string.adjust_key);
            AdjustConfig config = new AdjustConfig(this, string, "production");
            config.setLogLevel(LogLevel.ERROR);
            config.enableSendingInBackground();
            // A missing key reads as false, so until consent is stored as true, Adjust is put into
            // offline mode and measurement consent is reported as false. The same flag drives both
            // calls.
            boolean consentAdjust = getPreferences().prefs.getBoolean("KEY_CONSENT_ADJUST", false);
            if (!consentAdjust) {
                Adjust.switchToOfflineMode();
            } else {
                Adjust.switchBackToOnlineMode();
            }
            // Consent and network mode are set before Adjust.initSdk, so the SDK starts with the
            // state taken from preferences.
            Adjust.trackMeasurementConsent(consentAdjust);
            Adjust.initSdk(config);
            registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
            String moEngageAppId = getString(R.string.moengage_app_id);
            ComponentHolder moEngageConfig = new ComponentHolder(this, moEngageAppId);
            // Values set on the object in moEngageConfig.extra take effect only because that same
            // config object is passed to the MoEngage constructor below.
            lf.b_2 logConfig = new lf.b_2(5, false, 0);
            ag.a_2 logInitConfig = (ag.a_2) moEngageConfig.extra;
            logInitConfig.e = logConfig;
            lf.c_2 pushConfig = new lf.c_2(
                    R.drawable.ic_foxy_notification,
                    R.drawable.ic_foxy_notification,
                    R.color.white,
                    true,
                    false
            );
            j6.i multiHolder = ((ag.a_2) moEngageConfig.extra).d;
            multiHolder.b = pushConfig;

            MoEngage engineInstance = new MoEngage(moEngageConfig);
            ag.g_2 storageCleaner = MoEngage.b;
            // Everything up to the end of this block holds the lock on storageCleaner.a, so
            // another thread synchronizing on it cannot interleave with this setup.
            synchronized (storageCleaner.a) {
                Context context = getApplicationContext();
                // ApplicationInfo flag bit 2 is FLAG_DEBUGGABLE. A debuggable build sets bd.b_2.c
                // to true, and that choice drives the suffix below.
                bd.b_2.c = (context.getApplicationInfo().flags & 2) != 0;
                // A blank moEngageAppId stops startup here with an IllegalStateException. Nothing
                // after this point in onCreate runs.
                if (StringsKt.isBlank(moEngageAppId)) {
                    throw new IllegalStateException("App-Id is empty, SDK cannot be initialised.");
                }

                ag.a_2 initConfig = (ag.a_2) moEngageConfig.extra;
                String str = moEngageAppId;
                if (StringsKt.isBlank(str)) {
                    throw new IllegalStateException("App-id cannot be blank.");
                }
                // Debuggable builds register under a separate app id
                final String finalAppId = bd.b_2.c ? str + "_DEBUG" : str;

                // For an id of "abc", a debuggable build stores "abc_DEBUG" in initConfig.a.
                // configToRegister below is still built from the unsuffixed moEngageAppId.
                initConfig.a = finalAppId;

                fg.h_2 configToRegister = new fg.h_2(moEngageAppId);
                ag.a_2 initConfig2 = (ag.a_2) moEngageConfig.extra;
                qg.a_2 registry = qg.b_2.a();
                fg.m_2 sdkInstance = new fg.m_2(configToRegister, initConfig2, registry);

                // The boolean result picks the branch. On false, one task is handed to gh.b_2.s
                // and the rest of this setup is skipped. On true, the initialisation task is
                // queued and the lifecycle setup below runs.
                boolean isRegistered = mf.j.a(sdkInstance);

                if (!isRegistered) {
                    n7.c_2 defaultLogger = eg.g_2.c;
                    gh.b_2.s(0, new ag.c_2(storageCleaner, sdkInstance, 0), 3);
                } else {
                    final j6.i componentHolder = sdkInstance.e;
                    final ag.b_2 lambda = new ag.b_2(sdkInstance, storageCleaner, engineInstance, context, 0);
                    componentHolder.F(new xf.b_2("INITIALISATION", true, lambda));

                    mf.e_2.e(sdkInstance).b(this);
                    // Both bg.m_2 calls run while holding the lock on bg.m_2.d, so they happen as
                    // one step relative to other code using that lock.
                    synchronized (bg.m_2.d) {
                        n7.c_2 lifecycleLogger = eg.g_2.c;
                        gh.b_2.s(0, bg.l_2.J, 3);
                        Context applicationContext = getApplicationContext();
                        bg.m_2.d(applicationContext);
                        bg.m_2.c(this);
                    }

                    // Any Throwable from these three calls is passed to sdkInstance.d.a with level
                    // 1 and not rethrown, so a failure here does not stop onCreate.
                    try {
                        eg.g_2.b(sdkInstance.d, 3, new ag.d_2(storageCleaner, 1), 2);
                        eg.g_2.b(sdkInstance.d, 3, new ag.c_2(storageCleaner, sdkInstance, 1), 2);
                        eg.g_2.b(sdkInstance.d, 3, new ag.d_2(storageCleaner, 2), 2);
                    } catch (Throwable error) {
                        sdkInstance.d.a(1, error, new ag.d_2(storageCleaner, 3));
                    }
                }
            }

            Context attributionContext = getApplicationContext();

            String countryCode = Locale.getDefault().getCountry();
            // Locale.ROOT keeps the lowercasing independent of the device language. For example, a
            // default locale country of "US" becomes "us".
            countryCode = countryCode.toLowerCase(Locale.ROOT);

            // mf.j.c is read without a lock. When it is null the country attribute is skipped, and
            // the rest of onCreate continues.
            fg.m_2 sdkInstance = mf.j.c;

            if (sdkInstance != null) {
                try {
                    // Exceptions from computing or sending the attribute are logged through the
                    // SDK instance at level 1 and not rethrown.
                    int attributionType = CommonUtils.attributeType(countryCode);
                    jf.a_2.I(attributionContext, new fg.b_2(attributionType, countryCode, "countryCustom"), sdkInstance);
                } catch (Exception e) {
                    sdkInstance.d.a(1, e, kf.a_2.a);
                }
            }
            EmojiCompat.init(this);
            // The map is replaced, not cleared, so any entries put into AnalyticsUtils.emojis
            // before this point are lost. After this block it holds 26 keys.
            AnalyticsUtils.emojis = new HashMap<>();
            HashMap emojis = AnalyticsUtils.emojis;
            emojis.put("bulb", "💡");
            HashMap emojis2 = AnalyticsUtils.emojis;
            emojis2.put("car", "🚗");
            HashMap emojis3 = AnalyticsUtils.emojis;
            emojis3.put("tada", "🎉");
            HashMap emojis4 = AnalyticsUtils.emojis;
            emojis4.put("confetti", "🎊");
            HashMap emojis5 = AnalyticsUtils.emojis;
            emojis5.put("co2", "CO₂");
            HashMap emojis6 = AnalyticsUtils.emojis;
            emojis6.put("cross", "✖");
            HashMap emojis7 = AnalyticsUtils.emojis;
            emojis7.put("dizzy", "😵");
            HashMap emojis8 = AnalyticsUtils.emojis;
            emojis8.put("earth", "🌏");
            HashMap emojis9 = AnalyticsUtils.emojis;
            emojis9.put("earth2", "🌍");
            HashMap emojis10 = AnalyticsUtils.emojis;
            emojis10.put("fox", "🦊");
            HashMap emojis11 = AnalyticsUtils.emojis;
            emojis11.put("glasses", "👓");
            HashMap emojis12 = AnalyticsUtils.emojis;
            emojis12.put("handshake", "🤝");
            HashMap emojis13 = AnalyticsUtils.emojis;
            emojis13.put("locked", "🔒");
            HashMap emojis14 = AnalyticsUtils.emojis;
            emojis14.put("rock_on", "🤘");
            HashMap emojis15 = AnalyticsUtils.emojis;
            emojis15.put("rocket", "🚀");
            HashMap emojis16 = AnalyticsUtils.emojis;
            emojis16.put("loveletter", "💌");
            HashMap emojis17 = AnalyticsUtils.emojis;
            emojis17.put("start", "🏁");
            HashMap emojis18 = AnalyticsUtils.emojis;
            emojis18.put("fear", "😱");
            HashMap emojis19 = AnalyticsUtils.emojis;
            // This value and the one for cog end in U+FE0F, the variation selector that asks for
            // emoji rather than text presentation.
            emojis19.put("trash", "\ud83d\uddd1\ufe0f");
            HashMap emojis20 = AnalyticsUtils.emojis;
            emojis20.put("prohibited", "🚫");
            HashMap emojis21 = AnalyticsUtils.emojis;
            emojis21.put("archive", "📥");
            HashMap emojis22 = AnalyticsUtils.emojis;
            emojis22.put("point_up", "☝");
            HashMap emojis23 = AnalyticsUtils.emojis;
            emojis23.put("champagne", "🍾");
            HashMap emojis24 = AnalyticsUtils.emojis;
            emojis24.put("slightly_smile", "🙂");
            HashMap emojis25 = AnalyticsUtils.emojis;
            emojis25.put("url", "🔗");
            HashMap emojis26 = AnalyticsUtils.emojis;
            emojis26.put("cog", "\u2699\ufe0f");

            // Initialize Auth SDK
            AuthLauncher authLauncher = FoxConnectProvider.getFoxConnectManager();
            ErrorReporter errorReporter = AuthErrorHandler.reporter;
            App authApplication = FoxConnectProvider.application;
            if (authApplication == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            // The auth API base URL and the OAuth parameters both come from the launcher's
            // context.
            String authBaseUrl = authLauncher.context.getString(R.string.base_url);
            MicrosoftOAuthParam oAuthParam = MicrosoftOAuthConfig.INSTANCE.getOAuthParam(authLauncher.context);
            Analytics authAnalytics = authLauncher.analytics;
            AuthPreferences authPreferences = authLauncher.preferences;
            // These static CommonUtils fields are set before the client is built.
            // AppVersionInterceptor below reads CommonUtils.versionName, so that field must be
            // assigned first.
            CommonUtils.application = authApplication;
            CommonUtils.analytics = authAnalytics;
            CommonUtils.resultActivity = AuthResultActivity.class;
            CommonUtils.preferences = authPreferences;
            CommonUtils.versionName = "3.30.29-1193";
            CommonUtils.userKey = "USER_135792468";
            CommonUtils.oAuthParam = oAuthParam;
            GsonBuilder gsonBuilder = new GsonBuilder();
            // The pattern has milliseconds but no zone offset, so dates are formatted and parsed
            // without timezone information.
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            Gson gson = gsonBuilder.create();
            RequestInterceptor defaultInterceptor = new RequestInterceptor(1);
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            retrofitBuilder.addConverterFactory(converterFactory);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // OkHttp runs application interceptors in the order they are added. A request passes
            // RequestInterceptor, then the lambda, then ExtraInterceptor, then
            // AppVersionInterceptor.
            clientBuilder.addInterceptor(defaultInterceptor);
            ag.e_2 interceptorAction = new ag.e_2(0, 1);
            // Adapts the function object to OkHttp's Interceptor by passing it the chain and
            // casting its result to the Response that is returned.
            Interceptor actionInterceptor = chain -> (okhttp3.Response) interceptorAction.invoke(chain);
            clientBuilder.addInterceptor(actionInterceptor);
            ExtraInterceptor networkInterceptor = new ExtraInterceptor();
            clientBuilder.addInterceptor(networkInterceptor);
            String versionName = CommonUtils.versionName;
            AppVersionInterceptor versionInterceptor = new AppVersionInterceptor(authApplication, versionName);
            clientBuilder.addInterceptor(versionInterceptor);
            retrofitBuilder.client(clientBuilder.build());
            retrofitBuilder.baseUrl(authBaseUrl);
            // The auth API uses its own client and converter, separate from the SolveviaAPI
            // created earlier, though both use base_url.
            CommonUtils.api = retrofitBuilder.build().create(AuthApi.class);

            EmojiCompat.init(authApplication);
            // Same 26 entries as AnalyticsUtils.emojis, in a separate static map that is also
            // replaced on each onCreate.
            AppUtils.emojis = new HashMap<>();
            HashMap emojis27 = AppUtils.emojis;
            emojis27.put("bulb", "💡");
            HashMap emojis28 = AppUtils.emojis;
            emojis28.put("car", "🚗");
            HashMap emojis29 = AppUtils.emojis;
            emojis29.put("tada", "🎉");
            HashMap emojis30 = AppUtils.emojis;
            emojis30.put("confetti", "🎊");
            HashMap emojis31 = AppUtils.emojis;
            emojis31.put("co2", "CO₂");
            HashMap emojis32 = AppUtils.emojis;
            emojis32.put("cross", "✖");
            HashMap emojis33 = AppUtils.emojis;
            emojis33.put("dizzy", "😵");
            HashMap emojis34 = AppUtils.emojis;
            emojis34.put("earth", "🌏");
            HashMap emojis35 = AppUtils.emojis;
            emojis35.put("earth2", "🌍");
            HashMap emojis36 = AppUtils.emojis;
            emojis36.put("fox", "🦊");
            HashMap emojis37 = AppUtils.emojis;
            emojis37.put("glasses", "👓");
            HashMap emojis38 = AppUtils.emojis;
            emojis38.put("handshake", "🤝");
            HashMap emojis39 = AppUtils.emojis;
            emojis39.put("locked", "🔒");
            HashMap emojis40 = AppUtils.emojis;
            emojis40.put("rock_on", "🤘");
            HashMap emojis41 = AppUtils.emojis;
            emojis41.put("rocket", "🚀");
            HashMap emojis42 = AppUtils.emojis;
            emojis42.put("loveletter", "💌");
            HashMap emojis43 = AppUtils.emojis;
            emojis43.put("start", "🏁");
            HashMap emojis44 = AppUtils.emojis;
            emojis44.put("fear", "😱");
            HashMap emojis45 = AppUtils.emojis;
            emojis45.put("trash", "\ud83d\uddd1\ufe0f");
            HashMap emojis46 = AppUtils.emojis;
            emojis46.put("prohibited", "🚫");
            HashMap emojis47 = AppUtils.emojis;
            emojis47.put("archive", "📥");
            HashMap emojis48 = AppUtils.emojis;
            emojis48.put("point_up", "☝");
            HashMap emojis49 = AppUtils.emojis;
            emojis49.put("champagne", "🍾");
            HashMap emojis50 = AppUtils.emojis;
            emojis50.put("slightly_smile", "🙂");
            HashMap emojis51 = AppUtils.emojis;
            emojis51.put("url", "🔗");
            HashMap emojis52 = AppUtils.emojis;
            emojis52.put("cog", "\u2699\ufe0f");

            GlobalScope globalScope = GlobalScope.INSTANCE;

            // GlobalScope coroutines are not bound to any component, so these collectors keep
            // running for the life of the process. The two differ only in the last argument, 1 and
            // 0.
            BuildersKt.launch(globalScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new AccountEventCollector(authLauncher, null, 1));
            BuildersKt.launch(globalScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new AccountEventCollector(authLauncher, null, 0));
            // The CRM tags the auth flows publish go to the server as the signed-in user's.
            BuildersKt.launch(globalScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new CrmTagSender(ServiceLocator.provideAuthEventsObserver(), getSolveviaAPI(), getUserRepository()));

            AuthPreferences prefs3 = getPreferences();
            Analytics analytics = getAnalyticsManager();
            InstallReferrerHandler referrerHandler = new InstallReferrerHandler(this, prefs3, analytics);
            // Launched on the IO dispatcher before the referrer connection is started below, with
            // the same handler object passed to it.
            BuildersKt.launch(globalScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConsentCoroutine(referrerHandler, null, 7));

            // Only runs while KEY_HAS_HANDLED_REFERRER is unset or false. The handler keeps the
            // client and receives the connection callbacks, since it is passed to startConnection
            // as the state listener.
            if (!prefs3.prefs.getBoolean("KEY_HAS_HANDLED_REFERRER", false)) {
                InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
                referrerHandler.referrerClient = referrerClient;
                if (referrerClient != null) {
                    referrerClient.startConnection(referrerHandler);
                }
            }

            try {
                // runBlocking holds the thread running onCreate until StartupCoroutine finishes.
                // An interruption is rethrown as an unchecked RuntimeException from onCreate.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StartupCoroutine(this, null, 1));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }

            final int defaultMode = AppCompatDelegate.getDefaultNightMode();
            // -2 is the default returned when no mode is stored. If a mode is stored, it is
            // applied only when it differs from the current default. For example, stored 2 against
            // current 2 makes no call.
            if (getPreferences().prefs.getInt("KEY_CURRENT_MODE", -2) != -2) {
                if (defaultMode != getPreferences().prefs.getInt("KEY_CURRENT_MODE", -2)) {
                    AppCompatDelegate.setDefaultNightMode(getPreferences().prefs.getInt("KEY_CURRENT_MODE", -2));
                }
            } else {
                // On the first launch without a stored mode, the current default is reapplied and
                // saved. Every later launch then takes the stored-mode branch above.
                AppCompatDelegate.setDefaultNightMode(defaultMode);
                SharedPreferences.Editor editor = getPreferences().prefs.edit();
                editor.putInt("KEY_CURRENT_MODE", defaultMode);
                editor.apply();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("environmentInterceptor");
            throw null;
        }
    }
}
