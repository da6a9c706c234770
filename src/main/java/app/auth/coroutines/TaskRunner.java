/*
 * A Runnable that picks one job by taskId and casts target and argument to the types that job
 * expects. A taskId paired with objects of the wrong types fails with ClassCastException when run.
 * The jobs restore a login or form field, log SDK initialisation errors, run a command and then
 * schedule the next one, enqueue and drain a dispatch queue, and notify execution or constraint
 * listeners. Others cancel or chain futures, forward Adjust calls, show a date-format error, save
 * items, and provide values once. The rest apply thread settings, complete futures from callables,
 * fetch a messaging token, upload reports, and finish a scheduled job.
 */
package app.auth.coroutines;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.LongSparseArray;
import android.widget.EditText;

import lifecycle.DispatchQueue;
import androidx.lifecycle.ValueHolder;
import workers.ConstraintTrackingWorker;

import androidx.work.ListenableWorker;

import async.CompletableResult;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.albenor.auth.presentation.imap.LoginActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import datepicker.DateFormatTextWatcher;
import datepicker.UtcDates;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import components.LazyCollection;
import components.OnboardingPage;

import concurrent.ObservableFuture;

import constraints.ConstraintListener;

import logging.Logger2;
import core.ScriptResult;

import eventdata.EventPayload;

import events.EventDispatcher;

import fonts.FontCallback;

import futures.CancelledState;
import futures.OnboardingClickListener;

import holders.CompleterHolder;

import inject.DeferredHandler;
import inject.ValueProvider;

import io.solvevia.android.R;
import io.solvevia.android.view.userform.UserFormActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import layout.LayoutNode;

import logging.LogPrinter;

import logtags.WorkerTags;

import providers.ProviderType;

import model.WorkKey;
import model.WorkLauncher;

import moduleinit.InitializationTask;
import moduleinit.LogMessage;

import priority.SendPriority;

import registry.ModuleRegistry;

import reports.ReportQueue;

import repository.RepositoryProvider;

import runtime.Checks;

import scheduling.TimeLimiter;

import sdk.SdkConfig;
import model.SdkInstance;

import shared.LoggerCompanion;
import shared.ServiceFactory;

import state.PendingValue;

import tasks.CompletionSource;

import text.Strings;

import threads.DelegateResult;
import threads.ThreadSettings;

import trackers.ConstraintTracker;

import translation.ContentCaptureHandler;
import translation.TranslationResponses;

import transport.DestinationContext;
import transport.TransportHub;

import kotlin.jvm.functions.Function1;

import work.ExecutionCallback;
import work.OnboardingScreen;
import work.WorkProcessor;
import work.WorkRunner;

import workutils.ForegroundTask;

public final class TaskRunner implements Runnable {
   /**
    * Selects the case in run. Each value fixes the runtime types that target and argument must
    * have.
    */
   public final int taskId;
   public final Object target;
   public final Object argument;

