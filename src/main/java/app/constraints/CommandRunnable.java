/*
 * Bundles many unrelated deferred tasks into one Runnable. The integer kind, fixed at
 * construction, picks which branch of run executes. Each constructor stores its arguments in the
 * untyped slots target, payload and context, and run casts them back to the types that branch
 * expects, so what a slot holds depends only on kind. The branches cover several areas: toggling
 * constraint-proxy receivers, loading and saving container resources, starting processor work, and
 * measurement event, property and consent handling. Others run an HTTP fetch whose result is
 * posted back to a worker thread, replay lifecycle callbacks, step a header fling frame by frame,
 * hand a callable's result to a handler, and send a report with a rate-limited delay.
 */
package app.constraints;

import app.util.Logger;
import app.util.RuntimeExtras;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.w2_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.x2_2;
import com.google.android.gms.internal.measurement.z2_2;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzbb;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.material.appbar.AppBarLayout;

import app.analytics2.ContainerLoader;
import app.analytics2.LoadContainerCallbackStub;
import app.analytics2.ResourceCallback;
import app.analytics2.ServiceClient;
import app.analytics2.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import settings.UserSettingsSync;

import component.OnboardingScreen;

import measurement.BooleanValue;
import measurement.ComponentRegistry;
import measurement.ConfigStore;
import measurement.ConsentType;
import measurement.EventConverter;
import measurement.EventNames;
import measurement.JobHost;
import measurement.MeasurementHost;
import measurement.MeasurementService;
import measurement.MeasurementServiceInterface;
import measurement.NetworkFetcher;
import measurement.NumberValue;
import measurement.ResponseTask;
import measurement.ScriptResult;
import measurement.ServiceComponent;
import measurement.ServiceDisconnectedTask;
import measurement.WorkerThread;

import lifecycle.LifecycleListener;
import lifecycle.LifecycleState;

import checks.Preconditions;

import app.cleaning.ComponentHolder2;

import app.dispatch4.TypedWrapper;

import runtime.ParamChecks;

import processing.Processor;
import processing.WorkToken;

import tracking.StateTracker;

import behavior.ScrollingHeaderBehavior;

import requests.ResultCallable;
import requests.ResultConsumer;

import reports.ReportSender;

import crash.SessionReport;

import tasks.CompletionSource;

import view.ViewAnimations;
import view.ViewState;

public final class CommandRunnable implements Runnable {
   /**
    * Selects the branch of run. Values 0 to 17 have their own case, and any other value falls to
    * the default view-animation branch, which the view constructor reaches by using 18.
    */
   public final int kind;
   /**
    * The three slots are untyped. Their meaning is set only by kind, and run casts them without
    * checking, so a slot filled for a different kind fails with ClassCastException when the task
    * runs.
    */
   public Object context;
   public Object payload;
   public Object target;


   /**
    * Leaves all three slots null. The caller must assign whatever slots this kind reads before
    * run, or that branch fails on its first cast or dereference.
    */
   public CommandRunnable(int kind) {
      this.kind = kind;
   }

   /**
    * General form: the caller chooses both the kind and which object goes in which slot, and must
    * match the layout that kind's case in run reads.
    */
   public CommandRunnable(Object target, Object payload, Object context, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.context = context;
   }

   /**
    * Kind 0 layout: payload holds the intent carrying the four proxy flags, context holds the
    * context used to toggle components, and target holds the pending broadcast result that run
    * finishes.
    */
   public CommandRunnable(Intent intent, Context appContext, BroadcastReceiver.PendingResult pendingResult) {
      this.kind = 0;
      this.payload = intent;
      this.context = appContext;
      this.target = pendingResult;
   }

   /**
    * Kind 18, handled by the default branch of run. That branch reads only the view, the settings
    * passed to ViewAnimations.apply, and the animator it then starts.
    */
   public CommandRunnable(View view, ViewState viewState, UserSettingsSync settings, ValueAnimator animator) {
      this.kind = 18;

      this.payload = view;
      this.context = settings;
      this.target = animator;
   }

