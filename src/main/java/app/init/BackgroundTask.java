/*
 * Runs one of four deferred jobs as a Runnable, chosen by type, with arguments held in four
 * untyped slots that run() casts differently for each case. Type 0 drives SDK initialisation as
 * separately guarded steps: it checks the saved storage-encryption state, optionally sets up a
 * network key, loads remote config and log adapters, then starts the component and posts a
 * CallbackTask. Type 1 cancels a work id on every given scheduler before rescheduling through
 * WorkSchedulers, and type 2 forwards a push token after a settings sync. Any other type hands an
 * event to a named transport backend and reports the outcome to a callback.
 */
package app.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.appcompat.widget.o3_2;
import androidx.work.impl.WorkDatabase;

import app.cleaning.ComponentHolder;
import app.core2.MultiTypeHolder;
import app.core2.OnboardingClickListener;
import app.util.TaskCache;

import backends.EventBackend;

import callbacks.ScheduleCallback;

import com.moengage.core.MoEngage;

import common.HelpState;
import common.WorkSchedulers;

import core.CoreInstances;

import dateutil.DateUtils;

import delivery.DeliveryBackend;

import enums.EnumValues;

import events.EventContext;
import events.TransportEvent;

import executors.TaskExecutor;

import guards.SyncGuard;

import io.solvevia.android.App;

import java.nio.charset.Charset;
import java.util.List;
import java.util.logging.Logger;

import logconfig.LogConfig;

import logging.LogRegistry;
import logging.Logger2;
import logging.ScriptResult;

import messages.RepositoryLogLambda;

import model.DeleteParams;
import model.SdkInstance;

import prefs.LocalRepository;

import push.PushInstances;
import push.PushLogLambda;
import push.PushTokenHandler;

import scheduling.EventScheduler;

import settings.UserSettingsSync;

import storage.CommonStorageHelper;

import analytics.OnboardingSwitchMaps;
import store.PersistEventTask;

import ge.TabUtils;