   public TaskRunner(int taskId, Object target, Object argument) {
      this.taskId = taskId;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Runs under the worker's lock, so the unmet-constraints flag and the outer future are read and
    * set together. If constraints are unmet, the future gets a Retry result; otherwise it follows
    * innerFuture.
    */
   private final void completeConstraintTracking() {
      ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.target;
      ObservableFuture innerFuture = (ObservableFuture)this.argument;
      synchronized (worker.lock) {
         if (worker.areConstraintsUnmet) {
            OnboardingClickListener future = worker.future;
            Checks.checkExpression("future", future);
            String tag = WorkerTags.TAG;
            future.set(new ListenableWorker.Result.Retry());
         } else {
            worker.future.setFuture(innerFuture);
         }
      }
   }

   @Override
   public final void run() {
      switch (this.taskId) {
         case 0: {
            LoginActivity activity = (LoginActivity)this.target;
            EditText editText = (EditText)this.argument;
            int stable = LoginActivity.STABLE;
            Checks.checkParameter("this$0", activity);
            Checks.checkParameter("$this_run", editText);
            // No field changes are made once the activity is finishing.
            if (!activity.isFinishing()) {
               if (ProviderType.GMAIL == activity.getProvider()) {
                  // Only for the GMAIL provider is the text rewritten through Strings.trim before
                  // the input type changes.
                  editText.setText(Strings.trim(editText.getEditableText().toString()).toString());
               }

               // text password input
               editText.setInputType(129);
               editText.setTypeface(Typeface.DEFAULT);
               CharSequence text = editText.getText();
               if (text != null) {
                  // Puts the cursor at the end of the possibly rewritten text.
                  editText.setSelection(text.length());
               }
            }
            return;
         }
         case 1: {
            SdkInstance sdkInstance = (SdkInstance)this.target;
            InitializationTask task = (InitializationTask)this.argument;
            Checks.checkParameter("this$0", task);
            try {
               LoggerCompanion companion = Logger2.companion;
               LogPrinter.print(0, new LogMessage(task, 7), 3);
               SdkConfig defaultConfig = ModuleRegistry.defaultConfig;
               String instanceId = sdkInstance.instanceMeta.instanceId;
               // When an instance with this id is already registered, the exception thrown here is
               // caught just below. That case, like any other Throwable in the block, is logged
               // through the instance's own logger and does not escape.
               if (ModuleRegistry.instances.get(instanceId) != null) {
                  throw new ClassCastException();
               }
            } catch (Throwable e) {
               sdkInstance.logger.log(1, e, new LogMessage(task, 8));
            }
            return;
         }
         case 2: {
            LayoutNode executor = (LayoutNode)this.target;
            Runnable command = (Runnable)this.argument;
            // getClass throws on a null executor before the command can run.
            executor.getClass();
            try {
               command.run();
            } finally {
               // The finally block makes scheduleNext run even when the command throws, so the
               // executor still moves on to its next task.
               executor.scheduleNext();
            }
            return;
         }
         case 3: {
            DispatchQueue dispatchQueue = (DispatchQueue)this.target;
            Runnable runnable = (Runnable)this.argument;
            Checks.checkParameter("this$0", dispatchQueue);
            Checks.checkParameter("$runnable", runnable);
            // offer returns false when the queue cannot take more. That becomes an exception
            // instead of a silently dropped runnable, and a successful offer is followed by a
            // drain.
            if (!dispatchQueue.queue.offer(runnable)) {
               throw new IllegalStateException("cannot enqueue any more runnables");
            }
            dispatchQueue.drainQueue();
            return;
         }
         case 4: {
            WorkProcessor processor = (WorkProcessor)this.target;
            WorkKey workKey = (WorkKey)this.argument;
            synchronized (processor.lock) {
               ArrayList listeners = processor.listeners;
               int size = listeners.size();
               int index = 0;
               // Every listener is told, with false, that workKey was executed, all while
               // processor.lock is held.
               while (index < size) {
                  Object listener = listeners.get(index);
                  index++;
                  ((ExecutionCallback)listener).onExecuted(workKey, false);
               }
            }
            return;
         }
         case 5: {
            WorkRunner runner = (WorkRunner)this.target;
            Future future = (ObservableFuture)this.argument;
            // The argument future is cancelled only if the runner's own future is already in the
            // cancelled state.
            if (runner.future.value instanceof CancelledState) {
               future.cancel(true);
            }
            return;
         }
         case 6: {
            TimeLimiter limiter = (TimeLimiter)this.target;
            OnboardingScreen token = (OnboardingScreen)this.argument;
            Checks.checkParameter("this$0", limiter);
            Checks.checkParameter("$token", token);
            ((WorkLauncher)limiter.launcher).stopWork(token, 3);
            return;
         }
         case 7: {
            ActivityHandler handler = (ActivityHandler)this.target;
            ActivityHandler.trackThirdPartySharing((AdjustThirdPartySharing)this.argument, handler);
            return;
         }
         case 8:
            ActivityHandler.initWithConfig((ActivityHandler)this.target, (AdjustConfig)this.argument);
            return;
         case 9: {
            Object[] exampleArgs = new Object[1];
            DateFormatTextWatcher watcher = (DateFormatTextWatcher)this.target;
            Object[] useArgs = new Object[1];
            String dateString = (String)this.argument;
            TextInputLayout textInputLayout = watcher.textInputLayout;
            DateFormat dateFormat = watcher.dateFormat;
            Context context = textInputLayout.getContext();
            String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
            String useFormat = context.getString(R.string.mtrl_picker_invalid_format_use);
            // Spaces in the expected pattern and in the example date become non-breaking spaces
            // (U+00A0), so neither wraps inside the error text.
            useArgs[0] = dateString.replace(' ', '\u00a0');
            String useLine = String.format(useFormat, useArgs);
            String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
            exampleArgs[0] = dateFormat.format(new Date(UtcDates.getTodayCalendar().getTimeInMillis())).replace(' ', '\u00a0');
            // The error has three lines: the invalid-format message, the pattern to use, and
            // today's date in that format as an example.
            textInputLayout.setError(invalidFormat + "\n" + useLine + "\n" + String.format(exampleFormat, exampleArgs));
            watcher.onInvalidDate();
            return;
         }
         case 10:
            TranslationResponses.apply((ContentCaptureHandler)this.target, (LongSparseArray)this.argument);
            return;
         case 11: {
            ScriptResult request = (ScriptResult)this.target;
            ArrayList items = (ArrayList)this.argument;
            try {
               LinkedHashMap cache = RepositoryProvider.cache;
               RepositoryProvider.getRepository(request.context, request.sdkInstance).saveAll(items);
            } catch (Exception e) {
               // failures are ignored
            }
            return;
         }
         case 12: {
            PendingValue holder = (PendingValue)this.target;
            Object value = this.argument;
            Checks.checkParameter("this$0", holder);
            // The write happens under the holder's monitor, so readers that synchronize on it see
            // the new value.
            synchronized (holder) {
               holder.value = value;
            }
            return;
         }
         case 13: {
            List listeners = (List)this.target;
            ConstraintTracker tracker = (ConstraintTracker)this.argument;
            Checks.checkParameter("$listenersList", listeners);
            Checks.checkParameter("this$0", tracker);
            for (ConstraintListener listener : (List<ConstraintListener>)listeners) {
               listener.onConstraintChanged(tracker.currentState);
            }
            return;
         }
         case 14: {
            Runnable command = (Runnable)this.target;
            LayoutNode executor = (LayoutNode)this.argument;
            Checks.checkParameter("$command", command);
            Checks.checkParameter("this$0", executor);
            try {
               command.run();
            } finally {
               executor.scheduleNext();
            }
            return;
         }
         case 15: {
            OnboardingPage provider = (OnboardingPage)this.target;
            ValueProvider valueProvider = (ValueProvider)this.argument;
            // A second call finds delegate already replaced and throws. The pending handler is
            // taken and cleared under the lock, then called outside it with the provider.
            if (provider.delegate != OnboardingPage.NOT_PROVIDED) {
               throw new IllegalStateException("provide() can be called only once.");
            }
            DeferredHandler handler;
            synchronized (provider) {
               handler = provider.handler;
               provider.handler = null;
               provider.delegate = valueProvider;
            }
            handler.handle(valueProvider);
            return;
         }
         case 16: {
            LazyCollection collection = (LazyCollection)this.target;
            ValueProvider valueProvider = (ValueProvider)this.argument;
            synchronized (collection) {
               // Until actualSet exists, providers are queued unresolved. Afterwards each one is
               // resolved with get at once and its value added.
               if (collection.actualSet == null) {
                  collection.providers.add(valueProvider);
               } else {
                  collection.actualSet.add(valueProvider.get());
               }
            }
            return;
         }
         case 17: {
            ForegroundTask task = (ForegroundTask)this.target;
            OnboardingClickListener future = (OnboardingClickListener)this.argument;
            // Foreground info is requested from the worker only while the task's future is not
            // cancelled; otherwise the argument future is cancelled.
            if (!(task.future.value instanceof CancelledState)) {
               future.setFuture(task.worker.fetchForegroundInfo());
            } else {
               future.cancel(true);
            }
            return;
         }
         case 18: {
            ThreadSettings settings = (ThreadSettings)this.target;
            Runnable runnable = (Runnable)this.argument;
            // The priority and the optional StrictMode policy are applied to the current thread
            // before the runnable runs. Neither is restored afterwards.
            android.os.Process.setThreadPriority(settings.priority);
            StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
            if (threadPolicy != null) {
               StrictMode.setThreadPolicy(threadPolicy);
            }
            runnable.run();
            return;
         }
         case 19: {
            Callable callable = (Callable)this.target;
            CompletableResult result = (DelegateResult)((CompleterHolder)this.argument).completer;
            try {
               // The callable's value or thrown Exception completes the result. An Error is not
               // caught and propagates from run.
               result.set(callable.call());
            } catch (Exception e) {
               result.setException(e);
            }
            return;
         }
         case 20: {
            Function1 action = (Function1)this.target;
            Context context = (Context)this.argument;
            Checks.checkParameter("$this_runOnUiThread", context);
            action.invoke(context);
            return;
         }
         case 21:
            this.completeConstraintTracking();
            return;
         case 22: {
            Activity activity = (UserFormActivity)this.target;
            EditText editText = (EditText)this.argument;
            int stable = UserFormActivity.STABLE;
            // Same guard as case 0, but here the cursor is only moved to the end.
            if (!activity.isFinishing()) {
               CharSequence text = editText.getText();
               if (text != null) {
                  editText.setSelection(text.length());
               }
            }
            return;
         }
         case 23: {
            EventDispatcher dispatcher = (EventDispatcher)this.target;
            EventPayload payload = (EventPayload)this.argument;
            Checks.checkParameter("this$0", dispatcher);
            dispatcher.dispatch(payload);
            return;
         }
         case 24:
            ((FontCallback)this.target).onTypefaceRetrieved((Typeface)this.argument);
            return;
         case 25: {
            FirebaseMessaging messaging = (FirebaseMessaging)this.target;
            CompletionSource source = (CompletionSource)this.argument;
            ServiceFactory transportFactory = FirebaseMessaging.transportFactory;
            // getClass throws on a null messaging instance before any token work starts.
            messaging.getClass();
            try {
               // blockingGetToken runs on this thread. Its token or its exception completes the
               // source.
               source.setResult(messaging.blockingGetToken());
            } catch (Exception e) {
               source.setException(e);
            }
            return;
         }
         case 26: {
            Callable maps = (Callable)this.target;
            CompletionSource source = (CompletionSource)this.argument;
            try {
               source.setResult(maps.call());
            } catch (Exception e) {
               source.setException(e);
            }
            return;
         }
         case 27: {
            ReportQueue queue = (ReportQueue)this.target;
            CountDownLatch latch = (CountDownLatch)this.argument;
            try {
               ValueHolder holder = queue.transport;
               SendPriority priority = SendPriority.HIGHEST;
               // The report destination is re-targeted at the highest send priority before upload.
               DestinationContext destination = ((DestinationContext)holder.payload).withPriority(priority);
               TransportHub.getInstance().uploader.upload(destination, 1);
            } catch (SQLException e) {
               // upload failures are ignored, the latch is released anyway
            }
            latch.countDown();
            return;
         }
         // Any taskId outside 0 to 27 lands here. The job is reported finished without asking for
         // a reschedule.
         default: {
            JobService service = (JobInfoSchedulerService)this.target;
            JobParameters parameters = (JobParameters)this.argument;
            int initFlag = JobInfoSchedulerService.INIT_FLAG;
            service.jobFinished(parameters, false);
            return;
         }
      }
   }
}