   /**
    * Kind 10 layout: the fetcher goes in target and the URL in payload. The name is only passed to
    * checkNotEmpty and is not stored in any slot.
    */
   public CommandRunnable(NetworkFetcher fetcher, String name, URL url, StateTracker callback) {
      this.kind = 10;
      this.target = fetcher;
      Preconditions.checkNotEmpty(name);
      this.payload = url;
      this.context = callback;
   }

   /**
    * Kind 4 layout: the processor is passed to ParamChecks.checkParam before it is stored. The
    * token and extras go to startWork unchanged.
    */
   public CommandRunnable(Processor processor, WorkToken token, RuntimeExtras extras) {
      this.kind = 4;
      ParamChecks.checkParam("processor", processor);
      this.payload = processor;
      this.context = token;
      this.target = extras;
   }

   /**
    * Wraps one HTTP outcome in a ResponseTask that keeps a reference to this runnable and posts it
    * to the fetcher's worker thread, so the result is handled there instead of on the network
    * thread. Case 10 calls this once per fetch: with the IOException on I/O failure, with the body
    * on success, and with neither when some other throwable escapes.
    */
   public void deliverResponse(int status, IOException error, byte[] body, Map headers) {
      WorkerThread worker = ((NetworkFetcher)this.target).worker();
      ResponseTask task = new ResponseTask(0);
      task.source = this;
      task.status = status;
      task.error = error;
      task.body = body;
      task.headers = headers;
      worker.post(task);
   }