import tasks.CallbackTask;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(). The push-token constructor fixes it at 2, and any value other
     * than 0, 1 or 2 takes the event-scheduling branch.
     */
    public final int type;
    /**
     * What each slot holds depends on type: fourth is the Context for types 0 and 2, the
     * WorkDatabase for type 1 and the TransportEvent for all other types.
     */
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a type 2 task. The token and service are later passed unchanged to processToken.
     */
    public BackgroundTask(Context context, PushTokenHandler tokenHandler, String token, String service) {
        type = 2;
        fourth = context;
        first = tokenHandler;
        second = token;
        third = service;
    }

    @Override
    public final void run() {
        // each type runs a different deferred task on the stored arguments
        switch (type) {
            case 0:
                {
                    // These casts sit outside any try, so slots of the wrong type for type 0 throw
                    // ClassCastException out of run().
                    SdkInstance sdkInstance = (SdkInstance) first;
                    StorageCleaner handler = (StorageCleaner) second;
                    MoEngage moEngage = (MoEngage) third;
                    Context context = (Context) fourth;
                    SubscriptionAdapter config = sdkInstance.initConfig;
                    Logger2 logger = sdkInstance.logger;
                    Logger2.logDefault(logger, 3, new InitStepLogLambda(handler, 0), 2);
                    try {
                        Logger2.logDefault(logger, 0, new InitStepLogLambda(handler, 10), 3);
                        ComponentHolder setup = moEngage.a;
                        Context applicationContext = ((App) setup.application).getApplicationContext();
                        String appId = (String) setup.appId;
                        // Creates the shared CommonStorageHelper only when none has been set yet.
                        if (CommonStorageHelper.commonStorageHelper == null) {
                            CommonStorageHelper.commonStorageHelper = new TabUtils(22);
                        }
                        int[] states = EnumValues.values(2);
                        SharedPreferences preferences = applicationContext.getSharedPreferences("pref_moe_common",
                                0);
                        String key = "is_storage_encryption_enabled" + appId;
                        // The stored int is used as an index into states, and index 1 is used when
                        // the key is absent; for example, a stored 0 yields states[0]. An index
                        // outside the array throws, is caught below, and skips the rest of storage
                        // setup, including the clear.
                        int savedState = states[preferences.getInt(key, 1)];
                        Object encryptionConfig = ((SubscriptionAdapter) setup.initConfig).storageSecurity.encryption;
                        Logger2.logDefault(logger, 0, new StateLogLambda(savedState, 0, handler), 3);
                        SharedPreferences preferences1 = applicationContext.getSharedPreferences("pref_moe_common",
                                0);
                        String key1 = "is_storage_encryption_enabled" + appId;
                        // Writes 1 back under the same per-app key before acting on the saved
                        // state. apply() queues the write without waiting for it to reach disk.
                        SharedPreferences.Editor editor = preferences1.edit();
                        if (editor != null) {
                            SharedPreferences.Editor editor1 = editor.putInt(key1, 1);
                            if (editor1 != null) {
                                editor1.apply();
                            }
                        }
                        // State 1 is the value StateLogLambda labels ENCRYPTED, so a store saved
                        // as encrypted is wiped through clearEncryptedStorage.
                        if (savedState == 1) {
                            handler.clearEncryptedStorage(applicationContext, sdkInstance);
                        }
                    } catch (Throwable e) {
                        // Each init step has its own catch. A storage failure is logged with
                        // message 11, and the later steps still run.
                        logger.log(1, e, new InitStepLogLambda(handler, 11));
                    }
                    // When network security is enabled, the key is written to the repository
                    // preferences before the holder's value is replaced. If that write throws, the
                    // old DeleteParams stays in place.
                    if (((DeleteParams) config.networkSecurity.value).enabled) {
                        int flags = context.getApplicationInfo().flags;
                        o3_2 repository = CoreInstances.repositoryFor(context, sdkInstance).repository;
                        SdkInstance repositoryInstance = (SdkInstance) repository.d;
                        try {
                            Charset charset = kotlin.text.Charsets.UTF_8;
                            byte[] bytes = "".getBytes(charset);
                            byte[] decoded = Base64.decode(bytes, 0);
                            String encryptionKey = new String(decoded, charset);
                            ((LocalRepository) repository.c).preferences.putString("network_data_encryption_key",
                                    encryptionKey);
                            MultiTypeHolder holder = repositoryInstance.initConfig.networkSecurity;
                            DeleteParams params = new DeleteParams(4, true);
                            holder.getClass();
                            holder.value = params;
                        } catch (Throwable e) {
                            repositoryInstance.logger.log(1, e, new RepositoryLogLambda(23, repository));
                        }
                    }
                    // Marked initialised before remote config is fetched, even if the storage or
                    // network steps above failed.
                    CoreInstances.controllerFor(sdkInstance).state.initialised = true;
                    try {
                        Logger2.logDefault(logger, 0, new InitStepLogLambda(handler, 4), 3);
                        // The fetched remote config is stored on sdkInstance within the same
                        // expression that tests its log settings, so it is kept even when remote
                        // logging is off.
                        if ((sdkInstance.remoteConfig = new TabUtils(21).fetchRemoteConfig(context, sdkInstance))
                                .logSettings.enabled) {
                            // With remote logging on, one ScriptResult adapter is added both to
                            // this instance's logger and to the global LogRegistry list.
                            ScriptResult adapter = new ScriptResult(context, sdkInstance);
                            logger.getClass();
                            try {
                                logger.adapters.add(adapter);
                            } catch (Exception ignored) {
                                // the adapter is still registered globally below
                            }
                            LogRegistry.adapters.add(adapter);
                        }
                        // When repository.x() holds, the init config's log settings are replaced
                        // with LogConfig(5, true, 0).
                        if (CoreInstances.repositoryFor(context, sdkInstance).repository.x()) {
                            config.logConfig = new LogConfig(5, true, 0);
                        }
                    } catch (Throwable e) {
                        logger.log(1, e, new InitStepLogLambda(handler, 5));
                    }
                    try {
                        Logger2.logDefault(logger, 0, new InitStepLogLambda(handler, 6), 3);
                        CoreInstances.controllerFor(sdkInstance).state.initialised = true;
                        // The initialised flag is set again just before the component starts. The
                        // CallbackTask is then posted through TaskExecutor.mainHandler rather than
                        // run on this thread.
                        CoreInstances.componentFor(context, sdkInstance).start();
                        TaskExecutor.mainHandler.post(new CallbackTask(1, sdkInstance, handler));
                    } catch (Throwable e) {
                        logger.log(1, e, new InitStepLogLambda(handler, 9));
                    }
                    return;
                }
            case 1:
                {
                    // Type 1 slots: first is the scheduler list, second holds the work id, third
                    // is the TaskCache configuration and fourth is the WorkDatabase.
                    List schedulers = (List) first;
                    OnboardingClickListener workId = (OnboardingClickListener) second;
                    TaskCache configuration = (TaskCache) third;
                    WorkDatabase database = (WorkDatabase) fourth;
                    // The cancel loop finishes before WorkSchedulers.schedule runs with the same
                    // list, so the work id is cancelled on every scheduler first. An empty list
                    // goes straight to scheduling.
                    for (HelpState scheduler : (List<HelpState>) schedulers) {
                        scheduler.cancel(workId.workSpecId);
                    }
                    WorkSchedulers.schedule(configuration, database, schedulers);
                    return;
                }
            // The token is handled only if status() reports enabled both before and after the sync
            // calls, and kotlin.text.StringsKt.isBlank(token) does not hold.
            case 2:
                {
                    Context context = (Context) fourth;
                    PushTokenHandler tokenHandler = (PushTokenHandler) first;
                    String token = (String) second;
                    String service = (String) third;
                    // The instance is taken from the handler so that the catch below can log
                    // through its logger.
                    SdkInstance sdkInstance = tokenHandler.sdkInstance;
                    try {
                        UserSettingsSync repository = PushInstances.repositoryFor(context, sdkInstance).repository;
                        if (repository.status().enabled) {
                            // getClass() throws NullPointerException when pushConfig is null, and
                            // the catch below then logs it with message 10.
                            sdkInstance.initConfig.pushConfig.getClass();
                            Context repositoryContext = (Context) repository.context;
                            SdkInstance repositoryInstance = (SdkInstance) repository.instance;
                            // Both sync calls use the repository's own context and instance, not
                            // the task's, and they run before status is read a second time.
                            DateUtils.syncInstance(repositoryInstance);
                            DateUtils.syncContext(repositoryContext, repositoryInstance);
                            if (!kotlin.text.StringsKt.isBlank(token) && repository.status().enabled) {
                                tokenHandler.processToken(context, token, service);
                            }
                        }
                    } catch (Throwable e) {
                        sdkInstance.logger.log(1, e, new PushLogLambda(tokenHandler, 10));
                    }
                    return;
                }
            default:
                {
                    // Slots for all other types: first is the EventScheduler, second the
                    // EventContext, third the callback and fourth the event.
                    EventScheduler scheduler = (EventScheduler) first;
                    EventContext eventContext = (EventContext) second;
                    String backendName = eventContext.backendName;
                    ScheduleCallback callback = (ScheduleCallback) third;
                    TransportEvent event = (TransportEvent) fourth;
                    scheduler.getClass();
                    Logger log = EventScheduler.LOGGER;
                    try {
                        // Backends are looked up by the context's backend name. For example, a
                        // name that was never registered yields null, and the callback then gets
                        // an IllegalArgumentException that names it.
                        EventBackend backend = scheduler.backends.get(backendName);
                        if (backend == null) {
                            String message = "Transport backend '" + backendName + "' is not registered";
                            log.warning(message);
                            callback.onComplete(new IllegalArgumentException(message));
                        } else {
                            // The backend decorates the event before it is persisted, and
                            // PersistEventTask runs inside the scheduler guard's critical section.
                            // The callback receives null only after that section returns.
                            TransportEvent decorated = ((DeliveryBackend) backend).decorate(event);
                            SyncGuard guard = scheduler.guard;
                            PersistEventTask task = new PersistEventTask(scheduler, eventContext, decorated);
                            guard.runCriticalSection(task);
                            callback.onComplete(null);
                        }
                    } catch (Exception e) {
                        log.warning("Error scheduling event " + e.getMessage());
                        callback.onComplete(e);
                    }
                    return;
                }
        }
    }

    /**
     * General constructor. Callers must place each argument in the slot that the chosen type's
     * case casts it from.
     */
    public BackgroundTask(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