   @Override
   public final void run() {
      switch(this.kind) {
      // Turns each constraint-proxy receiver component on or off, following the boolean flags in
      // the intent.
      case 0: {
         BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.target;
         Context appContext = (Context)this.context;
         Intent intent = (Intent)this.payload;

         try {
            // A missing extra reads as false, which disables that proxy.
            boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
            boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
            boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
            boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
            String tag = ConstraintProxyUpdateReceiver.a;
            StringBuilder message = new StringBuilder();
            message.append("Updating proxies: (BatteryNotLowProxy (");
            message.append(batteryNotLow);
            message.append("), BatteryChargingProxy (");
            message.append(batteryCharging);
            message.append("), StorageNotLowProxy (");
            message.append(storageNotLow);
            message.append("), NetworkStateProxy (");
            message.append(networkState);
            message.append("), ");
            Logger.get().debug(tag, message.toString());
            OnboardingScreen.setComponentEnabled(appContext, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
            OnboardingScreen.setComponentEnabled(appContext, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
            OnboardingScreen.setComponentEnabled(appContext, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
            OnboardingScreen.setComponentEnabled(appContext, ConstraintProxy$NetworkStateProxy.class, networkState);
         } finally {
            // Runs even if a component update throws, so the pending broadcast result is always
            // released.
            pendingResult.finish();
         }

         return;
      }
      // Starts a container load at most once. The loader must be in state 1, and it is moved to
      // state 2 before anything else happens.
      case 1: {
         String containerId = (String)this.payload;
         Utils.logVerbose("Starting to load container " + containerId + ".");
         ContainerLoader loader = (ContainerLoader)this.target;
         if(loader.state != 1) {
            Utils.logFor(loader.logSource, "Unexpected state - container loading already initiated.");
            return;
         }

         // Because the state changes before the remote call, a second queued load for the same
         // loader sees 2 and stops with the warning above.
         loader.state = 2;
         String parameter = (String)this.context;
         ServiceClient client = loader.client;
         LoadContainerCallbackStub callback = new LoadContainerCallbackStub(loader);
         if(client.isConnected()) {
            try {
               client.service.loadContainer(containerId, parameter, null, callback);
               return;
            } catch (RemoteException e) {
               Utils.logException(e, "Error calling service to load container");
            }
         }

         // Reached when the client is not connected or the remote call threw. The callback is told
         // directly that the container was not loaded (false), so the loader still gets an answer.
         try {
            callback.onContainerLoaded(containerId, false);
            return;
         } catch (RemoteException e) {
            Utils.logError("Error - local callback should not throw RemoteException", e);
            return;
         }
      }
      // Reads a saved resource file and passes the parsed contents to onSuccess. A missing file is
      // reported as onFailure(0, 1) instead.
      case 2: {
         ComponentHolder2 storage = (ComponentHolder2)this.target;
         String resourceName = (String)this.payload;
         ResourceCallback callback = (ResourceCallback)this.context;
         Utils.logVerbose("Starting to load a saved resource file from Disk.");

         try {
            callback.onSuccess(ComponentHolder2.readResource(new FileInputStream(storage.getResourceFile(resourceName))));
            return;
         } catch (FileNotFoundException e) {
            StringBuilder message = new StringBuilder();
            message.append("Saved resource not found: ");
            // The message names the resource as "resource_" followed by the name. String.valueOf
            // turns a null name into the text "null" instead of throwing.
            message.append("resource_".concat(String.valueOf(resourceName)));
            Utils.logWarning(message.toString());
            callback.onFailure(0, 1);
            return;
         }
      }
      // Overwrites the resource file for resourceName with the bytes held in context.
      case 3: {
         ComponentHolder2 storage = (ComponentHolder2)this.target;
         String resourceName = (String)this.payload;
         File file = storage.getResourceFile(resourceName);
         byte[] data = (byte[])this.context;

         FileOutputStream stream;
         try {
            // If the file cannot be opened, only the warning is logged and nothing is written.
            stream = new FileOutputStream(file);
         } catch (FileNotFoundException e) {
            Utils.logWarning("Error opening resource file for writing");
            return;
         }

         try {
            stream.write(data);
         } catch (IOException e) {
            Utils.logWarning("Error writing resource to disk. Removing resource from disk");
            // After a failed write the file is deleted, so no partial file is left for a later
            // read.
            file.delete();
         } finally {
            // the stream is closed and the save is logged whether or not the write succeeded
            try {
               stream.close();
               Utils.logVerbose("Resource " + resourceName + " saved on Disk.");
            } catch (IOException e) {
               Utils.logWarning("Error closing stream for writing resource to disk");
            }
         }

         return;
      }
      // Hands the token and extras stored by the kind 4 constructor to the processor's startWork.
      case 4:
         ((Processor)this.payload).startWork((WorkToken)this.context, (RuntimeExtras)this.target);
         return;
      // Saves default event parameters for appId. It copies the bundle, drops null keys and values
      // that normalize to null, serializes what remains, and inserts one row into
      // default_event_params.
      case 5: {
         MeasurementService service = (MeasurementService)this.payload;
         String appId = (String)this.context;
         Bundle parameters = (Bundle)this.target;
         ScriptResult storage = service.manager.storage;
         BooleanValue.checkInitialized(storage);
         storage.checkThread();
         storage.ensureInitialized();
         ComponentRegistry registry = (ComponentRegistry)storage.registry;
         Preconditions.checkNotEmpty(appId);
         Preconditions.checkNotEmpty("dep");
         TextUtils.isEmpty("");
         zzbb eventParams;
         if(parameters != null && !parameters.isEmpty()) {
            // The work is done on a copy, so removals and normalized values never touch the
            // caller's bundle.
            Bundle copy = new Bundle(parameters);
            Iterator<String> iterator = copy.keySet().iterator();

            // Entries are removed through the iterator while the key set of the copy is being
            // walked.
            while(iterator.hasNext()) {
               String key = iterator.next();
               if(key == null) {
                  ServiceComponent logger = registry.logger;
                  ComponentRegistry.ensureActive(logger);
                  logger.error.log("Param name can't be null");
                  iterator.remove();
               } else {
                  NumberValue utils = registry.utils;
                  ComponentRegistry.ensureReady(utils);
                  Object value = utils.normalizeParamValue(key, copy.get(key));
                  // normalizeParamValue returning null counts as a rejected value, which is logged
                  // with the formatted key and dropped.
                  if(value == null) {
                     ServiceComponent logger = registry.logger;
                     ComponentRegistry.ensureActive(logger);
                     logger.warning.logWithArg("Param value can't be null", registry.formatter.formatParam(key));
                     iterator.remove();
                  } else {
                     NumberValue valueUtils = registry.utils;
                     ComponentRegistry.ensureReady(valueUtils);
                     // Accepted values are written back into the copy in their normalized form.
                     valueUtils.putParam(copy, key, value);
                  }
               }
            }

            eventParams = new zzbb(copy);
         } else {
            // A null or empty bundle still leads to an insert, storing an empty parameter set.
            eventParams = new zzbb(new Bundle());
         }

         BaseBundle bundle = eventParams.a;
         EventConverter converter = storage.converter();
         w2_2 builder = x2_2.B();
         builder.e();
         x2_2.y(0L, (x2_2)builder.b);
         // Each remaining key becomes one entry added to the builder with g, with its value set by
         // the converter.
         Iterator<String> keys = bundle.keySet().iterator();

         while(keys.hasNext()) {
            String key = keys.next();
            z2_2 param = a3_2.C();
            param.h(key);
            Object value = bundle.get(key);
            // Null values were removed in the loop above, so every value that reaches this check
            // is expected to be non-null.
            Preconditions.checkNotNull(value);
            converter.setParamValue(param, value);
            builder.g(param);
         }

         x2_2 message = (x2_2)builder.a();
         // The serialized bytes are what gets stored. Their length is logged as the data size.
         byte[] data = message.c();
         storage.logger().verbose.logWithArgs(registry.formatter.formatAppId(appId), data.length, "Saving default event parameters, appId, data size");
         ContentValues values = new ContentValues();
         values.put("app_id", appId);
         values.put("parameters", data);

         try {
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is
            // replaced instead of failing. A return of -1 means the insert did not happen.
            if(storage.database().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
               storage.logger().error.logWithArg("Failed to insert default event parameters (got -1). appId", ServiceComponent.wrapAppId(appId));
            }
         } catch (SQLiteException e) {
            storage.logger().error.logWithArgs(ServiceComponent.wrapAppId(appId), e, "Error storing default event parameters. appId");
         }
         return;
      }
      // Calls prepare first, then removes the conditional property when property.c.b() is null and
      // sets it otherwise, both with the same parcel.
      case 6: {
         zzo parcel = (zzo)this.context;
         MeasurementService service = (MeasurementService)this.target;
         service.manager.prepare();
         zzad property = (zzad)this.payload;
         if(property.c.b() == null) {
            service.manager.removeConditionalProperty(property, parcel);
            return;
         }

         service.manager.setConditionalProperty(property, parcel);
         return;
      }
      // Calls prepare, then logs the event under the app id passed in context.
      case 7: {
         MeasurementService service = (MeasurementService)this.target;
         service.manager.prepare();
         service.manager.logEventForApp((zzbg)this.payload, (String)this.context);
         return;
      }
      // Logs an event, optionally passing it through a per-app runtime first. The event can be
      // renamed before that happens.
      case 8: {
         MeasurementService service = (MeasurementService)this.target;
         BooleanValue manager = service.manager;
         zzbg event = (zzbg)this.payload;
         String eventName = event.a;
         zzbb params = event.b;
         boolean filtered;
         // Example: a "_cmp" event whose "_cis" is "referrer API" becomes "_cmpx" with the same b,
         // c and d. A "_cmp" event with null or empty params, or an event with any other name, is
         // left as it is.
         if(!"_cmp".equals(eventName) || params == null || params.a.size() == 0) {
            filtered = false;
         } else {
            String source = params.a.getString("_cis");
            filtered = "referrer broadcast".equals(source) || "referrer API".equals(source);
         }

         if(filtered) {
            manager.logger().debug.logWithArg("Event has been filtered ", event.toString());
            event = new zzbg("_cmpx", event.b, event.c, event.d);
         }

         String name = event.a;
         zzo parcel = (zzo)this.context;
         ConfigStore configs = manager.configs;
         EventConverter converter = manager.converter;
         BooleanValue.checkInitialized(configs);
         String appId = parcel.a;
         // The runtime path runs only for a non-empty app id whose config exists with o() not 0.
         // Every other case drops to the plain log call at the end.
         if(!TextUtils.isEmpty(appId)) {
            k2_2 config = (k2_2)configs.configsByApp.get(appId);
            if(config != null && config.o() != 0) {
               manager.logger().verbose.logWithArg("EES config found for", appId);
               ConfigStore store = manager.configs;
               BooleanValue.checkInitialized(store);
               w_2 runtime;
               if(TextUtils.isEmpty(appId)) {
                  runtime = null;
               } else {
                  runtime = (w_2)store.runtimeCache.lookup(appId);
               }

               // No runtime is cached for this app, so the event is logged unchanged.
               if(runtime == null) {
                  manager.logger().verbose.logWithArg("EES not loaded for", appId);
                  service.logEventInternal(event, parcel);
                  return;
               }

               boolean applied;
               try {
                  BooleanValue.checkInitialized(converter);
                  HashMap map = EventConverter.bundleToMap(event.b.c(), true);
                  // The runtime sees the translated name when EventNames.translate finds one, and
                  // the original name otherwise.
                  String translated = EventNames.translate(name, EventNames.sourceNames, EventNames.targetNames);
                  String runtimeName = translated == null ? name : translated;
                  com.google.android.gms.internal.measurement.d_2 runtimeEvent = new com.google.android.gms.internal.measurement.d_2(runtimeName, event.d, map);
                  applied = runtime.b(runtimeEvent);
               } catch (zzc e) {
                  manager.logger().error.logWithArgs(parcel.b, name, "EES error. appId, eventName");
                  applied = false;
               }

               if(!applied) {
                  manager.logger().verbose.logWithArg("EES was not applied to event", name);
                  service.logEventInternal(event, parcel);
                  return;
               }

               com.google.android.gms.internal.measurement.c_2 result = runtime.c;
               // When result.b differs from result.a, the event converted from result.b is logged
               // in place of the original. Otherwise the original is logged, so exactly one
               // version of the incoming event is logged here.
               if(!result.b.equals(result.a)) {
                  manager.logger().verbose.logWithArg("EES edited event", name);
                  BooleanValue.checkInitialized(converter);
                  service.logEventInternal(EventConverter.toEventParcel(runtime.c.b), parcel);
               } else {
                  service.logEventInternal(event, parcel);
               }

               // Events listed in runtime.c.c are logged after the main event, in list order, each
               // with the same parcel.
               if(!runtime.c.c.isEmpty()) {
                  ArrayList createdEvents = runtime.c.c;
                  int size = createdEvents.size();

                  for(int i = 0; i < size; ++i) {
                     com.google.android.gms.internal.measurement.d_2 created = (com.google.android.gms.internal.measurement.d_2)createdEvents.get(i);
                     manager.logger().verbose.logWithArg("EES logging created event", created.a);
                     BooleanValue.checkInitialized(converter);
                     service.logEventInternal(EventConverter.toEventParcel(created), parcel);
                  }
               }

               return;
            }
         }

         // Reached when there is no app id, no config, or o() is 0. The event is logged without
         // the runtime.
         service.logEventInternal(event, parcel);
         return;
      }
      // Calls prepare, then removes the user property named property.b when property.b() is null
      // and sets it otherwise.
      case 9: {
         zzo parcel = (zzo)this.context;
         MeasurementService service = (MeasurementService)this.target;
         service.manager.prepare();
         zznc property = (zznc)this.payload;
         if(property.b() == null) {
            service.manager.removeUserProperty(property.b, parcel);
            return;
         }

         service.manager.setUserProperty(property, parcel);
         return;
      }
      // Fetches the URL in payload. Every path calls deliverResponse exactly once before it
      // returns or rethrows.
      case 10: {
         WorkerThread worker = ((ComponentRegistry)((NetworkFetcher)this.target).host).worker;
         ComponentRegistry.ensureActive(worker);
         // Blocking network I/O must run on the network thread, off the worker thread. The result
         // is posted back to the worker thread through deliverResponse.
         worker.checkOnNetworkThread();
         // status stays 0 and headers stay null when a failure happens before the response code is
         // read.
         int status = 0;
         Map<String, List<String>> headers = null;
         HttpURLConnection connection;
         byte[] body;

         try {
            URL url = (URL)this.payload;
            synchronized(n0_2.class) {
            }
            URLConnection urlConnection = url.openConnection();
            // A URL whose connection is not HTTP, such as a file: URL, becomes an IOException and
            // is reported like any I/O failure.
            if(!(urlConnection instanceof HttpURLConnection)) {
               throw new IOException("Failed to obtain HTTP connection");
            }

            connection = (HttpURLConnection)urlConnection;
            connection.setDefaultUseCaches(false);
            // The connect timeout is 60 s and the read timeout is 61 s. Redirects are not
            // followed, so a 3xx status and its headers are delivered as the result.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
         } catch (IOException e) {
            this.deliverResponse(status, e, null, headers);
            return;
         } catch (Throwable t) {
            this.deliverResponse(status, null, null, headers);
            throw t;
         }

         try {
            status = connection.getResponseCode();
            headers = connection.getHeaderFields();
            body = NetworkFetcher.readResponse(connection);
         } catch (IOException e) {
            // Once the connection exists, it is disconnected on every path before the result is
            // delivered.
            connection.disconnect();
            this.deliverResponse(status, e, null, headers);
            return;
         } catch (Throwable t) {
            connection.disconnect();
            this.deliverResponse(status, null, null, headers);
            throw t;
         }

         connection.disconnect();
         this.deliverResponse(status, null, body, headers);
         return;
      }
      // Fetches the app instance id from the service only when analytics-storage consent is
      // granted. A non-null id is stored both in identity and in the instance-id preference.
      case 11: {
         zzo parcel = (zzo)this.payload;
         com.google.android.gms.internal.measurement.r0_2 callback = (com.google.android.gms.internal.measurement.r0_2)this.context;
         MeasurementHost host = (MeasurementHost)this.target;
         String instanceId = null;

         try {
            if(host.settings().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
               MeasurementServiceInterface service = host.service;
               if(service == null) {
                  host.logger().error.log("Failed to get app instance id");
               } else {
                  instanceId = service.getAppInstanceId(parcel);
                  if(instanceId != null) {
                     host.identity().setAppInstanceId(instanceId);
                     host.settings().instanceIdPref.set(instanceId);
                  }

                  // The service is refreshed after every successful remote call, even when it
                  // returned a null id.
                  host.refreshService();
               }
            } else {
               host.logger().info.log("Analytics storage consent denied; will not get app instance id");
               // Denied consent clears any stored id in both places.
               host.identity().setAppInstanceId(null);
               host.settings().instanceIdPref.set(null);
            }
         } catch (RemoteException e) {
            host.logger().error.logWithArg("Failed to get app instance id", e);
         } finally {
            // the caller always gets an answer, null when no id was fetched
            host.utils().deliverString(instanceId, callback);
         }

         return;
      }
      // Forwards the default event parameters in context to the remote service. When there is no
      // service, or the call throws RemoteException, the failure is only logged.
      case 12: {
         zzo parcel = (zzo)this.payload;
         MeasurementHost host = (MeasurementHost)this.target;
         MeasurementServiceInterface service = host.service;
         if(service == null) {
            host.logger().error.log("Failed to send default event parameters to service");
            return;
         }

         try {
            service.setDefaultEventParameters((Bundle)this.context, parcel);
            return;
         } catch (RemoteException e) {
            host.logger().error.logWithArg("Failed to send default event parameters to service", e);
            return;
         }
      }
      // Tells the job service that the upload job is done, passing back the JobParameters stored
      // in target.
      case 13: {
         TypedWrapper wrapper = (TypedWrapper)this.payload;
         ServiceComponent logger = (ServiceComponent)this.context;
         JobParameters parameters = (JobParameters)this.target;
         logger.verbose.log("AppMeasurementJobService processed last upload request.");
         ((JobHost)(Service)wrapper.value).jobFinished(parameters);
         return;
      }
      // Replays lifecycle callbacks on a listener so it catches up with the current state, calling
      // each step in order up to that state. Example: state 3 calls onCreate, onStart and
      // onResume, while state 0 calls nothing.
      case 14: {
         LifecycleListener listener = (LifecycleListener)this.payload;
         LifecycleState lifecycle = (LifecycleState)this.target;
         if(lifecycle.state > 0) {
            Bundle savedState = lifecycle.savedState;
            Bundle callbackState;
            if(savedState != null) {
               // onCreate receives the sub-bundle saved under the key in context, or null when no
               // state was saved.
               callbackState = savedState.getBundle((String)this.context);
            } else {
               callbackState = null;
            }

            listener.onCreate(callbackState);
         }

         if(lifecycle.state >= 2) {
            listener.onStart();
         }

         if(lifecycle.state >= 3) {
            listener.onResume();
         }

         if(lifecycle.state >= 4) {
            listener.onStop();
         }

         if(lifecycle.state >= 5) {
            listener.onDestroy();
         }
         return;
      }
      // Runs one frame of a header fling. While the scroller is still moving, its current Y is
      // applied as the offset and this task is posted again.
      case 15: {
         CoordinatorLayout parent = (CoordinatorLayout)this.payload;
         ScrollingHeaderBehavior headerBehavior = (ScrollingHeaderBehavior)this.target;
         View child = (View)this.context;
         // A null child or a missing scroller ends the loop with no further posts.
         if(child == null) {
            return;
         }

         OverScroller scroller = headerBehavior.scroller;
         if(scroller == null) {
            return;
         }

         if(scroller.computeScrollOffset()) {
            headerBehavior.setOffset(parent, child, headerBehavior.scroller.getCurrY());
            // Reposting this same object keeps the loop going until computeScrollOffset returns
            // false.
            child.postOnAnimation(this);
            return;
         }

         // Once the fling has stopped, F is called on the behavior. When layout.D is true,
         // layout.e is then called with f applied to C(parent).
         AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior)headerBehavior;
         AppBarLayout layout = (AppBarLayout)child;
         behavior.F(parent, layout);
         if(layout.D) {
            layout.e(layout.f(AppBarLayout.BaseBehavior.C(parent)));
         }
         return;
      }
      // Runs the callable on the current thread and hands its result to the consumer on the
      // handler's thread, wrapped in a ServiceDisconnectedTask of kind 25.
      case 16: {
         Object result = null;

         try {
            result = ((ResultCallable)this.payload).call();
         } catch (Exception e) {
            // a failed call is delivered as a null result
         }

         ResultConsumer consumer = (ResultConsumer)this.context;
         ((Handler)this.target).post(new ServiceDisconnectedTask(25, consumer, result, false));
         return;
      }
      // Sends the report and resets the rate counter to 0. It then blocks this thread for a delay
      // that grows with the retry count, which spaces out the sends that follow on this thread.
      case 17: {
         Object[] formatArgs = new Object[1];
         ReportSender sender = (ReportSender)this.target;
         SessionReport report = (SessionReport)this.payload;
         sender.send(report, (CompletionSource)this.context);
         ((AtomicInteger)sender.rateState.value).set(0);
         // interval is the number of milliseconds per allowed send, and delay is base raised to
         // retryCount times interval, capped at 3,600,000 ms. Example: ratePerMinute 10, base 2
         // and retryCount 3 give 6000 × 8 = 48000 ms, logged as "48.00 s".
         double interval = 60000.0D / sender.ratePerMinute;
         double delay = Math.min(3600000.0D, Math.pow(sender.base, sender.retryCount()) * interval);
         StringBuilder builder = new StringBuilder();
         builder.append("Delay for: ");
         Locale locale = Locale.US;
         formatArgs[0] = delay / 1000.0D;
         builder.append(String.format(locale, "%.2f", formatArgs));
         builder.append(" s for report: ");
         builder.append(report.id);
         String message = builder.toString();
         // The message is logged only when the FirebaseCrashlytics tag is enabled at level 3,
         // which is Log.DEBUG.
         if(Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }

         try {
            Thread.sleep((long)delay);
            return;
         } catch (InterruptedException e) {
            return;
         }
      }
      // Kind 18 and any other unlisted kind reach this branch. It applies ViewAnimations with the
      // stored settings to the view, then starts the animator.
      default:
         ViewAnimations.apply((View)this.payload, (UserSettingsSync)this.context);
         ((ValueAnimator)this.target).start();
      }

   }
}
